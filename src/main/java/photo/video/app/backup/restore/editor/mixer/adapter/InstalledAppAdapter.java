/*
 * Lists installed packages by name and icon, reading both label and icon from the PackageManager
 * on every bind. Rows are recycled through an AppViewHolder kept in each view's tag, so the name
 * view is found once per inflated row.
 */
package photo.video.app.backup.restore.editor.mixer.adapter;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import photo.video.app.backup.restore.editor.mixer.R;

public class InstalledAppAdapter extends BaseAdapter
{
	Activity activity;
	List apps;
	PackageManager packageManager;

	public InstalledAppAdapter(Activity activity, List list, PackageManager pm)
	{
		super();
		this.activity = activity;
		this.apps = list;
		this.packageManager = pm;
	}

	@Override
	public int getCount()
	{
		return apps.size();
	}

	@Override
	public Object getItem(int position)
	{
		return apps.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		AppViewHolder viewHolder;
		LayoutInflater inflater = activity.getLayoutInflater();
		if (convertView == null)
		{
			convertView = inflater.inflate(R.layout.apklist_item, null);
			viewHolder = new AppViewHolder();
			viewHolder.nameView = (TextView) convertView.findViewById(R.id.appname);
			convertView.setTag(viewHolder);
		}
		else
		{
			viewHolder = (AppViewHolder) convertView.getTag();
		}
		// Items must be PackageInfo objects; any other type fails this cast.
		PackageInfo packageInfo = (PackageInfo) getItem(position);
		Drawable appIcon = packageManager.getApplicationIcon(packageInfo.applicationInfo);
		String appName = packageManager.getApplicationLabel(packageInfo.applicationInfo).toString();
		// setCompoundDrawables draws using the drawable's own bounds, so the icon is sized here to
		// 40 by 40 pixels before it is placed to the left of the text.
		appIcon.setBounds(0, 0, 40, 40);
		viewHolder.nameView.setCompoundDrawables(appIcon, null, null, null);
		viewHolder.nameView.setCompoundDrawablePadding(15);
		viewHolder.nameView.setText(appName);
		return convertView;
	}
}
