/*
 * Serves as the home screen. Three image buttons lead to the backup, archived-app and settings
 * screens, two interstitial ads are preloaded, and a panel of promoted apps is filled from a
 * server. Each onResume builds the list URL from AppConstants and, when the network is up, starts
 * MainLoadTask with this activity. fetchAppList posts this app's package name to that URL and
 * appends the parsed entries to appList, which addLinkLayout hands to a grid adapter and its click
 * listener. The back key opens ExitActivity instead of simply closing.
 */
package photo.video.app.backup.restore.editor.mixer.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import photo.video.app.backup.restore.editor.mixer.AppState;
import photo.video.app.backup.restore.editor.mixer.R;
import photo.video.app.backup.restore.editor.mixer.view.AppConstants;
import photo.video.app.backup.restore.editor.mixer.view.ExpandableHeightGridView;

public class MainActivity extends AppCompatActivity {

    /**
     * Process-wide Universal Image Loader instance, obtained in the constructor and initialised in
     * onCreate before anything can display through it.
     */
    protected ImageLoader imageLoader;
    DisplayImageOptions displayOptions;
    /**
     * Created in the constructor with a MainHandler bound to this activity.
     */
    Handler uiHandler;
    /**
     * Holds the raw body of the last server reply; fetchAppList sets it and checks it for null
     * before parsing.
     */
    @SuppressLint({"NewApi"})
    String response;
    private ImageView firstButton;
    private ImageView secondButton;
    private ImageView thirdButton;
    String packageName;
    ImageView arrowView;
    TextView titleView;
    InterstitialAd fullAdPrimary;
    InterstitialAd fullAdSecondary;
    String appListUrl;
    RelativeLayout linkLayout;
    GridView gridView;
    ArrayList pickedIndices;
    ActionBar actionBar;
    private Context activityContext;
    /**
     * Promoted apps as AppState entries, appended by fetchAppList and shown by the grid built in
     * addLinkLayout.
     */
    ArrayList appList = new ArrayList();
    /**
     * Cleared together with appList in onResume, and only when both are non-empty.
     */
    ArrayList shuffledApps = new ArrayList();
    MainViewHolder holder;

    /**
     * Runs before onCreate, so the loader here is only fetched, not yet initialised.
     */
    public MainActivity() {
        imageLoader = ImageLoader.getInstance();
        uiHandler = new MainHandler(this);
    }

    /**
     * Returns false when there is no active network, because the null check short-circuits before
     * the later calls; otherwise every one of the three status checks must pass.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting() && cm.getActiveNetworkInfo().isAvailable() && cm.getActiveNetworkInfo().isConnected();
    }

    /**
     * Inflates the promo panel, loads its banner ad and binds a grid of the given list, with a tap
     * on the notice text going to MainPolicyClick.
     */
    void addLinkLayout(ArrayList appList) {
        if (0 <= appList.size()) {
            final LayoutInflater inflater = (LayoutInflater) activityContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View addLayout = inflater.inflate(R.layout.video_front_link_layout, null);
            // Each call adds another inflated panel to linkLayout; earlier panels are not removed
            // here.
            linkLayout.addView(addLayout);

            AdView mAdView = (AdView) addLayout.findViewById(R.id.google_ad_banner);
            mAdView.loadAd(new AdRequest.Builder().build());

            ExpandableHeightGridView gridView = (ExpandableHeightGridView) addLayout.findViewById(R.id.bottom_gridview);

            TextView taptoView = (TextView) addLayout.findViewById(R.id.ad_txt);
            taptoView.setOnClickListener(new MainPolicyClick(this));
            gridView.setAdapter(new MainAppAdapter(MainActivity.this, activityContext, R.layout.video_front_listitem, appList));
            gridView.setExpanded(true);
            // The listener gets the same list object as the adapter, so a tapped position indexes
            // the entry the grid shows.
            gridView.setOnItemClickListener(new MainItemClickListener(this, appList));
        }
    }

    /**
     * Uses a custom title TextView in the toolbar and hides the default title; the back arrow is
     * hidden because this is the home screen.
     */
    private void setupToolbar() {
        Toolbar topToolbar = (Toolbar) findViewById(R.id.main_toolbar_actionbar);

        titleView = (TextView) findViewById(R.id.toolbar_title);
        titleView.setText(getResources().getString(R.string.app_name));
        titleView.setTextColor(getResources().getColor(R.color.white));
        titleView.setTextSize(22);

        arrowView = (ImageView) findViewById(R.id.arrow);
        arrowView.setVisibility(View.GONE);

        setSupportActionBar(topToolbar);

        // getSupportActionBar returns null until setSupportActionBar has run, so the calls below
        // depend on the order above.
        actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
    }

