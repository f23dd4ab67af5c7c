/*
 * Forwards a click on a row's delete button to the adapter's CreationActionListener.onDelete,
 * passing the position fixed when the row was bound.
 */
package photo.video.app.backup.restore.editor.mixer.adapter;

import android.view.View;

class DeleteClickListener implements View.OnClickListener
{
	final CreationAdapter owner;
	private final int position;

	DeleteClickListener(CreationAdapter owner, int position)
	{
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onClick(View view)
	{
		owner.listener.onDelete(position);
	}
}
