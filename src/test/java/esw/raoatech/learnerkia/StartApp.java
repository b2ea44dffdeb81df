/*
 * Starts the app the way a launcher would. It resolves the package's launch intent, builds that
 * activity, and runs the main looper for 3 s so the splash can hand over, then builds the screen
 * it started. It prints that screen's class and every visible non-empty text, and renders its
 * window into a PNG. The local Server on port 8089 answers any network calls the screen makes.
 */
package esw.raoatech.learnerkia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import android.os.Looper;

import stubserver.Server;

/**
 * The README's start command: starts the app from its manifest's launcher intent in Robolectric, with the server
 * stand-in on this machine, lets it run to the screen that follows, prints that screen's name and texts, and saves
 * a picture of it as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // This is the same port the AppTest-based tests serve on; no reset is done here, unlike in
        // AppTest.
        Server.start(8089);
        android.content.Context context = RuntimeEnvironment.getApplication();
        // The launcher intent comes from the manifest, so this follows whatever activity is
        // declared as the launcher rather than a fixed class.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup() drives create, start and resume and makes the window visible, so the splash
        // schedules its delayed hand-over.
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Three seconds covers the splash delay that SplashTest pins between 1.9 and 2.1 s; the
        // started intent is only recorded, not launched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Robolectric records started intents without opening them, so the next screen is built by
        // hand from that intent, which keeps its extras.
        Activity screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // One more second lets work posted to the main thread, including network callbacks, run
        // before the screen is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("Screen: " + screen.getClass().getName());
        printTexts(screen.getWindow().getDecorView());
        View root = screen.getWindow().getDecorView();
        // The decor view's laid-out size sets the bitmap size; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Native graphics mode, set on the class, is what makes draw() produce real pixels.
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and the target folder must
        // already exist or opening the stream fails.
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }

    /**
     * Depth-first walk that prints each visible TextView's non-empty text in layout order. Buttons
     * and EditTexts are TextViews too, so they print as well. A view that is not VISIBLE cuts off
     * its whole subtree.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
