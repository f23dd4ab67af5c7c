package photo.video.app.backup.restore.editor.mixer.activity;

import android.content.Intent;
import android.view.View;

class MainAppBackupClick implements View.OnClickListener {
    final MainActivity activity;

    MainAppBackupClick(MainActivity mainActivity) {
        activity = mainActivity;
    }

    /**
     * When fullAdPrimary.isLoaded() is true, only show() runs here and this click does not start
     * AppBackupActivity.
     */
    @Override
    public void onClick(View view) {
        if (activity.fullAdPrimary.isLoaded()) {
            activity.fullAdPrimary.show();
        } else {
            activity.startActivity(new Intent(activity, AppBackupActivity.class));
        }
    }
}