    /**
     * Loads two interstitials with the same unit id but different listeners; refreshAds reloads
     * both after they are used.
     */
    private void loadAds() {
        fullAdPrimary = new InterstitialAd(this);
        fullAdPrimary.setAdUnitId(getString(R.string.google_full_id));
        fullAdPrimary.setAdListener(new MainAdListener(this));
        fullAdPrimary.loadAd(new AdRequest.Builder().build());

        fullAdSecondary = new InterstitialAd(this);
        fullAdSecondary.setAdUnitId(getString(R.string.google_full_id));
        fullAdSecondary.setAdListener(new MyCreationAdListener(this));
        fullAdSecondary.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onBackPressed() {
        // Finishing after starting ExitActivity means returning from it does not land back here.
        startActivity(new Intent(MainActivity.this, ExitActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        loadAds();

        setupToolbar();

        firstButton = (ImageView) findViewById(R.id.btn1);
        secondButton = (ImageView) findViewById(R.id.btn2);
        thirdButton = (ImageView) findViewById(R.id.btn3);

        firstButton.setOnClickListener(new MainAppBackupClick(this));

        secondButton.setOnClickListener(new MainMyCreationClick(this));

        thirdButton.setOnClickListener(new MainSettingClick(this));

        // Must be set before addLinkLayout or fetchAppList run, since both read it; onCreate
        // always precedes onResume.
        activityContext = this;
        imageLoader.init(ImageLoaderConfiguration.createDefault(this));

        // Uses icon128 while loading, for an empty URI and on failure, and caches in memory and on
        // disk. RGB_565 stores 2 bytes per pixel instead of 4 and drops alpha.
        displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.icon128).showImageForEmptyUri(R.drawable.icon128).showImageOnFail(R.drawable.icon128).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * The rate item first tries a market: URI; with no app to handle it, ActivityNotFoundException
     * leads to the web store page. Other items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_rate:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        appListUrl = "http://www." + AppConstants.appId + ".in/" + AppConstants.zoneName + "/" + AppConstants.homeScreen + "/" + AppConstants.frontPage;

        linkLayout = (RelativeLayout) findViewById(R.id.link_layout);

        if (isNetworkAvailable()) {
            // Clears only when both lists hold items. With appList at 5 and shuffledApps at 0,
            // nothing is cleared and the next load appends to the existing 5.
            if ((appList.size() != 0) && (shuffledApps.size() != 0)) {
                appList.clear();
                shuffledApps.clear();
            }
            linkLayout.setVisibility(View.VISIBLE);
            new MainLoadTask(this).execute(new Void[0]);
        } else {
            // Offline, the panel is hidden and both lists are left as they were.
            linkLayout.setVisibility(View.GONE);
        }
    }

    protected void refreshAds() {
        fullAdPrimary.loadAd(new AdRequest.Builder().build());

        fullAdSecondary.loadAd(new AdRequest.Builder().build());
    }

    // Loads the promoted app list from the server, leaving out this app itself.
    final void fetchAppList() {
        DefaultHttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(appListUrl);
        try {
            // The form body has one pair, packagename=<this package>; the capacity of 3 is only an
            // initial size.
            ArrayList nameValuePairs = new ArrayList(3);
            nameValuePairs.add(new BasicNameValuePair("packagename", activityContext.getPackageName()));
            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
            try {
                // Any failure here returns with appList unchanged; the finally block below still
                // shuts the client down.
                HttpResponse httpResponse = httpClient.execute(httpPost);
                response = EntityUtils.toString(httpResponse.getEntity());
            } catch (Exception e) {
                e.toString();
                return;
            }
            if (response == null) {
                return;
            }
            Log.i("Response : ", response);
            JSONObject jObj = new JSONObject(response);
            // Expects {"data":[{"AppName":…,"PkgName":…,"AppIcon":…}]}. A missing key throws
            // JSONException, which is swallowed, so entries added before it stay in appList.
            JSONArray jArr = jObj.getJSONArray("data");
            for (int i = 0; i < jArr.length(); i++) {
                JSONObject jsonObj = jArr.getJSONObject(i);
                String appName = jsonObj.getString("AppName");
                String pkgName = jsonObj.getString("PkgName");
                String imageurl = jsonObj.getString("AppIcon");
                packageName = getApplicationContext().getPackageName().trim();
                // Drops the entry whose PkgName equals this app's trimmed package name.
                if (!pkgName.equals(packageName)) {
                    AppState objItems = new AppState();
                    objItems.setAppName(appName);
                    objItems.setPkgName(pkgName);
                    objItems.setAppIcon(imageurl);
                    appList.add(objItems);
                    // Hands the growing list to AppState after every added entry.
                    AppState.setAppList(appList);
                }
            }
        } catch (JSONException localJSONException) {
        } catch (IOException localIOException) {
        } finally {
            // Runs on every path, including the early returns, so the connection manager is always
            // released.
            httpClient.getConnectionManager().shutdown();
        }
    }

}
