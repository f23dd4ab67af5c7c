/*
 * RecyclerView adapter over MediaFile items, each shown as a thumbnail, a label, and share and
 * delete buttons. Clicks reach the CreationActionListener through small listener objects that
 * carry the position captured at bind time.
 */
package photo.video.app.backup.restore.editor.mixer.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import photo.video.app.backup.restore.editor.mixer.R;
import photo.video.app.backup.restore.editor.mixer.activity.BackupBaseActivity;
import photo.video.app.backup.restore.editor.mixer.model.MediaFile;

public class CreationAdapter extends RecyclerView.Adapter
{
	ArrayList items;
	CreationActionListener listener;
	Context context;

	public CreationAdapter(Context context, CreationActionListener listener, ArrayList items)
	{
		this.context = context;
		this.listener = listener;
		this.items = items;
		// Runs in the constructor, ahead of any bind that reads BackupBaseActivity.backupPath.
		BackupBaseActivity.initStoragePath(context);
	}

	@Override
	public int getItemCount()
	{
		return items.size();
	}

	@Override
	public CreationViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.mycreation_items, parent, false);
		return new CreationViewHolder(this, this, v);

	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		bindItem((CreationViewHolder) holder, position);
	}

	/**
	 * Glide loads the thumbnail by file name from the hidden .images folder under backupPath, then
	 * the label and the three click targets are set.
	 */
	public void bindItem(CreationViewHolder vh, int position)
	{
		Log.e("Tag", "po" + position);
		Glide.with(context).load(BackupBaseActivity.backupPath + "/.images/" + ((MediaFile) items.get(position)).getThumbnail()).into(vh.thumbnail);
		Log.e("Tag", "img" + BackupBaseActivity.backupPath + "/images/" + ((MediaFile) items.get(position)).getThumbnail());
		vh.nameView.setText(((MediaFile) items.get(position)).getLabel());
		// Each bind creates new listeners holding the current position, replacing those left from
		// the view's previous item.
		vh.nameView.setOnClickListener(new ItemClickListener(this, position));
		vh.shareButton.setOnClickListener(new ShareClickListener(this, position));
		vh.deleteButton.setOnClickListener(new DeleteClickListener(this, position));
	}
}
