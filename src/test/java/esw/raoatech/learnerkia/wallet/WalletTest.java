/*
 * Runs Robolectric tests of the learner wallet against a local HTTP server on port 8089. Each test
 * first sets up server state through direct `api` calls made with the signed-in user's bearer
 * token, such as funding, adding a bank or saving cards. It then builds the activities with
 * Robolectric, drives them through their views and dialogs, and checks both what they show and
 * what the server now holds. The helpers share one rule: every view lookup first idles the main
 * looper, so callbacks posted there have run before a view is read or clicked. Paper's
 * `CurrentUserData`, `CurrentExchangeRate` and `CurrentCurrency` keys and the latest shown dialog
 * are the state that tests and screens share.
 */
package esw.raoatech.learnerkia.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.TimeZone;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import esw.raoatech.learnerkia.AppTest;
import esw.raoatech.learnerkia.Learners.FundWallet;
import esw.raoatech.learnerkia.Learners.LearnerDashboard;
import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.Shared.AddBankDetails;
import esw.raoatech.learnerkia.Shared.AddPaymentMethod;
import esw.raoatech.learnerkia.Shared.PaymentMethods;
import esw.raoatech.learnerkia.databinding.ActivityPaymentMethodsBinding;
import esw.raoatech.learnerkia.model.User;
import io.paperdb.Paper;
import stubserver.Server;
/** Wallet and payments: the wallet tab, withdrawal, funding by card, bank details and saved cards. */
public class WalletTest extends AppTest {


    // ---- jobs ----

    @Test
    public void walletTabShowsBalanceAndPagedTransactions() throws Exception {
        signIn("ada@example.com");
        // There are 21 credits of $1, then a $10 withdrawal, so the balance is $21 − $10 = $11.00
        // and the history holds 22 rows: one page of 20 plus 2 more after scrolling.
        for (int i = 0; i < 21; i++) fund("1");
        addBank();
        // The bank is added first because a withdrawal without a default bank is refused (see the
        // withdrawal rule test).
        api.withdraw("Bearer " + token, "10", "rent").execute();

        LearnerDashboard dash = openSection(R.id.billsMenu, R.id.balance).get();
        assertEquals("$11.00", text(dash, R.id.balance));
        RecyclerView rows = dash.findViewById(R.id.earningRecycler);
        // Only the first page of 20 rows may be loaded before any scroll.
        waitFor(() -> rows.getAdapter().getItemCount() == 20);
        // A scroll far larger than the list lands on its last row, which is what asks for the next
        // page.
        rows.scrollBy(0, 100_000);
        waitFor(() -> rows.getAdapter().getItemCount() == 22);
        // Rows are laid out after the adapter grows, so a row view must exist before it is read.
        // Row 0 is expected to be the newest entry, the withdrawal.
        waitFor(() -> rows.getLayoutManager().findViewByPosition(1) != null);
        assertRow(rows, 0, "- $10.00", R.drawable.ic_debit);
        assertRow(rows, 1, "+ $1.00", R.drawable.ic_credit);
    }

    @Test
    public void reachingTheEndAgainWhileAPageLoadsAsksForNoOtherPage() throws Exception {
        signIn("ada@example.com");
        // With 45 credits and pages of 20 the counts go 20, 40, 45, so a duplicated request for
        // page 2 or an early page 3 shows up as a count other than 40.
        for (int i = 0; i < 45; i++) fund("1");
        LearnerDashboard dash = openSection(R.id.billsMenu, R.id.balance).get();
        RecyclerView rows = dash.findViewById(R.id.earningRecycler);
        waitFor(() -> rows.getAdapter().getItemCount() == 20);
        // The end is reached twice before page 2 arrives; page 3 waits for the next gesture.
        rows.scrollBy(0, 100_000);
        // Scrolling up 50 px and back down reaches the end a second time while page 2 is still
        // outstanding.
        rows.scrollBy(0, -50);
        rows.scrollBy(0, 100_000);
        // The wait uses `>=` so that an extra page reaching 45 also ends it, and the exact check
        // below then fails instead of timing out.
        waitFor(() -> rows.getAdapter().getItemCount() >= 40);
        answered();
        assertEquals(40, rows.getAdapter().getItemCount());
        // With page 2 shown, a new end gesture is what brings in the last 5 rows.
        rows.scrollBy(0, -50);
        rows.scrollBy(0, 100_000);
        waitFor(() -> rows.getAdapter().getItemCount() == 45);
    }

