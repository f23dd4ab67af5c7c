/*
 * Close control for SettingActivity's path editor; it works like SavePathClickListener without the
 * save step. In edit mode it undoes ChangePathClickListener's visibility swap, but the header text
 * set there stays as it is.
 */
package photo.video.app.backup.restore.editor.mixer.activity;

import android.view.View;

/**
 * Leaves edit mode if the edit panel is visible, otherwise finishes the activity. Nothing is
 * saved.
 */
class CloseSettingsClickListener
    implements android.view.View.OnClickListener
{

    final SettingActivity activity;

    CloseSettingsClickListener(SettingActivity settingactivity)
    {
        activity = settingactivity;
    }

    @Override
    public void onClick(View view)
    {
        if (activity.editPanel.getVisibility() == View.VISIBLE)
        {
            activity.editPanel.setVisibility(View.GONE);
            activity.pathEditText.setVisibility(View.GONE);
            activity.editButton.setVisibility(View.VISIBLE);
            activity.pathView.setVisibility(View.VISIBLE);
            return;
        } else
        {
            activity.finish();
            return;
        }
    }
}
