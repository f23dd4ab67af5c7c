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
        activity.pathView.setText((new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory().toString()))).append("/").append(s).toString());
        BackupBaseActivity.folderName = s;
        activity.settingsStore.putString("path", BackupBaseActivity.folderName);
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
