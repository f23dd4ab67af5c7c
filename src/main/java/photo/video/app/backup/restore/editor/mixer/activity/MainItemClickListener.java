/*
 * Handles taps on MainActivity's app list by asking, in a support-library AlertDialog, whether to
 * open the tapped app in Google Play. The Yes button goes to MainDialogClickListener with the list
 * and position.
 */
package photo.video.app.backup.restore.editor.mixer.activity;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import photo.video.app.backup.restore.editor.mixer.AppState;
import photo.video.app.backup.restore.editor.mixer.R;

class MainItemClickListener implements AdapterView.OnItemClickListener {
    final MainActivity activity;
    private final ArrayList<AppState> apkList;

    MainItemClickListener(MainActivity mainActivity, ArrayList<AppState> arrayList) {
        this.activity = mainActivity;
        apkList = arrayList;
    }

    /**
     * Index i selects the AppState for both the title and the message, so apkList has to follow
     * the order of the list's rows.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        new AlertDialog.Builder(activity, R.style.CustomDialogTheme).setTitle(apkList.get(i).getAppName()).setMessage(new StringBuilder().append("Do you want to open ").append(apkList.get(i).getAppName()).append(" in Google Play Store?").toString()).setPositiveButton("Yes", new MainDialogClickListener(this, apkList, i)).setNegativeButton("No", new MainCancelListener(this)).show();
    }
}
