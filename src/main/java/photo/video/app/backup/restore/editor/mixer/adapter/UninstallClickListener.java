/*
 * Opens the system uninstall screen for the apps selected in AppListAdapter, one intent per app,
 * using each MediaItem's name as the package.
 */
package photo.video.app.backup.restore.editor.mixer.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import photo.video.app.backup.restore.editor.mixer.model.MediaItem;

class UninstallClickListener implements View.OnClickListener
{
	/**
	 * Index in selectedApps of the next app to request; it only grows, so entries below it are not
	 * requested again. Example: with three selected, a click sends indices 0 to 2 and leaves
	 * position at 3; after a fourth is selected, the next click sends only index 3.
	 */
	public int position;
	final AppListAdapter owner;
	final AppListAdapter adapter;

	UninstallClickListener(AppListAdapter owner, AppListAdapter adp)
	{
		this.owner = owner;
		position = 0;
		adapter = adp;
	}

	@Override
	public void onClick(View v)
	{
		// Requests uninstallation of every selected app not yet handled
		while (adapter.selectedApps.size() > position)
		{
			Intent intent = new Intent(Intent.ACTION_UNINSTALL_PACKAGE);
			intent.setData(Uri.parse("package:" + ((MediaItem) adapter.selectedApps.get(position)).getName()));
			// Asks the uninstall screen to return a result to its caller.
			intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
			adapter.getContext().startActivity(intent);
			position++;
		}
	}
}
