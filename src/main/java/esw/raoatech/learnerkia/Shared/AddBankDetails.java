/*
 * Collects a bank account for the signed-in user. It loads the bank list from the app's backend
 * into a spinner, checks the typed account number against the chosen bank through the Paystack
 * resolve call, and posts the account to the backend once every check passes. A successful check
 * fills in the holder name and sets isValidAccount. Editing the account number or picking a bank
 * clears that flag, so only an account resolved for the current number and bank can be saved. One
 * dialog field holds whichever loading or info dialog was shown last, and every network callback
 * and onBackPressed dismisses through it.
 */
package esw.raoatech.learnerkia.Shared;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import esw.raoatech.learnerkia.Api.PaystackRetrofitClient;
import esw.raoatech.learnerkia.Api.RetrofitClient;
import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.Util.Methods;
import esw.raoatech.learnerkia.databinding.ActivityAddBankDetailsBinding;
import esw.raoatech.learnerkia.model.Bank;
import esw.raoatech.learnerkia.model.PaystackBank;
import esw.raoatech.learnerkia.model.User;
import esw.raoatech.learnerkia.responses.AccountResolveResponse;
import esw.raoatech.learnerkia.responses.FetchBanksResponse;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddBankDetails extends AppCompatActivity {

    private ActivityAddBankDetailsBinding activity;


    /**
     * Read from Paper storage in onCreate and sent as a Bearer header only by saveBank.
     */
    private String currentApiToken;
    private User currentUser;

    /**
     * Each showInfoDialog or showLoadingDialog call replaces this reference. The callbacks
     * therefore dismiss whichever dialog was created most recently.
     */
    private AlertDialog theDialog;
    /**
     * Set true when a dialog is built and reset by its cancel or dismiss listener. onBackPressed
     * reads it to decide whether theDialog must be dismissed first.
     */
    private boolean isDialogShowing = false;
    /**
     * True only after a resolve call succeeds. Text edits and bank changes reset it, and validate
     * refuses to save while it is false.
     */
    private boolean isValidAccount = false;

    /**
     * Set only by the spinner listener when a real bank is picked. Both stay null until then, and
     * validate rejects empty values.
     */
    private String selectedBank, selectedBankCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = DataBindingUtil.setContentView(this, R.layout.activity_add_bank_details);

        // These reads happen before initialize, so the token is in place before any listener can
        // trigger a request.
        currentApiToken = Paper.book().read("CurrentApiToken");
        currentUser = Paper.book().read("CurrentUserData");

        initialize();

    }

    private void initialize() {
        // Starts the asynchronous bank fetch. The spinner stays without an adapter until that
        // callback succeeds.
        populateBanks();
        setDefault();
        activity.backBtn.setOnClickListener((View view) -> {
            onBackPressed();
        });
        // Switching to local clears the routing number, because validate requires it only in
        // international mode.
        activity.localCard.setOnClickListener((View view) -> {
            activity.setIsLocal(true);
            activity.routingNumber.setText("");
        });

        activity.internationalCard.setOnClickListener((View view) -> {
            activity.setIsLocal(false);
        });

        activity.saveCardBtn.setOnClickListener((View view) -> {
            validate();
        });

        activity.accountNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit, even one that restores the old number, drops the earlier verification.
                isValidAccount = false;
                // A request fires once the text reaches 10 characters and again on every later
                // change. Typing an 11th digit, for example, sends a second resolve call for the
                // 11-character string.
                if (editable.toString().length() >= 10) {
                    if (!TextUtils.isEmpty(selectedBankCode)) {
                        resolveAccount(editable.toString(), selectedBankCode);
                    } else {
                        showInfoDialog("Account Verification", "Please select your account bank so we can verify your account.");
                    }
                }
            }
        });
    }

    //account number wll e passed as is and resolved
    private void resolveAccount(String accountNumber, String bankCode) {
        // Hides the keyboard using the focused view's window token, so the loading dialog and the
        // holder name are not covered.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

        // The loading dialog cannot be cancelled, so it stays until one of the callbacks below
        // dismisses it.
        showLoadingDialog("Verifying . . .");

        PaystackRetrofitClient.getInstance().getApi().resolveAccount("Bearer YOUR_PAYSTACK_SECRET_KEY", accountNumber, bankCode).enqueue(new Callback<AccountResolveResponse>() {
            @Override
            public void onResponse(Call<AccountResolveResponse> call, Response<AccountResolveResponse> response) {
                try {
                    // Codes 200 to 205 count as success. The resolved account name is written into
                    // holderName, which validate later requires to be non-empty.
                    if (response.code() >= 200 && response.code() <= 205) {
                        theDialog.dismiss();
                        AccountResolveResponse accountResponse = response.body();
                        activity.holderName.setText(accountResponse.getData().getAccount_name());
                        isValidAccount = true;
                    } else {
                        theDialog.dismiss();
                        // The error body is expected to be JSON with a "message" key. A non-JSON
                        // body or a missing key throws and falls through to the catch, which shows
                        // the exception text instead.
                        JSONObject obj = new JSONObject(response.errorBody().string());
                        String errorMessage = obj.getString("message");
                        showInfoDialog("Error", "Error: " + errorMessage);
                    }
                } catch (Exception ex) {
                    theDialog.dismiss();
                    showInfoDialog("Error", "Error: " + ex.getMessage());
                }
            }

            @Override
            public void onFailure(Call<AccountResolveResponse> call, Throwable t) {
                theDialog.dismiss();
                showInfoDialog("Error", "Error: " + t.getMessage());
            }
        });
    }

    private void populateBanks() {
        final List<String> bankList = new ArrayList<String>();
        // Index 0 holds a placeholder in both lists, so spinner position n always maps to
        // bankData.get(n). The first fetched bank, for example, sits at position 1 in each.
        bankList.add(0, "Bank");

        final  List<PaystackBank> bankData = new ArrayList<PaystackBank>();
        bankData.add(0, new PaystackBank("", "", ""));

        // The adapter wraps bankList itself, so banks appended in the callback appear once
        // notifyDataSetChanged runs.
        final ArrayAdapter<String> dataAdapterBank = new ArrayAdapter<String>(this, R.layout.custom_spinner_list_item, bankList);
        dataAdapterBank.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);

        RetrofitClient.getInstance().getApi().getPaystackBanks().enqueue(new Callback<FetchBanksResponse>() {
            @Override
            public void onResponse(Call<FetchBanksResponse> call, Response<FetchBanksResponse> response) {
                if (response.code() >= 200 && response.code() <= 205) {
                    FetchBanksResponse banksResponse = response.body();
                    for (PaystackBank bank : banksResponse.getData()) {
                        bankList.add(bank.getName());
                        bankData.add(bank);
                    }
                    // The adapter is attached only after a successful fetch. If the fetch fails,
                    // the spinner stays empty, no bank can be picked and an error dialog says so.
                    activity.bankSpinner.setAdapter(dataAdapterBank);
                    dataAdapterBank.notifyDataSetChanged();
                } else {
                    showInfoDialog("Error", "Error: " + response.message());
                }

            }

            @Override
            public void onFailure(Call<FetchBanksResponse> call, Throwable t) {
                showInfoDialog("Error", "Error: " + t.getMessage());
            }
        });

        activity.bankSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // The placeholder is picked automatically when the adapter is attached. Matching
                // its text here means that selection leaves the bank fields and isValidAccount
                // untouched.
                if (!adapterView.getItemAtPosition(position).toString().equals("Bank")) {
                    isValidAccount = false;
                    selectedBank = adapterView.getItemAtPosition(position).toString();
                    selectedBankCode = bankData.get(position).getCode();
                    // If a long enough number is already typed, it is checked again against the
                    // new bank, because the earlier check no longer applies.
                    if (activity.accountNumber.getText().toString().trim().length() >= 10) {
                        resolveAccount(activity.accountNumber.getText().toString().trim(), selectedBankCode);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void setDefault() {
        activity.setIsLocal(true);
    }

    /**
     * Checks run in a fixed order, and only the first failing one is reported. The verification
     * flag comes last, so a holder name typed by hand still cannot save an unverified account.
     */
    private void validate() {
        String account_no = activity.accountNumber.getText().toString().trim();
        String holdersName = activity.holderName.getText().toString().trim();
        String ibanNo = activity.routingNumber.getText().toString().trim();

        if (TextUtils.isEmpty(account_no)) {
            activity.accountNumber.requestFocus();
            activity.accountNumber.setError("required");
        } else if (TextUtils.isEmpty(selectedBank) || TextUtils.isEmpty(selectedBankCode)) {
            showInfoDialog("Error", "Please select your bank");
        } else if (TextUtils.isEmpty(holdersName)) {
            activity.holderName.requestFocus();
            activity.holderName.setError("required");
        } else if (TextUtils.isEmpty(ibanNo) && !activity.getIsLocal()) {
            activity.routingNumber.requestFocus();
            activity.routingNumber.setError("required");
        } else if (!isValidAccount) {
            showInfoDialog("Account Verification", "Account provided is invalid, please enter a valid account and try again.");
        } else {
            saveBank(account_no, holdersName, ibanNo);
        }

    }

    private void saveBank(String accountNumber, String entityName, String iban) {
        showLoadingDialog("Saving bank . . .");

        // Sends the bank name, account number, holder name and bank code, all taken from the
        // fields set during selection and validation.
        RetrofitClient.getInstance().getApi().addBankDetails("Bearer " + currentApiToken, selectedBank, accountNumber, entityName, selectedBankCode).enqueue(new Callback<Bank>() {
            @Override
            public void onResponse(Call<Bank> call, Response<Bank> response) {
                try {
                    if (response.code() >= 200 && response.code() <= 205) {
                        theDialog.dismiss();
                        Toast.makeText(AddBankDetails.this, "Bank added successfully", Toast.LENGTH_SHORT).show();

                        // The dismiss listener has already cleared isDialogShowing, so this call
                        // just closes the screen.
                        onBackPressed();
                    } else if (response.code() == 422) {
                        theDialog.dismiss();
                        showInfoDialog("Error", "This account number is already in use by another user. Please note: Learnerkia will not tolerate users with multiple accounts.");
                    } else {
                        theDialog.dismiss();
                        JSONObject obj = new JSONObject(response.errorBody().string());
                        String errorMessage = obj.getString("message");
                        showInfoDialog("Error", "Error: " + errorMessage);
                    }
                } catch (Exception ex) {
                    theDialog.dismiss();
                    showInfoDialog("Error", "Error: " + ex.getMessage());
                }
            }

            @Override
            public void onFailure(Call<Bank> call, Throwable t) {
                theDialog.dismiss();
                showInfoDialog("Error", "Error: " + t.getMessage());
            }
        });
    }

    /**
     * Builds a fresh cancelable dialog on every call. Either the OK button, a tap outside or Back
     * closes it, and each path resets isDialogShowing through the listeners.
     */
    private void showInfoDialog(String theTitle, String dialogString) {
        isDialogShowing = true;
        theDialog = new AlertDialog.Builder(this).create();
        View view = getLayoutInflater().inflate(R.layout.general_info_dialog, null);
        TextView title = view.findViewById(R.id.dialogTitle);
        TextView message = view.findViewById(R.id.dialogText);
        TextView okayBtn = view.findViewById(R.id.okayBtn);
        theDialog.setView(view);
        theDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        theDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        theDialog.setOnCancelListener((DialogInterface dialogInterface) -> {
            isDialogShowing = false;
        });

        theDialog.setOnDismissListener((DialogInterface dialogInterface) -> {
            isDialogShowing = false;
        });
        theDialog.setCancelable(true);
        theDialog.setCanceledOnTouchOutside(true);

        title.setText(theTitle);
        message.setText(dialogString);

        okayBtn.setOnClickListener((View v) -> {
            theDialog.dismiss();
        });

        theDialog.show();
    }

    /**
     * Unlike the info dialog, this one ignores Back and taps outside, so only code can dismiss it.
     */
    private void showLoadingDialog(String text) {
        isDialogShowing = true;
        theDialog = new AlertDialog.Builder(this).create();
        View view = getLayoutInflater().inflate(R.layout.general_loading_dialog, null);
        TextView message = view.findViewById(R.id.dialogText);
        theDialog.setView(view);
        theDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        theDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        theDialog.setOnCancelListener((DialogInterface dialogInterface) -> {
            isDialogShowing = false;
        });
        theDialog.setOnDismissListener((DialogInterface dialogInterface) -> {
            isDialogShowing = false;
        });
        theDialog.setCancelable(false);
        theDialog.setCanceledOnTouchOutside(false);

        message.setText(text);

        theDialog.show();
    }

    /**
     * Dismisses any open dialog before finishing, then calls Methods.slideRight with this
     * activity.
     */
    @Override
    public void onBackPressed() {
        if (isDialogShowing) {
            theDialog.dismiss();
        }
        finish();
        Methods.slideRight(this);
    }
}
