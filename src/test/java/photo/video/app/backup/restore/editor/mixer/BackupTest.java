/*
 * Exercises the app-backup list hosted in AppBackupActivity's tab, on the device that Device.setUp
 * installs. AsyncTask work goes to a paused executor, so each test decides when loading and backup
 * happen, and run() drains that executor together with the main looper. The tests cover the sorted
 * list with version, size and archived mark, the leaving out of system and private apps, and
 * backup into App_Backup_Restore with icons under .images. They also cover the storage check,
 * search, uninstall requests and how checks switch the controls. folder and archiveNotes are
 * shared with ArchiveTest.
 */
package photo.video.app.backup.restore.editor.mixer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import photo.video.app.backup.restore.editor.mixer.activity.AppBackupActivity;
import photo.video.app.backup.restore.editor.mixer.activity.UserAppsActivity;
import photo.video.app.backup.restore.editor.mixer.model.MediaItem;

@RunWith(AppTestRunner.class)
public class BackupTest {
    /**
     * Row i shows LABELS[i], so row 1 is calculator, row 2 Notes and row 3 Weather Now. The order
     * ignores case: a case-sensitive sort would put calculator last, after the capitalized labels.
     */
    static final List<String> LABELS = Arrays.asList("App Backup & Restore", "calculator", "Notes", "Weather Now");
    /**
     * Holds AsyncTask work until runAll, so a test can look at the screen between a task's start
     * and its result.
     */
    private final PausedExecutorService tasks = new PausedExecutorService();
    private AppBackupActivity host;
    private UserAppsActivity apps;
    private ListView list;

    @Before
    public void device() {
        // Must come before any activity is built, so each task the app starts lands on this
        // executor.
        ShadowPausedAsyncTask.overrideExecutor(tasks);
        Device.setUp();
    }

    static File folder(String name) {
        // The external storage root of the current run; ArchiveTest notes that Robolectric makes
        // it anew per test.
        return new File(Environment.getExternalStorageDirectory(), name);
    }

    /** Puts the Notes app's APK, version 2.1, in the default backup folder; returns the installed APK. */
    static File archiveNotes() throws IOException {
        // device.dir is the folder Device.setUp installs APKs from, so this copy is byte for byte
        // the installed Notes APK.
        File apk = new File(System.getProperty("device.dir"), "notes.apk");
        folder("App_Backup_Restore").mkdirs();
        // The name package.version.apk is what the list compares with each installed version to
        // set the archived mark; a later version leaves the mark off.
        Files.copy(apk.toPath(), new File(folder("App_Backup_Restore"), "org.sample.notes.2.1.apk").toPath());
        return apk;
    }

    /** Opens App Backup from its tab host, as home's btn1 does, and lets the list load. */
    private void open() {
        host = Robolectric.buildActivity(AppBackupActivity.class).setup().get();
        // The tab host's current child activity is the user-apps list.
        apps = (UserAppsActivity) host.getCurrentActivity();
        list = apps.findViewById(R.id.appList);
        run();
    }

