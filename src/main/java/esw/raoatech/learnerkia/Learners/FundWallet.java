/*
 * Lets a learner add funds to a wallet by card through the Paystack SDK, then tells the server and
 * refreshes the cached profile. onCreate reads the user, API token, email and last exchange rate
 * from Paper storage, and setDefaults starts a network refresh of the rate. On pay, validate
 * checks the dollar amount, analyzeAmount stores it in dollarEquivalent, and the method dialog
 * records selectedPayMethod before it opens the card dialog. The card dialog's pay button builds
 * the Charge that chargeCard sends. On success, getUpdatedUser runs and closes the screen. Every
 * error goes to one shared info dialog, which onBackPressed dismisses before finishing.
 */
package esw.raoatech.learnerkia.Learners;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import co.paystack.android.Paystack;
import co.paystack.android.PaystackSdk;
import co.paystack.android.Transaction;
import co.paystack.android.model.Card;
import co.paystack.android.model.Charge;

import esw.raoatech.learnerkia.Api.RetrofitClient;
import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.Util.Methods;
import esw.raoatech.learnerkia.databinding.ActivityFundWalletBinding;
import esw.raoatech.learnerkia.databinding.CurrencyDialogBinding;
import esw.raoatech.learnerkia.databinding.PaystackDialogBinding;
import esw.raoatech.learnerkia.model.User;
import esw.raoatech.learnerkia.responses.FundWalletResponse;
import esw.raoatech.learnerkia.responses.SettingsResponse;

