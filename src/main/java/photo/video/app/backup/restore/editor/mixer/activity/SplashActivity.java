/*
 * Shows a splash screen, makes sure storage read and write permissions are granted, then loads an
 * interstitial and schedules the move on. Below API 23 permissions are granted at install, so
 * onCreate goes straight to loadAdThenStart. Otherwise requestStoragePermissions asks for whatever
 * is missing, and the flow resumes in onRequestPermissionsResult. loadAdThenStart gives the ad a
 * SplashAdListener and posts LaunchMainRunnable after 10 seconds.
 */
package photo.video.app.backup.restore.editor.mixer.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import photo.video.app.backup.restore.editor.mixer.R;

@SuppressLint("Override")
public class SplashActivity extends Activity {
    /**
     * Ties the permission request to its result callback; any other code is ignored there.
     */
    private static final int PERMISSION_REQUEST_CODE = 102;
    /**
     * Set to true once loadAdThenStart has started the ad load.
     */
    boolean adLoading = false;
    InterstitialAd interstitialAd;

    /**
     * The same listener serves both buttons, so it has to tell them apart by the button argument
     * it receives.
     */
    private void showPermissionRationale(String message, DialogInterface.OnClickListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("OK", listener)
                .setNegativeButton("Cancel", listener)
                .create();
        dialog.show();
    }

    private void loadAdThenStart() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.google_full_id));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        adLoading = true;
        interstitialAd.setAdListener(new SplashAdListener(this));
        // The 10000 ms delay runs on a Handler bound to the main looper, since onCreate runs on
        // the main thread.
        new Handler().postDelayed(new LaunchMainRunnable(this), 10000);
    }

    /**
     * Returns true only when both permissions are already granted. Otherwise it starts the request
     * and returns false, and the caller waits for onRequestPermissionsResult.
     */
    public boolean requestStoragePermissions() {
        int writePermStatus = android.support.v4.content.ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readPermStatus = android.support.v4.content.ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);

        List<String> permReqList = new ArrayList<>();

        boolean permr[] = {false};
        if (writePermStatus != PackageManager.PERMISSION_GRANTED) {
            permReqList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (readPermStatus != PackageManager.PERMISSION_GRANTED) {
            permReqList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (permReqList.isEmpty()) {
            permr[0] = true;
        } else {
            String[] permissions = new String[permReqList.size()];
            permissions = permReqList.toArray(permissions);
            permr[0] = false;
            android.support.v4.app.ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE);
        }
        return permr[0];
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // It must be requested before setContentView, or Android throws AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            loadAdThenStart();
        } else if (requestStoragePermissions()) {
            loadAdThenStart();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // The map starts with both permissions marked granted, and the real results then
                // overwrite them. When only READ was requested and denied, WRITE stays granted,
                // READ is denied, and the check fails.
                Map<String, Integer> perms = new HashMap<>();

                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);

                // With no results, as when the request is interrupted, nothing happens and the
                // splash stays up.
                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++)
                        perms.put(permissions[i], grantResults[i]);

                    if (perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        loadAdThenStart();
                        Toast.makeText(this, "Please wait App Start...", Toast.LENGTH_LONG).show();
                    } else {
                        // The rationale dialog appears when the system suggests explaining either
                        // permission. When it suggests neither, as after "don't ask again", only a
                        // toast points to the settings.
                        if (android.support.v4.app.ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                || android.support.v4.app.ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            showPermissionRationale("Storage Permission required for this app", new ExitDialogListener(this));
                        } else {
                            Toast.makeText(this, "Go to settings and enable permissions", Toast.LENGTH_LONG).show();
                        }
                    }
                }
        }
    }
}
