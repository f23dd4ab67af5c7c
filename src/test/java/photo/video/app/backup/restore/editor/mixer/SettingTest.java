/*
 * Robolectric tests of the settings screen that edits the backup folder name. The tests check that
 * the screen shows the full path under external storage and switches between display and edit
 * mode. OK stores only the folder name in default shared preferences under "path", and the archive
 * and backup screens then build their folder from that stored name.
 */
package photo.video.app.backup.restore.editor.mixer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import photo.video.app.backup.restore.editor.mixer.activity.AppBackupActivity;
import photo.video.app.backup.restore.editor.mixer.activity.BackupBaseActivity;
import photo.video.app.backup.restore.editor.mixer.activity.MyCreationActivity;
import photo.video.app.backup.restore.editor.mixer.activity.SettingActivity;

@RunWith(AppTestRunner.class)
public class SettingTest {
    private SettingActivity settings;

    @Before
    public void open() {
        Device.setUp();
        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /**
     * Text of the folder label in display mode.
     */
    private String shown() {
        return ((TextView) settings.findViewById(R.id.settingtext)).getText().toString();
    }

    /**
     * Edit mode means the edit/save row is visible and the display label is gone.
     */
    private boolean editing() {
        return settings.findViewById(R.id.lleditsavebtn).getVisibility() == View.VISIBLE
                && settings.findViewById(R.id.settingtext).getVisibility() == View.GONE;
    }

    @Test
    public void okStoresTheFolderThatTheOtherScreensUse() {
        String root = Environment.getExternalStorageDirectory().toString();
        // With nothing stored, the folder is App_Backup_Restore under external storage.
        assertEquals(root + "/App_Backup_Restore", shown());
        settings.findViewById(R.id.editBtn).performClick();
        EditText editor = settings.findViewById(R.id.settingEditText);
        assertTrue(editing());
        assertEquals("App_Backup_Restore", editor.getText().toString());
        editor.setText("MyBackups");
        settings.findViewById(R.id.okBtn).performClick();
        assertFalse(editing());
        assertEquals(root + "/MyBackups", shown());
        // Only the folder name is saved, not the full path.
        assertEquals("MyBackups", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("path", null));
        MyCreationActivity archive = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        assertEquals(root + "/MyBackups", ((TextView) archive.findViewById(R.id.appAllTitle)).getText().toString());
        // Cleared first, so the next assertion proves that setting up the backup screen recomputes
        // the static path from the saved name.
        BackupBaseActivity.backupPath = null;
        Robolectric.buildActivity(AppBackupActivity.class).setup();
        assertEquals(root + "/MyBackups", BackupBaseActivity.backupPath);
    }

    @Test
    public void cancelAndBackLeaveEditModeThenBackCloses() {
        settings.findViewById(R.id.editBtn).performClick();
        ((EditText) settings.findViewById(R.id.settingEditText)).setText("Other");
        // Cancel drops the typed text and shows the old folder again.
        settings.findViewById(R.id.cancelBtn).performClick();
        assertFalse(editing());
        assertEquals(Environment.getExternalStorageDirectory() + "/App_Backup_Restore", shown());
        settings.findViewById(R.id.editBtn).performClick();
        // In edit mode, back only leaves edit mode and does not finish the activity.
        settings.onBackPressed();
        assertFalse(editing());
        assertFalse(settings.isFinishing());
        // The toolbar arrow finishes the screen.
        settings.findViewById(R.id.arrow).performClick();
        assertTrue(settings.isFinishing());
    }
}
