package photo.video.app.backup.restore.editor.mixer.activity;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

import photo.video.app.backup.restore.editor.mixer.AppState;

/**
 * Loads apps in doInBackground and reports back only through activity.uiHandler: message 0 on
 * success, 99 if anything throws.
 */
class MainLoadTask extends AsyncTask<Void, Void, Void> {
    final MainActivity activity;

    MainLoadTask(MainActivity mainActivity) {
        activity = mainActivity;
    }

    /**
     * Builds shuffledApps as a random permutation of appList, with pickedIndices recording indices
     * already taken. Example: with three apps, draws 1, 0, 1, 2 give the order 1, 0, 2. With no
     * apps the lists are left as they were and message 0 is still sent.
     */
    protected Void shuffleApps(Void... voidArr) {
        try {
            activity.fetchAppList();
            if (activity.appList.size() > 0) {
                Random random = new Random();
                activity.shuffledApps = new ArrayList<>(activity.appList.size());
                activity.pickedIndices = new ArrayList<>(activity.appList.size());
                // Pick random indices until every app has been added once
                int i = 0;
                while (i < activity.appList.size()) {
                    int nextInt = random.nextInt(activity.appList.size());
                    if (activity.pickedIndices.contains(Integer.valueOf(nextInt))) {
                        continue;
                    }
                    activity.pickedIndices.add(Integer.valueOf(nextInt));
                    activity.shuffledApps.add((AppState) activity.appList.get(nextInt));
                    i++;
                }
            }
            activity.uiHandler.sendMessage(activity.uiHandler.obtainMessage(0));
        } catch (Exception e) {
            activity.uiHandler.sendMessage(activity.uiHandler.obtainMessage(99));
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
