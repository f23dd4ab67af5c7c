package photo.video.app.backup.restore.editor.mixer.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import photo.video.app.backup.restore.editor.mixer.R;

/**
 * Holds one row's views, looked up once per inflated row. CreationAdapter.onCreateViewHolder
 * passes the same adapter as both parent and owner.
 */
public class CreationViewHolder extends RecyclerView.ViewHolder
{
	final CreationAdapter parent;
	final CreationAdapter owner;
	TextView nameView;
	LinearLayout shareButton;
	LinearLayout deleteButton;
	ImageView thumbnail;

	public CreationViewHolder(CreationAdapter parent, CreationAdapter owner, View view)
	{
		super(view);

		this.parent = parent;
		this.owner = owner;
		// The title text sits in the view with id iv_creationimage, and the thumbnail in image1.
		nameView = (TextView) view.findViewById(R.id.iv_creationimage);
		shareButton = (LinearLayout) view.findViewById(R.id.ll_share);
		deleteButton = (LinearLayout) view.findViewById(R.id.ll_delete);
		thumbnail = (ImageView) view.findViewById(R.id.image1);
	}
}
