/*
 * Shows the learner's wallet: a balance formatted in the stored preferred currency, a paged list
 * of transactions, and buttons to fund the wallet or ask for a withdrawal. onCreateView reads the
 * user, token, currency and exchange rate from the Paper store and builds the list. onResume
 * resets paging and asks for page 1, so the first page arrives there, and the scroll listener asks
 * for later pages. A withdrawal goes through a bottom dialog that first asks the server for the
 * active bank, then posts the amount. On success it reloads the list and refreshes the stored
 * user, so setWalletBalance can show the new balance.
 */
package esw.raoatech.learnerkia.Learners.DashboardFragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import esw.raoatech.learnerkia.Adapters.TransactionAdapter;
import esw.raoatech.learnerkia.Api.RetrofitClient;
import esw.raoatech.learnerkia.Learners.FundWallet;
import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.Shared.AddBankDetails;
import esw.raoatech.learnerkia.Util.Methods;
import esw.raoatech.learnerkia.ViewModels.TransactionViewModel;
import esw.raoatech.learnerkia.databinding.FragmentBillsBinding;
import esw.raoatech.learnerkia.databinding.WithdrawDialogBinding;
import esw.raoatech.learnerkia.model.Transaction;
import esw.raoatech.learnerkia.model.User;
import esw.raoatech.learnerkia.responses.GetBankResponse;
import esw.raoatech.learnerkia.responses.WithdrawResponse;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Bills extends Fragment {

    private FragmentBillsBinding fragment;
    private String currentApiToken, preferredCurrency;
    private User currentUser;
    /**
     * Whole-number rate read from the store; setWalletBalance multiplies the balance by it when
     * Naira is the preferred currency.
     */
    private int exchangeRate;
    private Activity activity;
    private TransactionAdapter adapter;
    private TransactionViewModel viewModel;
    private List<Transaction> transactionList = new ArrayList<>();
    /**
     * All three start at 1. With an empty list, size 0 is below totalAvailable 1, so a page can be
     * requested before the server has reported its total. currentPage is the last page asked for,
     * and totalLoaded is the list size just before the latest page was appended.
     */
    private int currentPage = 1, totalLoaded = 1, totalAvailable = 1;
    /**
     * True from the moment a page request starts until its observer receives a value; the scroll
     * listener skips requests while it is set, so the same page is not asked for twice.
     */
    private boolean isFetching = false;
    private LinearLayoutManager layoutManager;
    Context context;
    /**
     * Holds the most recently built withdrawal dialog; showWithdrawDialog replaces it on each
     * call.
     */
    androidx.appcompat.app.AlertDialog withdrawalDialog;
    private boolean isDialogShowing = false;
    /**
     * Holds the latest info dialog, while isDialogShowing tracks whether one is open.
     */
    private AlertDialog theDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragment = DataBindingUtil.inflate(inflater, R.layout.fragment_bills, container, false);
        context = getContext();
        activity = getActivity();
        currentUser = Paper.book().read("CurrentUserData");
        currentApiToken = Paper.book().read("CurrentApiToken");
        preferredCurrency = Paper.book().read("CurrentCurrency");
        // Integer.parseInt needs a whole number. The default "0" gives a rate of 0, and a stored
        // value such as "410.5" throws NumberFormatException here.
        exchangeRate = Integer.parseInt(Paper.book().read("CurrentExchangeRate", "0"));
        initialize();
        return fragment.getRoot();
    }

    private void initialize() {
        setWalletBalance();
        loadTransactions();

        fragment.fundBtn.setOnClickListener(v -> {
            // start the fund page
            startActivity(new Intent(context, FundWallet.class));
            Methods.slideLeft(activity);
        });

        fragment.withdrawBtn.setOnClickListener(v -> {
            // show withdrawal dialog
            showWithdrawDialog();
        });
    }

    // loading transactions
    private void loadTransactions() {

        // Fixed size tells RecyclerView that adapter changes do not alter the view's own size.
        fragment.earningRecycler.setHasFixedSize(true);
        transactionList.clear();

        // Scoped to this fragment, so the same TransactionViewModel survives configuration
        // changes; getTheTransactions uses it, so it must be created first.
        viewModel = new ViewModelProvider(this).get(TransactionViewModel.class);

        layoutManager = new LinearLayoutManager(context);
        // With reverse layout, position 0 is drawn at the bottom edge and higher positions stack
        // above it.
        layoutManager.setStackFromEnd(true);
        layoutManager.setReverseLayout(true);
        fragment.earningRecycler.setLayoutManager(layoutManager);
        // transactionList is handed to the adapter, and the code below changes that list in place
        // and then notifies the adapter.
        adapter = new TransactionAdapter(transactionList);
        fragment.earningRecycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        fragment.earningRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Direction 1 is downward; with reverse layout that edge holds position 0, so this
                // fires once the view can no longer scroll toward the bottom.
                if (!fragment.earningRecycler.canScrollVertically(1)) {

                    // The next page is asked for only while fewer transactions are listed than
                    // the server's total and no page request is in flight.
                    if (!isFetching && transactionList.size() < totalAvailable) {
                        // The page number is raised before the request, so the call asks for the
                        // page after the last one requested.
                        currentPage++;
                        getTheTransactions();
                    }
                }
            }
        });
    }

    final void getTheTransactions() {

        // Twenty items per page. The observer is bound to the view lifecycle, so it stops once the
        // view is destroyed. The repository posts one value per request (null on failure), so the
        // observer clears isFetching.
        isFetching = true;
        viewModel.getTransactions("Bearer " + currentApiToken, currentPage, 20).observe(getViewLifecycleOwner(), transactionResponse -> {
            isFetching = false;
            if (transactionResponse != null) {

                // The server's total replaces the initial 1. For a total of 45, pages 1 to 3 bring
                // 20, 20 and 5 items, and paging stops once the list reaches 45.
                totalAvailable = transactionResponse.getTotal();

                if (transactionResponse.getData() != null) {
                    // The size before the append is the first new position: with 20 items listed
                    // and a page of 20 arriving, the adapter hears of 20 insertions starting at
                    // position 20.
                    totalLoaded = transactionList.size();

                    transactionList.addAll(transactionResponse.getData());

                    adapter.notifyItemRangeInserted(totalLoaded, transactionList.size() - totalLoaded);
                }
            }
        });
    }

    /**
     * Shows the stored user's wallet string as money, with a null wallet counted as 0. The parse
     * sits outside the try, so a non-numeric wallet string throws to the caller instead of
     * reaching the dollar fallback.
     */
    private void setWalletBalance() {
        double balance = 0;
        if(currentUser.getWallet() != null) {
            balance = Double.parseDouble(currentUser.getWallet());
        }

        try {
            // With no stored currency the balance shows in dollars and "USD (Dollar)" is saved.
            // The preferredCurrency field stays null until the next onCreateView reads it, and a
            // stored value other than the two names below leaves the balance text as it was.
            if(preferredCurrency == null) {
                fragment.setWalletBalance(Methods.convertDoubleToPrice(balance, "us"));
                Paper.book().write("CurrentCurrency", "USD (Dollar)");
            } else {
                if(preferredCurrency.equals("USD (Dollar)")) {

                    fragment.setWalletBalance(Methods.convertDoubleToPrice(balance, "us"));

                } else if(preferredCurrency.equals("NGN (Naira)")) {

                    // The balance is treated as dollars and scaled by the stored rate. For
                    // example, 12.5 × 410 = 5125 is formatted as Naira, and the default rate of 0
                    // shows 0.
                    double convertedAmount = exchangeRate * balance;
                    fragment.setWalletBalance(Methods.convertDoubleToPrice(convertedAmount, "ng"));
                }
            }
        } catch (Exception ex) {
            // Any exception from the formatting above lands here: the error dialog is shown, then
            // the balance falls back to dollars.
            showInfoDialog("Currency Error", "Error Occurred while loading preferred currency. Will temporarily use system default ($).");

            fragment.setWalletBalance(Methods.convertDoubleToPrice(balance, "us"));
        }
    }

    private void showWithdrawDialog() {

        // A new dialog and binding are built on every tap, each with its own bank lookup and
        // listeners.
        withdrawalDialog = new androidx.appcompat.app.AlertDialog.Builder(context, R.style.DialogTheme).create();
        LayoutInflater inflater = LayoutInflater.from(context);
        WithdrawDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.withdraw_dialog, null, false);
        withdrawalDialog.setView(binding.getRoot());
        // The window settings are applied after create, so the dialog slides in at the bottom edge
        // over a transparent window background.
        withdrawalDialog.getWindow().getAttributes().windowAnimations = R.style.SlideDialogAnimation;
        withdrawalDialog.getWindow().setGravity(Gravity.BOTTOM);
        withdrawalDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = withdrawalDialog.getWindow().getAttributes();
        // Writes the edited attributes back, so the window picks up the animation change made
        // through getAttributes above.
        withdrawalDialog.getWindow().setAttributes(lp);
        withdrawalDialog.show();

        binding.setIsLoading(false);
        // The bank flag starts false, so the withdraw button refuses requests until the
        // active-bank call reports a bank.
        binding.setIsBankAvailable(false);

        RetrofitClient.getInstance().getApi().getActiveBank("Bearer " + currentApiToken)
                .enqueue(new Callback<GetBankResponse>() {
                    @Override
                    public void onResponse(Call<GetBankResponse> call, Response<GetBankResponse> response) {
                        // Codes 200 through 205 count as success. Any other code, a null body or a
                        // network failure leaves the dialog without a bank.
                        if(response.code() >= 200 && response.code() <= 205) {
                            GetBankResponse bankResponse = response.body();
                            if(bankResponse != null) {
                                binding.setBankDets(bankResponse);
                                binding.setIsBankAvailable(true);
                            } else {
                                binding.setIsBankAvailable(false);
                            }
                        } else {
                            binding.setIsBankAvailable(false);
                        }
                    }

                    @Override
                    public void onFailure(Call<GetBankResponse> call, Throwable t) {
                        binding.setIsBankAvailable(false);
                    }
                });

        // Signed decimal input lets "-" and "." be typed, which is why the check below strips them
        // before testing for digits.
        binding.amount.setInputType(InputType.TYPE_CLASS_NUMBER |
                InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);

        binding.closeDialog.setOnClickListener(v -> {
            withdrawalDialog.dismiss();
        });

        // Opens the bank form over the dialog; this dialog's bank details are fetched only when it
        // is built, so they are not reloaded when the user comes back.
        binding.changeBank.setOnClickListener(v -> {
            startActivity(new Intent(context, AddBankDetails.class));
            Methods.slideLeft(activity);
        });

        binding.withdrawBtn.setOnClickListener(v -> {

            String amount = binding.amount.getText().toString().trim();
            String reason = binding.reason.getText().toString().trim();

            // Order matters: the empty check has to come before parseDouble, which throws on an
            // empty string or a lone sign or point.
            if(!binding.getIsBankAvailable()) {
                showInfoDialog("Bank", "A withdrawal cannot be processed if user does not set a default bank account.");
            } else if(TextUtils.isEmpty(amount.replaceAll("[-.]", ""))) {
                // Stripping every "-" and "." first catches text with no digit, such as "-.",
                // which becomes empty and is marked required here.
                binding.amount.requestFocus();
                binding.amount.setError("required");
            } else if(Double.parseDouble(amount) < 10) {
                // The typed amount is compared with 10 as entered, whatever the preferred
                // currency; "-5" also lands here and gets the limit dialog.
                showInfoDialog("Limit", "Minimum withdrawal is $10.");
            } else {
                // isLoading stays true until a callback runs. Error paths clear it directly, while
                // on success getUpdatedUser clears it.
                binding.setIsLoading(true);
                // The amount goes to the server as the trimmed text the user typed, not as the
                // parsed number.
                RetrofitClient.getInstance().getApi().withdraw("Bearer " + currentApiToken, amount, reason)
                        .enqueue(new Callback<WithdrawResponse>() {
                            @Override
                            public void onResponse(Call<WithdrawResponse> call, Response<WithdrawResponse> response) {

                                try {
                                    if(response.code() >= 200 && response.code() <= 205) {
                                        // A success response with a null body throws here and is
                                        // reported through the catch below.
                                        Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                                        // After a withdrawal, reload the list from page 1 and refresh
                                        // the user so the balance changes. The dialog closes only
                                        // once the profile call ends.
                                        currentPage = 1;
                                        transactionList.clear();
                                        adapter.notifyDataSetChanged();
                                        getTheTransactions();
                                        getUpdatedUser(withdrawalDialog, binding);
                                    } else {
                                        binding.setIsLoading(false);

                                        // Error bodies are read as JSON with a "message" field. A
                                        // non-JSON body or a missing field throws, and the catch
                                        // below turns that into an error dialog.
                                        String jsonString = response.errorBody().string();
                                        JSONObject jsonObject = new JSONObject(jsonString);
                                        String message = jsonObject.getString("message");

                                        showInfoDialog("Error", "Error: " + message);
                                    }
                                } catch (Exception ex) {
                                    binding.setIsLoading(false);
                                    showInfoDialog("Error", "Error: " + ex.getMessage());
                                }
                            }

                            @Override
                            public void onFailure(Call<WithdrawResponse> call, Throwable t) {
                                binding.setIsLoading(false);
                                showInfoDialog("Error", "Error: " + t.getMessage());
                            }
                        });
            }
        });
    }

    /**
     * Returns whether an amount meets the per-currency minimum: 10 with no stored currency or in
     * dollars, 4108.9 in Naira, and false for any other stored name.
     */
    private boolean isWithdrawable(double amount) {
        boolean toWithdraw;

        if(preferredCurrency == null) {
            toWithdraw = amount >= 10;
        } else {
            if(preferredCurrency.equals("USD (Dollar)")) {
                toWithdraw = amount >= 10;
            } else if(preferredCurrency.equals("NGN (Naira)")) {
                toWithdraw = amount >= 4108.9;
            } else {
                toWithdraw = false;
            }
        }

        return toWithdraw;
    }

    /**
     * Reloads the learner profile after a withdrawal. Every outcome clears the loading flag and
     * dismisses the given dialog, and only a success response also replaces the stored user and
     * redraws the balance.
     */
    final void getUpdatedUser(androidx.appcompat.app.AlertDialog alertDialog, WithdrawDialogBinding binding) {
        RetrofitClient.getInstance().getApi().getLearnerProfile("Bearer " + currentApiToken)
                .enqueue(new Callback<User>() {
                    @Override
                    public void onResponse(Call<User> call, Response<User> response) {

                        try {
                            if(response.code() >= 200 && response.code() <= 205) {

                                binding.setIsLoading(false);
                                // A success response with a null body stores null, and
                                // setWalletBalance then throws on it, so the catch below still
                                // dismisses the dialog.
                                currentUser = response.body();
                                // Saving to the store lets onResume read the updated user when the
                                // fragment comes back.
                                Paper.book().write("CurrentUserData", currentUser);
                                setWalletBalance();
                                alertDialog.dismiss();
                            } else {
                                binding.setIsLoading(false);
                                alertDialog.dismiss();
                            }
                        } catch (Exception ex) {
                            binding.setIsLoading(false);
                            alertDialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(Call<User> call, Throwable t) {
                        binding.setIsLoading(false);
                        alertDialog.dismiss();
                    }
                });
    }

    /**
     * Builds and shows a one-button message dialog. Each call creates a new dialog and stores it
     * in theDialog, replacing the reference to any earlier one. isDialogShowing is set here and
     * cleared by the cancel or dismiss listener.
     */
    final void showInfoDialog(String title, String text) {

        isDialogShowing = true;
        theDialog = new AlertDialog.Builder(context).create();

        // Inflated with a null parent because the AlertDialog supplies the container through
        // setView.
        View dialogView = getLayoutInflater().inflate(R.layout.general_info_dialog, null);
        TextView dialogTitle = dialogView.findViewById(R.id.dialogTitle);
        TextView dialogText = dialogView.findViewById(R.id.dialogText);
        TextView okayBtn = dialogView.findViewById(R.id.okayBtn);

        theDialog.setView(dialogView);
        theDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        theDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        theDialog.setOnCancelListener(dialog -> {
            isDialogShowing = false;
        });

        theDialog.setOnDismissListener(dialog -> {
            isDialogShowing = false;
        });

        // Back press and taps outside both close the dialog, and both routes clear isDialogShowing
        // through the listeners above.
        theDialog.setCancelable(true);
        theDialog.setCanceledOnTouchOutside(true);

        dialogTitle.setText(title);
        dialogText.setText(text);

        okayBtn.setOnClickListener(v -> {
            theDialog.dismiss();
        });

        theDialog.show();
    }

    /**
     * Runs after onCreateView on first display and again on each return to the foreground, so it
     * is where the first transaction page is requested.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Re-reads the stored user, since another screen may have saved a newer copy while this
        // one was hidden.
        currentUser = Paper.book().read("CurrentUserData");
        setWalletBalance();

        // This code is to refresh data when the app is brought back from the background
        if(adapter != null) {
            // Setting all three counters back to 1 restores the state the scroll check expects for
            // an empty list before page 1 is asked for.
            currentPage = 1;
            totalLoaded = 1;
            totalAvailable = 1;
            transactionList.clear();
            adapter.notifyDataSetChanged();
        }

        // Requests page 1 with the counters just reset.
        getTheTransactions();
    }
}
