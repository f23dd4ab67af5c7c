/*
 * Dismisses the AlertDialog passed to the constructor when a button is pressed, which need not be
 * the DialogInterface the click came from.
 */
package photo.video.app.backup.restore.editor.mixer.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;

class ExitDialogDismissListener implements DialogInterface.OnClickListener {
    final ExitActivity activity;
    private final AlertDialog dialog;

    ExitDialogDismissListener(ExitActivity exitActivity, AlertDialog alertDialog) {
        activity = exitActivity;
        dialog = alertDialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialog.dismiss();
    }
}
