/*
 * Robolectric tests of the home screen and the privacy policy screen. Before each test the local
 * promo server is started and AsyncTasks are routed into a paused executor, so no background fetch
 * runs until a test calls fetch. Navigation is checked through the next intent the activity
 * started, which started() reads. The tests cover toolbar buttons, the rate link and its web
 * fallback, the promoted apps grid and its store dialog, and offline behaviour.
 */
package photo.video.app.backup.restore.editor.mixer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import photo.video.app.backup.restore.editor.mixer.activity.Activity_Policy;
import photo.video.app.backup.restore.editor.mixer.activity.AppBackupActivity;
import photo.video.app.backup.restore.editor.mixer.activity.ExitActivity;
import photo.video.app.backup.restore.editor.mixer.activity.MainActivity;
import photo.video.app.backup.restore.editor.mixer.activity.MyCreationActivity;
import photo.video.app.backup.restore.editor.mixer.activity.SettingActivity;

@RunWith(AppTestRunner.class)
public class HomeTest {
    /**
     * Package name of the app under test, used to build the expected store links for the rate
     * action.
     */
    static final String OWN = "photo.video.app.backup.restore.editor.mixer";
    /**
     * Queues every AsyncTask submitted through Robolectric's shadow. Queued tasks run only when
     * runAll is called, so each test chooses when the screen's fetch happens.
     */
    private final PausedExecutorService tasks = new PausedExecutorService();

    @Before
    public void serve() throws Exception {
        // start() returns at once after the first call in the JVM, so calling it before every test
        // is cheap.
        promo.PromoServer.start();
        ShadowPausedAsyncTask.overrideExecutor(tasks);
    }

    /**
     * A null active network makes the app's connectivity check report no connection before the
     * activity is built.
     */
    static void offline() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Runs the screen's background fetch and delivers its result. */
    static void fetch(PausedExecutorService tasks) {
        // Order matters: runAll does the background work, but the result is posted to the main
        // looper and only arrives once the looper is idled.
        tasks.runAll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Pops the oldest started intent, so consecutive calls see consecutive launches. It gives the
     * class name for explicit intents and the data URI for store links, and it throws if nothing
     * was started.
     */
    static String started(android.app.Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next.getComponent() != null ? next.getComponent().getClassName() : next.getDataString();
    }

    /**
     * Sorted by name so the assertion does not depend on the order in which the server lists the
     * apps.
     */
    static List<String> names(GridView grid) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getCount(); i++) {
            names.add(((AppState) grid.getItemAtPosition(i)).getAppName());
        }
        names.sort(null);
        return names;
    }

    /**
     * Kept in alphabetical order because names() sorts before comparing.
     */
    static final List<String> PROMOTED = java.util.Arrays.asList("Photo Frames", "Puzzle Time", "Voice Notes");

    /**
     * setup() creates, starts and resumes the activity. The queued fetch is then run and
     * delivered, so the grid is filled.
     */
    private MainActivity home() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        fetch(tasks);
        return home;
    }

    @Test
    public void toolbarButtonsMenuAndBack() {
        MainActivity home = home();
        assertEquals("App Backup & Restore", ((TextView) home.findViewById(R.id.toolbar_title)).getText().toString());
        home.findViewById(R.id.btn1).performClick();
        assertEquals(AppBackupActivity.class.getName(), started(home));
        home.findViewById(R.id.btn2).performClick();
        assertEquals(MyCreationActivity.class.getName(), started(home));
        home.findViewById(R.id.btn3).performClick();
        assertEquals(SettingActivity.class.getName(), started(home));
        Toolbar toolbar = home.findViewById(R.id.main_toolbar_actionbar);
        // Fires the menu item directly, as a tap on it would.
        toolbar.getMenu().performIdentifierAction(R.id.menu_rate, 0);
        assertEquals("market://details?id=" + OWN, started(home));
        // Back starts the exit screen and finishes home.
        home.onBackPressed();
        assertEquals(ExitActivity.class.getName(), started(home));
        assertTrue(home.isFinishing());
    }

    @Test
    public void rateFallsBackToTheWebStoreWithoutAMarketApp() {
        MainActivity home = home();
        String web = "http://play.google.com/store/apps/details?id=" + OWN;
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.sample.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ((Toolbar) home.findViewById(R.id.main_toolbar_actionbar)).getMenu().performIdentifierAction(R.id.menu_rate, 0);
        assertEquals(web, started(home));
    }

    @Test
    public void promotedAppsLeaveOutTheAppItselfAndOpenTheStore() {
        MainActivity home = home();
        GridView grid = home.findViewById(R.id.bottom_gridview);
        assertEquals(PROMOTED, names(grid));
        AppState first = (AppState) grid.getItemAtPosition(0);
        grid.performItemClick(grid, 0, 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to open " + first.getAppName() + " in Google Play Store?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog's button click is delivered through a main-thread message, so the looper is
        // idled before the launch is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=" + first.getPkgName(), started(home));
        // The ad text opens the privacy policy screen.
        home.findViewById(R.id.ad_txt).performClick();
        assertEquals(Activity_Policy.class.getName(), started(home));
    }

    @Test
    public void offlineHidesThePromotedApps() {
        offline();
        MainActivity home = home();
        // Offline, the link area is hidden and no grid is ever added to the layout.
        assertEquals(View.GONE, home.findViewById(R.id.link_layout).getVisibility());
        assertNull(home.findViewById(R.id.bottom_gridview));
    }

    @Test
    public void anAnswerWithoutDataOrNoServerLeavesTheScreenAsItWas() throws Exception {
        // One address answers with an image instead of an app list, and the other is a local port
        // where the promo server does not listen.
        for (String address : new String[] {"http://www.promo-placeholder.in/icon.png", "http://127.0.0.1:9/none"}) {
            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Replaced after setup but before fetch runs the queued task.
            ReflectionHelpers.setField(home, "appListUrl", address);
            fetch(tasks);
            // In both cases the link area stays visible and no grid appears, as before the fetch.
            assertEquals(View.VISIBLE, home.findViewById(R.id.link_layout).getVisibility());
            assertNull(home.findViewById(R.id.bottom_gridview));
        }
    }

    @Test
    public void privacyPageLoadsOnlineAndLeavesOnBack() {
        Activity_Policy policy = Robolectric.buildActivity(Activity_Policy.class).setup().get();
        WebView page = policy.findViewById(R.id.webView);
        // Online, the page loads the fixed policy URL.
        assertEquals("https://www.promo-placeholder.in/zone/privacy/policy.html", shadowOf(page).getLastLoadedUrl());
        policy.onBackPressed();
        assertTrue(policy.isFinishing());
    }

    @Test
    public void privacyPageOfflineAsksForAConnection() {
        offline();
        Activity_Policy policy = Robolectric.buildActivity(Activity_Policy.class).setup().get();
        // Offline, a toast is shown and the WebView never loads anything.
        assertEquals("Please Check Your Internet Connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf((WebView) policy.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
