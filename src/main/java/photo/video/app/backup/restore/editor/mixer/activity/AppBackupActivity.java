/*
 * Hosts a tabbed screen with a single "User Apps" tab whose content is UserAppsActivity, started
 * through an intent, and whose label is the inflated tabview layout rather than text.
 */
package photo.video.app.backup.restore.editor.mixer.activity;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TabHost;

import photo.video.app.backup.restore.editor.mixer.R;

public class AppBackupActivity extends TabActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_app_backup);
		TabHost tabHost = getTabHost();
		TabHost.TabSpec spec = tabHost.newTabSpec("User Apps");
		spec.setIndicator(View.inflate(getApplication(), R.layout.tabview, null));
		spec.setContent(new Intent(this, UserAppsActivity.class));
		tabHost.addTab(spec);
	}
}
