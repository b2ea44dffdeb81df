/*
 * Drives the organisation side of the app: sign-up validation and registration, the plans pager,
 * payment, and the dashboard with its members and account sections. Helpers chain screens
 * together, so signUpForm starts at WelcomeUser, plans() registers an organisation and opens the
 * plans it leads to, and paymentDetail and cardForm walk the dialogs that follow. The payment SDK
 * is real in most tests; HeldCharge is switched in by @Config where a test needs to deliver the
 * success callback itself. Stored state read back through Paper, such as the current organisation
 * and the onboarding stage, is what later screens and assertions depend on. Dialogs are reached
 * through the latest one shown, so each helper returns the dialog the last click opened.
 */
package esw.raoatech.learnerkia.organizations;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import co.paystack.android.Paystack;
import co.paystack.android.PaystackSdk;
import co.paystack.android.Transaction;
import co.paystack.android.model.Charge;
import esw.raoatech.learnerkia.AppTest;
import esw.raoatech.learnerkia.Auth.SignIn;
import esw.raoatech.learnerkia.Auth.WelcomeUser;
import esw.raoatech.learnerkia.Organizations.*;
import esw.raoatech.learnerkia.Organizations.DashboardFragments.*;
import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.Shared.PaymentMethods;
import esw.raoatech.learnerkia.responses.OrganizationRegisterUser;
import io.paperdb.Paper;
/** Organisations: sign-up, plans and payment, the dashboard, members and account, against the server stand-in. */
public class OrganizationsTest extends AppTest {

    /** Holds the charge instead of sending it, so that a test drives the app's own success path (the SDK answers unpaid). */
    @Implements(value = PaystackSdk.class, isInAndroidSdk = false)
    public static class HeldCharge {
        /**
         * Static, so the test reads the charge and callback after the app calls chargeCard; they
         * keep the last values across tests.
         */
        static Charge charge;
        static Paystack.TransactionCallback callback;

        /**
         * Replaces the SDK's static chargeCard while this shadow is configured; the charge is kept
         * and never sent.
         */
        @Implementation
        protected static void chargeCard(Activity a, Charge c, Paystack.TransactionCallback cb) {
            charge = c;
            callback = cb;
        }
    }

    /**
     * A password the sign-up form accepts, reused for confirmation and for every registered
     * organisation.
     */
    private static final String PASS = "Secret#12";

