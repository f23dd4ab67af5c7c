/*
 * Handles a tap on ExitActivity's app list by asking, in a themed dialog, whether to open that app
 * in Google Play.
 */
package photo.video.app.backup.restore.editor.mixer.activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import photo.video.app.backup.restore.editor.mixer.AppState;
import photo.video.app.backup.restore.editor.mixer.R;

class ExitItemClickListener implements AdapterView.OnItemClickListener {
    final ExitActivity activity;
    private final ArrayList<AppState> apkList;

    ExitItemClickListener(ExitActivity exitActivity, ArrayList<AppState> arrayList) {
        activity = exitActivity;
        apkList = arrayList;
    }

    /**
     * The same index i picks the AppState for the title and the message, and is passed to
     * ExitDialogClickListener. apkList must therefore be in the same order as the list's rows.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        new AlertDialog.Builder(activity, R.style.CustomDialogTheme).setTitle(apkList.get(i).getAppName()).setMessage(new StringBuilder().append("Do you want to open ").append(apkList.get(i).getAppName()).append(" in Google Play Store?").toString()).setPositiveButton("Yes", new ExitDialogClickListener(this, apkList, i)).setNegativeButton("No", new ExitCancelListener(this)).show();
    }
}
