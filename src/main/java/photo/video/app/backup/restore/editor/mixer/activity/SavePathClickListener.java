/*
 * Saves the folder name typed in SettingActivity's path field and leaves edit mode. The text
 * becomes BackupBaseActivity.folderName and is written to settingsStore under "path". The path
 * label shows it under the external storage root. The field text is used as typed, with no
 * trimming or check.
 */
package photo.video.app.backup.restore.editor.mixer.activity;

import android.os.Environment;
import android.view.View;

class SavePathClickListener
    implements android.view.View.OnClickListener
{

    final SettingActivity activity;

    SavePathClickListener(SettingActivity settingactivity)
    {
        activity = settingactivity;
    }

    @Override
    public void onClick(View view)
    {
        String s = activity.pathEditText.getText().toString();
        // For example, typing Backups sets the label to the storage root path followed by
        // /Backups.
        activity.pathView.setText((new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory().toString()))).append("/").append(s).toString());
        BackupBaseActivity.folderName = s;
        activity.settingsStore.putString("path", BackupBaseActivity.folderName);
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