import io.paperdb.Paper;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FundWallet extends AppCompatActivity {

    private ActivityFundWalletBinding activity;

    private User currentUser;
    private String currentApiToken;
    private String currentUserEmail;
    /**
     * Multiplier applied to the dollar amount for NGN prices and charges; 0 means no rate is known
     * yet, and the payment button then refuses to continue.
     */
    private int exchangeRate;
    /**
     * True while theDialog is up; its cancel and dismiss listeners reset it, and onBackPressed
     * reads it.
     */
    private boolean isDialogShowing = false;
    private android.app.AlertDialog theDialog;
    private AlertDialog methodDialog;
    private String selectedPayMethod;

    private AlertDialog paystackDialog;
    private Charge charge;
    private Transaction transaction;
    /**
     * Amount entered in dollars, set by analyzeAmount; it drives both the charge amount and the
     * value reported to the server.
     */
    private double dollarEquivalent = 0.00;

    /**
     * Overwritten when the card field loses focus and again on pay, so its starting empty value is
     * never charged.
     */
    private String cardNum = "";
    private String cardHolder;
    private String cardExpMonth;
    private String cardExpYear;
    private String cardCvv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

       activity = DataBindingUtil.setContentView(this, R.layout.activity_fund_wallet);

       currentUser = (User) Paper.book().read("CurrentUserData");
       currentApiToken = (String) Paper.book().read("CurrentApiToken");
       currentUserEmail = (String) Paper.book().read("UserEmail");
       // The rate is cached as a string; with no cached value the "0" default parses to 0, which
       // blocks payment until getExchangeRate succeeds.
       exchangeRate = Integer.parseInt(Paper.book().read("CurrentExchangeRate", "0"));

        initialize();

    }

    private void initialize() {
        // The rate fetch runs asynchronously, but the click handler below reads exchangeRate at
        // click time, so a rate that arrives later is still used.
        setDefaults();

        activity.backBtn.setOnClickListener(view -> onBackPressed());
        activity.paymentBtn.setOnClickListener(v -> {
            if (exchangeRate > 0){
                validate();
            }else {
                showInfoDialog("Exchange Error", "Error retrieving exchange rate, please try again later.");
            }
        });

    }

    private void setDefaults() {
        getExchangeRate();

        // The signed and decimal flags let "-" and "." be typed, and validate has to handle both.
        activity.amount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED
                | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        activity.setCurrentLocale("USD (Dollar)");
    }

    private void getExchangeRate() {
        Call<SettingsResponse> call = RetrofitClient.getInstance().getApi().getExchangeRate();
        call.enqueue(new Callback<SettingsResponse>() {
            @Override
            public void onResponse(Call<SettingsResponse> call, Response<SettingsResponse> response) {
                // Only codes 200 to 205 count as success; the new rate is used at once and cached
                // as a string for the next onCreate. Any other code leaves the current rate in
                // place.
                if (response.code() >= 200 && response.code() <= 205){
                    exchangeRate = Integer.parseInt(response.body().getAmount());
                    Paper.book().write("CurrentExchangeRate", response.body().getAmount());
                }
            }

            @Override
            public void onFailure(Call<SettingsResponse> call, Throwable t) {
                // nothing to do
            }
        });
    }

    private void validate() {
        String amt = activity.amount.getText().toString().trim();
        // A lone sign or point, which the input type allows, counts as empty.
        if (TextUtils.isEmpty(amt.replaceAll("[-.]", ""))){
            activity.amount.requestFocus();
            activity.amount.setError("required");
        }else if (Double.parseDouble(amt) < 1){
            showInfoDialog("Low Fund", "Sorry! The minimum users are allowed to fund their wallets with is $1.");
        }else {
            analyzeAmount(amt);
        }
    }

    private void analyzeAmount(String amt) {
        // The entered value is always in dollars, whichever currency is chosen later, so "5"
        // stores 5.0.
        dollarEquivalent = Double.parseDouble(amt);
        loadMethodDialog(amt);
    }

    /**
     * Shows a bottom-sheet choice of currency. Each option records selectedPayMethod, closes the
     * sheet and opens the card dialog with a formatted price. For example, with amount "5" and a
     * rate of 1500, USD formats 5.0 and NGN formats 7500.0.
     */
    private void loadMethodDialog(String amt) {
        methodDialog = new AlertDialog.Builder(this, R.style.DialogTheme).create();
        CurrencyDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.currency_dialog, null, false);
        methodDialog.setView(binding.getRoot());

        methodDialog.getWindow().getAttributes().windowAnimations = R.style.SlideDialogAnimation;
        methodDialog.getWindow().setGravity(Gravity.BOTTOM);
        methodDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wlp = methodDialog.getWindow().getAttributes();
        methodDialog.getWindow().setAttributes(wlp);
        methodDialog.show();

        binding.usdCard.setOnClickListener(v -> {
            selectedPayMethod = "USD";
            methodDialog.dismiss();
            loadPaystack(Methods.convertDoubleToPrice(Double.parseDouble(amt), "us"));
        });

        binding.ngnCard.setOnClickListener(v -> {
            selectedPayMethod = "NGN";
            methodDialog.dismiss();
            loadPaystack(Methods.convertDoubleToPrice(
                    (Double.parseDouble(amt) * exchangeRate), "ng"));
        });

    }


    /**
     * Builds the card-entry dialog that shows the given price. Its pay button validates the
     * fields, builds the Charge in the chosen currency and hands it to chargeCard.
     */
    private void loadPaystack(String price) {
        paystackDialog = new AlertDialog.Builder(this, R.style.DialogTheme).create();
        PaystackDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.paystack_dialog, null, false);
        paystackDialog.setView(binding.getRoot());

        paystackDialog.getWindow().getAttributes().windowAnimations = R.style.SlideDialogAnimation;
        paystackDialog.getWindow().setGravity(Gravity.BOTTOM);
        paystackDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wlp = paystackDialog.getWindow().getAttributes();
        paystackDialog.getWindow().setAttributes(wlp);
        paystackDialog.show();

        // Starts out not loading; this is set true while a charge is in flight and false again on
        // every error path.
        binding.setIsLoading(false);
        binding.setPrice(price);
        binding.closeDialog.setOnClickListener(v -> paystackDialog.dismiss());

        // When this field loses focus its text is stored and shown grouped in fours. Pay reads the
        // field again, without spaces, so a number typed last counts without leaving the field.
        binding.cardNumber.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus){
                cardNum = binding.cardNumber.getText().toString().trim();
                String formattedCardVal = Methods.formatCard(cardNum);

                binding.cardNumber.setText(formattedCardVal);
            }
        });

        binding.cardExpiryMonth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // Two characters in the month field move focus to the year field.
                if (!s.toString().trim().isEmpty() && s.length() == 2){
                    binding.cardExpiryYear.requestFocus();
                }
            }
        });

        binding.cardExpiryYear.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().trim().isEmpty() && s.length() == 2){
                    // A complete year sends focus back to the month field if that field is still
                    // empty; otherwise focus moves on to the CVV.
                    if (binding.cardExpiryMonth.getText().toString().trim().isEmpty()){
                        binding.cardExpiryMonth.requestFocus();
                    }else {
                        binding.cardCVV.requestFocus();
                    }
                }
            }
        });



        binding.payBtn.setOnClickListener(v -> {
            // Removes the spaces that the focus-loss formatting inserts, so the SDK gets bare
            // digits.
            cardNum = binding.cardNumber.getText().toString().replaceAll("\\s", "");
            cardHolder = binding.cardHolder.getText().toString().trim();
            cardExpMonth = binding.cardExpiryMonth.getText().toString().trim();
            cardExpYear = binding.cardExpiryYear.getText().toString().trim();
            cardCvv = binding.cardCVV.getText().toString().trim();

            // Fields are checked in screen order, and only the first empty one gets focus and an
            // error. A missing month or year puts the focus on the month field but the error on
            // the year field.
            if (TextUtils.isEmpty(cardNum)){
                binding.cardNumber.requestFocus();
                binding.cardNumber.setError("required");
            }else if (TextUtils.isEmpty(cardHolder)){
                binding.cardHolder.requestFocus();
                binding.cardHolder.setError("required");
            }else if (TextUtils.isEmpty(cardExpMonth) || TextUtils.isEmpty(cardExpYear)){
                binding.cardExpiryMonth.requestFocus();
                binding.cardExpiryYear.setError("invalid");
            }else if (TextUtils.isEmpty(cardCvv)){
                binding.cardCVV.requestFocus();
                binding.cardCVV.setError("required");
            }else {
                int expMonth = Integer.parseInt(cardExpMonth);
                int expYear = Integer.parseInt(cardExpYear);

                // Locks the dialog so it cannot be dismissed while the charge runs; the
                // invalid-card branch and onError unlock it again.
                paystackDialog.setCancelable(false);
                paystackDialog.setCanceledOnTouchOutside(false);
                binding.setIsLoading(true);

                Card card = new Card(cardNum, expMonth, expYear, cardCvv);

                // Validity of the number, expiry and CVV is decided by the Paystack Card class,
                // before anything is sent.
                if (card.isValid()){
                    charge = new Charge();
                    charge.setCard(card);
                    charge.setEmail(currentUserEmail);

                    // amounts are charged in the smallest currency unit
                    if (selectedPayMethod.equals("USD")){
                        // Rounding avoids floating-point truncation: 0.29 * 100 is
                        // 28.999999999999996, which a plain cast would make 28, while round gives
                        // 29. Likewise $5.25 becomes 525.
                        charge.setAmount((int) Math.round(dollarEquivalent * 100));
                        charge.setCurrency("USD");
                        // The reference is a fixed prefix plus the current time in milliseconds,
                        // so it differs for charges made in different milliseconds.
                        charge.setReference("LEARNERKIA_EXAMPLECO_USD" + Calendar.getInstance()
                                .getTimeInMillis() + "_EXC");

                    }else if (selectedPayMethod.equals("NGN")){
                        // Example: 5.25 dollars at rate 1500 gives 5.25 * 1500 * 100 = 787500 in
                        // the smallest NGN unit.
                        charge.setAmount((int) Math.round(dollarEquivalent * exchangeRate * 100));
                        charge.setCurrency("NGN");
                        charge.setReference("LEARNERKIA_EXAMPLECO_NGN" + Calendar.getInstance()
                                .getTimeInMillis() + "_EXC");
                    }

                    try {
                        // These are extra metadata on the charge; if adding them throws, the trace
                        // is printed and the charge still goes ahead.
                        charge.putCustomField("Charged From", "Android_SDK");
                        charge.putCustomField("Card Holder Name", cardHolder);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    chargeCard(dollarEquivalent, paystackDialog, binding);
                }else {
                    paystackDialog.setCancelable(true);
                    paystackDialog.setCanceledOnTouchOutside(true);
                    binding.setIsLoading(false);

                    showInfoDialog("Error", "Opps! Sorry, your card appears to be invalid");
                }
            }
        });

    }

    /**
     * Clears any earlier transaction and then sends the charge; each SDK callback stores the
     * latest Transaction in the field. On success, the server gets the transaction reference and
     * the dollar amount as text (String.valueOf(5.0) gives "5.0") with the bearer token. A 2xx
     * reply shows the server's message and moves on to getUpdatedUser. A non-2xx error body is
     * parsed as JSON and shown as raw JSON text. A body that is not JSON throws, and the
     * exception's message is shown instead.
     */
    private void chargeCard(double amt, AlertDialog paystackDialog, PaystackDialogBinding binding) {
        transaction = null;

        PaystackSdk.chargeCard(FundWallet.this, charge, new Paystack.TransactionCallback() {
            @Override
            public void onSuccess(Transaction transaction) {
                FundWallet.this.transaction = transaction;
                String ref = transaction.getReference();

                Call<FundWalletResponse> call = RetrofitClient.getInstance().getApi()
                        .fundWallet("Bearer " + currentApiToken, ref, String.valueOf(dollarEquivalent));

                call.enqueue(new Callback<FundWalletResponse>() {
                    @Override
                    public void onResponse(Call<FundWalletResponse> call, Response<FundWalletResponse> response) {
                        try {
                            if (response.code() >= 200 && response.code() <= 205){
                                FundWalletResponse fundWalletResponse = response.body();
                                Toast.makeText(FundWallet.this, fundWalletResponse.getData(), Toast.LENGTH_SHORT).show();
                                getUpdatedUser(paystackDialog, binding);
                            }else {
                                binding.setIsLoading(false);
                                String errorString = response.errorBody().string();
                                JSONObject jsonObject = new JSONObject(errorString);
                                showInfoDialog("Error", jsonObject.toString());
                            }
                        } catch (Exception e) {
                            binding.setIsLoading(false);
                            showInfoDialog("Error", e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<FundWalletResponse> call, Throwable t) {
                        binding.setIsLoading(false);
                        showInfoDialog("Error", t.getMessage());
                    }
                });

            }

            @Override
            public void beforeValidate(Transaction transaction) {
                // The SDK calls this before its validation step; the handler only records the
                // transaction.
                FundWallet.this.transaction = transaction;
            }

            @Override
            public void onError(Throwable error, Transaction transaction) {
                FundWallet.this.transaction = transaction;
                // A failed charge unlocks the dialog, so the learner can correct the card or close
                // the dialog.
                paystackDialog.setCancelable(true);
                paystackDialog.setCanceledOnTouchOutside(true);
                binding.setIsLoading(false);

                showInfoDialog("Error", error.getMessage());
            }
        });
    }

    /**
     * Refetches the learner profile after a funded charge. Only a 2xx reply overwrites the cached
     * CurrentUserData, for example with the new balance. Every outcome, including error codes,
     * exceptions and network failure, stops loading, closes the card dialog and leaves the screen
     * through onBackPressed.
     */
    private void getUpdatedUser(AlertDialog paystackDialog, PaystackDialogBinding binding) {
        Call<User> userCall = RetrofitClient.getInstance().getApi()
                .getLearnerProfile("Bearer " + currentApiToken);

        userCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                try {
                    if (response.code() >= 200 && response.code() <= 205){
                        binding.setIsLoading(false);
                        User user = response.body();
                        Paper.book().write("CurrentUserData", user);

                        paystackDialog.dismiss();
                        onBackPressed();
                    }else {
                        binding.setIsLoading(false);
                        paystackDialog.dismiss();
                        onBackPressed();
                    }
                } catch (Exception e) {
                    binding.setIsLoading(false);
                    paystackDialog.dismiss();
                    onBackPressed();
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                binding.setIsLoading(false);
                paystackDialog.dismiss();
                onBackPressed();
            }
        });
    }

    private void showInfoDialog(String title, String message) {
        isDialogShowing = true;

        // Each call builds a new dialog and replaces theDialog, so onBackPressed can only dismiss
        // the one shown most recently.
        theDialog = new android.app.AlertDialog.Builder(FundWallet.this).create();
        View dialogLayout = getLayoutInflater().inflate(R.layout.general_info_dialog, null);
        TextView dialogTitle = dialogLayout.findViewById(R.id.dialogTitle);
        TextView dialogText = dialogLayout.findViewById(R.id.dialogText);
        TextView okayBtn = dialogLayout.findViewById(R.id.okayBtn);

        theDialog.setView(dialogLayout);
        theDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        theDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        theDialog.setOnCancelListener(dialog -> isDialogShowing = false);
        theDialog.setOnDismissListener(dialog -> isDialogShowing = false);
        theDialog.setCancelable(true);
        theDialog.setCanceledOnTouchOutside(true);

        dialogTitle.setText(title);
        dialogText.setText(message);
        okayBtn.setOnClickListener(v -> theDialog.dismiss());
        theDialog.show();
    }


    @Override
    public void onBackPressed() {
        // Dismisses the info dialog first so that it does not stay attached to the window of an
        // activity that is finishing.
        if (isDialogShowing){
            theDialog.dismiss();
        }

        finish();
        Methods.slideRight(this);
    }
}
