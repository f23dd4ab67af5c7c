/*
 * Runnable that SplashAdListener posts after an ad fails to load. It opens MainActivity and
 * finishes the splash only while adLoading is still true, and clears the flag first so no other
 * path launches a second time.
 */
package photo.video.app.backup.restore.editor.mixer.activity;

import android.content.Intent;

class DelayedLaunchTask
    implements Runnable
{

    final SplashAdListener parent;

    DelayedLaunchTask(SplashAdListener splashadlistener)
    {
        parent = splashadlistener;
    }

    @Override
    public void run()
    {
        if (parent.activity.adLoading)
        {
            Intent intent = new Intent(parent.activity, MainActivity.class);
            parent.activity.adLoading = false;
            parent.activity.startActivity(intent);
            parent.activity.finish();
        }
    }
}
