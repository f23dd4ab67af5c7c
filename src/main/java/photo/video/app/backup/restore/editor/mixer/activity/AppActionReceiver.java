/*
 * Turns broadcasts sent to UserAppsActivity into actions, keyed on the string extra under
 * defaultFromKey. A "copy" extra rebuilds the backup keys and reloads the app list through
 * LoadAppsTask. A "restore_delete" extra only raises the activity's flag, and any other value is
 * ignored.
 */
package photo.video.app.backup.restore.editor.mixer.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

class AppActionReceiver extends BroadcastReceiver
{

    final UserAppsActivity activity;

    AppActionReceiver(UserAppsActivity userappsactivity)
    {
        super();
        activity = userappsactivity;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        // A missing extra gives null, which matches neither branch because equals is called on the
        // literals.
        String s = intent.getStringExtra(UserAppsActivity.defaultFromKey);
        if ("copy".equals(s))
        {
            List list = activity.getBackupKeys();
            (new LoadAppsTask(activity, activity)).execute(new List[] {
                list
            });
            return;
        }
        if ("restore_delete".equals(s))
        {
            activity.restoreDeleteFlag = true;
            return;
        } else
        {
            return;
        }
    }
}
