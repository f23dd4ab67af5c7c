/*
 * Copies the APK files of the selected apps into the backup folder off the main thread while a
 * horizontal progress dialog shows. onPreExecute creates the dialog, so it must run before
 * copyApks calls setMax on it. doInBackground passes the single list argument to copyApks, and
 * each item adds one step to the bar through incrementProgress. When the loop ends, onPostExecute
 * dismisses the dialog and sends two broadcasts: a "copy" action that UserAppsActivity's receiver
 * turns into a list reload, and an archive action.
 */
package photo.video.app.backup.restore.editor.mixer.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.apache.commons.io.FileUtils;

import photo.video.app.backup.restore.editor.mixer.R;
import photo.video.app.backup.restore.editor.mixer.model.MediaItem;

class BackupAppsTask extends AsyncTask
{

    final UserAppsActivity activity;
    ProgressDialog progressDialog;

    BackupAppsTask(UserAppsActivity userappsactivity, UserAppsActivity userappsactivity1)
    {
        super();
        activity = userappsactivity;
    }

    protected String copyApks(List alist[])
    {
        List list = alist[0];
        // The maximum is the item count, and each item advances the bar by one whether or not its
        // copy succeeded, so the bar ends full.
        progressDialog.setMax(list.size());
        int i = 0;
        while (i < list.size()) 
        {
            MediaItem mediaitem = (MediaItem)list.get(i);
            try
            {
                // The target is the package name, a dot, the version and ".apk", so
                // com.example.app at version 1.2 becomes backupPath/com.example.app.1.2.apk.
                // Backing up the same version again overwrites that file.
                FileUtils.copyFile(new File(mediaitem.getApkPath()), new File((new StringBuilder(String.valueOf(BackupBaseActivity.backupPath))).append("/").append(mediaitem.getName()).append(".").append(mediaitem.getVersion()).append(".apk").toString()));
            }
            catch (IOException ioexception)
            {
                // A failed copy is logged and skipped, and the loop moves on.
                ioexception.printStackTrace();
            }
            incrementProgress(new Integer[] {
                Integer.valueOf(1)
            });
            i++;
        }
        return null;
    }

    protected void onBackupComplete(String s)
    {
        notifyBackupFinished(s);
    }

    protected void onBackupProgress(Integer ainteger[])
    {
        incrementProgress(ainteger);
    }

    @Override
    protected Object doInBackground(Object aobj[])
    {
        return backupInBackground((List[])aobj);
    }

    @Override
    protected void onPostExecute(Object obj)
    {
        onBackupComplete((String)obj);
    }

    @Override
    protected void onPreExecute()
    {
        progressDialog = new ProgressDialog(activity);
        // A determinate bar filled by incrementProgress.
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage(activity.getString(R.string.backuping_text));
        progressDialog.setCancelable(true);
        progressDialog.setIndeterminate(false);
        progressDialog.show();
    }

    @Override
    protected void onProgressUpdate(Object aobj[])
    {
        onBackupProgress((Integer[])aobj);
    }

    protected String backupInBackground(List alist[])
    {
        return copyApks(alist);
    }

    /**
     * The dialog is dismissed before broadcasting, and the "copy" broadcast makes the activity
     * reload with fresh backup keys.
     */
    protected void notifyBackupFinished(String s)
    {
        progressDialog.dismiss();
        Intent intent = new Intent();
        intent.setAction(UserAppsActivity.userAppsActionKey);
        intent.putExtra(UserAppsActivity.defaultFromKey, "copy");
        activity.sendBroadcast(intent);
        Intent archiveIntent = new Intent();
        archiveIntent.setAction(UserAppsActivity.archiveActionKey);
        activity.sendBroadcast(archiveIntent);
    }

    protected void incrementProgress(Integer ainteger[])
    {
        progressDialog.incrementProgressBy(ainteger[0].intValue());
    }
}
