package photo.video.app.backup.restore.editor.mixer.adapter;

/**
 * Callbacks from CreationAdapter rows. Each position indexes that adapter's items list.
 */
public interface CreationActionListener
{
	/**
	 * Triggered when we click on the item's title
	 */
	void onItemClick(int position);

	/**
	 * Triggered when we click on share button
	 */
	void onShare(int position);

	/**
	 * Triggered when we click on delete button
	 */
	void onDelete(int position);
}
