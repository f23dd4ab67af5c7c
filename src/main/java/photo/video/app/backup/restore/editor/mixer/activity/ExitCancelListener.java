/*
 * Closes the dialog whose button was pressed, which is the No button of the dialog built by
 * ExitItemClickListener.
 */
package photo.video.app.backup.restore.editor.mixer.activity;

import android.content.DialogInterface;

class ExitCancelListener implements DialogInterface.OnClickListener {
    final ExitItemClickListener dialogListener;

    ExitCancelListener(ExitItemClickListener exitItemClickListener) {
        dialogListener = exitItemClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
