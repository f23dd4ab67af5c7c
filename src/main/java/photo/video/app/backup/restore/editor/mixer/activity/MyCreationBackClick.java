/*
 * Makes a click behave like the Back key on MyCreationActivity, so any Back handling there applies
 * as well.
 */
package photo.video.app.backup.restore.editor.mixer.activity;

import android.view.View;

class MyCreationBackClick implements View.OnClickListener {
    final MyCreationActivity activity;

    MyCreationBackClick(MyCreationActivity myCreationActivity) {
        activity = myCreationActivity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
