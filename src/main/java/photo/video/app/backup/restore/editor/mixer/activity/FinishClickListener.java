/*
 * Click handler wired to UserAppsActivity's back image; a click finishes the activity without
 * asking.
 */
package photo.video.app.backup.restore.editor.mixer.activity;

import android.view.View;

class FinishClickListener
    implements android.view.View.OnClickListener
{

    final UserAppsActivity activity;

    FinishClickListener(UserAppsActivity userappsactivity)
    {
        activity = userappsactivity;
    }

    @Override
    public void onClick(View view)
    {
        activity.finish();
    }
}
