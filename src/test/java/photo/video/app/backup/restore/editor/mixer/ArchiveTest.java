/*
 * Checks the archive screen against a backup folder built before each test: the Notes APK from
 * BackupTest plus a saved icon under .images, named by the APK's base name and its label in
 * brackets. Each test opens MyCreationActivity afresh and works on the first row of its
 * RecyclerView. The tests cover listing and installing, sharing, delete confirmation, deleting a
 * file already gone, and the toast shown when no archive is found.
 */
package photo.video.app.backup.restore.editor.mixer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import photo.video.app.backup.restore.editor.mixer.activity.MyCreationActivity;

@RunWith(AppTestRunner.class)
public class ArchiveTest {
    /**
     * The archived Notes APK's file name as archiveNotes writes it: package, then version 2.1.
     */
    private static final String APK = "org.sample.notes.2.1.apk";
    private final File folder = BackupTest.folder("App_Backup_Restore");
    private MyCreationActivity archive;
    private RecyclerView rows;

    @Before
    public void archiveOneApp() throws IOException {
        Device.setUp();
        // The support FileProvider caches each authority's root, a storage folder Robolectric makes anew per test.
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        BackupTest.archiveNotes();
        // Without this icon the Notes APK would give no row, as the icon-less weather APK in the
        // first test shows.
        new File(folder, ".images").mkdirs();
        // stubs.dir names the folder of test fixtures; the copied PNG only has to be an image the
        // row can load.
        java.nio.file.Files.copy(new File(System.getProperty("stubs.dir"), "promo-icon.png").toPath(),
                new File(folder, ".images/org.sample.notes.2.1(Notes).png").toPath());
    }

    private void open() {
        archive = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        rows = archive.findViewById(R.id.rv_mycreation);
        // Lets work the activity posted to the main looper during setup run before any row is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View row(int id) {
        // Child 0 is the Notes row whenever the list is filled, since each test here lists that
        // one APK.
        return rows.getChildAt(0).findViewById(id);
    }

    /**
     * Opens the confirmation from the row's delete control, checks its title, presses the given
     * button and lets the resulting work run.
     */
    private void delete(int button) {
        row(R.id.ll_delete).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Confirm Delete...", shadowOf(dialog).getTitle().toString());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The FileProvider content address of the archived APK under external storage. Both the
     * install and the share intent must carry it.
     */
    private static final Uri ADDRESS = Uri.parse("content://photo.video.app.backup.restore.editor.mixer.provider/external_files/App_Backup_Restore/" + APK);

    @Test
    public void listsEachArchivedApkWithItsIconAndInstallsIt() throws Exception {
        new File(folder, "org.sample.weather.5.0.apk").createNewFile();
        open();
        assertEquals(folder.getPath(), ((TextView) archive.findViewById(R.id.appAllTitle)).getText().toString());
        // The folder holds .images, the Notes APK and the icon-less weather APK, so a count of 1
        // shows that only Notes is listed.
        assertEquals("the .images folder and an APK without icon give no row", 1, rows.getAdapter().getItemCount());
        assertEquals("Notes.apk", ((TextView) row(R.id.iv_creationimage)).getText().toString());
        // The icon loads off the main thread, so this polls up to 50 times at 20 ms, about one
        // second, idling the looper between tries.
        for (int i = 0; i < 50 && ((ImageView) row(R.id.image1)).getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("Glide shows the saved icon", ((ImageView) row(R.id.image1)).getDrawable());
        // Tapping the row's title must launch the package installer on the archived APK's content
        // address.
        row(R.id.iv_creationimage).performClick();
        Intent install = shadowOf(archive).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(ADDRESS, install.getData());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void sharesTheApkThroughAChooser() {
        open();
        row(R.id.ll_share).performClick();
        Intent chooser = shadowOf(archive).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Application using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(ADDRESS, send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void deleteAsksFirstAndNoKeepsTheApk() {
        open();
        // No must leave both the file and the row. The same row is then deleted with Yes.
        delete(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(new File(folder, APK).exists());
        assertEquals(1, rows.getAdapter().getItemCount());
        delete(DialogInterface.BUTTON_POSITIVE);
        assertFalse(new File(folder, APK).exists());
        assertEquals(0, rows.getAdapter().getItemCount());
        // Removing the only row empties the list, and the screen reports that with this toast.
        assertEquals("No Image Found..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deletingAnApkAlreadyGoneStillRemovesItsRow() {
        open();
        // The file is removed after the list was built. Yes must still drop the row.
        new File(folder, APK).delete();
        delete(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void noFolderSaysSo() {
        // Only .images is moved away, and the APK stays. Yet the screen reports that no archive
        // was found and sets no adapter at all.
        new File(folder, ".images").renameTo(new File(folder.getParentFile(), "elsewhere"));
        open();
        assertEquals("No Archive File Found.", ShadowToast.getTextOfLatestToast());
        assertNull(rows.getAdapter());
    }
}
