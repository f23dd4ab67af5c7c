package photo.video.app.backup.restore.editor.mixer.activity;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

import photo.video.app.backup.restore.editor.mixer.AppState;

/**
 * Yes of the home grid's dialog: opens the entry's package in the store app, or on the web store
 * when no store app handles market: addresses.
 */
class MainDialogClickListener implements DialogInterface.OnClickListener {
    final MainItemClickListener listener;
    private final ArrayList<AppState> apkList;
    private final int position;

    MainDialogClickListener(MainItemClickListener mainItemClickListener, ArrayList<AppState> arrayList, int i) {
        listener = mainItemClickListener;
        apkList = arrayList;
        position = i;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        String pkg = apkList.get(position).getPkgName();
        try {
            listener.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
        } catch (ActivityNotFoundException e) {
            listener.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + pkg)));
            dialogInterface.dismiss();
        }
    }
}
