/*
 * Ad callback tied to MainActivity. The load and load-failure callbacks are empty overrides, so a
 * failed load has no effect here.
 */
package photo.video.app.backup.restore.editor.mixer.activity;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class MainAdListener extends AdListener {
    final MainActivity activity;

    MainAdListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }

    /**
     * Only onAdClosed acts here: it opens AppBackupActivity, then calls refreshAds on
     * MainActivity.
     */
    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity, AppBackupActivity.class));
        activity.refreshAds();
    }
}
