/*
 * Builds the list of user apps for UserAppsActivity on a background thread and shows it in the
 * appList ListView. The constructor replaces the activity's apps with an empty list.
 * loadInstalledApps adds one MediaItem per qualifying package, and updateListView wraps the list
 * in a new AppListAdapter once loading ends. The single argument is the list of backup keys, each
 * a package name joined to a version name; an app whose own key appears there is marked archived.
 */
package photo.video.app.backup.restore.editor.mixer.activity;

import android.app.ProgressDialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import photo.video.app.backup.restore.editor.mixer.R;
import photo.video.app.backup.restore.editor.mixer.adapter.AppListAdapter;
import photo.video.app.backup.restore.editor.mixer.model.MediaItem;

class LoadAppsTask extends AsyncTask
{

    final UserAppsActivity activity;
    private ProgressDialog progressDialog;

    /**
     * The second activity argument only receives the new empty apps list. UserAppsActivity and
     * AppActionReceiver pass the same activity twice, so apps is emptied before every load.
     */
    public LoadAppsTask(UserAppsActivity userappsactivity, UserAppsActivity listOwner)
    {
        super();
        progressDialog = null;
        activity = userappsactivity;
        listOwner.apps = new ArrayList();
    }

    protected String loadInstalledApps(List alist[])
    {
        PackageManager packagemanager = activity.getPackageManager();
        List backupKeys = alist[0];
        List installedApps = packagemanager.getInstalledApplications(PackageManager.GET_META_DATA);
        // Items are appended in iteration order, so sorting by display label first keeps the final
        // list in label order.
        Collections.sort(installedApps, new ApplicationInfo.DisplayNameComparator(packagemanager));
        for (ApplicationInfo applicationinfo : (List<ApplicationInfo>) installedApps)
        {
            // skip system apps and forward-locked apps
            if ((applicationinfo.flags & ApplicationInfo.FLAG_SYSTEM) != ApplicationInfo.FLAG_SYSTEM && applicationinfo.sourceDir != null && applicationinfo.sourceDir.indexOf("app-private") == -1)
            {
                Drawable drawable = applicationinfo.loadIcon(packagemanager);
                CharSequence label = applicationinfo.loadLabel(packagemanager);
                try
                {
                    PackageInfo packageinfo = packagemanager.getPackageInfo(applicationinfo.packageName, PackageManager.GET_META_DATA);
                    MediaItem item = new MediaItem();
                    item.setThumbnail(drawable);
                    item.setLabel(label.toString());
                    item.setName(applicationinfo.packageName);
                    item.setVersion(packageinfo.versionName);
                    item.setApkPath(applicationinfo.sourceDir);
                    // The size is the APK's length in bytes; File.length returns 0 when the file
                    // cannot be read.
                    item.setSize(new File(applicationinfo.sourceDir).length());
                    if (backupKeys.size() > 0)
                    {
                        // mark apps whose current version is already backed up
                        for (int i = 0; i < backupKeys.size(); i++)
                        {
                            // A key matches only on the exact concatenation with no separator:
                            // package com.example.app at version 2.0 must appear in the list as
                            // com.example.app2.0.
                            if (((String) backupKeys.get(i)).equals((new StringBuilder(String.valueOf(applicationinfo.packageName))).append(packageinfo.versionName).toString()))
                            {
                                item.setArchived(true);
                                break;
                            }
                        }

                    }
                    // Reached only after getPackageInfo succeeds, so a NameNotFoundException drops
                    // the app before it is added.
                    activity.apps.add(item);
                }
                catch (PackageManager.NameNotFoundException namenotfoundexception)
                {
                    // package no longer installed; skip it
                }
            }
        }

        return null;
    }

    protected void onLoadComplete(String s)
    {
        updateListView(s);
    }

    @Override
    protected Object doInBackground(Object aobj[])
    {
        return loadInBackground((List[])aobj);
    }

    @Override
    protected void onPostExecute(Object obj)
    {
        onLoadComplete((String)obj);
    }

    @Override
    protected void onPreExecute()
    {
        progressDialog = new ProgressDialog(activity);
        // Cancelling only closes the dialog; loading continues.
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(activity.getString(R.string.loading_text));
        progressDialog.setCancelable(true);
        progressDialog.show();
    }

    protected String loadInBackground(List alist[])
    {
        return loadInstalledApps(alist);
    }

    protected void updateListView(String s)
    {
        // Runs on the main thread after loading. The new adapter replaces any filtered adapter set
        // by filterApps, so the full list shows again.
        activity.adapter = new AppListAdapter(activity, 0, activity.apps);
        ListView listview = (ListView)activity.findViewById(R.id.appList);
        listview.setAdapter(activity.adapter);
        progressDialog.dismiss();
    }
}
