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
        // The negative button finishes the splash and the positive one requests storage
        // permissions. Any other button does nothing.
        switch (i)
        {
        default:
            return;

        case DialogInterface.BUTTON_NEGATIVE:
            System.gc();
            activity.finish();
            return;

        case DialogInterface.BUTTON_POSITIVE:
            activity.requestStoragePermissions();
            break;
        }
    }
}
