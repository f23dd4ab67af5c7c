/*
 * Deletes one archived item when a dialog button is pressed. It removes the file under backupPath,
 * drops the entry at the same position from both of MyCreationActivity's static lists, and
 * refreshes that activity's adapter.
 */
package photo.video.app.backup.restore.editor.mixer.activity;

import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import java.io.File;

import photo.video.app.backup.restore.editor.mixer.model.MediaFile;

class DeleteDialogListener implements DialogInterface.OnClickListener {
    final MyCreationActivity activity;
    private final int position;

    DeleteDialogListener(MyCreationActivity myCreationActivity, int i) {
        this.activity = myCreationActivity;
        position = i;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        try {
            // The file name comes from archiveItems at the stored position, so that position must
            // still match the list when the click arrives.
            File fd = new File(new StringBuilder().append(BackupBaseActivity.backupPath).append("/").append(((MediaFile) MyCreationActivity.archiveItems.get(position)).getName()).toString());
            Log.e("Tag", "fd" + fd);
            if (fd.exists()) {
                fd.delete();
            }
            // Both lists lose the same index, which keeps them aligned. Any exception, such as an
            // index out of range, is only printed.
            MyCreationActivity.archivedImages.remove(position);
            MyCreationActivity.archiveItems.remove(position);
            this.activity.archiveAdapter.notifyDataSetChanged();
            if (MyCreationActivity.archivedImages.size() == 0) {
                Toast.makeText(activity, "No Image Found..", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
