package photo.video.app.backup.restore.editor.mixer.activity;

import android.content.DialogInterface;

class ExitDialogListener
    implements android.content.DialogInterface.OnClickListener
{

    final SplashActivity activity;

    ExitDialogListener(SplashActivity splashactivity)
    {
        activity = splashactivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        // -2 is BUTTON_NEGATIVE and finishes the splash. -1 is BUTTON_POSITIVE and requests
        // storage permissions. Any other button does nothing.
        switch (i)
        {
        default:
            return;

        case -2: 
            System.gc();
            activity.finish();
            return;

        case -1: 
            activity.requestStoragePermissions();
            break;
        }
    }
}
