/*
 * Holds one row's icon and name views so that recycled rows skip findViewById.
 */
package photo.video.app.backup.restore.editor.mixer.activity;

import android.widget.ImageView;
import android.widget.TextView;

class ExitViewHolder {
    ImageView icon;
    TextView name;

    ExitViewHolder() {
    }
}
