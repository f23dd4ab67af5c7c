/*
 * Dialog button handler for MyCreationActivity that cancels the dialog it was clicked in, so any
 * cancel listener on that dialog runs; the button index is not checked.
 */
package photo.video.app.backup.restore.editor.mixer.activity;

import android.content.DialogInterface;

class CancelDialogListener
    implements android.content.DialogInterface.OnClickListener
{

    final MyCreationActivity activity;

    CancelDialogListener(MyCreationActivity myCreationActivity)
    {
        activity = myCreationActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        dialogInterface.cancel();
    }
}
