/*
 * Watches the splash interstitial ad and decides when SplashActivity hands over to MainActivity.
 * Closing the ad launches MainActivity, and a failed load posts DelayedLaunchTask after 3000 ms.
 */
package photo.video.app.backup.restore.editor.mixer.activity;

import android.content.Intent;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;

/**
 * Moves from the splash to MainActivity exactly once. adLoading blocks a second launch from
 * onAdClosed or the delayed failure task.
 */
class SplashAdListener extends AdListener
{

    final SplashActivity activity;

    SplashAdListener(SplashActivity splashactivity)
    {
        super();
        activity = splashactivity;
    }

    @Override
    public void onAdLoaded()
    {
        // A false adLoading means the splash has already moved on, so no ad is shown then.
        if (activity.interstitialAd.isLoaded() && activity.adLoading)
        {
            activity.interstitialAd.show();
        }
    }

    @Override
    public void onAdFailedToLoad(int i)
    {
        (new Handler()).postDelayed(new DelayedLaunchTask(this), 3000L);
    }

    @Override
    public void onAdClosed()
    {
        if (activity.adLoading)
        {
            Intent intent = new Intent(activity, MainActivity.class);
            activity.adLoading = false;
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
