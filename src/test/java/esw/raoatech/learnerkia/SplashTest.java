/*
 * Checks how the launch screen routes the user. With no stored session it waits about two seconds
 * and then opens the welcome screen; with a stored learner type and id it opens the dashboard at
 * once. Both tests rely on AppTest emptying Paper first.
 */
package esw.raoatech.learnerkia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import android.os.Looper;

import esw.raoatech.learnerkia.Auth.WelcomeUser;
import esw.raoatech.learnerkia.Learners.LearnerDashboard;
import io.paperdb.Paper;

public class SplashTest extends AppTest {

    @Test
    public void newUserWaitsTwoSecondsThenWelcome() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // After 1.9 s nothing may have started yet, so the delay is longer than 1900 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Another 200 ms (2.1 s in all) must start the welcome screen, which puts the delay
        // between 1.9 and 2.1 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(WelcomeUser.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void storedLearnerGoesStraightToDashboard() {
        Paper.book().write("UserType", "learner");
        Paper.book().write("UserId", 1);
        // No looper time is advanced here, so the dashboard intent has to be sent during setup
        // itself.
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertEquals(LearnerDashboard.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
