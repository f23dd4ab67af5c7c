/*
 * Drives one full start of the app under Robolectric. The promo server and the device setup come
 * up first. The splash screen's permission request is then granted and answered, and the clock is
 * advanced so the splash can start the next screen. The home screen is polled until its
 * promoted-apps grid fills. Its title, the three button descriptions and the grid entries are
 * printed, and the drawn window is written as a PNG.
 */
package photo.video.app.backup.restore.editor.mixer;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import photo.video.app.backup.restore.editor.mixer.activity.MainActivity;
import photo.video.app.backup.restore.editor.mixer.activity.SplashActivity;

/**
 * The app's start, with the host's part done as a phone would: run it with
 * mvn -q test -Dtest=AppStart. It prints what the home screen shows and saves it to
 * target/home.png.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        // Started before any activity is built, so the home grid's fetch has a server to reach.
        promo.PromoServer.start();
        Device.setUp();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        // Granting alone leaves the activity unanswered, so this also delivers the result
        // callback. Each entry of the zero-filled array is PackageManager.PERMISSION_GRANTED,
        // which is 0.
        Device.answer(splash, asked, new int[asked.length]);
        // Four seconds of main-looper time lets any delayed work the splash posted within that
        // span run, so a next activity gets started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        GridView grid = null;
        // Polls at most 200 times at 50 ms, about ten seconds, because the grid fills from a
        // background fetch.
        for (int i = 0; i < 200 && (grid == null || grid.getCount() == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            grid = home.findViewById(R.id.bottom_gridview);
        }
        System.out.println("Title: " + ((TextView) home.findViewById(R.id.toolbar_title)).getText());
        for (int id : new int[] {R.id.btn1, R.id.btn2, R.id.btn3}) {
            System.out.println("Button: " + home.findViewById(id).getContentDescription());
        }
        // If the wait ran out, the grid may still be null or empty, and then nothing is printed.
        for (int i = 0; grid != null && i < grid.getCount(); i++) {
            System.out.println("Promoted: " + ((AppState) grid.getItemAtPosition(i)).getAppName());
        }
        // Another twenty passes of 50 ms, about one second, let work posted after the grid filled
        // finish before the window is drawn.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View screen = home.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new android.graphics.Canvas(picture));
        // The path is relative, so the file lands under target in the working directory the test
        // runs from.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
