/*
 * Caches the name TextView of an apklist_item row so InstalledAppAdapter looks it up only once per
 * inflated row.
 */
package photo.video.app.backup.restore.editor.mixer.adapter;

import android.widget.TextView;

class AppViewHolder
{
	TextView nameView;
}
