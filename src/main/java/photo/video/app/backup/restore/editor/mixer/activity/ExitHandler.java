package photo.video.app.backup.restore.editor.mixer.activity;

import android.os.Handler;
import android.os.Message;

class ExitHandler extends Handler {
    final ExitActivity activity;

    ExitHandler(ExitActivity exitActivity) {
        activity = exitActivity;
    }

    /**
     * Only message code 0 is acted on, and only when shuffledApps has entries. Code 99 and any
     * other code are dropped.
     */
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                if (activity.shuffledApps.size() > 0) {
                    activity.showApps(activity.shuffledApps);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
