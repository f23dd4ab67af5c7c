package photo.video.app.backup.restore.editor.mixer.activity;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

import photo.video.app.backup.restore.editor.mixer.AppState;

/**
 * Loads apps in doInBackground and reports back only through activity.handler: message 0 on
 * success, 99 if anything throws.
 */
class ExitLoadTask extends AsyncTask<Void, Void, Void> {
    final ExitActivity activity;

    ExitLoadTask(ExitActivity exitActivity) {
        activity = exitActivity;
    }

    /**
     * Builds shuffledApps as a random permutation of apps, with pickedIndices recording indices
     * already taken. Example: with three apps, draws 2, 2, 0, 1 give the order 2, 0, 1, the second
     * 2 being rejected. With no apps the lists are left as they were and message 0 is still sent.
     */
    protected Void shuffleApps(Void... voidArr) {
        try {
            activity.fetchApps();
            if (activity.apps.size() > 0) {
                Random random = new Random();
                activity.shuffledApps = new ArrayList<>(activity.apps.size());
                activity.pickedIndices = new ArrayList<>(activity.apps.size());
                // Pick random indices until every app has been added once
                int i = 0;
                while (i < activity.apps.size()) {
                    int nextInt = random.nextInt(activity.apps.size());
                    if (activity.pickedIndices.contains(Integer.valueOf(nextInt))) {
                        continue;
                    }
                    activity.pickedIndices.add(Integer.valueOf(nextInt));
                    activity.shuffledApps.add((AppState) activity.apps.get(nextInt));
                    i++;
                }
            }
            activity.handler.sendMessage(activity.handler.obtainMessage(0));
        } catch (Exception e) {
            activity.handler.sendMessage(activity.handler.obtainMessage(99));
        }
        return null;
    }

    /**
     * Results have already gone through the handler, so this only reaches AsyncTask's own
     * onPostExecute.
     */
    protected void onPostResult(Void voidR) {
        super.onPostExecute(voidR);
    }

    @Override
    protected Void doInBackground(Void... x) {
        return shuffleApps(x);
    }

    @Override
    protected void onPostExecute(Void result) {
        onPostResult(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}
