/*
 * Screen that lists the device's user apps and backs up the checked ones. onResume reads backup
 * keys from existing APK files and runs LoadAppsTask, which fills apps and sets the adapter. The
 * backup button saves each checked app's icon as a PNG and then starts BackupAppsTask for the
 * APKs. That task's "copy" broadcast reaches actionReceiver, which reloads the list so newly
 * archived apps are marked. Search works through filterApps and leaves apps unchanged.
 */
package photo.video.app.backup.restore.editor.mixer.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import photo.video.app.backup.restore.editor.mixer.R;
import photo.video.app.backup.restore.editor.mixer.adapter.AppListAdapter;
import photo.video.app.backup.restore.editor.mixer.model.MediaItem;

public class UserAppsActivity extends BackupBaseActivity {
    /**
     * Absolute path of the last icon PNG set by saveBitmap; it is static, so all instances share
     * it.
     */
    public static String savedUri;
    private static final String TAG = "UserAppsActivity";
    /**
     * These images are static and reassigned in every onCreate.
     */
    public static ImageView searchButton;
    public static ImageView deleteAppView;
    public static ImageView backupButton = null;
    AppListAdapter adapter = null;
    private CheckBox selectAllCheckBox = null;
    /**
     * Null until a LoadAppsTask is constructed, which replaces it with a new list.
     */
    List apps = null;

    Bitmap selectedBitmap;
    boolean restoreDeleteFlag = false;
    ImageView backButton, dialogBackButton;
    EditText searchEditText;
    Boolean allChecked;
    private List filteredApps = null;
    /**
     * "0" until the select-all box has been applied to the items and "1" after; it flips only when
     * apps holds items.
     */
    String selectState = "0";

    /**
     * Receives userAppsActionKey broadcasts, including the one BackupAppsTask sends after copying.
     */
    BroadcastReceiver actionReceiver = new AppActionReceiver(this);

