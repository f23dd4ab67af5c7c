package photo.video.app.backup.restore.editor.mixer.activity;

import android.view.View;

/**
 * Leaves edit mode if the edit panel is visible (0 is VISIBLE), otherwise finishes the activity.
 * Nothing is saved.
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
        if (activity.editPanel.getVisibility() == 0)
        {
            activity.editPanel.setVisibility(8);
            activity.pathEditText.setVisibility(8);
            activity.editButton.setVisibility(0);
            activity.pathView.setVisibility(0);
            return;
        } else
        {
            activity.finish();
            return;
        }
    }
}
