/*
 * Opens MainActivity and then finishes ExitActivity, so ExitActivity does not stay behind it.
 */
package photo.video.app.backup.restore.editor.mixer.activity;

import android.content.Intent;
import android.view.View;

class ExitButtonListener implements View.OnClickListener {
    final ExitActivity activity;

    ExitButtonListener(ExitActivity exitActivity) {
        activity = exitActivity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
