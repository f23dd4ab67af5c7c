/*
 * Keeps the backup folder location that the app's activities share, and lists the APK files inside
 * it. backupPath and folderName are static, so every activity sees the last value written, and
 * both stay null until one of the initStoragePath overloads has run. Each overload reads the
 * "path" preference and builds backupPath under the external storage root. listApkFiles then scans
 * that folder. Subclasses also take on the View.OnClickListener contract.
 */
package photo.video.app.backup.restore.editor.mixer.activity;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.io.FileUtils;

import photo.video.app.backup.restore.editor.mixer.util.PrefsManager;

public abstract class BackupBaseActivity extends Activity implements View.OnClickListener{

    private static final int MODE_NONE = 0;
    private static final int MODE_SELECT = 1;
    public static String backupPath;
    public static String folderName;
    private static PrefsManager prefs;
    protected static String archiveActionKey = "ARCHIVE_ACTION";
    protected static String defaultFromKey = "DEFAULT_FROM";
    protected static String userAppsActionKey = "USER_APPS_ACTION";

    /**
     * A null or empty preference falls back to the folder name App_Backup_Restore. Otherwise the
     * stored value is used as a folder name relative to the storage root. Example: a stored value
     * of MyBackups gives the external storage path followed by /MyBackups.
     */
    public static void initStoragePath(Context context) {
        prefs = PrefsManager.getInstance(context);
        String storagePath = prefs.getString("path");
        if (storagePath == null || storagePath.isEmpty()) {
            folderName = "App_Backup_Restore";
            backupPath = Environment.getExternalStorageDirectory().toString() + "/" + folderName;
        } else {
            folderName = storagePath;
            backupPath = Environment.getExternalStorageDirectory().toString() + "/" + folderName;
        }
    }

    /**
     * Does the same steps as the Context overload. Java picks this one when the argument's static
     * type is MyCreationActivity.
     */
    public static void initStoragePath(MyCreationActivity myCreationActivity) {
        prefs = PrefsManager.getInstance(myCreationActivity);
        String storagePath = prefs.getString("path");
        if (storagePath == null || storagePath.isEmpty()) {
            folderName = "App_Backup_Restore";
            backupPath = Environment.getExternalStorageDirectory().toString() + "/" + folderName;
        } else {
            folderName = storagePath;
            backupPath = Environment.getExternalStorageDirectory().toString() + "/" + folderName;
        }
    }
    /**
     * Does the same steps as the Context overload, for a SettingActivity argument.
     */
    public static void initStoragePath(SettingActivity settingActivity) {
        prefs = PrefsManager.getInstance(settingActivity);
        String storagePath = prefs.getString("path");
        if (storagePath == null || storagePath.isEmpty()) {
            folderName = "App_Backup_Restore";
            backupPath = Environment.getExternalStorageDirectory().toString() + "/" + folderName;
        } else {
            folderName = storagePath;
            backupPath = Environment.getExternalStorageDirectory().toString() + "/" + folderName;
        }
    }

    /**
     * Does the same steps as the Context overload, for a UserAppsActivity argument.
     */
    public static void initStoragePath(UserAppsActivity userAppsActivity) {
        prefs = PrefsManager.getInstance(userAppsActivity);
        String storagePath = prefs.getString("path");
        if (storagePath == null || storagePath.isEmpty()) {
            folderName = "App_Backup_Restore";
            backupPath = Environment.getExternalStorageDirectory().toString() + "/" + folderName;
        } else {
            folderName = storagePath;
            backupPath = Environment.getExternalStorageDirectory().toString() + "/" + folderName;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Lists only the .apk files directly inside backupPath; the false argument skips subfolders.
     * If the listing throws, the exception is printed and the empty list made above is returned.
     * Callers therefore get an empty collection rather than an exception.
     */
    protected Collection listApkFiles() {
        Collection listFiles = new ArrayList();
        try {
            listFiles = FileUtils.listFiles(new File(backupPath), new String[]{"apk"}, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return listFiles;
    }
}
