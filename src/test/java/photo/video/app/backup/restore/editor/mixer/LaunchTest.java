/*
 * Robolectric tests of the splash screen's storage permission flow. Launching the activity in
 * @Before must request write and read storage. Robolectric records that request as a started
 * intent, which the check also consumes. Each test then feeds a permission result and advances the
 * main looper so delayed steps run. The tests check whether the screen moves on to home, shows a
 * rationale dialog, shows a toast, or does nothing.
 */
package photo.video.app.backup.restore.editor.mixer;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import photo.video.app.backup.restore.editor.mixer.activity.MainActivity;
import photo.video.app.backup.restore.editor.mixer.activity.SplashActivity;

@RunWith(AppTestRunner.class)
public class LaunchTest {
    /**
     * Order matters: assertArrayEquals compares position by position with the permissions the
     * activity requested.
     */
    private static final String[] STORAGE = {WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE};
    /**
     * PERMISSION_DENIED is -1, and 0, used in the tests, is PERMISSION_GRANTED.
     */
    private static final int DENIED = PackageManager.PERMISSION_DENIED;
    private SplashActivity splash;

    @Before
    public void launch() {
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertArrayEquals(STORAGE, shadowOf(splash).getLastRequestedPermission().requestedPermissions);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(splash).getNextStartedActivity().getAction());
    }

    private void answer(int... results) {
        // An empty result also sends an empty permission array, so both arrays stay the same
        // length.
        Device.answer(splash, results.length == 0 ? new String[0] : STORAGE, results);
        // Advances the main looper four seconds so any posted or delayed step of the splash screen
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    }

    @Test
    public void grantedStorageMovesOnToHomeWhenTheAdFails() {
        // The grant is also recorded in the application, so later permission checks agree with the
        // result delivered below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        // The stub InterstitialAd posts onAdFailedToLoad to the main looper, so the ad always
        // fails and the screen moves on to home.
        answer(0, 0);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Ten more seconds let any remaining delayed step run, to show that home is not started a
        // second time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull("home is started once", shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void refusalWithRationaleAsksAgainOnOkAndClosesOnCancel() {
        // Rationale is enabled only for the write permission, and that is enough to bring up the
        // dialog.
        shadowOf(splash.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE, true);
        answer(DENIED, DENIED);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Storage Permission required for this app", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // OK asks for the permissions again, shown as a new permission request intent, and the
        // splash screen stays open.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(splash).getNextStartedActivity().getAction());
        assertFalse(splash.isFinishing());
        answer(DENIED, DENIED);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void refusalForGoodPointsToSettings() {
        // Write granted and read denied with no rationale: only the settings toast appears, with
        // no dialog and no launch.
        answer(0, DENIED);
        assertEquals("Go to settings and enable permissions", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void emptyPermissionResultDoesNothing() {
        // A result with no permissions at all triggers nothing.
        answer();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }
}
