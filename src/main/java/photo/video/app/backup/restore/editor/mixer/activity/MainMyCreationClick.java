package photo.video.app.backup.restore.editor.mixer.activity;

import android.content.Intent;
import android.view.View;

class MainMyCreationClick implements View.OnClickListener {
    final MainActivity activity;

    MainMyCreationClick(MainActivity mainActivity) {
        activity = mainActivity;
    }

    /**
     * When fullAdSecondary.d() is true, only g() runs here and this click does not start
     * MyCreationActivity.
     */
    @Override
    public void onClick(View view) {
        if (activity.fullAdSecondary.d()) {
            activity.fullAdSecondary.g();
        } else {
            activity.startActivity(new Intent(activity, MyCreationActivity.class));
        }
    }
}
