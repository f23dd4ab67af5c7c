package photo.video.app.backup.restore.editor.mixer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;

import java.io.File;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The host's part, as a phone would give it: external storage mounted, and the other user apps of
 * stubs/device installed with their APK files (built by aapt) and a plain placeholder icon.
 */
public final class Device {
    /** Delivers the answer to a permission request as the system does, so the activity may ask again. */
    public static void answer(Activity activity, String[] permissions, int... results) {
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:",
                shadowOf(activity).getLastRequestedPermission().requestCode, Activity.RESULT_OK,
                new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    public static void setUp() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        for (File apk : new File(System.getProperty("device.dir")).listFiles((dir, name) -> name.endsWith(".apk"))) {
            PackageInfo info = pm.getPackageArchiveInfo(apk.getPath(), 0);
            info.applicationInfo.sourceDir = apk.getPath();
            info.applicationInfo.publicSourceDir = apk.getPath();
            info.applicationInfo.flags = 0;
            info.applicationInfo.enabled = true;
            shadowOf(pm).installPackage(info);
            Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.rgb(0, 150, 136));
            BitmapDrawable icon = new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), bitmap);
            shadowOf(pm).setApplicationIcon(info.packageName, icon);
            shadowOf(pm).setUnbadgedApplicationIcon(info.packageName, icon);
        }
    }
}
