/*
 * Opens the store page for the app picked in ExitActivity's list, using the package name of the
 * AppState at the stored position. It reaches a Context through ExitItemClickListener's activity
 * field.
 */
package photo.video.app.backup.restore.editor.mixer.activity;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

import photo.video.app.backup.restore.editor.mixer.AppState;

class ExitDialogClickListener implements DialogInterface.OnClickListener {
    final ExitItemClickListener listener;
    private final ArrayList<AppState> apkList;
    private final int position;

    ExitDialogClickListener(ExitItemClickListener exitItemClickListener, ArrayList<AppState> arrayList, int i) {
        listener = exitItemClickListener;
        apkList = arrayList;
        position = i;
    }

    /**
     * Tries the market: scheme first. If no installed app handles it, ActivityNotFoundException
     * sends the same id to the web store page instead.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        try {
            listener.activity.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder().append("market://details?id=").append(apkList.get(position).getPkgName()).toString())));
        } catch (ActivityNotFoundException e) {
            // If this web intent also finds no handler, the ActivityNotFoundException escapes from
            // the catch block.
            listener.activity.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder().append("http://play.google.com/store/apps/details?id=").append(apkList.get(position).getPkgName()).toString())));
            // The dialog is dismissed by hand only on this fallback path. On the market path,
            // AlertDialog's own button handling closes it.
            dialogInterface.dismiss();
        }
    }
}
