package photo.video.app.backup.restore.editor.mixer.activity;

import com.google.android.gms.ads.AdListener;

/**
 * Finishes the policy activity when onAdClosed fires. A failed ad load does nothing.
 */
class ExitAdListener extends AdListener
{

    final Activity_Policy activity;

    ExitAdListener(Activity_Policy policy)
    {
        super();
        activity = policy;
    }

    @Override
    public void onAdFailedToLoad(int i)
    {
    }

    @Override
    public void onAdClosed()
    {
        activity.finish();
    }
}