    /**
     * Creates, starts and resumes the screen with the given Intent.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Asserts the next started screen's class and returns its Intent; reading it removes it from
     * the queue.
     */
    private static Intent next(Activity a, Class<?> expected) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    /**
     * Sets the text of an EditText found under the given root.
     */
    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /**
     * String.valueOf turns a null text into the text "null" rather than throwing.
     */
    private static String text(View root, int id) {
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    /**
     * Null when the field shows no error.
     */
    private static String error(Activity a, int id) {
        CharSequence e = ((EditText) a.findViewById(id)).getError();
        return e == null ? null : e.toString();
    }

    /**
     * Idles the main looper after the click, so work the click posted has run before the caller
     * checks.
     */
    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The decor view covers the whole window, so its ids are found wherever they sit in the
     * layout.
     */
    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /**
     * The latest dialog shown, not necessarily one still open.
     */
    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The sign-up form from WelcomeUser, industries loaded, filled in. */
    private static OrgSignUp signUpForm(int industry, String email, String pass, String confirm) {
        // Starts at WelcomeUser so the form is reached the way a user reaches it.
        Activity welcome = start(WelcomeUser.class, null);
        click(root(welcome), R.id.getStartedOrganization);
        OrgSignUp form = start(OrgSignUp.class, next(welcome, OrgSignUp.class));
        Spinner spinner = form.findViewById(R.id.industrySpinner);
        // Industries load asynchronously; selecting before the adapter exists would have no
        // effect.
        waitFor(() -> spinner.getAdapter() != null);
        // Index 0 is treated as no industry, as the refusal test shows.
        spinner.setSelection(industry);
        shadowOf(Looper.getMainLooper()).idle();
        View v = root(form);
        type(v, R.id.userEmail, email);
        type(v, R.id.userPhone, "8031234567");
        type(v, R.id.userPassword, pass);
        type(v, R.id.confirmPassword, confirm);
        return form;
    }

    /** Signs an organisation up and returns the plans screen it opens, plans loaded. */
    private static OrganizationPlans plans() {
        OrgSignUp form = signUpForm(1, "org@example.com", PASS, PASS);
        click(root(form), R.id.registerBtn);
        Intent[] plans = new Intent[1];
        // The array holds the Intent found inside the lambda; the wait ends once registration has
        // started the plans screen.
        waitFor(() -> (plans[0] = shadowOf(form).getNextStartedActivity()) != null);
        OrganizationPlans p = start(OrganizationPlans.class, plans[0]);
        ViewPager pager = p.findViewById(R.id.planViewPager);
        waitFor(() -> pager.getAdapter() != null);
        return p;
    }

    /**
     * Searches only the pages the pager currently holds as child views, returning null for a title
     * not among them.
     */
    private static View page(OrganizationPlans p, String title) {
        ViewPager pager = p.findViewById(R.id.planViewPager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (text(pager.getChildAt(i), R.id.planTitle).equals(title)) return pager.getChildAt(i);
        }
        return null;
    }

    /** Subscribe to the starter plan for the given duration card; returns the payment detail dialog. */
    private static View paymentDetail(OrganizationPlans p, int durationCard) {
        // The Starter page's subscribe opens a duration dialog; picking a card opens the payment
        // detail dialog, returned as the newest one.
        click(page(p, "Starter"), R.id.subscribeBtn);
        click(dialog(), durationCard);
        return dialog();
    }

    /** Agrees, pays now and returns the card form the server's reference opens. */
    private static View cardForm(OrganizationPlans p) {
        View detail = paymentDetail(p, R.id.monthlyCard);
        click(detail, R.id.agreementRadio);
        click(detail, R.id.payNowBtn);
        // The card form opens only after the server answers, so this waits for a dialog other than
        // the detail.
        waitFor(() -> dialog() != detail);
        return dialog();
    }

    /**
     * Fills every card field except the number, which the caller chooses.
     */
    private static void fillCard(View card, String number) {
        type(card, R.id.cardNumber, number);
        type(card, R.id.cardExpiryMonth, "12");
        type(card, R.id.cardExpiryYear, "2040");
        type(card, R.id.cardCVV, "408");
    }

    @Test
    public void signUpRegistersTheOrganisationAndOpensPlans() {
        OrgSignUp form = signUpForm(2, "org@example.com", PASS, PASS);
        // Seven entries, including index 0, which counts as no industry.
        assertEquals(7, ((Spinner) form.findViewById(R.id.industrySpinner)).getAdapter().getCount());
        click(root(form), R.id.registerBtn);
        waitFor(form::isFinishing);
        next(form, OrganizationPlans.class);
        // Registration stores the organisation locally with the email sent and an id from the
        // server.
        OrganizationRegisterUser org = Paper.book().read("CurrentOrgData");
        assertEquals("org@example.com", org.getEmail());
        assertFalse(org.get_id().isEmpty());
    }

    @Test
    public void signUpRefusesInOrderAndShowsTheServersRefusal() {
        OrgSignUp form = signUpForm(0, "", "", "");
        click(root(form), R.id.registerBtn);
        // With no industry the form shows a dialog before any field is checked.
        assertTrue(text(dialog(), R.id.dialogText).startsWith("You have not selected organization industry"));
        String phone = "8031234567";
        // Each step fills correctly every field checked before the one it breaks, so errors[i] is
        // shown on fields[i] and later fields are not reached.
        String[][] steps = {
                {"", phone, "", ""}, {"org@", phone, "", ""}, {"org@example.com", "", "", ""},
                {"org@example.com", phone, "", ""}, {"org@example.com", phone, "secret12", ""},
                {"org@example.com", phone, PASS, "Secret#13"}};
        int[] fields = {R.id.userEmail, R.id.userEmail, R.id.userPhone, R.id.userPassword, R.id.userPassword,
                R.id.confirmPassword};
        String[] errors = {"required", "invalid", "required", "required", "too weak", "no match"};
        // A fresh form each time, so no error from the previous step remains.
        for (int i = 0; i < steps.length; i++) {
            form = signUpForm(1, steps[i][0], steps[i][2], steps[i][3]);
            // Replaces the phone signUpForm typed, since steps 2 uses an empty phone.
            type(root(form), R.id.userPhone, steps[i][1]);
            click(root(form), R.id.registerBtn);
            assertEquals(errors[i], error(form, fields[i]));
            assertNull(shadowOf(form).getNextStartedActivity());
        }
        plans();
        OrgSignUp again = signUpForm(3, "org@example.com", PASS, PASS);
        click(root(again), R.id.registerBtn);
        waitFor(() -> "Error: The email has already been taken.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
        click(root(again), R.id.loginLink);
        next(again, SignIn.class);
        assertTrue(again.isFinishing());
    }

    @Test
    public void aValidCardGoesToPaystackWhichAnswersUnpaid() {
        OrganizationPlans p = plans();
        // The pager holds three plans.
        assertEquals(3, ((ViewPager) p.findViewById(R.id.planViewPager)).getAdapter().getCount());
        assertEquals("Manual On-Boarding", text(page(p, "Starter"), R.id.planOnboarding));
        View card = cardForm(p);
        fillCard(card, "4084084084084081");
        click(card, R.id.authorizeTransaction);
        // The real SDK answers with an error; the form must allow another try, start no screen and
        // store no onboarding stage.
        waitFor(() -> "ERROR".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(card.findViewById(R.id.authorizeTransaction).isEnabled());
        assertNull(shadowOf(p).getNextStartedActivity());
        assertNull(Paper.book().read("CurrentOnBoardingStage"));
    }

    @Test
    public void paymentRefusesWithoutAgreementEmptyFieldsOrAnInvalidCard() {
        OrganizationPlans p = plans();
        View detail = paymentDetail(p, R.id.monthlyCard);
        // Paying without the agreement ticked is refused with a toast, and the same detail dialog
        // stays on top.
        click(detail, R.id.payNowBtn);
        assertEquals("Agree to our terms first", ShadowToast.getTextOfLatestToast());
        // assertSame checks it is the same dialog, not only an equal view.
        assertSame(detail, dialog());
        View card = cardForm(p);
        click(card, R.id.authorizeTransaction);
        assertEquals("Required", String.valueOf(((EditText) card.findViewById(R.id.cardNumber)).getError()));
        type(card, R.id.cardNumber, "4084084084084081");
        click(card, R.id.authorizeTransaction);
        // With the number filled the next empty field, expiry month, is the one flagged: fields
        // are checked in order.
        assertEquals("Required", String.valueOf(((EditText) card.findViewById(R.id.cardExpiryMonth)).getError()));
        // A complete form whose number is too short to be a card is refused with a toast.
        fillCard(card, "1234");
        click(card, R.id.authorizeTransaction);
        assertEquals("Card is invalid", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void durationTotalsAreTheMonthlyRateTimesTheMonths() {
        OrganizationPlans p = plans();
        int[] cards = {R.id.monthlyCard, R.id.quarterlyCard, R.id.yearlyCard};
        // Expected totals per card: 15,000.00 for one month, 42,000.00 for three, 150,000.00 for
        // twelve.
        String[][] shown = {{"\u20a615,000.00", "For 1 Month"}, {"\u20a642,000.00", "For 3 Months"},
                {"\u20a6150,000.00", "For 12 Months"}};
        for (int i = 0; i < cards.length; i++) {
            View detail = paymentDetail(p, cards[i]);
            assertEquals(shown[i][0], text(detail, R.id.planTotalPrice));
            assertEquals(shown[i][1], text(detail, R.id.planTotalDuration));
        }
    }

    @Test
    @Config(shadows = HeldCharge.class)
    public void aChargeMarkedPaidIsVerifiedAndOpensTheDashboard() {
        OrganizationPlans p = plans();
        View card = cardForm(p);
        fillCard(card, "4084084084084081");
        click(card, R.id.authorizeTransaction);
        // The charge amount is the monthly total 15,000.00 in hundredths, 1,500,000, sent with the
        // organisation's email.
        assertEquals(1500000, (int) HeldCharge.charge.getAmount());
        assertEquals("org@example.com", HeldCharge.charge.getEmail());
        // The server has not recorded this reference as paid, so verification fails and no screen
        // starts.
        HeldCharge.callback.onSuccess(new Transaction());
        waitFor(() -> "Error: Payment could not be verified.".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(p).getNextStartedActivity());

        // Once the server marks the same reference paid, the same callback must verify and go on.
        server.markPaid(HeldCharge.charge.getReference());
        HeldCharge.callback.onSuccess(new Transaction());
        Intent[] dashboard = new Intent[1];
        waitFor(() -> (dashboard[0] = shadowOf(p).getNextStartedActivity()) != null);
        assertEquals(OrganizationDashboard.class.getName(), dashboard[0].getComponent().getClassName());
        // Both bits must be set, so the dashboard replaces the whole task and back cannot return
        // to the plans.
        int clear = Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK;
        assertEquals(clear, dashboard[0].getFlags() & clear);
        assertEquals("OrgPaid", Paper.book().read("CurrentOnBoardingStage"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void thePagerShowsAnyPlanAfterTheScreenIsRecreated() {
        Intent fromSignUp = plans().getIntent();
        ActivityController<OrganizationPlans> c = Robolectric.buildActivity(OrganizationPlans.class, fromSignUp).setup();
        // The array lets the lambda read the pager again after recreation replaces the views.
        ViewPager[] pager = {c.get().findViewById(R.id.planViewPager)};
        waitFor(() -> pager[0].getAdapter() != null);
        // Jumps to the last of the three plans without animation.
        pager[0].setCurrentItem(2, false);
        c.recreate();
        pager[0] = c.get().findViewById(R.id.planViewPager);
        waitFor(() -> pager[0].getAdapter() != null);
        // The recreated screen restores the page, and the pager holds the Enterprise page near it.
        assertEquals(2, pager[0].getCurrentItem());
        assertNotNull(page(c.get(), "Enterprise"));
        pager[0].setCurrentItem(0, false);
        assertNotNull(page(c.get(), "Starter"));
    }

    @Test
    public void leavingThePlansScreenWhileItLoadsDropsTheRequestAndItsDialog() throws Exception {
        // Created only, so the loading dialog is up and the plans request is still pending.
        ActivityController<OrganizationPlans> c = Robolectric.buildActivity(OrganizationPlans.class,
                new Intent(RuntimeEnvironment.getApplication(), OrganizationPlans.class)).create();
        Dialog loading = ShadowDialog.getLatestDialog();
        ViewPager pager = c.get().findViewById(R.id.planViewPager);
        assertTrue(loading.isShowing());
        // The screen goes through its whole lifecycle before the plans arrive.
        c.start().resume().pause().stop().destroy();
        assertFalse(loading.isShowing());
        // After answered() returns, no adapter is set on the dead screen's pager and no new dialog
        // has appeared.
        answered();
        assertNull(pager.getAdapter());
        assertSame(loading, ShadowDialog.getLatestDialog());
    }

    /** The dashboard, started with the Intent the paid path sends (OrgPlanAdapter:500). */
    private static OrganizationDashboard dashboard() {
        // Started directly, with no organisation stored unless the test has called plans() first.
        return start(OrganizationDashboard.class, new Intent(RuntimeEnvironment.getApplication(), OrganizationDashboard.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Idles first so pending fragment transactions are applied before the frame is read.
     */
    private static Class<?> shown(OrganizationDashboard d) {
        shadowOf(Looper.getMainLooper()).idle();
        return d.getSupportFragmentManager().findFragmentById(R.id.dashboardFrame).getClass();
    }

    /** Lets the drawer's slide run: Robolectric draws no frames, and the drawer moves only while drawn. */
    private static DrawerLayout settle(OrganizationDashboard d) {
        // Ten rounds of 100 ms with computeScroll give the drawer's slide a second to finish.
        DrawerLayout drawer = d.findViewById(R.id.drawer_layout);
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            drawer.computeScroll();
        }
        return drawer;
    }

    /** Opens a section from the drawer and returns its fragment's view. */
    private static View section(OrganizationDashboard d, int menu) {
        // Opens the drawer with the menu button and checks it is fully open before picking the
        // section.
        click(root(d), R.id.openMenu);
        assertTrue(settle(d).isDrawerOpen(GravityCompat.START));
        click(root(d), menu);
        settle(d);
        return d.getSupportFragmentManager().findFragmentById(R.id.dashboardFrame).getView();
    }

    @Test
    public void theDashboardShowsEachSectionAndHighlightsItsRow() {
        OrganizationDashboard d = dashboard();
        DrawerLayout drawer = d.findViewById(R.id.drawer_layout);
        // The dashboard section is shown first.
        assertEquals(OrgDashboard.class, shown(d));
        int[] menus = {R.id.registrationMenu, R.id.membersMenu, R.id.knowledgeMenu, R.id.billingMenu,
                R.id.sessionMenu, R.id.accountMenu, R.id.settingsMenu, R.id.dashboardMenu};
        int[] rows = {R.id.registrationIndicator, R.id.membersIndicator, R.id.knowledgeIndicator, R.id.billingIndicator,
                R.id.sessionIndicator, R.id.accountIndicator, R.id.settingsIndicator, R.id.dashboardIndicator};
        Class<?>[] fragments = {OrgRegistration.class, OrgMembers.class, OrgKnowledgeBank.class, OrgBilling.class,
                OrgSession.class, OrgAccount.class, OrgSettings.class, OrgDashboard.class};
        // After each pick the drawer is closed and only the picked row's indicator is visible, the
        // other seven invisible.
        for (int i = 0; i < menus.length; i++) {
            section(d, menus[i]);
            assertEquals(fragments[i], shown(d));
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
            for (int row : rows) {
                assertEquals(row == rows[i] ? View.VISIBLE : View.INVISIBLE, d.findViewById(row).getVisibility());
            }
        }
        // Dashboard shortcuts open sections too; back from a shortcut returns to the dashboard
        // section.
        click(root(d), R.id.sendInviteBtn);
        assertEquals(OrgMembers.class, shown(d));
        d.onBackPressed();
        assertEquals(OrgDashboard.class, shown(d));
        click(root(d), R.id.createProgramBtn);
        assertEquals(OrgKnowledgeBank.class, shown(d));
        assertEquals(View.VISIBLE, d.findViewById(R.id.knowledgeIndicator).getVisibility());
        click(root(d), R.id.notifications);
        next(d, OrganizationNotifications.class);
        // Back from the notifications screen lands here again.
        d.onBackPressed();
        click(root(d), R.id.openMenu);
        assertTrue(settle(d).isDrawerOpen(GravityCompat.START));
        // Back with the drawer open closes the drawer and keeps the screen; only the next back
        // finishes it.
        d.onBackPressed();
        settle(d);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(d.isFinishing());
        d.onBackPressed();
        assertTrue(d.isFinishing());
    }

    @Test
    public void membersInviteByEmailForTheStoredOrganisation() {
        // Registers an organisation so one is stored for the invitation to go out for.
        plans();
        OrganizationDashboard d = dashboard();
        View members = section(d, R.id.membersMenu);
        click(members, R.id.inviteCard);
        InviteUser invite = start(InviteUser.class, next(d, InviteUser.class));
        click(root(invite), R.id.sendInviteBtn);
        assertEquals("Required", error(invite, R.id.userEmail));
        type(root(invite), R.id.userEmail, "ada@example.com");
        click(root(invite), R.id.sendInviteBtn);
        // On success the field is cleared for the next invitation.
        waitFor(() -> "An invitation has been sent to ada@example.com.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(root(invite), R.id.userEmail));
        // The server, not the form, refuses this address.
        type(root(invite), R.id.userEmail, "ada@");
        click(root(invite), R.id.sendInviteBtn);
        waitFor(() -> "Error: The email must be a valid email address.".equals(ShadowToast.getTextOfLatestToast()));
        click(members, R.id.userCard);
        start(ManageUsers.class, next(d, ManageUsers.class));
    }

    @Test
    public void accountOpensProfilePaymentAndPersonalise() {
        OrganizationDashboard d = dashboard();
        View account = section(d, R.id.accountMenu);
        // The user id is visible once the account section opens.
        assertEquals(View.VISIBLE, d.findViewById(R.id.userId).getVisibility());
        click(account, R.id.profileCard);
        OrgEditProfile profile = start(OrgEditProfile.class, next(d, OrgEditProfile.class));
        Spinner industries = profile.findViewById(R.id.industrySpinner);
        waitFor(() -> industries.getAdapter() != null);
        // The profile loads industries from the server; index 1 is Education.
        assertEquals("Education", industries.getAdapter().getItem(1));
        click(root(profile), R.id.backBtn);
        assertTrue(profile.isFinishing());
        click(account, R.id.paymentCard);
        start(PaymentMethods.class, next(d, PaymentMethods.class));
        click(account, R.id.personaliseCard);
        start(OrgPersonalize.class, next(d, OrgPersonalize.class));
    }
}
