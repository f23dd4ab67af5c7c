/*
 * Runnable that moves from SplashActivity to MainActivity only while adLoading is true. It clears
 * the flag before starting the activity, so a second run, or SplashAdListener, then does nothing.
 */
package photo.video.app.backup.restore.editor.mixer.activity;

import android.content.Intent;

class LaunchMainRunnable
    implements Runnable
{

    final SplashActivity activity;

    LaunchMainRunnable(SplashActivity splashactivity)
    {
        activity = splashactivity;
    }

    @Override
    public void run()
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
