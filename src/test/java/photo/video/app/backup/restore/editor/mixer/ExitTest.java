/*
 * Tests the exit screen against the local promo server, with AsyncTask work parked on a paused
 * executor that HomeTest.fetch drains. The tests check the promoted grid and its store dialog, and
 * that a failed later fetch empties the grid. They also check the offline alert with its No
 * button, and that back ends the process. One test installs its own SecurityManager, and after
 * each test the saved one is put back.
 */
package photo.video.app.backup.restore.editor.mixer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.GridView;

import java.security.Permission;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.util.ReflectionHelpers;

import photo.video.app.backup.restore.editor.mixer.activity.ExitActivity;
import photo.video.app.backup.restore.editor.mixer.activity.MainActivity;

@RunWith(AppTestRunner.class)
public class ExitTest {
    private final PausedExecutorService tasks = new PausedExecutorService();
    /**
     * Captured when the test instance is built, before any test installs its own manager, so that
     * restore can put it back.
     */
    private final SecurityManager before = System.getSecurityManager();

    @Before
    public void serve() throws Exception {
        promo.PromoServer.start();
        // Set before the activity is built, so its fetch task waits until HomeTest.fetch runs it.
        ShadowPausedAsyncTask.overrideExecutor(tasks);
    }

    @After
    public void restore() {
        // Without this, the exit-blocking manager of backEndsTheProcess would stay in force for
        // later tests in the same JVM.
        System.setSecurityManager(before);
    }

    private ExitActivity exit() {
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        HomeTest.fetch(tasks);
        return exit;
    }

    @Test
    public void onlineShowsThePromotedAppsOverHttpsAndOpensTheStore() {
        ExitActivity exit = exit();
        GridView grid = exit.findViewById(R.id.gvAppList);
        assertEquals(HomeTest.PROMOTED, HomeTest.names(grid));
        AppState last = (AppState) grid.getItemAtPosition(2);
        // Clicks the third entry, position 2, which raises the confirm dialog for that app.
        grid.performItemClick(grid, 2, 2);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to open " + last.getAppName() + " in Google Play Store?", shadowOf(dialog).getMessage().toString());
        // Yes starts a view intent on the app's market address, which Robolectric records as
        // started.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=" + last.getPkgName(), HomeTest.started(exit));
    }

    @Test
    public void aLaterFetchThatFailsShowsNoOldAnswerAsNew() {
        ActivityController<ExitActivity> screen = Robolectric.buildActivity(ExitActivity.class).setup();
        HomeTest.fetch(tasks);
        GridView grid = screen.get().findViewById(R.id.gvAppList);
        assertEquals(HomeTest.PROMOTED.size(), grid.getAdapter().getCount());
        // Resuming queues a new fetch on the paused executor. The field changes before that fetch
        // runs, so it reads port 9 on the local host, where the test expects no server.
        screen.pause().resume();
        ReflectionHelpers.setField(screen.get(), "appsUrl", "http://127.0.0.1:9/none");
        HomeTest.fetch(tasks);
        // The grid must drop the earlier answer instead of showing it again.
        assertEquals(0, grid.getAdapter().getCount());
    }

    @Test
    public void offlineHidesTheBannerAndAlertsAndNoGoesHome() {
        // Applied before the screen is built, so the screen starts offline.
        HomeTest.offline();
        ExitActivity exit = exit();
        assertEquals(View.GONE, exit.findViewById(R.id.google_ad_banner).getVisibility());
        assertEquals("Please Connect Internet !!!!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        exit.findViewById(R.id.btnNo).performClick();
        assertEquals(MainActivity.class.getName(), HomeTest.started(exit));
        assertTrue(exit.isFinishing());
    }

    @Test
    public void backEndsTheProcess() {
        ExitActivity exit = exit();
        // A real System.exit would end the test JVM. This manager turns the call into a
        // SecurityException carrying the status, and allows every other permission check.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            exit.onBackPressed();
            fail("no exit");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        }
        // Back must both kill the app's process and call exit with status 0.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
