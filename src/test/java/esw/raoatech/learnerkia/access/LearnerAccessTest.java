/*
 * Drives the learner's access screens through their real activities against the local server:
 * welcome, sign-up checks, sign-in and its stored session, password recovery, interest picking and
 * logout. Each test reaches its screen by clicking onward from the splash. Robolectric only
 * records started intents, so open builds each next activity from its intent. Replies arrive on
 * the main looper, which helpers such as click and infoDialog idle until the expected intent or
 * dialog appears. AppTest resets the server, Paper and the offline table before each test.
 */
package esw.raoatech.learnerkia.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.pedant.SweetAlert.SweetAlertDialog;
import esw.raoatech.learnerkia.AppTest;
import esw.raoatech.learnerkia.Auth.PasswordRecovery;
import esw.raoatech.learnerkia.Auth.SignIn;
import esw.raoatech.learnerkia.Auth.WelcomeUser;
import esw.raoatech.learnerkia.Database.LearnerkiaDatabase;
import esw.raoatech.learnerkia.Database.OfflineFileDao;
import esw.raoatech.learnerkia.Learners.LearnerDashboard;
import esw.raoatech.learnerkia.Learners.LearnerInterest;
import esw.raoatech.learnerkia.Learners.LearnerProgramDetails;
import esw.raoatech.learnerkia.Learners.LearnerSignUp;
import esw.raoatech.learnerkia.Organizations.OrgSignUp;
import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.Splash;
import esw.raoatech.learnerkia.helpers.ReferralHelper;
import esw.raoatech.learnerkia.model.OfflineFile;
import esw.raoatech.learnerkia.model.User;
import io.paperdb.Paper;

/** Learner access: welcome, sign-up, sign-in, password recovery, interests, return and logout. */
public class LearnerAccessTest extends AppTest {

    /**
     * The password passes all four sign-up tips (length, uppercase, lowercase, special); tests
     * change one character to break a rule.
     */
    private static final String EMAIL = "ada@example.com", PASSWORD = "Abcdefg!";
    /**
     * Both flags together mean the flow's earlier screens are cleared from the task; tests mask an
     * intent's flags with this value and compare.
     */
    private static final int CLEAR = Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK;

    @Test
    public void welcomeOpensBothSignUpsAndSignIn() {
        WelcomeUser welcome = welcome();
        // click consumes the recorded intent, so each later click on the same welcome screen
        // returns its own target.
        assertEquals(LearnerSignUp.class.getName(), name(click(welcome, R.id.getStartedLearner)));
        assertEquals(OrgSignUp.class.getName(), name(click(welcome, R.id.getStartedOrganization)));
        TextView org = welcome.findViewById(R.id.getStartedOrganization);
        // The organization button's text colour must differ from its fill, or its label would not
        // stand out.
        assertNotEquals(org.getCurrentTextColor(), fill(org));
        assertEquals(SignIn.class.getName(), name(click(welcome, R.id.login)));
    }

    @Test
    public void signUpRegistersAndProceedsToFilledSignIn() {
        LearnerSignUp signUp = submitSignUp();
        Dialog success = ShadowDialog.getLatestDialog();
        assertEquals("Registration successful. Please sign in to continue.", text(success, R.id.content_text));
        assertEquals("Proceed", text(success, R.id.confirm_button));
        // Confirming the success dialog starts sign-in, which must then show the email and
        // password just registered.
        success.findViewById(R.id.confirm_button).performClick();
        SignIn signIn = open(shadowOf(signUp).getNextStartedActivity());
        assertEquals(EMAIL, text(signIn, R.id.userEmail));
        assertEquals(PASSWORD, text(signIn, R.id.userPassword));
    }