    private void run() {
        // Three rounds, because a task that finishes on the main thread can start further
        // background work, such as the reload after a backup.
        for (int i = 0; i < 3; i++) {
            tasks.runAll();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private MediaItem item(int row) {
        return (MediaItem) list.getAdapter().getItem(row);
    }

    private List<String> shown() {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            labels.add(item(i).getLabel());
        }
        return labels;
    }

    private View row(int row) {
        // Builds a new row view through the adapter instead of reading the ListView's children, so
        // a row can be read or clicked without the list having laid it out.
        return list.getAdapter().getView(row, null, list);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private int image(int id) {
        // Gives the drawable resource an image was created from, which tells the normal backup
        // button image from the selected one.
        return shadowOf(((ImageView) apps.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listsUserAppsByLabelWithVersionSizeAndArchivedMark() throws Exception {
        File apk = archiveNotes();
        open();
        assertEquals(LABELS, shown());
        View notes = row(2);
        assertEquals("Version: 2.1", text(notes, R.id.appVersion));
        assertEquals(item(2).formatSize(), text(notes, R.id.appSize));
        // This holds only if the Notes APK is under 1024 bytes, where formatSize prints the raw
        // byte count followed by B.
        assertEquals(apk.length() + " B", item(2).formatSize());
        assertEquals("archived", text(notes, R.id.appArchived));
        // An app without a copy in the folder shows empty mark text.
        assertEquals("", text(row(1), R.id.appArchived));
    }

    @Test
    public void aPartlyWrittenApkInTheFolderIsNoArchiveAndStopsNoList() throws Exception {
        archiveNotes();
        // Only two bytes are written, as if a copy had been cut off. The name claims Weather 5.0,
        // but the content is no APK, so Weather must stay unmarked and the list must still load.
        Files.write(new File(folder("App_Backup_Restore"), "org.sample.weather.5.0.apk").toPath(), new byte[] {'P', 'K'});
        open();
        assertEquals(LABELS, shown());
        assertEquals(Arrays.asList(true, false), Arrays.asList(item(2).isArchived(), item(3).isArchived()));
    }

    @Test
    public void leavesOutSystemAndPrivateAppsAndMarksOnlyTheArchivedVersion() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // One package carries FLAG_SYSTEM and one has its sourceDir under /data/app-private;
        // neither may appear in LABELS.
        for (String[] app : new String[][] {{"org.sample.system", "/system/app/s.apk"}, {"org.sample.locked", "/data/app-private/l.apk"}}) {
            PackageInfo info = new PackageInfo();
            info.packageName = app[0];
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = app[0];
            info.applicationInfo.sourceDir = app[1];
            info.applicationInfo.flags = app[0].endsWith("system") ? ApplicationInfo.FLAG_SYSTEM : 0;
            shadowOf(pm).installPackage(info);
        }
        PackageInfo notes = pm.getPackageInfo("org.sample.notes", 0);
        // Reinstalling Notes as 2.2 leaves the folder's 2.1 copy out of date, so Notes is listed
        // but not marked archived.
        notes.versionName = "2.2";
        shadowOf(pm).installPackage(notes);
        archiveNotes();
        open();
        assertEquals(LABELS, shown());
        assertFalse(item(2).isArchived());
    }

    @Test
    public void backsUpTheCheckedAppsAndMarksThemArchived() {
        open();
        // Checks calculator and Weather Now, rows 1 and 3.
        row(1).findViewById(R.id.appChecked).performClick();
        row(3).findViewById(R.id.appChecked).performClick();
        apps.findViewById(R.id.backup_btn).performClick();
        // The progress dialog is showing while the backup task still waits on the paused executor.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        run();
        File folder = folder("App_Backup_Restore");
        assertTrue(new File(folder, "org.sample.calculator.1.0.3.apk").isFile());
        assertTrue(new File(folder, ".images/org.sample.calculator.1.0.3(calculator).png").isFile());
        assertTrue(new File(folder, "org.sample.weather.5.0.apk").isFile());
        assertTrue(new File(folder, ".images/org.sample.weather.5.0(Weather Now).png").isFile());
        // Two APKs plus .images and nothing else.
        assertEquals(3, folder.list().length);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("each app once after the reload", LABELS, shown());
        // Only the two backed-up apps turn archived; Notes has no copy in this test.
        assertEquals(Arrays.asList(false, true, false, true), Arrays.asList(
                item(0).isArchived(), item(1).isArchived(), item(2).isArchived(), item(3).isArchived()));
    }

    @Test
    public void backsUpAnAppWhoseIconIsNoBitmap() {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        Drawable bitmap = pm.getApplicationIcon(RuntimeEnvironment.getApplication().getApplicationInfo());
        // The unbadged icon is a LayerDrawable, not a BitmapDrawable, and the backup must still
        // write it as a PNG.
        shadowOf(pm).setUnbadgedApplicationIcon("org.sample.notes", new LayerDrawable(new Drawable[] {bitmap}));
        open();
        row(2).findViewById(R.id.appChecked).performClick();
        apps.findViewById(R.id.backup_btn).performClick();
        run();
        assertTrue(new File(folder("App_Backup_Restore"), ".images/org.sample.notes.2.1(Notes).png").isFile());
        assertTrue(item(2).isArchived());
    }

    @Test
    public void backupNeedsMountedStorage() {
        open();
        // Select-all gives the backup something to save, so the storage state is what must stop
        // it.
        apps.findViewById(R.id.appAllChecked).performClick();
        // Storage goes away after the list has loaded, so the check must happen when the button is
        // pressed.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        apps.findViewById(R.id.backup_btn).performClick();
        assertEquals("External storage is not available", ShadowToast.getTextOfLatestToast());
        // Not even the backup folder may be created.
        assertFalse(folder("App_Backup_Restore").exists());
    }

    @Test
    public void searchFiltersByLabelOrPackageInAnyCase() {
        open();
        // The search control opens a dialog whose text box filters the list on every change.
        apps.findViewById(R.id.searchView).performClick();
        Dialog search = ShadowDialog.getLatestDialog();
        EditText query = search.findViewById(R.id.editsearch);
        // NOTE matches the label Notes regardless of case. org.sample.W matches only the weather
        // package name, since no label contains that text.
        query.setText("NOTE");
        assertEquals(Arrays.asList("Notes"), shown());
        query.setText("org.sample.W");
        assertEquals(Arrays.asList("Weather Now"), shown());
        // Empty text brings back the full list.
        query.setText("");
        assertEquals(LABELS, shown());
        search.findViewById(R.id.dialogBack).performClick();
        assertFalse(search.isShowing());
    }

    @Test
    public void uninstallRequestsEachCheckedAppOnceAcrossPresses() {
        open();
        // Row views are built once and reused. Calculator is checked before the first press and
        // Weather Now before the second, and calculator must not be requested twice.
        View calculator = row(1);
        View weather = row(3);
        ((CheckBox) calculator.findViewById(R.id.appChecked)).setChecked(true);
        apps.findViewById(R.id.deletApp).performClick();
        ((CheckBox) weather.findViewById(R.id.appChecked)).setChecked(true);
        apps.findViewById(R.id.deletApp).performClick();
        List<String> requested = new ArrayList<>();
        // Robolectric hands back started intents from the latest one first, so each is inserted at
        // the front to restore request order; intents of other actions are skipped.
        for (Intent next; (next = shadowOf(apps).getNextStartedActivity()) != null; ) {
            if (Intent.ACTION_UNINSTALL_PACKAGE.equals(next.getAction())) {
                requested.add(0, next.getDataString());
            }
        }
        assertEquals(Arrays.asList("package:org.sample.calculator", "package:org.sample.weather"), requested);
    }

    @Test
    public void selectAllAndRowChecksSwitchTheControls() {
        // Built without run(), so the list is still empty while select-all is pressed twice.
        host = Robolectric.buildActivity(AppBackupActivity.class).setup().get();
        apps = (UserAppsActivity) host.getCurrentActivity();
        list = apps.findViewById(R.id.appList);
        View selectAll = apps.findViewById(R.id.appAllChecked);
        selectAll.performClick();
        selectAll.performClick();
        assertEquals("an empty list keeps select-all's state", View.VISIBLE, apps.findViewById(R.id.deletApp).getVisibility());
        run();
        ((CheckBox) selectAll).setChecked(false);
        selectAll.performClick();
        // With every row checked, the backup button shows its selected image and search is hidden.
        assertEquals(R.drawable.btn_start_backup_selected, image(R.id.backup_btn));
        assertEquals(View.GONE, apps.findViewById(R.id.searchView).getVisibility());
        assertTrue(item(0).isChecked() && item(3).isChecked());
        selectAll.performClick();
        assertEquals(R.drawable.btn_start_backup, image(R.id.backup_btn));
        assertEquals(View.GONE, apps.findViewById(R.id.deletApp).getVisibility());
        assertEquals(View.VISIBLE, apps.findViewById(R.id.searchView).getVisibility());
        assertFalse(item(0).isChecked() || item(3).isChecked());
        // Checking and unchecking a single row switches the same controls on and back off.
        CheckBox first = row(0).findViewById(R.id.appChecked);
        first.setChecked(true);
        assertEquals(R.drawable.btn_start_backup_selected, image(R.id.backup_btn));
        assertEquals(View.VISIBLE, apps.findViewById(R.id.deletApp).getVisibility());
        first.setChecked(false);
        assertEquals(R.drawable.btn_start_backup, image(R.id.backup_btn));
        assertEquals(View.VISIBLE, apps.findViewById(R.id.searchView).getVisibility());
    }
}
