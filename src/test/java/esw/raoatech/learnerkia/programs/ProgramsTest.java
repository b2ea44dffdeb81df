/*
 * Drives the learner's dashboard, search, registered-programs, details, modules and reviews
 * screens under Robolectric against the test's HTTP server. Each test signs in, seeds server state
 * through the REST client (registering learners, funding the wallet, registering programs), then
 * builds activities, clicks their views and checks bindings, started intents, dialogs, toasts and
 * Paper storage. The helpers at the top wrap the common steps: start builds an activity, screen
 * and section fetch a binding, next pops the activity an action started, and shown reads the
 * latest visible dialog. Asynchronous results are awaited with waitFor or by idling the main
 * looper, because network callbacks, fragment transactions and dialogs land there.
 */
package esw.raoatech.learnerkia.programs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import esw.raoatech.learnerkia.Adapters.ProgramAdapter;
import esw.raoatech.learnerkia.Adapters.ProgramListAdapter;
import esw.raoatech.learnerkia.Api.API;
import esw.raoatech.learnerkia.AppTest;
import esw.raoatech.learnerkia.Learners.DashboardFragments.Account;
import esw.raoatech.learnerkia.Learners.DashboardFragments.Bills;
import esw.raoatech.learnerkia.Learners.DashboardFragments.Dashboard;
import esw.raoatech.learnerkia.Learners.DashboardFragments.Documents;
import esw.raoatech.learnerkia.Learners.DashboardFragments.Exams;
import esw.raoatech.learnerkia.Learners.DashboardFragments.Groups;
import esw.raoatech.learnerkia.Learners.DashboardFragments.Programs;
import esw.raoatech.learnerkia.Learners.DashboardFragments.Support;
import esw.raoatech.learnerkia.Learners.LearnerDashboard;
import esw.raoatech.learnerkia.Learners.LearnerEditProfile;
import esw.raoatech.learnerkia.Learners.LearnerProgramDetails;
import esw.raoatech.learnerkia.Learners.LearnerProgramModules;
import esw.raoatech.learnerkia.Learners.LearnerSettings;
import esw.raoatech.learnerkia.Learners.RatingsAndReviews;
import esw.raoatech.learnerkia.Learners.RegisteredPrograms;
import esw.raoatech.learnerkia.Learners.SearchPrograms;
import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.Repositories.ProgramRepository;
import esw.raoatech.learnerkia.Shared.PaymentMethods;
import esw.raoatech.learnerkia.Splash;
import esw.raoatech.learnerkia.databinding.ActivityLearnerDashboardBinding;
import esw.raoatech.learnerkia.databinding.ActivityLearnerProgramDetailsBinding;
import esw.raoatech.learnerkia.databinding.ActivityLearnerProgramModulesBinding;
import esw.raoatech.learnerkia.databinding.ActivityRatingsAndReviewsBinding;
import esw.raoatech.learnerkia.databinding.ActivityRegisteredProgramsBinding;
import esw.raoatech.learnerkia.databinding.ActivitySearchProgramsBinding;
import esw.raoatech.learnerkia.databinding.AddReviewDialogBinding;
import esw.raoatech.learnerkia.databinding.FragmentAccountBinding;
import esw.raoatech.learnerkia.databinding.FragmentDashboardBinding;
import esw.raoatech.learnerkia.databinding.FragmentProgramsBinding;
import esw.raoatech.learnerkia.databinding.FragmentSupportBinding;
import esw.raoatech.learnerkia.databinding.ModuleItemBinding;
import esw.raoatech.learnerkia.databinding.PaystackDialogBinding;
import esw.raoatech.learnerkia.fileviewers.AudioFilePlayer;
import esw.raoatech.learnerkia.fileviewers.DocumentFileViewer;
import esw.raoatech.learnerkia.fileviewers.VideoFilePlayer;
import esw.raoatech.learnerkia.helpers.ReferralHelper;
import esw.raoatech.learnerkia.model.Program;
import esw.raoatech.learnerkia.model.User;
import esw.raoatech.learnerkia.responses.GetProgramsResponse;
import io.paperdb.Paper;
/** The learner dashboard, its sections, and the program screens, run against the server stand-in. */
public class ProgramsTest extends AppTest {


    // ---- helpers ----

    private String register(String email, String firstname) throws Exception {
        // Signs up a second learner with a fixed password and last name, then logs in. It returns
        // only that learner's access token, and the caller builds its own bearer header from it.
        api.registerLearner(email, "password1", "learner", firstname, "Obi").execute();
        return api.loginLearner(email, "password1").execute().body().getAccess_token();
    }

    /** A real sign-in against the stand-in; stores the keys SignIn stores. */
    private User signIn() throws Exception {
        return signIn("ada@example.com", "Ada", "Obi");
    }

