/*
 * Exit screen that posts this app's package name to a remote endpoint, turns the JSON reply into a
 * list of other apps, and shows them in a grid under a banner ad. The constructor prepares the
 * handler and image loader. onCreate builds the views and display options and sets context.
 * onResume sets appsUrl and, when online, runs ExitLoadTask. fetchApps depends on both context and
 * appsUrl being set already. The collected apps are kept in the apps field and also handed to
 * AppState.
 */
package photo.video.app.backup.restore.editor.mixer.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.os.StrictMode;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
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

public class ExitActivity extends Activity
{
	String responseBody, appsUrl, currentPackage;
	Context context;
	GridView appGrid;
	TextView noButton;
	AdView adView;
	Handler handler;
	protected ImageLoader imageLoader;
	DisplayImageOptions displayOptions;
	/**
	 * Accumulates across fetches; onResume clears it before a reload only when shuffledApps is
	 * non-empty as well.
	 */
	ArrayList apps = new ArrayList();
	ArrayList shuffledApps = new ArrayList();
	ArrayList pickedIndices;
	ExitViewHolder holder;

	public ExitActivity()
	{
		// Runs in the constructor, before onCreate, so the handler and the image loader singleton
		// exist as soon as the activity does.
		handler = new ExitHandler(this);
		imageLoader = ImageLoader.getInstance();
	}

	/**
	 * Binds the list to the grid through ExitAppAdapter and gives the click listener the same
	 * list, so a clicked position indexes the entries shown.
	 */
	void showApps(ArrayList appList)
	{
		int i = 0;
		if (i <= appList.size())
		{
			appGrid = (GridView) findViewById(R.id.gvAppList);
			ExitAppAdapter eaa = new ExitAppAdapter(this, this, R.layout.video_exit_playstore_item, appList);
			appGrid.setAdapter(eaa);
			appGrid.setOnItemClickListener(new ExitItemClickListener(this, appList));
		}
	}

	final void fetchApps()
	{
		// appsUrl must be non-null here, since equals is called on it; an empty string skips the
		// request entirely.
		if (!appsUrl.equals(""))
		{
			DefaultHttpClient httpClient = new DefaultHttpClient();
			// permitAll lifts StrictMode thread checks, network access included, for whichever
			// thread calls this method.
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
			HttpPost httpPost = new HttpPost(appsUrl);
			try
			{
				List nameValuePairs = new ArrayList(3);
				// The form carries one field, packagename, holding this app's package name.
				nameValuePairs.add(new BasicNameValuePair("packagename", context.getPackageName()));
				httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				try
				{
					HttpResponse response = httpClient.execute(httpPost);
					HttpEntity resEntity = response.getEntity();
					responseBody = EntityUtils.toString(resEntity);
				}
				catch (Exception e)
				{
					String st = e.toString();
					// Returning here still runs the finally block below, so the connection manager
					// is shut down after a network failure too.
					return;
				}
				JSONObject jobj = new JSONObject(responseBody);
				JSONArray appArray = jobj.getJSONArray("data");
				// For example, a data array of three entries where one PkgName equals this app's
				// package adds two AppState items; a missing key throws JSONException, which stops
				// the loop but keeps the entries added before it.
				for (int i = 0; i < appArray.length(); i++)
				{
					JSONObject insideobj = appArray.getJSONObject(i);
					String appName = insideobj.getString("AppName");
					String pkgname = insideobj.getString("PkgName");
					String appicon = insideobj.getString("AppIcon");
					currentPackage = getApplicationContext().getPackageName().trim();
					if (!pkgname.equals(currentPackage))
					{
						AppState app = new AppState();
						app.setAppName(appName);
						app.setPkgName(pkgname);
						app.setAppIcon(appicon);
						apps.add(app);
						// The shared list is republished after every addition, so AppState holds
						// each entry as soon as it is added.
						AppState.setExitAppList(apps);
					}
				}
			}
			catch (JSONException e)
			{
				String st = e.toString();
			}
			catch (IOException d)
			{
				String st = d.toString();
			}
			finally
			{
				httpClient.getConnectionManager().shutdown();
			}
		}
	}

	private void loadBannerAd()
	{
		adView = (AdView) findViewById(R.id.google_ad_banner);
		AdRequest adRequest = new AdRequest.Builder().build();
		// Start loading the ad
		adView.loadAd(adRequest);
	}

	public void showAlert(String message)
	{
		AlertDialog alertDialog = new AlertDialog.Builder(this).create();
		alertDialog.setTitle("Alert !");
		alertDialog.setMessage(message);
		// Not cancelable, so back or an outside tap leaves it open; only the OK button, handled by
		// ExitDialogDismissListener, acts on it.
		alertDialog.setCancelable(false);
		alertDialog.setButton("OK", new ExitDialogDismissListener(this, alertDialog));
		alertDialog.show();
	}

	public boolean isOnline()
	{
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetInfo = cm.getActiveNetworkInfo();
		// All four checks must pass, so a network that is still connecting counts as offline.
		if (activeNetInfo != null && activeNetInfo.isConnectedOrConnecting() && (cm.getActiveNetworkInfo().isAvailable()) && (cm.getActiveNetworkInfo().isConnected()))
		{
			return true;
		}
		return false;
	}

	@Override
	public void onBackPressed()
	{
		// Sends the task to the background, then ends the whole process rather than only this
		// activity.
		moveTaskToBack(true);
		Process.killProcess(Process.myPid());
		System.exit(0);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.video_exit_playstore);
		context = this;
		loadBannerAd();
		noButton = (TextView) findViewById(R.id.btnNo);
		noButton.setOnClickListener(new ExitButtonListener(this));
		imageLoader.init(ImageLoaderConfiguration.createDefault(this));
		// icon128 is shown while loading, for an empty URI and on failure. RGB_565 uses 2 bytes
		// per pixel instead of 4, halving bitmap memory. Images are cached both in memory and on
		// disk.
		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.icon128).showImageForEmptyUri(R.drawable.icon128).showImageOnFail(R.drawable.icon128).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// The banner reloads on every resume; adView is then shown or hidden below according to
		// connectivity.
		loadBannerAd();
		appsUrl = "https://www." + AppConstants.appId + ".in/" + AppConstants.zoneName + "/" + AppConstants.exitScreen + "/" + AppConstants.exitPage;
		// When offline, no request is made: the banner is hidden and a non-cancelable alert is
		// shown.
		if (isOnline())
		{
			if (apps.size() != 0 && shuffledApps.size() != 0)
			{
				apps.clear();
				shuffledApps.clear();
			}
			adView.setVisibility(View.VISIBLE);
			new ExitLoadTask(this).execute();
		}
		else
		{
			adView.setVisibility(View.GONE);
			showAlert("Please Connect Internet !!!!");
		}
	}
}
