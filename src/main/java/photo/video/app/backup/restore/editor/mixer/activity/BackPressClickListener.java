/*
 * Click handler for SettingActivity that sends a view click through the activity's own back-press
 * handling, as the back key would.
 */
package photo.video.app.backup.restore.editor.mixer.activity;

import android.view.View;

class BackPressClickListener
    implements android.view.View.OnClickListener
{

    final SettingActivity activity;

    BackPressClickListener(SettingActivity settingactivity)
    {
        activity = settingactivity;
    }

    @Override
    public void onClick(View view)
    {
        activity.onBackPressed();
    }
}
