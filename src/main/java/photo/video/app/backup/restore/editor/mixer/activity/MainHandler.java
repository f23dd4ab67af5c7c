package photo.video.app.backup.restore.editor.mixer.activity;

import android.os.Handler;
import android.os.Message;

class MainHandler extends Handler {
    final MainActivity activity;

    MainHandler(MainActivity mainActivity) {
        activity = mainActivity;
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
                    activity.addLinkLayout(activity.shuffledApps);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
