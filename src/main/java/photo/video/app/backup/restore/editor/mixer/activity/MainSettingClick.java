/*
 * Starts SettingActivity on each click. MainActivity stays open beneath it because nothing here
 * finishes it.
 */
package photo.video.app.backup.restore.editor.mixer.activity;

import android.content.Intent;
import android.view.View;

class MainSettingClick implements View.OnClickListener {
    final MainActivity activity;

    MainSettingClick(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }
}
