/*
 * List adapter for app rows that shows each MediaItem's icon, label, version, size and archived
 * state, with a checkbox wired to an AppCheckListener. Its selectedApps list is shared state:
 * AppCheckListener writes it, and the single UninstallClickListener reads it when the delete view
 * on UserAppsActivity is clicked.
 */
package photo.video.app.backup.restore.editor.mixer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import photo.video.app.backup.restore.editor.mixer.R;
import photo.video.app.backup.restore.editor.mixer.activity.UserAppsActivity;
import photo.video.app.backup.restore.editor.mixer.model.MediaItem;

public class AppListAdapter extends ArrayAdapter
{
	private Context context;
	private LayoutInflater inflater;
	private String versionText = null;
	private String archivedText = null;
	CheckBox selectBox;

	/**
	 * Package-private so the listeners in this package can read and change the selection directly.
	 */
	ArrayList selectedApps = new ArrayList();
	/**
	 * A single instance lives as long as the adapter, so its progress counter carries over from
	 * one click to the next.
	 */
	private final UninstallClickListener uninstallListener = new UninstallClickListener(this, this);

	public AppListAdapter(Context context, int textViewResourceId, List objects)
	{
		super(context, textViewResourceId, objects);
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The prefix strings are read once here and reused for every row.
		versionText = context.getString(R.string.app_version);
		archivedText = context.getString(R.string.app_archived);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		View rowView = convertView;
		try
		{
			final MediaItem appItem = (MediaItem) getItem(position);
			if (rowView == null)
				rowView = inflater.inflate(R.layout.app, parent, false);
			((ImageView) rowView.findViewById(R.id.appThumbnail)).setImageDrawable(appItem.getThumbnail());
			((TextView) rowView.findViewById(R.id.appTitle)).setText(appItem.getLabel());
			((TextView) rowView.findViewById(R.id.appVersion)).setText(versionText + appItem.getVersion());
			((TextView) rowView.findViewById(R.id.appSize)).setText(appItem.formatSize());
			TextView arch = ((TextView) rowView.findViewById(R.id.appArchived));
			// The label shows only for archived items and is cleared otherwise, because a recycled
			// row may still carry the previous item's text.
			if (appItem.isArchived())
			{
				arch.setText(archivedText);
			}
			else
				arch.setText(null);
			selectBox = ((CheckBox) rowView.findViewById(R.id.appChecked));
			// The listener is attached before the saved state is restored, so if the recycled
			// checkbox's state differs, restoring it goes through AppCheckListener as well.
			selectBox.setOnCheckedChangeListener(new AppCheckListener(this, appItem));
			selectBox.setChecked(appItem.isChecked());
			// Every bind sets the adapter's one listener, so its position survives redraws.
			UserAppsActivity.deleteAppView.setOnClickListener(uninstallListener);
		}
		catch (Exception e)
		{
			// Any failure while binding is printed, and the row view is returned as it stands.
			e.printStackTrace();
		}
		return rowView;
	}
}