    @Test
    public void signUpRecoloursTipsAndStopsAtFirstBadField() {
        LearnerSignUp s = fillSignUp("", "", "", "abc", false);
        int red = ContextCompat.getColor(s, R.color.errorColor), green = ContextCompat.getColor(s, R.color.darkGreenBtn);
        // With "abc", only the lowercase tip passes, giving red, red, green, red for length,
        // uppercase, lowercase and special.
        assertEquals(List.of(red, red, green, red), tipColours(s));
        set(s, R.id.userPassword, "Abcdefg!");
        // Typing "Abcdefg!" turns all four tips green without pressing register.
        assertEquals(List.of(green, green, green, green), tipColours(s));
        set(s, R.id.userPassword, "abcdefg!");
        // Register checks first name, last name, email and password in that order, stopping at the
        // first bad one; the following field must stay clear.
        assertEquals("required", errorOnRegister(s, R.id.firstName, R.id.lastName));
        set(s, R.id.firstName, "Ada");
        assertEquals("required", errorOnRegister(s, R.id.lastName, R.id.userEmail));
        set(s, R.id.lastName, "Lovelace");
        assertEquals("required", errorOnRegister(s, R.id.userEmail, R.id.userPassword));
        set(s, R.id.userEmail, "ada@example");
        // "ada@example" has no dot after the @ and is flagged invalid; the password is still not
        // checked because checking stopped at email.
        assertEquals("invalid", errorOnRegister(s, R.id.userEmail, R.id.userPassword));
        set(s, R.id.userEmail, EMAIL);
        // With a good email, the all-lowercase "abcdefg!" is now the first bad field, and the
        // email, checked before it, shows no error.
        assertEquals("invalid", errorOnRegister(s, R.id.userPassword, R.id.userEmail));
        set(s, R.id.userPassword, PASSWORD);
        // Every field is now valid but the policy box is unticked, so register stops with the
        // terms notice.
        s.findViewById(R.id.registerBtn).performClick();
        assertEquals("Notice: Please, users have to read and agree to all our Terms of User and Privacy Policy"
                + " before registration.", infoDialog());
    }

    @Test
    public void takenEmailShowsServerError() {
        submitSignUp();
        // Registering again with the same email, under another last name, brings the server's
        // duplicate-email error into the info dialog.
        fillSignUp("Ada", "Byron", EMAIL, PASSWORD, true).findViewById(R.id.registerBtn).performClick();
        assertEquals("Error: The email has already been taken.", infoDialog());
    }

    @Test
    public void signInStoresSessionAndOpensInterests() {
        Intent next = signUpAndSignIn();
        assertEquals(LearnerInterest.class.getName(), name(next));
        // Masking with CLEAR and comparing checks that both clear-task and new-task are set; other
        // flags may also be present.
        assertEquals(CLEAR, next.getFlags() & CLEAR);
        assertNotNull(Paper.book().read("CurrentApiToken"));
        assertEquals("learner", Paper.book().read("UserType"));
        assertEquals(EMAIL, Paper.book().read("UserEmail"));
        // The id is 1 because the server is reset before each test and Ada is the first learner
        // registered.
        assertEquals(1, (int) Paper.book().read("UserId"));
        assertEquals("Ada", ((User) Paper.book().read("CurrentUserData")).getFirstname());
    }

    @Test
    public void signInFlagsEmptyFieldsRefusesWrongPasswordAndSendsLearnerWithInterestsToDashboard() {
        // Ada has already chosen an interest; Paper is then emptied so she signs in again from
        // welcome as a returning user.
        chooseFirstInterest(signUpAndSignIn());
        Paper.book().destroy();
        SignIn s = open(click(welcome(), R.id.login));
        // An empty email is flagged first; the password is only checked once an email is filled
        // in.
        s.findViewById(R.id.loginBtn).performClick();
        assertEquals("required", error(s, R.id.userEmail));
        set(s, R.id.userEmail, EMAIL);
        s.findViewById(R.id.loginBtn).performClick();
        assertEquals("required", error(s, R.id.userPassword));
        set(s, R.id.userPassword, "Abcdefg?");
        s.findViewById(R.id.loginBtn).performClick();
        // The dialog title is Error and the server's text itself begins with "Error:"; a refused
        // login stores no token.
        assertEquals("Error: Error: Invalid email or password.", infoDialog());
        assertNull(Paper.book().read("CurrentApiToken"));
        set(s, R.id.userPassword, PASSWORD);
        Intent next = login(s);
        // This learner already saved an interest, so sign-in skips the interest screen that a new
        // learner gets and goes to the dashboard.
        assertEquals(LearnerDashboard.class.getName(), name(next));
        assertEquals(CLEAR, next.getFlags() & CLEAR);
    }