    /** Registers programs from the wallet through the API (free ones cost nothing). */
    private void buy(int... ids) throws Exception {
        // Each id is registered with amount 0 by the wallet method and must answer 200. The first
        // id that fails stops the test, so later ids are never sent.
        for (int id : ids) assertEquals(200, api.registerCourse("Bearer " + token, id, 0, "wallet", "").execute().code());
    }

    /**
     * The tests call signIn before this and buy, because both send the token as a bearer header.
     */
    private void fundWallet(String reference, String amount) throws Exception {
        // The reference is marked paid before the funding call. The card purchase test shows the
        // same server refusing verification for a reference it has not been told is paid.
        server.markPaid(reference);
        assertEquals(200, api.fundWallet("Bearer " + token, reference, amount).execute().code());
    }

    /**
     * Runs the main-looper tasks that are due at the current clock time. Click handlers post
     * fragment transactions and dialogs there, and delayed tasks stay queued.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Robolectric draws nothing, so a sliding drawer's frames (computeScroll) are run here as drawing would. */
    private static void settle(View drawer) {
        // The 40 frames of 16 ms advance the looper clock by 640 ms in all. Each computeScroll
        // lets the drawer take its next settle step, as a drawn frame would.
        for (int i = 0; i < 40; i++) {
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    private static <A extends Activity> A start(Class<A> type, Intent intent) {
        // setup() moves the activity through create, start, postCreate, resume and visible, so its
        // views are laid out before the test touches them.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static <B extends ViewDataBinding> B screen(Activity a) {
        // The content frame's first child is the layout root the activity set. findBinding returns
        // the data binding attached to that root, and the generic return type lets each caller
        // assign it to the binding class it expects.
        return DataBindingUtil.findBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static <B extends ViewDataBinding> B section(LearnerDashboard d) {
        // Idles first, so a fragment transaction posted by a menu click has committed and the
        // frame holds the new section before its view is read.
        idle();
        return DataBindingUtil.findBinding(d.getSupportFragmentManager().findFragmentById(R.id.dashboardFrame).getView());
    }

    /**
     * Returns the fragment class currently in the dashboard frame. Tests use it to check which
     * section a click or a back press left showing.
     */
    private static Class<?> sectionType(LearnerDashboard d) {
        return d.getSupportFragmentManager().findFragmentById(R.id.dashboardFrame).getClass();
    }

    private static Intent next(Activity a) {
        // getNextStartedActivity removes the intent it returns, so repeated calls walk through the
        // started activities in order. It yields null once nothing more was started, which tests
        // use to prove a click opened nothing.
        return shadowOf(a).getNextStartedActivity();
    }

    private static String shown(int id) {
        // Returns null when there is no dialog or the latest one is dismissed, so waitFor can poll
        // until the expected text appears.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? ((TextView) dialog.findViewById(id)).getText().toString() : null;
    }

    private static int count(RecyclerView list) {
        // Counts the adapter's items, not laid-out rows. Tests use getChildCount instead where
        // only attached views matter.
        return list.getAdapter().getItemCount();
    }

    /** The dashboard as Splash opens it for a signed-in learner. */
    private LearnerDashboard openDashboard() {
        // Splash is set up first, and the intent it starts is handed to LearnerDashboard, so the
        // dashboard opens with whatever extras Splash sends.
        return start(LearnerDashboard.class, next(Robolectric.buildActivity(Splash.class).setup().get()));
    }

    /** Searches a program by name on the search screen and opens the first result's details. */
    private LearnerProgramDetails openDetails(String name) {
        SearchPrograms search = start(SearchPrograms.class, new Intent(RuntimeEnvironment.getApplication(), SearchPrograms.class));
        ActivitySearchProgramsBinding s = screen(search);
        s.searchText.setText(name);
        s.searchBtn.performClick();
        // Results arrive asynchronously, so the first row is clicked only once the recycler has
        // laid out at least one child.
        waitFor(() -> s.programRecycler.getChildCount() > 0);
        s.programRecycler.getChildAt(0).performClick();
        // The row click's intent carries the program slug, and loaded then blocks until the
        // details have arrived.
        return loaded(start(LearnerProgramDetails.class, next(search)));
    }

    private static LearnerProgramDetails loaded(LearnerProgramDetails details) {
        ActivityLearnerProgramDetailsBinding b = screen(details);
        // isLoaded is a Boolean binding variable that is null before the first load.
        // Boolean.TRUE.equals treats null as not yet loaded instead of throwing on unboxing.
        waitFor(() -> Boolean.TRUE.equals(b.getIsLoaded()));
        return details;
    }

    private static void choosePayment(LearnerProgramDetails details, int button) {
        ActivityLearnerProgramDetailsBinding b = screen(details);
        // The buy click posts a payment-choice dialog, and idle lets it show. The purchase test
        // shows positiveBtn pays from the wallet and negativeBtn opens the card dialog.
        b.buyBtn.performClick();
        idle();
        // The latest dialog here is the payment choice just shown. The second idle lets the chosen
        // path post its own dialog or request.
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        idle();
    }

    // ---- jobs ----

    @Test
    public void dashboardShowsTheLearnerAndSwitchesSections() throws Exception {
        signIn();
        // Funding 30 lets the dashboard's refreshed user data be recognised below by its formatted
        // wallet "30.00".
        fundWallet("ref-1", "30");
        LearnerDashboard d = openDashboard();
        ActivityLearnerDashboardBinding b = screen(d);
        assertEquals("Ada", b.appBar.accountName.getText().toString());
        assertEquals(R.drawable.avatar_placeholder, shadowOf(b.appBar.userAvatar.getDrawable()).getCreatedFromResId());
        // Waits until the dashboard has stored both the exchange rate and the refreshed user in
        // Paper, so no late write lands during the menu checks.
        waitFor(() -> Paper.book().read("CurrentExchangeRate") != null
                && "30.00".equals(((User) Paper.book().read("CurrentUserData")).getWallet()));

        b.appBar.openMenu.performClick();
        settle(b.drawerLayout);
        assertTrue(b.drawerLayout.isDrawerOpen(GravityCompat.START));
        b.sideMenu.closeMenu.performClick();
        settle(b.drawerLayout);
        assertFalse(b.drawerLayout.isDrawerOpen(GravityCompat.START));

        // rows and sections are parallel arrays: clicking the i-th menu row must put the i-th
        // section class in the frame.
        ViewGroup[] rows = {b.sideMenu.dashboardMenu, b.sideMenu.programMenu, b.sideMenu.documentMenu, b.sideMenu.examsMenu,
                b.sideMenu.groupsMenu, b.sideMenu.billsMenu, b.sideMenu.accountMenu, b.sideMenu.supportMenu};
        Class<?>[] sections = {Dashboard.class, Programs.class, Documents.class, Exams.class, Groups.class, Bills.class,
                Account.class, Support.class};
        for (int i = 0; i < rows.length; i++) {
            rows[i].performClick();
            idle();
            assertEquals(sections[i], sectionType(d));
            for (int j = 0; j < rows.length; j++) {
                // Only the clicked row's first child is VISIBLE. The others are INVISIBLE rather
                // than GONE, so a selection change does not resize the rows.
                assertEquals(i == j ? View.VISIBLE : View.INVISIBLE, rows[j].getChildAt(0).getVisibility());
            }
        }

        b.appBar.openMenu.performClick();
        settle(b.drawerLayout);
        // With the drawer open, back only closes the drawer, and the Support section stays in the
        // frame.
        d.onBackPressed();
        settle(b.drawerLayout);
        assertFalse(b.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertEquals(Support.class, sectionType(d));
        // With the drawer closed and another section showing, back returns to the Dashboard
        // section instead of leaving the activity.
        d.onBackPressed();
        idle();
        assertEquals(Dashboard.class, sectionType(d));
        assertFalse(d.isFinishing());

        // A term that is all spaces starts no activity.
        b.appBar.searchText.setText("   ");
        b.appBar.searchBtn.performClick();
        assertNull(next(d));
        // Surrounding spaces are trimmed before the term is sent: " design " arrives as "design"
        // in the SearchParam extra.
        b.appBar.searchText.setText(" design ");
        b.appBar.searchBtn.performClick();
        Intent search = next(d);
        assertEquals(SearchPrograms.class.getName(), search.getComponent().getClassName());
        assertEquals("design", search.getStringExtra("SearchParam"));

        b.appBar.notifications.performClick();
        assertEquals("No new notifications", ShadowToast.getTextOfLatestToast());
        d.onBackPressed();
        assertTrue(d.isFinishing());
    }

    @Test
    public void dashboardSectionPagesTopProgramsAndOpensCardsAndDetails() throws Exception {
        signIn();
        LearnerDashboard d = openDashboard();
        FragmentDashboardBinding f = section(d);
        // The first page holds 10 programs. Scrolling far to the right asks for the next page, and
        // the count rising to 11 means that page added one program.
        waitFor(() -> count(f.topProgramsRecycler) == 10);
        waitFor(() -> f.topProgramsRecycler.getChildCount() > 0);
        // A laid-out row with positive height shows the horizontal list really measured its items.
        assertTrue(f.topProgramsRecycler.getChildAt(0).getHeight() > 0);
        f.topProgramsRecycler.scrollBy(100_000, 0);
        waitFor(() -> count(f.topProgramsRecycler) == 11);

        // On the default 320x470 dp screen the row lies below the fold until the section scrolls to it.
        View last = f.topProgramsRecycler.getChildAt(f.topProgramsRecycler.getChildCount() - 1);
        assertFalse(wholeInWindow(last));
        // requestRectangleOnScreen with immediate set to true makes the scrolling ancestors bring
        // the whole row into view at once, and idle applies any posted layout.
        last.requestRectangleOnScreen(new Rect(0, 0, last.getWidth(), last.getHeight()), true);
        idle();
        assertTrue(wholeInWindow(last));
        // The last row is the eleventh program, whose slug the details intent must carry.
        last.performClick();
        Intent details = next(d);
        assertEquals(LearnerProgramDetails.class.getName(), details.getComponent().getClassName());
        assertEquals("customer-service-skills", details.getStringExtra("ProgramSlug"));

        ((TextView) f.dashViewPager.getChildAt(0).findViewById(R.id.cardButton)).performClick();
        // The first pager card switches the frame to Documents, and the second card, checked
        // below, switches it to Bills.
        idle();
        assertEquals(Documents.class, sectionType(d));
        // Back returns to the Dashboard section with a new fragment view. The binding is therefore
        // fetched again, because the old one belongs to the replaced view.
        d.onBackPressed();
        FragmentDashboardBinding again = section(d);
        ((TextView) again.dashViewPager.getChildAt(1).findViewById(R.id.cardButton)).performClick();
        idle();
        assertEquals(Bills.class, sectionType(d));
    }

    @Test
    public void programsSectionShowsThreeOngoingAndOpensBrowseAndViewAll() throws Exception {
        signIn();
        // Four programs are registered, but the section lists only three as ongoing.
        buy(1, 4, 6, 7);
        LearnerDashboard d = openDashboard();
        ActivityLearnerDashboardBinding b = screen(d);
        b.sideMenu.programMenu.performClick();
        FragmentProgramsBinding p = section(d);
        waitFor(() -> count(p.ongoingRecycler) == 3);
        // The ongoing list starts collapsed. Each click on ongoingCard toggles it, as the two
        // clicks below show.
        assertFalse(p.ongoingRecycler.isShown());
        p.ongoingCard.performClick();
        idle();
        assertTrue(p.ongoingRecycler.isShown());
        p.ongoingCard.performClick();
        idle();
        assertFalse(p.ongoingRecycler.isShown());

        p.browseCard.performClick();
        // next consumes each intent, so the following assertion sees only the View All click's
        // intent.
        assertEquals(SearchPrograms.class.getName(), next(d).getComponent().getClassName());
        p.viewAllOngoing.performClick();
        assertEquals(RegisteredPrograms.class.getName(), next(d).getComponent().getClassName());
    }

    @Test
    public void searchListsMatchesRefusesAnEmptyTermAndOpensDetails() throws Exception {
        signIn();
        LearnerDashboard d = openDashboard();
        ActivityLearnerDashboardBinding b = screen(d);
        b.appBar.searchText.setText("skills");
        b.appBar.searchBtn.performClick();
        SearchPrograms search = start(SearchPrograms.class, next(d));
        ActivitySearchProgramsBinding s = screen(search);
        // "skills" matches two programs, and the results arrive before any other term is entered.
        waitFor(() -> s.programRecycler.getChildCount() == 2);
        assertEquals(2, count(s.programRecycler));

        s.searchText.setText("  ");
        s.searchBtn.performClick();
        // A blank term shows an error dialog and keeps the earlier results instead of clearing
        // them.
        assertEquals("Sorry, you can not search for an empty data", shown(R.id.dialogText));
        assertEquals(2, count(s.programRecycler));

        s.programRecycler.getChildAt(0).performClick();
        Intent details = next(search);
        assertEquals(LearnerProgramDetails.class.getName(), details.getComponent().getClassName());
        assertEquals("spreadsheet-skills", details.getStringExtra("ProgramSlug"));
    }

    @Test
    public void registeredProgramsArePagedAndOpenDetails() throws Exception {
        signIn();
        // buy asserts 200 for each id, so the funded balance of 80 must cover all eleven wallet
        // registrations.
        fundWallet("ref-1", "80");
        buy(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11);
        LearnerDashboard d = openDashboard();
        ActivityLearnerDashboardBinding b = screen(d);
        b.sideMenu.programMenu.performClick();
        FragmentProgramsBinding p = section(d);
        p.viewAllOngoing.performClick();
        RegisteredPrograms registered = start(RegisteredPrograms.class, next(d));
        ActivityRegisteredProgramsBinding r = screen(registered);
        // Only the first page of 10 is in the list until the end is reached.
        waitFor(() -> count(r.programRecycler) == 10);
        // Scrolling past the end asks for the second page.
        r.programRecycler.scrollBy(0, 100_000);
        // Reaching the end again while that page loads asks for no other page, so the indicator stays on.
        r.programRecycler.scrollBy(0, -50);
        r.programRecycler.scrollBy(0, 100_000);
        // The indicator is still on because the second page has not been delivered yet.
        assertTrue(r.getIsLoadingMore());
        waitFor(() -> count(r.programRecycler) == 11);
        // The indicator turns off once the eleventh item is added.
        assertFalse(r.getIsLoadingMore());

        // The list is scrolled back and idled so row 0 is laid out again before it is clicked.
        // Program 1 was bought first and shows first.
        r.programRecycler.scrollToPosition(0);
        idle();
        r.programRecycler.getChildAt(0).performClick();
        Intent details = next(registered);
        assertEquals(LearnerProgramDetails.class.getName(), details.getComponent().getClassName());
        assertEquals("introduction-to-data-analysis", details.getStringExtra("ProgramSlug"));
    }

    @Test
    public void programDetailsShowTheProgramAndRegisterAFreeOne() throws Exception {
        signIn();
        // The search helper finds the program by the start of its title and waits until its
        // details are loaded.
        LearnerProgramDetails details = openDetails("Introduction to Data");
        ActivityLearnerProgramDetailsBinding b = screen(details);
        assertEquals("Introduction to Data Analysis", b.courseTitle.getText().toString());
        assertEquals("Amara Nwosu", b.courseAuthor.getText().toString());
        assertEquals("Free", b.coursePrice.getText().toString());
        // 4.5 from two reviews matches the "(2)" count below. The 0.01 tolerance absorbs float
        // rounding in the rating bar.
        assertEquals(4.5f, b.courseRating.getRating(), 0.01f);
        assertEquals("(2)", b.courseReviewCount.getText().toString());
        assertTrue(b.courseDescription.getText().toString().startsWith("Learn to collect"));
        // The description is capped at 4 lines until Read More lifts the cap to Integer.MAX_VALUE.
        assertEquals(4, b.courseDescription.getMaxLines());
        b.readMore.performClick();
        assertEquals(Integer.MAX_VALUE, b.courseDescription.getMaxLines());
        // Resume stays hidden while the learner is not registered for the program.
        assertEquals(View.GONE, b.resumeCourse.getVisibility());

        b.ratingTitle.performClick();
        Intent reviews = next(details);
        assertEquals(RatingsAndReviews.class.getName(), reviews.getComponent().getClassName());
        // The whole Program travels as a Serializable extra under ReviewsData, not just its slug.
        assertEquals("introduction-to-data-analysis", ((Program) reviews.getSerializableExtra("ReviewsData")).getSlug());

        b.shareProgram.performClick();
        // The share click starts a chooser whose EXTRA_INTENT is the real ACTION_SEND intent.
        Intent share = next(details).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Introduction to Data Analysis"));

        // For a free program, buy registers at once without the payment-choice dialog, and success
        // swaps buy for resume.
        b.buyBtn.performClick();
        waitFor(() -> b.resumeCourse.getVisibility() == View.VISIBLE);
        assertEquals("You have successfully registered for Introduction to Data Analysis.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, b.buyBtn.getVisibility());
        b.resumeCourse.performClick();
        Intent modules = next(details);
        assertEquals(LearnerProgramModules.class.getName(), modules.getComponent().getClassName());
        // Resume passes the Program as a Serializable extra under ProgramData to the modules
        // screen.
        assertEquals("introduction-to-data-analysis", ((Program) modules.getSerializableExtra("ProgramData")).getSlug());

        b.backBtn.performClick();
        assertTrue(details.isFinishing());
    }

    @Test
    public void modulesExpandToFilesThatOpenTheirViewers() throws Exception {
        signIn();
        // Registering program 1 before opening its details makes resume visible, so the modules
        // screen can be reached.
        buy(1);
        LearnerProgramDetails details = openDetails("Introduction to Data");
        ActivityLearnerProgramDetailsBinding d = screen(details);
        d.resumeCourse.performClick();
        LearnerProgramModules modules = start(LearnerProgramModules.class, next(details));
        ActivityLearnerProgramModulesBinding m = screen(modules);
        idle();
        // The program has two modules, and both rows are laid out after idle.
        assertEquals(2, m.moduleRecycler.getChildCount());
        ModuleItemBinding first = DataBindingUtil.findBinding(m.moduleRecycler.getChildAt(0));
        ModuleItemBinding second = DataBindingUtil.findBinding(m.moduleRecycler.getChildAt(1));
        assertEquals("What is Data", first.moduleName.getText().toString());
        assertFalse(first.filesRecycler.isShown());

        // Clicking a module row toggles its file list; a second click, at the end, collapses it
        // again.
        first.getRoot().performClick();
        idle();
        assertTrue(first.filesRecycler.isShown());
        assertEquals(2, first.filesRecycler.getChildCount());
        // The module's Read More toggles its label to "Read Less" and lifts the description's line
        // cap.
        first.readMore.performClick();
        assertEquals("Read Less", first.readMore.getText().toString());
        assertEquals(Integer.MAX_VALUE, first.moduleDescription.getMaxLines());

        // The viewer depends on the file: the first module's files open the document viewer and
        // the video player, and the second module's first file opens the audio player.
        first.filesRecycler.getChildAt(0).performClick();
        Intent document = next(modules);
        assertEquals(DocumentFileViewer.class.getName(), document.getComponent().getClassName());
        assertEquals("What is Data 1", document.getStringExtra("FileName"));
        first.filesRecycler.getChildAt(1).performClick();
        assertEquals(VideoFilePlayer.class.getName(), next(modules).getComponent().getClassName());
        // The second module's files are attached only after its row is expanded and idled.
        second.getRoot().performClick();
        idle();
        second.filesRecycler.getChildAt(0).performClick();
        assertEquals(AudioFilePlayer.class.getName(), next(modules).getComponent().getClassName());

        first.getRoot().performClick();
        idle();
        assertFalse(first.filesRecycler.isShown());
    }

    @Test
    public void reviewsListAndARefusedOrPostedReview() throws Exception {
        signIn();
        LearnerProgramDetails details = openDetails("Introduction to Data");
        ActivityLearnerProgramDetailsBinding d = screen(details);
        // The review count opens the reviews screen just as the rating title does in the details
        // test.
        d.courseReviewCount.performClick();
        RatingsAndReviews reviews = start(RatingsAndReviews.class, next(details));
        ActivityRatingsAndReviewsBinding r = screen(reviews);
        idle();
        assertEquals(2, r.reviewRecycler.getChildCount());
        assertEquals("Kofi Mensah", ((TextView) r.reviewRecycler.getChildAt(0).findViewById(R.id.reviewerName)).getText().toString());

        r.addReviewBtn.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        AddReviewDialogBinding add = DataBindingUtil.findBinding(dialog.findViewById(R.id.fullReview));
        // An empty review is refused first, with "required" set as the error on the text field.
        add.submitBtn.performClick();
        assertEquals("required", add.fullReview.getError().toString());
        add.fullReview.setText("Clear examples throughout.");
        add.submitBtn.performClick();
        // Text alone is not enough: a zero rating brings up an error dialog on top of the review
        // dialog.
        assertEquals("You cant submit a null rating review. . .", shown(R.id.dialogText));
        // The error dialog is dismissed, but the review dialog's reference is kept, so later waits
        // watch the right dialog.
        ShadowDialog.getLatestDialog().dismiss();

        add.reviewRating.setRating(4);
        add.submitBtn.performClick();
        // A successful post closes the review dialog.
        waitFor(() -> !dialog.isShowing());
        assertEquals("Thank you, your review has been posted.", ShadowToast.getTextOfLatestToast());
        // The server now holds three reviews for the program, up from the two listed on screen.
        assertEquals(3, api.getProgram("Bearer " + token, "introduction-to-data-analysis").execute().body().getData().getReview().size());
    }

    @Test
    public void accountSupportExamsAndGroupsSections() throws Exception {
        // The signed-in user is kept because the support e-mail subject carries the user's id.
        User user = signIn();
        LearnerDashboard d = openDashboard();
        ActivityLearnerDashboardBinding b = screen(d);
        b.sideMenu.accountMenu.performClick();
        FragmentAccountBinding account = section(d);
        // cards and screens are parallel arrays: the i-th account card must open the i-th screen.
        View[] cards = {account.profileCard, account.paymentCard, account.settingsCard};
        Class<?>[] screens = {LearnerEditProfile.class, PaymentMethods.class, LearnerSettings.class};
        for (int i = 0; i < cards.length; i++) {
            cards[i].performClick();
            assertEquals(screens[i].getName(), next(d).getComponent().getClassName());
        }

        b.sideMenu.supportMenu.performClick();
        FragmentSupportBinding support = section(d);
        // Validation checks name before message, so an empty form reports only the name first.
        support.sendBtn.performClick();
        assertEquals("required", support.name.getError().toString());
        support.name.setText("Ada");
        support.sendBtn.performClick();
        assertEquals("required", support.message.getError().toString());
        // No e-mail is started while any field is missing.
        assertNull(next(d));
        support.message.setText("I cannot find my certificate.");
        support.sendBtn.performClick();
        Intent chooser = next(d);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Inquiry (User ID: " + user.getId() + ")", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Hello, \nMy name is Ada and my registered email is ada@example.com. \n\nMy inquiry: I cannot find my certificate.",
                email.getStringExtra(Intent.EXTRA_TEXT));
        // The mailto: selector makes the chooser resolve the SEND intent against e-mail apps only.
        assertEquals("mailto:", email.getSelector().getDataString());

        b.sideMenu.examsMenu.performClick();
        idle();
        // The Exams and Groups sections are only checked for showing a view in the frame.
        assertTrue(d.getSupportFragmentManager().findFragmentById(R.id.dashboardFrame).getView().isShown());
        assertEquals(Exams.class, sectionType(d));
        b.sideMenu.groupsMenu.performClick();
        idle();
        assertTrue(d.getSupportFragmentManager().findFragmentById(R.id.dashboardFrame).getView().isShown());
        assertEquals(Groups.class, sectionType(d));
    }

    // ---- rules ----

    @Test
    public void purchaseByWalletNeedsTheBalanceAndByCardNeedsAPaidCharge() throws Exception {
        signIn();
        LearnerProgramDetails details = openDetails("Digital Marketing");
        ActivityLearnerProgramDetailsBinding b = screen(details);
        // The program is paid, and the card dialog shows the same formatted price.
        assertEquals("$25.00", b.coursePrice.getText().toString());

        // The positive button pays from the wallet, and a wallet that was never funded is refused.
        choosePayment(details, R.id.positiveBtn);
        waitFor(() -> "Error: Insufficient wallet balance.".equals(shown(R.id.dialogText)));
        ShadowDialog.getLatestDialog().dismiss();

        // The negative button opens the card dialog.
        choosePayment(details, R.id.negativeBtn);
        Dialog pay = ShadowDialog.getLatestDialog();
        PaystackDialogBinding card = DataBindingUtil.findBinding(pay.findViewById(R.id.cardNumber));
        assertEquals("$25.00", card.getPrice());
        card.cardNumber.setText("4084 0840 8408 4081");
        card.cardHolder.setText("Ada Obi");
        card.cardExpiryMonth.setText("12");
        card.cardExpiryYear.setText("40");
        card.cardCVV.setText("408");
        card.payBtn.performClick();
        // A failed charge replaces the card dialog with an error dialog, clears the loading flag
        // and leaves buy available.
        waitFor(() -> ShadowDialog.getLatestDialog() != pay && "Error".equals(shown(R.id.dialogTitle)));
        assertFalse(card.getIsLoading());
        assertEquals(View.VISIBLE, b.buyBtn.getVisibility());

        // The charge reference and callback captured from the card SDK let the test replay a
        // successful charge.
        String reference = RecordingPaystackSdk.charge.getReference();
        // A success callback is still checked against the server, and an unpaid reference is
        // refused.
        RecordingPaystackSdk.callback.onSuccess(transaction(reference));
        waitFor(() -> "Error: Payment could not be verified.".equals(shown(R.id.dialogText)));
        assertEquals(View.VISIBLE, b.buyBtn.getVisibility());
        server.markPaid(reference);
        // After the server knows the reference is paid, the same callback registers the program.
        RecordingPaystackSdk.callback.onSuccess(transaction(reference));
        waitFor(() -> b.resumeCourse.getVisibility() == View.VISIBLE);
        assertEquals("You have successfully registered for Digital Marketing Essentials.", ShadowToast.getTextOfLatestToast());

        // Funding 30 and then buying Personal Finance from the wallet leaves "15.00", so that
        // purchase cost 15.
        fundWallet("ref-1", "30");
        LearnerProgramDetails finance = openDetails("Personal Finance");
        choosePayment(finance, R.id.positiveBtn);
        waitFor(() -> ((ActivityLearnerProgramDetailsBinding) screen(finance)).resumeCourse.getVisibility() == View.VISIBLE);
        waitFor(() -> "15.00".equals(((User) Paper.book().read("CurrentUserData")).getWallet()));
    }

    @Test
    public void aStoredReferralOpensItsProgramAndGoesOnlyWithItsPurchase() throws Exception {
        // The referrer is a second learner whose id goes into the stored link, and signIn then
        // makes Ada the current user.
        int referrer = api.getLearnerProfile("Bearer " + register("kofi@example.com", "Kofi")).execute().body().getId();
        signIn();
        Paper.book().write("ReferralData", new ReferralHelper(
                "https://learnerkia.example/courses/basics-of-graphic-design?ref=" + referrer));
        // Buying a different program by its slug must not use up the stored referral.
        ActivityLearnerProgramDetailsBinding other = screen(loaded(start(LearnerProgramDetails.class,
                new Intent(RuntimeEnvironment.getApplication(), LearnerProgramDetails.class)
                        .putExtra("ProgramSlug", "public-speaking-basics"))));
        other.buyBtn.performClick();
        waitFor(() -> other.resumeCourse.getVisibility() == View.VISIBLE);
        assertTrue(Paper.book().contains("ReferralData"));

        // Details opened without a slug fall back to the stored referral's program.
        LearnerProgramDetails details = loaded(start(LearnerProgramDetails.class,
                new Intent(RuntimeEnvironment.getApplication(), LearnerProgramDetails.class)));
        ActivityLearnerProgramDetailsBinding b = screen(details);
        assertEquals("Basics of Graphic Design", b.courseTitle.getText().toString());

        // Buying the referred program removes ReferralData from Paper.
        b.buyBtn.performClick();
        waitFor(() -> b.resumeCourse.getVisibility() == View.VISIBLE);
        assertNull(Paper.book().read("ReferralData"));
    }

    @Test
    public void aReplyWithoutBodyLeavesEachProgramListEmptyAndTheDetailsUnloaded() throws Exception {
        signIn();
        // The server answers 204 with no body on these paths. It is stopped in finally so it does
        // not outlive this test even if an assertion fails.
        HttpServer http = replying(204, null, "/api/public/courses", "/api/auth/user-course");
        try {
            FragmentDashboardBinding top = section(openDashboard());
            ActivitySearchProgramsBinding search = screen(start(SearchPrograms.class,
                    new Intent(RuntimeEnvironment.getApplication(), SearchPrograms.class).putExtra("SearchParam", "skills")));
            ActivityRegisteredProgramsBinding registered = screen(start(RegisteredPrograms.class,
                    new Intent(RuntimeEnvironment.getApplication(), RegisteredPrograms.class)));
            ActivityLearnerProgramDetailsBinding details = screen(start(LearnerProgramDetails.class,
                    new Intent(RuntimeEnvironment.getApplication(), LearnerProgramDetails.class).putExtra("ProgramSlug", "time-management")));
            List<GetProgramsResponse> all = new ArrayList<>();
            // The repository is called directly, and observeForever collects every value it emits.
            new ProgramRepository().getAllPrograms(1, 10).observeForever(all::add);
            answered();
            assertEquals(0, count(top.topProgramsRecycler));
            assertEquals(0, count(search.programRecycler));
            assertEquals(0, count(registered.programRecycler));
            // After an empty reply isLoaded is false rather than null, and an error dialog
            // explains it.
            assertFalse(details.getIsLoaded());
            assertEquals("Unable to load this program, please try again later.", shown(R.id.dialogText));
            // The repository emits exactly one value for the empty reply, and that value is null.
            assertEquals(Collections.singletonList(null), all);
        } finally {
            http.stop(0);
        }
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void aProgramWithoutCreatorsShowsInTheListsAndTheDetails() throws Exception {
        signIn();
        // Gson builds a program whose creator list is empty, which neither the screens nor the
        // adapters may fail on.
        Program program = new Gson().fromJson("{\"slug\":\"team-basics\",\"name\":\"Team Basics\",\"creator\":[]}", Program.class);
        ActivityLearnerProgramDetailsBinding details = screen(loaded(start(LearnerProgramDetails.class,
                new Intent(RuntimeEnvironment.getApplication(), LearnerProgramDetails.class).putExtra("ProgramSlug", "time-management"))));
        // The program is set straight into the details binding, and executePendingBindings applies
        // it now instead of on the next frame.
        details.setCurrentProgram(program);
        details.executePendingBindings();
        assertEquals("Team Basics", details.courseTitle.getText().toString());

        // Both list adapters get the same program. titles is parallel to lists and names the view
        // each adapter uses for the title.
        RecyclerView.Adapter[] lists = {new ProgramAdapter(List.of(program), p -> { }), new ProgramListAdapter(List.of(program), p -> { })};
        int[] titles = {R.id.courseTitle, R.id.fileName};
        for (int i = 0; i < lists.length; i++) {
            // The row is created with view type 0 under the details root and bound at position 0,
            // as a RecyclerView would do.
            RecyclerView.ViewHolder row = lists[i].createViewHolder((ViewGroup) details.getRoot(), 0);
            lists[i].bindViewHolder(row, 0);
            assertEquals("Team Basics", ((TextView) row.itemView.findViewById(titles[i])).getText().toString());
        }
    }
}
