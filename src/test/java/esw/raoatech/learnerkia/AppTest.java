package esw.raoatech.learnerkia;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import esw.raoatech.learnerkia.Database.LearnerkiaDatabase;
import io.paperdb.Paper;
import stubserver.Server;

/** Base of the app's tests: the server stand-in runs fresh, and Paper and the offline table start empty. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected Server server;

    @Before
    public void freshApp() throws InterruptedException {
        server = Server.start(8089);
        server.reset();
        Paper.book().destroy();
        Thread nuke = new Thread(() ->
                LearnerkiaDatabase.getInstance(RuntimeEnvironment.getApplication()).offlineFileDao().nukeTable());
        nuke.start();
        nuke.join();
    }

    /** Runs the main looper, where the app's network callbacks arrive, until the condition holds (10 s at most). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("condition not met within 10 s");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