    /**
     * Writes the bitmap as a PNG into a .images folder under backupPath and records its absolute
     * path in savedUri before writing. It then asks the media scanner to index the file both
     * through MediaScannerConnection and through the scan-file broadcast. A failure is only
     * printed, and savedUri still holds the new path.
     */
    private void saveBitmap(Bitmap bitmap, String filename) {
        FileOutputStream fos;
        File dir = new File(backupPath + "/.images");
        dir.mkdirs();
        filename = filename + ".png";
        File file = new File(dir, filename);
        final String path = file.getAbsolutePath();
        savedUri = path;
        Log.e("uri",savedUri);
        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            MediaScannerConnection.scanFile(this, new String[]{file.getPath()}, new String[]{filename}, null);
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void saveSelectedBitmap(String filename) {
        saveBitmap(selectedBitmap, filename);
    }

    private void loadAdBanner() {
        // Called from onCreate after setContentView so that the banner view exists.
        AdView adView = (AdView) findViewById(R.id.google_ad_banner);
        adView.loadAd(new AdRequest.Builder().build());
    }


    /**
     * Case-insensitive substring match on the app label or the package name. An empty query
     * matches every app. apps is left untouched; only the adapter is swapped to the filtered copy.
     */
    public void filterApps(String query) {
        filteredApps = new ArrayList();
        // Both sides are lowercased, so the query "cam" matches the label Camera or a package name
        // containing camera.
        for (int i = 0; i < apps.size(); i++) {
            if (((MediaItem) apps.get(i)).getLabel()
                    .toLowerCase().contains(query.toLowerCase())
                    || ((MediaItem) apps.get(i)).getName()
                    .toLowerCase().contains(query.toLowerCase())) {
                filteredApps.add((MediaItem) apps.get(i));
            }
        }
        adapter = new AppListAdapter(this, 0, filteredApps);
        ListView listView = (ListView) findViewById(R.id.appList);
        listView.setAdapter(adapter);
    }

    /**
     * Builds one key per APK from listApkFiles that the package manager can parse: the package
     * name directly followed by the version name, so com.example.app at 1.0 gives
     * com.example.app1.0. Files that give null package info are skipped.
     */
    public List getBackupKeys() {
        List result = new ArrayList();
        Collection apkFiles = listApkFiles();
        PackageManager pm = getPackageManager();
        for (Iterator iterator = apkFiles.iterator(); iterator.hasNext();) {
            File file = (File)iterator.next();
            PackageInfo packageInfo = pm.getPackageArchiveInfo(file.getPath(), PackageManager.GET_ACTIVITIES);
            if (packageInfo != null)
                result.add(packageInfo.packageName + packageInfo.versionName);
        }
        return result;
    }

    /**
     * A backup needs mounted external storage; otherwise only a toast is shown.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.backup_btn) {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                List selApps = new ArrayList();
                for (int i = 0; i < apps.size(); i++) {
                    MediaItem item = (MediaItem) apps.get(i);
                    // The select-all toggle sets the checked flag too.
                    if (item.isChecked()) {
                        selApps.add(item);
                        String name = item.getLabel();
                        // Draws the icon, of whatever drawable kind, into a bitmap of its own size.
                        Drawable icon = item.getThumbnail();
                        selectedBitmap = Bitmap.createBitmap(icon.getIntrinsicWidth(), icon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(selectedBitmap);
                        icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                        icon.draw(canvas);
                        // The icon is named package.version(label), so com.example.app at 1.0
                        // labelled Example gives com.example.app.1.0(Example).png. This matches
                        // BackupAppsTask's APK name except for the label part.
                        saveSelectedBitmap(item.getName()+"." + item.getVersion()+"(" + name+")");
                    }
                }
                // With nothing checked, no task starts and no completion broadcast follows.
                if (selApps.size() > 0) {
                    new BackupAppsTask(UserAppsActivity.this, null).execute(new List[]{selApps});
                }
            } else {
                Toast.makeText(this,getString(R.string.not_available_storage),Toast.LENGTH_LONG).show();
            }
        } else if (v.getId() == R.id.appAllChecked) {
            // In state "0" the box's checked value is applied to every item, the delete icon
            // shows, search hides and the backup image switches to its selected look. State "1"
            // applies the value and restores those icons. The icons change even when apps is
            // empty, but selectState does not.
            if (selectState.equals("0")) {
                allChecked = ((CheckBox) v).isChecked();
                deleteAppView.setVisibility(View.VISIBLE);
                searchButton.setVisibility(View.GONE);
                backupButton.setImageResource(R.drawable.btn_start_backup_selected);
                if (apps != null && apps.size() > 0) {
                    for (int i = 0; i < apps.size(); i++) {
                        MediaItem item = (MediaItem) apps.get(i);
                        item.setChecked(allChecked.booleanValue());
                    }
                    adapter.notifyDataSetChanged();
                    selectState = "1";
                }
            }else if (selectState.equals("1")) {
                allChecked = ((CheckBox) v).isChecked();
                deleteAppView.setVisibility(View.GONE);
                searchButton.setVisibility(View.VISIBLE);
                backupButton.setImageResource(R.drawable.btn_start_backup);
                if (apps != null && apps.size() > 0) {
                    for (int i = 0; i < apps.size(); i++) {
                        MediaItem item = (MediaItem) apps.get(i);
                        item.setChecked(allChecked.booleanValue());
                    }
                    adapter.notifyDataSetChanged();
                    selectState = "0";
                }
            }
        }
    }

    /**
     * Only views, listeners and the receiver are set up here; onResume, which runs after onCreate,
     * loads the apps.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_apps_layout);
        loadAdBanner();

        BackupBaseActivity.initStoragePath(this);
        backButton = (ImageView) findViewById(R.id.imgback);
        searchButton = (ImageView) findViewById(R.id.searchView);
        deleteAppView = (ImageView) findViewById(R.id.deletApp);
        backButton.setOnClickListener(new FinishClickListener(this));
        backupButton = (ImageView) findViewById(R.id.backup_btn);
        backupButton.setOnClickListener(this);
        selectAllCheckBox = (CheckBox) findViewById(R.id.appAllChecked);
        selectAllCheckBox.setOnClickListener(this);

        // Registers the receiver so that BackupAppsTask's completion broadcast reaches
        // actionReceiver.
        IntentFilter filter = new IntentFilter();
        filter.addAction(userAppsActionKey);
        registerReceiver(actionReceiver, filter);

        searchButton.setOnClickListener(new SearchClickListener(this));
    }

    @Override
    protected void onDestroy() {
        if (actionReceiver != null) {
            unregisterReceiver(actionReceiver);
        }
        super.onDestroy();
    }

    /**
     * Reloads on every resume. The backup keys are gathered first on the main thread, because
     * LoadAppsTask needs them to mark archived apps.
     */
    @Override
    protected void onResume() {
        super.onResume();
        BackupBaseActivity.initStoragePath(this);
        List backupKeys = getBackupKeys();
        new LoadAppsTask(this, this).execute(new List[]{backupKeys});
        IntentFilter filter = new IntentFilter();
        filter.addAction(userAppsActionKey);
        registerReceiver(actionReceiver, filter);
        selectAllCheckBox.setChecked(false);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
