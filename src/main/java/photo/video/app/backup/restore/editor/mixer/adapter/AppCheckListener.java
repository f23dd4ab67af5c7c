/*
 * Keeps an AppListAdapter's selection in step with one row's checkbox: checking adds the item to
 * selectedApps, unchecking removes it, and the item's own checked flag is updated last. The static
 * backup button, delete view and search button on UserAppsActivity switch to selection mode while
 * anything is selected. They switch back once the list is empty.
 */
package photo.video.app.backup.restore.editor.mixer.adapter;

import android.view.View;
import android.widget.CompoundButton;

import photo.video.app.backup.restore.editor.mixer.R;
import photo.video.app.backup.restore.editor.mixer.activity.UserAppsActivity;
import photo.video.app.backup.restore.editor.mixer.model.MediaItem;

class AppCheckListener implements CompoundButton.OnCheckedChangeListener
{
	private final MediaItem app;
	final AppListAdapter owner;

	AppCheckListener(AppListAdapter adapter, MediaItem appItem)
	{
		this.owner = adapter;
		this.app = appItem;
	}

	@Override
	public void onCheckedChanged(CompoundButton arg0, boolean isChecked)
	{
		if (isChecked)
		{
			owner.selectedApps.add(app);
			if (owner.selectedApps.size() > 0)
			{
				UserAppsActivity.backupButton.setImageResource(R.drawable.btn_start_backup_selected);
				UserAppsActivity.deleteAppView.setVisibility(View.VISIBLE);
				UserAppsActivity.searchButton.setVisibility(View.GONE);
			}
		}
		else
		{
			// ArrayList.remove drops only the first entry equal to this item.
			owner.selectedApps.remove(app);
			if (owner.selectedApps.size() <= 0)
			{
				UserAppsActivity.backupButton.setImageResource(R.drawable.btn_start_backup);
				UserAppsActivity.deleteAppView.setVisibility(View.GONE);
				UserAppsActivity.searchButton.setVisibility(View.VISIBLE);
			}
		}
		app.setChecked(isChecked);
	}
}
