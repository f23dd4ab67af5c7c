/*
 * Puts SettingActivity's path section into edit mode. It hides the path label and edit button,
 * shows the edit panel and a field filled with the current folder name with the cursor at its end,
 * and changes the header. SavePathClickListener and CloseSettingsClickListener restore these four
 * visibilities.
 */
package photo.video.app.backup.restore.editor.mixer.activity;

import android.view.View;

class ChangePathClickListener
    implements android.view.View.OnClickListener
{

    final SettingActivity activity;

    ChangePathClickListener(SettingActivity settingactivity)
    {
        activity = settingactivity;
    }

    @Override
    public void onClick(View view)
    {
        activity.pathView.setVisibility(View.GONE);
        activity.editButton.setVisibility(View.GONE);
        activity.editPanel.setVisibility(View.VISIBLE);
        activity.pathEditText.setVisibility(View.VISIBLE);
        activity.pathEditText.setText(BackupBaseActivity.folderName);
        activity.pathEditText.setSelection(activity.pathEditText.getText().length());
        activity.headerText.setText("Change Path:");
    }
}