    @Test
    public void transactionDatesShowTheServerTimeInTheDeviceZone() throws Exception {
        // The default zone is global to the JVM, so it is saved here and restored in `finally` for
        // the tests that follow.
        TimeZone before = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            signIn("ada@example.com");
            fund("5");
            // The creation time comes from the server, because it is set when `fund` runs and
            // cannot be known in advance.
            String createdAt = api.getTransactionHistory("Bearer " + token, 1, 10).execute().body().getData().get(0).getCreated_at();
            LearnerDashboard dash = openSection(R.id.billsMenu, R.id.balance).get();
            RecyclerView rows = dash.findViewById(R.id.earningRecycler);
            waitFor(() -> rows.getLayoutManager().findViewByPosition(0) != null);
            // `Instant.parse` needs an ISO-8601 instant. Kolkata is UTC+05:30, so 18:40 UTC is
            // expected to show as 00:10 on the next day.
            String local = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm").withZone(ZoneId.of("Asia/Kolkata")).format(Instant.parse(createdAt));
            assertEquals(local, ((TextView) rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.transactionDate)).getText().toString());
        } finally {
            TimeZone.setDefault(before);
        }
    }

    @Test
    public void withdrawalPaysOutAndRefreshesBalanceAndRowsOnce() throws Exception {
        signIn("ada@example.com");
        fund("50");
        addBank();
        LearnerDashboard dash = openSection(R.id.billsMenu, R.id.balance).get();
        RecyclerView rows = dash.findViewById(R.id.earningRecycler);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);

        Dialog withdraw = openWithdrawDialog(dash);
        // The label is the bank name that `addBank` sent, followed by ": ".
        waitFor(() -> text(withdraw, R.id.bankName).equals("Guaranty Trust Bank: "));
        assertEquals("0123456789", text(withdraw, R.id.accountNum));
        type(withdraw, R.id.amount, "20");
        // After funding $50, a withdrawal of $20 should leave $30.00 and add exactly one row.
        withdraw.findViewById(R.id.withdrawBtn).performClick();

        waitFor(() -> !withdraw.isShowing());
        assertEquals("Your withdrawal of $20.00 is being processed.", ShadowToast.getTextOfLatestToast());
        assertEquals("$30.00", text(dash, R.id.balance));
        // The wait is `>=` and the assertion is exact, so a refresh that appends rows twice fails
        // the test rather than hanging it.
        waitFor(() -> rows.getAdapter().getItemCount() >= 2);
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    @Test
    public void fundingChargesTheCardAndOnlyAPaidChargeCredits() throws Exception {
        signIn("ada@example.com");
        ActivityController<LearnerDashboard> dash = openSection(R.id.billsMenu, R.id.balance);
        // The dashboard must have stored an exchange rate before funding starts. Without one the
        // fund screen shows an error (see the funding rule test).
        waitFor(() -> Paper.book().contains("CurrentExchangeRate"));
        dash.get().findViewById(R.id.fundBtn).performClick();
        // Robolectric only records started intents, so the `FundWallet` screen is built by hand
        // from the intent the dashboard sent.
        FundWallet fund = Robolectric.buildActivity(FundWallet.class, shadowOf(dash.get()).getNextStartedActivity()).setup().get();
        // The dashboard is paused while `FundWallet` is in front, and it is resumed before its
        // balance is read.
        dash.pause();

        type(fund, R.id.amount, "25");
        fund.findViewById(R.id.paymentBtn).performClick();
        // The chooser dialog offers a USD and an NGN card; this test pays in dollars.
        ShadowDialog.getLatestDialog().findViewById(R.id.usdCard).performClick();
        Dialog card = ShadowDialog.getLatestDialog();
        assertEquals("Pay $25.00", text(card, R.id.loginText));
        fillCard(card, "4084084084084081");
        card.findViewById(R.id.payBtn).performClick();

        // The first payment only records the charge. The server has not marked that reference
        // paid, so an Error dialog is expected and the wallet must stay at 0.00.
        waitFor(() -> ShadowDialog.getLatestDialog() != card);
        assertEquals("Error", text(ShadowDialog.getLatestDialog(), R.id.dialogTitle));
        assertEquals("0.00", api.getLearnerProfile("Bearer " + token).execute().body().getWallet());

        // Marking the recorded charge's reference paid on the server and then firing the recorded
        // SDK success callback is what lets this charge credit $25.
        server.markPaid(RecordingPaystackSdk.charge.getReference());
        RecordingPaystackSdk.callback.onSuccess(transaction(RecordingPaystackSdk.charge.getReference()));
        waitFor(fund::isFinishing);
        assertEquals("Your wallet has been funded with $25.00.", ShadowToast.getTextOfLatestToast());
        // The resumed dashboard is expected to show the credited $25.00.
        dash.resume();
        assertEquals("$25.00", text(dash.get(), R.id.balance));
    }

    @Test
    public void payChargesTheCardNumberAsTypedWhenItIsEditedLast() throws Exception {
        signIn("ada@example.com");
        FundWallet fund = Robolectric.buildActivity(FundWallet.class).setup().get();
        waitFor(() -> Paper.book().contains("CurrentExchangeRate"));
        type(fund, R.id.amount, "25");
        fund.findViewById(R.id.paymentBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.usdCard).performClick();
        Dialog card = ShadowDialog.getLatestDialog();
        fillCard(card, "4084084084084082");
        // The card number is focused again and edited after the other fields, so the typed value
        // is the last change made before Pay.
        card.findViewById(R.id.cardNumber).requestFocus();
        type(card, R.id.cardNumber, "4111111111111111");
        card.findViewById(R.id.payBtn).performClick();

        waitFor(() -> ShadowDialog.getLatestDialog() != card);
        // The charge handed to the recording SDK must carry the number typed last, not the one
        // `fillCard` entered.
        assertEquals("4111111111111111", RecordingPaystackSdk.charge.getCard().getNumber());
    }

    @Test
    public void bankDetailsResolveTheHolderAndSave() throws Exception {
        signIn("ada@example.com");
        AddBankDetails bank = openAddBankDetails();
        Spinner banks = bank.findViewById(R.id.bankSpinner);
        waitFor(() -> banks.getAdapter() != null);
        // The bank list is filled once the server's banks arrive, which is expected to give 6
        // entries.
        assertEquals(6, banks.getAdapter().getCount());

        // The international option shows the routing number field and the local option hides it
        // again.
        bank.findViewById(R.id.internationalCard).performClick();
        assertTrue(find(bank, R.id.routingNumber).isShown());
        bank.findViewById(R.id.localCard).performClick();
        assertFalse(find(bank, R.id.routingNumber).isShown());

        // Resolving bank position 3 with the account that `addBank` uses is expected to return the
        // holder name the server has for it.
        resolve(bank, 3, "0123456789");
        waitFor(() -> text(bank, R.id.holderName).equals("ADAEZE OKAFOR"));
        bank.findViewById(R.id.saveCardBtn).performClick();
        waitFor(bank::isFinishing);
        assertEquals("Bank added successfully", ShadowToast.getTextOfLatestToast());
        // After saving, the server's active bank holds that account number.
        assertEquals("0123456789", api.getActiveBank("Bearer " + token).execute().body().getAccount_number());
    }

    @Test
    public void savedCardsAreAddedListedAndDeleted() throws Exception {
        signIn("ada@example.com");
        LearnerDashboard dash = openSection(R.id.accountMenu, R.id.paymentCard).get();
        dash.findViewById(R.id.paymentCard).performClick();
        Intent cardsIntent = shadowOf(dash).getNextStartedActivity();
        PaymentMethods cards = Robolectric.buildActivity(PaymentMethods.class, cardsIntent).setup().get();
        cards.findViewById(R.id.addCardBtn).performClick();
        AddPaymentMethod add = Robolectric.buildActivity(AddPaymentMethod.class, shadowOf(cards).getNextStartedActivity()).setup().get();

        add.findViewById(R.id.saveCardBtn).performClick();
        // Saving with empty fields sets "required" on the card number.
        assertEquals("required", ((EditText) add.findViewById(R.id.cardNumber)).getError().toString());
        type(add, R.id.cardNumber, "4084084084084081");
        type(add, R.id.cardHolder, "Ada Obi");
        type(add, R.id.cardExpiryMonth, "12");
        type(add, R.id.cardExpiryYear, "30");
        type(add, R.id.cardCVV, "408");
        add.findViewById(R.id.saveCardBtn).performClick();
        waitFor(add::isFinishing);
        assertEquals("Card successfully added", ShadowToast.getTextOfLatestToast());

        // The same intent builds a fresh `PaymentMethods`, so the list is loaded from the server
        // and not carried over from the first screen.
        PaymentMethods reopened = Robolectric.buildActivity(PaymentMethods.class, cardsIntent).setup().get();
        RecyclerView list = reopened.findViewById(R.id.cardRecycler);
        waitFor(() -> list.getLayoutManager().findViewByPosition(0) != null);
        View row = list.getLayoutManager().findViewByPosition(0);
        // Only the last four digits of 4084084084084081 are shown, so "4081" is expected.
        assertEquals("**** **** **** 4081", ((TextView) row.findViewById(R.id.cardNumber)).getText().toString());
        row.findViewById(R.id.deleteCard).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to delete this card?", text(ask, R.id.dialogText));
        ask.findViewById(R.id.positiveBtn).performClick();
        // Confirming the delete is expected to empty the list here and leave the server's total at
        // 0.
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals("Card deleted successfully.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, api.getSavedCards("Bearer " + token, 1, 10).execute().body().getTotal());
    }

    @Test
    public void savedCardsLoadOnePageAtATimeAndStopAtTheTotal() throws Exception {
        signIn("ada@example.com");
        // With 11 cards and pages of 10, the list should hold 10 rows and then 11, and never ask
        // for a third page.
        for (int i = 0; i < 11; i++) api.saveCard("Bearer " + token, "Ada Obi", "4084084084084081", "12/30", "408").execute();
        PaymentMethods cards = Robolectric.buildActivity(PaymentMethods.class).setup().get();
        RecyclerView list = cards.findViewById(R.id.cardRecycler);
        // The binding is taken from the list's view tree so that its `isLoadingMore` flag can be
        // read and observed.
        ActivityPaymentMethodsBinding binding = DataBindingUtil.findBinding(list);
        waitFor(() -> list.getAdapter().getItemCount() == 10 && list.getLayoutManager().findViewByPosition(0) != null);

        // At the end, up a little and back to the end while page 2 is still out: one request, its spinner stays on
        list.scrollBy(0, 100_000);
        list.scrollBy(0, -50);
        list.scrollBy(0, 100_000);
        // The flag must still be on after the second end gesture, while page 2 is out.
        assertEquals(Boolean.TRUE, binding.getIsLoadingMore());
        waitFor(() -> list.getAdapter().getItemCount() == 11);

        // A one-element array serves as a counter that the anonymous callback can change, since
        // captured locals must be effectively final.
        int[] changes = {0};
        binding.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                changes[0]++;
            }
        });
        // After every card is shown, another scroll to the end and an idle looper must change no
        // binding property. A page request would at least toggle the loading flag.
        list.scrollBy(0, 100_000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("no page is asked for once all 11 cards are shown", 0, changes[0]);
        assertEquals(11, list.getAdapter().getItemCount());
    }

    // ---- rules ----

    @Test
    public void withdrawalNeedsABankAnAmountOfTenAndTheBalance() throws Exception {
        signIn("ada@example.com");
        fund("50");
        LearnerDashboard dash = openSection(R.id.billsMenu, R.id.balance).get();
        Dialog withdraw = openWithdrawDialog(dash);
        // Without a bank the dialog shows "Bank Not Added", and withdrawing is refused with an
        // info dialog.
        waitFor(() -> text(withdraw, R.id.bankName).equals("Bank Not Added"));
        type(withdraw, R.id.amount, "20");
        assertEquals("A withdrawal cannot be processed if user does not set a default bank account.", clickForDialog(withdraw, R.id.withdrawBtn));
        withdraw.findViewById(R.id.changeBank).performClick();
        assertEquals(AddBankDetails.class.getName(), shadowOf(dash).getNextStartedActivity().getComponent().getClassName());

        // The bank is added through the API, then the dialog is reopened so that it reads the new
        // default bank.
        addBank();
        withdraw.dismiss();
        Dialog again = openWithdrawDialog(dash);
        waitFor(() -> text(again, R.id.bankName).equals("Guaranty Trust Bank: "));
        again.findViewById(R.id.withdrawBtn).performClick();
        assertEquals("required", ((EditText) again.findViewById(R.id.amount)).getError().toString());
        // $9.99 is below the $10 minimum and $50.01 is above the $50.00 balance, so each gives its
        // own message.
        type(again, R.id.amount, "9.99");
        assertEquals("Minimum withdrawal is $10.", clickForDialog(again, R.id.withdrawBtn));
        type(again, R.id.amount, "50.01");
        assertEquals("Error: Insufficient wallet balance.", clickForDialog(again, R.id.withdrawBtn));
        // None of the refused attempts may change the server balance.
        assertEquals("50.00", api.getLearnerProfile("Bearer " + token).execute().body().getWallet());
    }

    @Test
    public void nairaShowsBalanceAndRowsAtTheStoredRate() throws Exception {
        signIn("ada@example.com");
        fund("30");
        // These keys are written after funding and before the dashboard opens; `storeUser` writes
        // only `CurrentUserData`, so they stay in place.
        Paper.book().write("CurrentCurrency", "NGN (Naira)");
        Paper.book().write("CurrentExchangeRate", "450");
        LearnerDashboard dash = openSection(R.id.billsMenu, R.id.balance).get();
        // Here $30 × 450 = 13,500.00. Only the ending is checked, so the currency prefix is left
        // open.
        assertTrue(text(dash, R.id.balance), text(dash, R.id.balance).endsWith("13,500.00"));
        RecyclerView rows = dash.findViewById(R.id.earningRecycler);
        waitFor(() -> rows.getLayoutManager().findViewByPosition(0) != null);
        String row = ((TextView) rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.transactionAmount)).getText().toString();
        assertTrue(row, row.startsWith("+ ") && row.endsWith("13,500.00"));
    }

    @Test
    public void fundingNeedsARateAnAmountOfOneAndAValidCard() throws Exception {
        signIn("ada@example.com");
        // With the server down no rate can be fetched, and the fund screen reports that instead of
        // charging.
        server.stop();
        FundWallet offline = Robolectric.buildActivity(FundWallet.class).setup().get();
        type(offline, R.id.amount, "25");
        assertEquals("Error retrieving exchange rate, please try again later.", clickForDialog(offline, R.id.paymentBtn));

        // The new server is assigned back to the shared field so that the rest of the test talks
        // to the running one.
        server = Server.start(8089);
        FundWallet fund = Robolectric.buildActivity(FundWallet.class).setup().get();
        waitFor(() -> Paper.book().contains("CurrentExchangeRate"));
        fund.findViewById(R.id.paymentBtn).performClick();
        assertEquals("required", ((EditText) fund.findViewById(R.id.amount)).getError().toString());
        // $0.5 is below the $1 minimum for funding.
        type(fund, R.id.amount, "0.5");
        assertEquals("Sorry! The minimum users are allowed to fund their wallets with is $1.", clickForDialog(fund, R.id.paymentBtn));

        type(fund, R.id.amount, "25");
        fund.findViewById(R.id.paymentBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ngnCard).performClick();
        Dialog card = ShadowDialog.getLatestDialog();
        // The NGN option shows the naira amount. With 11,250.00 for $25, the rate is 450 per
        // dollar.
        assertTrue(text(card, R.id.loginText), text(card, R.id.loginText).endsWith("11,250.00"));
        fillCard(card, "4084084084084082");
        assertEquals("Opps! Sorry, your card appears to be invalid", clickForDialog(card, R.id.payBtn));
    }

    @Test
    public void aLoneSignOrPointIsNoAmountToWithdrawOrFund() throws Exception {
        signIn("ada@example.com");
        fund("50");
        addBank();
        LearnerDashboard dash = openSection(R.id.billsMenu, R.id.balance).get();
        waitFor(() -> Paper.book().contains("CurrentExchangeRate"));
        Dialog withdraw = openWithdrawDialog(dash);
        waitFor(() -> text(withdraw, R.id.bankName).equals("Guaranty Trust Bank: "));
        FundWallet fund = Robolectric.buildActivity(FundWallet.class).setup().get();
        // A lone "-" or "." must count as no amount on both the withdraw and the fund screen.
        for (String amount : new String[] {"-", "."}) {
            assertEquals("required", amountError(withdraw, amount, R.id.withdrawBtn));
            assertEquals("required", amountError(fund, amount, R.id.paymentBtn));
        }
        // The balance stays at 50.00 because none of these attempts reached a payout.
        assertEquals("50.00", api.getLearnerProfile("Bearer " + token).execute().body().getWallet());
    }

    @Test
    public void bankIsSavedOnlyWhenResolvedAndNotUsedByAnother() throws Exception {
        signIn("tunde@example.com");
        // Another user saves account 0234567891 first, so Ada's later attempt to use it must be
        // refused.
        api.addBankDetails("Bearer " + token, "Access Bank", "0234567891", "TUNDE BAKARE", "044").execute();
        signIn("ada@example.com");
        AddBankDetails bank = openAddBankDetails();
        waitFor(() -> ((Spinner) bank.findViewById(R.id.bankSpinner)).getAdapter() != null);

        // The latest dialog is taken before resolving, so the failure dialog is recognised as a
        // new one.
        Dialog before = ShadowDialog.getLatestDialog();
        resolve(bank, 3, "0000000000");
        assertEquals("Error: Could not resolve account name. Check parameters or try again.", infoAfter(before));
        type(bank, R.id.holderName, "ADA OBI");
        // A holder name typed by hand does not make an unresolved account savable.
        assertEquals("Account provided is invalid, please enter a valid account and try again.", clickForDialog(bank, R.id.saveCardBtn));

        resolve(bank, 1, "0234567891");
        waitFor(() -> text(bank, R.id.holderName).equals("TUNDE BAKARE"));
        // Even when the account resolves, it cannot be saved while another user holds it, and the
        // screen stays open.
        assertTrue(clickForDialog(bank, R.id.saveCardBtn).startsWith("This account number is already in use by another user."));
        assertFalse(bank.isFinishing());
    }

    @Test
    public void aReplyWithoutBodyLeavesTheTransactionsAndCardsEmpty() throws Exception {
        signIn("ada@example.com");
        // `replying` is given status 204 and a null body for the learner and user-card API paths;
        // both lists are expected to end with no rows.
        HttpServer http = replying(204, null, "/api/auth/learner", "/api/auth/user-card");
        try {
            LearnerDashboard dash = Robolectric.buildActivity(LearnerDashboard.class).setup().get();
            dash.findViewById(R.id.billsMenu).performClick();
            PaymentMethods cards = Robolectric.buildActivity(PaymentMethods.class).setup().get();
            answered();
            assertEquals(0, ((RecyclerView) dash.findViewById(R.id.earningRecycler)).getAdapter().getItemCount());
            assertEquals(0, ((RecyclerView) cards.findViewById(R.id.cardRecycler)).getAdapter().getItemCount());
        } finally {
            // `stop(0)` closes the server at once, without waiting for open exchanges.
            http.stop(0);
        }
    }

    // ---- helpers ----

    private void signIn(String email) throws Exception {
        signIn(email, "Ada", "Obi");
    }

    /** The user as the server has it now, stored as sign-in and the dashboard store it. */
    private User storeUser() throws Exception {
        // The profile is read with the current token, so the stored user carries the wallet as the
        // server has it now.
        User user = api.getLearnerProfile("Bearer " + token).execute().body();
        Paper.book().write("CurrentUserData", user);
        return user;
    }

    private void fund(String amount) throws Exception {
        // `nanoTime` gives each funding its own reference. The reference is marked paid before
        // `fundWallet` runs, because only a paid charge credits the wallet.
        String reference = "TEST_" + System.nanoTime();
        server.markPaid(reference);
        api.fundWallet("Bearer " + token, reference, amount).execute();
    }

    private void addBank() throws Exception {
        api.addBankDetails("Bearer " + token, "Guaranty Trust Bank", "0123456789", "ADAEZE OKAFOR", "058").execute();
    }

    private ActivityController<LearnerDashboard> openSection(int menu, int shownView) throws Exception {
        // The user is stored before the dashboard is built, so the dashboard starts from current
        // server data.
        storeUser();
        ActivityController<LearnerDashboard> dash = Robolectric.buildActivity(LearnerDashboard.class).setup();
        dash.get().findViewById(menu).performClick();
        waitFor(() -> dash.get().findViewById(shownView) != null);
        return dash;
    }

    private static Dialog openWithdrawDialog(LearnerDashboard dash) {
        dash.findViewById(R.id.withdrawBtn).performClick();
        // This relies on the click showing the dialog synchronously, so that the latest dialog is
        // the withdraw dialog.
        return ShadowDialog.getLatestDialog();
    }

    private AddBankDetails openAddBankDetails() throws Exception {
        LearnerDashboard dash = openSection(R.id.billsMenu, R.id.balance).get();
        openWithdrawDialog(dash).findViewById(R.id.changeBank).performClick();
        // The bank screen is reached as a user reaches it, through the withdraw dialog's
        // change-bank action, and is built from the intent that action started.
        return Robolectric.buildActivity(AddBankDetails.class, shadowOf(dash).getNextStartedActivity()).setup().get();
    }

    /** Picks the bank at the spinner position, then types the account number as a user would. */
    private static void resolve(AddBankDetails bank, int bankPosition, String account) {
        ((Spinner) bank.findViewById(R.id.bankSpinner)).setSelection(bankPosition);
        // Idling runs the spinner's selection callback before the account number is typed.
        shadowOf(Looper.getMainLooper()).idle();
        View field = bank.findViewById(R.id.accountNumber);
        field.requestFocus();
        // `requestFocus` alone may not update the activity's current focus under Robolectric, so
        // the shadow is set as well for code that reads `getCurrentFocus`.
        shadowOf(bank).setCurrentFocus(field);
        type(bank, R.id.accountNumber, account);
    }

    private static void fillCard(Dialog card, String number) {
        // Each field is focused before typing, so the card number loses focus when the holder
        // field takes it.
        card.findViewById(R.id.cardNumber).requestFocus();
        type(card, R.id.cardNumber, number);
        card.findViewById(R.id.cardHolder).requestFocus();
        type(card, R.id.cardHolder, "Ada Obi");
        type(card, R.id.cardExpiryMonth, "12");
        type(card, R.id.cardExpiryYear, "30");
        type(card, R.id.cardCVV, "408");
    }

    /** Types the amount, clicks the button and returns the amount field's error, which it then clears. */
    private static String amountError(Object root, String amount, int button) {
        type(root, R.id.amount, amount);
        find(root, button).performClick();
        EditText field = (EditText) find(root, R.id.amount);
        // If no error is set, `String.valueOf` gives "null". Clearing the error afterwards keeps
        // the next call from reading a stale "required".
        String error = String.valueOf(field.getError());
        field.setError(null);
        return error;
    }

    /** Clicks the view and returns the text of the info dialog it brings up. */
    private static String clickForDialog(Object root, int id) {
        // The dialog shown before the click is remembered, so only a newer one counts as the
        // reply.
        Dialog before = ShadowDialog.getLatestDialog();
        find(root, id).performClick();
        return infoAfter(before);
    }

    /** Waits for an info dialog newer than the one given and returns its text. */
    private static String infoAfter(Dialog before) {
        // Only dialogs with a title view are accepted, which skips other dialogs such as the card
        // chooser.
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(R.id.dialogTitle) != null);
        return text(ShadowDialog.getLatestDialog(), R.id.dialogText);
    }

    private static void assertRow(RecyclerView rows, int position, String amount, int icon) {
        View row = rows.getLayoutManager().findViewByPosition(position);
        assertEquals(amount, ((TextView) row.findViewById(R.id.transactionAmount)).getText().toString());
        ImageView indicator = row.findViewById(R.id.transactionIndicator);
        // The drawable's source resource is compared, which tells the debit icon from the credit
        // icon.
        assertEquals(icon, shadowOf(indicator.getDrawable()).getCreatedFromResId());
    }

    private static View find(Object root, int id) {
        // Work posted to the main looper, such as network replies, runs before the view is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        // Any root that is not a `Dialog` is cast to `Activity`, so another type throws
        // `ClassCastException`.
        return root instanceof Dialog ? ((Dialog) root).findViewById(id) : ((Activity) root).findViewById(id);
    }

    /**
     * Setting the text fires the field's text watchers just as typing would.
     */
    private static void type(Object root, int id, String value) {
        ((TextView) find(root, id)).setText(value);
    }

    private static String text(Object root, int id) {
        return ((TextView) find(root, id)).getText().toString();
    }
}
