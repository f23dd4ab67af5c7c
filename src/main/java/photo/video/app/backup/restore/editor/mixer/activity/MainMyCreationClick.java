package photo.video.app.backup.restore.editor.mixer.activity;

import android.content.Intent;
import android.view.View;

class MainMyCreationClick implements View.OnClickListener {
    final MainActivity activity;

    MainMyCreationClick(MainActivity mainActivity) {
        activity = mainActivity;
    }

    /**
     * When fullAdSecondary.isLoaded() is true, only show() runs here and this click does not start
     * MyCreationActivity.
     */
    @Override
    public void onClick(View view) {
        if (activity.fullAdSecondary.isLoaded()) {
            activity.fullAdSecondary.show();
        } else {
            activity.startActivity(new Intent(activity, MyCreationActivity.class));
        }
    }
}