    @Test
    public void signInRegisterLinkAndPasswordEye() {
        SignIn s = open(click(welcome(), R.id.login));
        assertEquals(LearnerSignUp.class.getName(), name(click(s, R.id.registerLink)));
        EditText password = s.findViewById(R.id.userPassword);
        // The eye toggles masking: the first click removes the transformation so the text shows
        // plainly, and the second restores the password mask.
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        s.findViewById(R.id.passwordVisibility).performClick();
        assertNull(password.getTransformationMethod());
        s.findViewById(R.id.passwordVisibility).performClick();
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void passwordRecoverySendsTypedEmailAndShowsAnswer() {
        // Ada is registered first so the server knows the email and answers with the reset-link
        // message.
        submitSignUp();
        PasswordRecovery r = open(click(open(click(welcome(), R.id.login)), R.id.forgotPassword));
        set(r, R.id.userEmail, EMAIL);
        r.findViewById(R.id.recoverBtn).performClick();
        assertEquals("Success: A password reset link has been sent to " + EMAIL + ".", infoDialog());
    }

    @Test
    public void passwordRecoveryFlagsEmptyEmailAndShowsServerError() {
        PasswordRecovery r = open(click(open(click(welcome(), R.id.login)), R.id.forgotPassword));
        r.findViewById(R.id.recoverBtn).performClick();
        assertEquals("required", error(r, R.id.userEmail));
        set(r, R.id.userEmail, "nobody@example.com");
        r.findViewById(R.id.recoverBtn).performClick();
        // An unknown email brings the server's error, again under an Error title with its own
        // Error prefix.
        assertEquals("Error: Error: We can't find a user with that email address.", infoDialog());
    }

    @Test
    public void interestsLoadToggleSaveAndOpenDashboard() {
        LearnerInterest screen = open(signUpAndSignIn());
        RecyclerView list = screen.findViewById(R.id.interestRecycler);
        // Rows appear only after the network reply, so this waits until the adapter holds twelve
        // interests.
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        TextView first = (TextView) list.getChildAt(0), second = (TextView) list.getChildAt(1);
        assertEquals("Data Analysis", first.getText().toString());
        int white = ContextCompat.getColor(screen, R.color.white);
        // The first row is tapped once; the second is tapped twice, selecting then deselecting it,
        // so only the first should remain chosen.
        first.performClick();
        second.performClick();
        second.performClick();
        list.getAdapter().notifyDataSetChanged(); // rebinds every row, as scrolling does
        shadowOf(Looper.getMainLooper()).idle();
        // Rows are looked up again after rebinding, so the check covers selection state the
        // adapter keeps, not the old views.
        first = (TextView) list.getChildAt(0);
        second = (TextView) list.getChildAt(1);
        // A selected row shows white text on a non-white fill, and an unselected row's text is not
        // white.
        assertEquals(white, first.getCurrentTextColor());
        assertNotEquals(white, fill(first));
        assertTrue(second.getCurrentTextColor() != white);
        Intent next = click(screen, R.id.nextBtn);
        assertEquals(LearnerDashboard.class.getName(), name(next));
        assertEquals(CLEAR, next.getFlags() & CLEAR);
        // Saving also updates the stored user, whose interests are now exactly the one chosen
        // name.
        assertEquals(List.of("Data Analysis"), ((User) Paper.book().read("CurrentUserData")).getInterest());
    }

    /** Each page request observes its answer for the screen's life, so the screen's lifecycle counts the requests. */
    @Test
    public void interestsScrolledToTheEndAskForNoPageBeyondTheTotal() {
        LearnerInterest screen = open(signUpAndSignIn());
        RecyclerView list = screen.findViewById(R.id.interestRecycler);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        // Running the looper 100 ms first makes sure any request set off by the first load is
        // already counted in the baseline.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        int requests = ((LifecycleRegistry) screen.getLifecycle()).getObserverCount();
        // Ten scrolls of 20 pixels, 200 pixels in all, each followed by 100 ms for any page
        // request to be made.
        for (int i = 0; i < 10; i++) {
            list.scrollBy(0, 20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // The first row's top above zero confirms the list really scrolled, so any end-of-list
        // paging had its chance to fire.
        assertTrue(list.getChildAt(0).getTop() < 0);
        // An unchanged observer count means scrolling made no further page request beyond the
        // total the server reported.
        assertEquals(requests, ((LifecycleRegistry) screen.getLifecycle()).getObserverCount());
    }

    @Test
    public void interestsWithStoredReferralOpenProgramDetails() {
        Intent toInterests = signUpAndSignIn();
        // A referral stored in Paper makes Next on the interest screen open that program's details
        // instead of the dashboard.
        Paper.book().write("ReferralData", new ReferralHelper("intro-to-data-analysis"));
        assertEquals(LearnerProgramDetails.class.getName(), name(chooseFirstInterest(toInterests)));
    }

    @Test
    public void logoutClearsPaperAndOfflineTableThenOpensWelcome() throws InterruptedException {
        Intent toDashboard = chooseFirstInterest(signUpAndSignIn());
        OfflineFileDao dao = LearnerkiaDatabase.getInstance(RuntimeEnvironment.getApplication()).offlineFileDao();
        // One offline file is inserted on a worker thread, which is joined so the row exists
        // before logout has to remove it.
        Thread save = new Thread(() -> dao.insert(new OfflineFile("p", "m", "n", "/x", "t", "pdf", "u")));
        save.start();
        save.join();
        LearnerDashboard dashboard = open(toDashboard);
        // Waiting until the dashboard has stored the exchange rate keeps that write from landing
        // in Paper after logout empties it.
        waitFor(() -> Paper.book().read("CurrentExchangeRate") != null);
        dashboard.findViewById(R.id.openMenu).performClick();
        Intent next = click(dashboard, R.id.logoutMenu);
        assertEquals(WelcomeUser.class.getName(), name(next));
        assertEquals(CLEAR, next.getFlags() & CLEAR);
        // Logout must leave no key at all in Paper, including the exchange rate written above.
        assertTrue(Paper.book().getAllKeys().isEmpty());
        AtomicInteger rows = new AtomicInteger(-1);
        // The table is polled until it is empty; each check counts rows on a fresh thread and
        // joins it, and -1 means not yet counted.
        waitFor(() -> {
            Thread count = new Thread(() -> rows.set(dao.getOfflineFiles().size()));
            count.start();
            try {
                count.join();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            return rows.get() == 0;
        });
        // Opening the welcome intent must show the learner get-started button, which confirms the
        // welcome layout loaded.
        assertNotNull(open(next).findViewById(R.id.getStartedLearner));
    }

    @Test
    public void aReplyWithoutBodyLeavesTheInterestsEmpty() throws Exception {
        // A server now answers 204 with no body under /api/interest and 404 on every other path.
        HttpServer http = replying(204, null, "/api/interest");
        try {
            // The screen is opened directly, without signing in, since only the interest request
            // matters here.
            LearnerInterest screen = Robolectric.buildActivity(LearnerInterest.class).setup().get();
            // Waits until the client has no running calls and the main looper is idle, so the
            // callback for the empty reply has run.
            answered();
            assertEquals(0, ((RecyclerView) screen.findViewById(R.id.interestRecycler)).getAdapter().getItemCount());
        } finally {
            // Stopping this server frees port 8089; the next test's setup starts the regular
            // server there again.
            http.stop(0);
        }
    }

    // ---- helpers: each runs the app's own screens ----

    private WelcomeUser welcome() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Two seconds of looper time let the splash start the welcome screen, which open then
        // builds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return open(shadowOf(splash).getNextStartedActivity());
    }

    /**
     * Opens learner sign-up from welcome and types every field; the policy box is set either way,
     * so tests can leave it unticked.
     */
    private LearnerSignUp fillSignUp(String first, String last, String email, String password, boolean policy) {
        LearnerSignUp s = open(click(welcome(), R.id.getStartedLearner));
        set(s, R.id.firstName, first);
        set(s, R.id.lastName, last);
        set(s, R.id.userEmail, email);
        set(s, R.id.userPassword, password);
        ((CheckBox) s.findViewById(R.id.policyCheck)).setChecked(policy);
        return s;
    }

    /** Registers Ada through the sign-up screen and waits for the success dialog. */
    private LearnerSignUp submitSignUp() {
        LearnerSignUp s = fillSignUp("Ada", "Lovelace", EMAIL, PASSWORD, true);
        s.findViewById(R.id.registerBtn).performClick();
        // The success message appears as a SweetAlertDialog, so this waits until the latest dialog
        // is one.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        return s;
    }

    /** Signs up, proceeds to the prefilled sign-in and logs in; returns the intent it sends. */
    private Intent signUpAndSignIn() {
        LearnerSignUp s = submitSignUp();
        // Confirming the success dialog starts sign-in, already filled with Ada's email and
        // password.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        return login(open(shadowOf(s).getNextStartedActivity()));
    }

    /**
     * Presses login and waits for the intent sign-in sends once the server has answered.
     */
    private static Intent login(SignIn s) {
        return click(s, R.id.loginBtn);
    }

    /** Picks the first interest on the screen the intent opens, presses Next; returns the intent sent. */
    private static Intent chooseFirstInterest(Intent toInterests) {
        LearnerInterest screen = open(toInterests);
        RecyclerView list = screen.findViewById(R.id.interestRecycler);
        // Rows are laid out only after the network reply, so this waits for at least one.
        waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        return click(screen, R.id.nextBtn);
    }

    /** Clicks the view and returns the next intent the activity starts (waiting for the network). */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // peek leaves the intent in place while polling; get then removes it, so the next click
        // waits for a new intent.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(name(intent)).asSubclass(Activity.class);
            return (T) Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // An unknown class name fails the test as an assertion instead of surfacing a checked
            // exception.
            throw new AssertionError(e);
        }
    }

    private static String name(Intent intent) {
        return intent.getComponent().getClassName();
    }

    private static void set(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static String error(Activity activity, int id) {
        CharSequence error = ((EditText) activity.findViewById(id)).getError();
        // Returns null when the field shows no error, so callers can assertNull on it.
        return error == null ? null : error.toString();
    }

    /** Presses register; returns the error the field shows, after checking the next field shows none. */
    private static String errorOnRegister(LearnerSignUp s, int field, int untouched) {
        ((EditText) s.findViewById(field)).setError(null);
        ((EditText) s.findViewById(untouched)).setError(null);
        // Both errors were cleared just before this press, so any error now shown comes from it
        // and not from an earlier one.
        s.findViewById(R.id.registerBtn).performClick();
        assertNull(error(s, untouched));
        return error(s, field);
    }

    private static List<Integer> tipColours(LearnerSignUp s) {
        // Tip colours in a fixed order: length, uppercase, lowercase, special character.
        return List.of(R.id.characterLength, R.id.uppercase, R.id.lowercase, R.id.specialCharacter).stream()
                .map(id -> ((TextView) s.findViewById(id)).getCurrentTextColor()).toList();
    }

    /** The colour a button-like TextView is filled with, to see its text stands out. */
    private static int fill(TextView view) {
        // getCurrent gives the drawable for the view's present state, which must be a
        // GradientDrawable or the cast fails.
        return ((GradientDrawable) view.getBackground().getCurrent()).getColor().getDefaultColor();
    }

    /** Waits for the next info dialog; returns "title: text" and closes it with its okay button. */
    private static String infoDialog() {
        // A showing dialog with an okay button is the info dialog, unlike the SweetAlert success
        // dialog.
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.okayBtn) != null;
        });
        Dialog d = ShadowDialog.getLatestDialog();
        String shown = text(d, R.id.dialogTitle) + ": " + text(d, R.id.dialogText);
        // Pressing okay closes the dialog, so a later call, which requires isShowing, cannot match
        // this same dialog again.
        d.findViewById(R.id.okayBtn).performClick();
        return shown;
    }
}
