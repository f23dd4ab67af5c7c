/*
 * Closes the dialog whose button was pressed, which is the No button of MainItemClickListener's
 * dialog.
 */
package photo.video.app.backup.restore.editor.mixer.activity;

import android.content.DialogInterface;

class MainCancelListener implements DialogInterface.OnClickListener {
    final MainItemClickListener listener;

    MainCancelListener(MainItemClickListener mainItemClickListener) {
        listener = mainItemClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
