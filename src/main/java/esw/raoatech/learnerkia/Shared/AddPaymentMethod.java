/*
 * Collects card details and posts them to the backend with the API token stored in Paper. Two
 * watchers move focus across the two-character expiry month and year fields into the CVV field.
 * validate only checks that each field is filled, then joins month and year into one expiry string
 * for saveCard. A single dialog field holds the loading or error dialog shown last, and the
 * callbacks and onBackPressed dismiss through it.
 */
package esw.raoatech.learnerkia.Shared;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import esw.raoatech.learnerkia.Api.RetrofitClient;
import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.Util.Methods;
import esw.raoatech.learnerkia.databinding.ActivityAddPaymentMethodBinding;
import esw.raoatech.learnerkia.model.User;
import esw.raoatech.learnerkia.responses.SaveCardResponse;

import io.paperdb.Paper;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddPaymentMethod extends AppCompatActivity {

    private ActivityAddPaymentMethodBinding activity;


    /**
     * Read in onCreate and sent as a Bearer header by saveCard.
     */
    private String currentApiToken;
    private User currentUser;

    /**
     * Replaced by each showInfoDialog or showLoadingDialog call, so a dismiss always targets the
     * latest dialog.
     */
    private AlertDialog theDialog;
    /**
     * Set when a dialog is built and cleared by its cancel or dismiss listeners. onBackPressed
     * uses it to decide whether to dismiss first.
     */
    private boolean isDialogShowing = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = DataBindingUtil.setContentView(this, R.layout.activity_add_payment_method);

        currentApiToken = Paper.book().read("CurrentApiToken");
        currentUser = Paper.book().read("CurrentUserData");

        initialize();

    }

    private void initialize() {
        activity.backBtn.setOnClickListener((View view) -> {
            onBackPressed();
        });

        activity.cardExpiryMonth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Focus moves on only when the month holds exactly two characters. Typing "1"
                // stays in the month field, and "12" jumps to the year.
                if (!editable.toString().trim().isEmpty() && editable.length() == 2) {
                    activity.cardExpiryYear.requestFocus();
                }
            }
        });

        activity.cardExpiryYear.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A two-character year moves focus back to an empty month, or on to the CVV when
                // the month is already filled.
                if (!editable.toString().trim().isEmpty() && editable.length() == 2) {
                    if (activity.cardExpiryMonth.getText().toString().trim().isEmpty()) {
                        activity.cardExpiryMonth.requestFocus();
                    } else {
                        activity.cardCVV.requestFocus();
                    }
                }
            }
        });

        activity.saveCardBtn.setOnClickListener((View view) -> {
            validate();
        });
    }

    /**
     * Only emptiness is checked, in field order, and the first empty field gets focus and an
     * error. Number length, month range and CVV format are passed on as typed.
     */
    private void validate() {
        String cardNumber = activity.cardNumber.getText().toString().trim();
        String cardHolder = activity.cardHolder.getText().toString().trim();
        String cardExpiryMonth = activity.cardExpiryMonth.getText().toString().trim();
        String cardExpiryYear = activity.cardExpiryYear.getText().toString().trim();
        String cvv = activity.cardCVV.getText().toString().trim();

        if (TextUtils.isEmpty(cardNumber)) {
            activity.cardNumber.requestFocus();
            activity.cardNumber.setError("required");
        } else if (TextUtils.isEmpty(cardHolder)) {
            activity.cardHolder.requestFocus();
            activity.cardHolder.setError("required");
        } else if (TextUtils.isEmpty(cardExpiryMonth)) {
            activity.cardExpiryMonth.requestFocus();
            activity.cardExpiryMonth.setError("required");
        } else if (TextUtils.isEmpty(cardExpiryYear)) {
            activity.cardExpiryYear.requestFocus();
            activity.cardExpiryYear.setError("required");
        } else if (TextUtils.isEmpty(cvv)) {
            activity.cardCVV.requestFocus();
            activity.cardCVV.setError("required");
        } else {
            // Month "12" and year "34", for example, produce "12/34".
            String expiryDate = cardExpiryMonth + "/" + cardExpiryYear;
            saveCard(cardNumber, cardHolder, expiryDate, cvv);
        }

    }

    private void saveCard(String cardNumber, String cardHolder, String expiryDate, String cvv) {
        showLoadingDialog("Saving card . . .");

        // Arguments go in the order holder, number, expiry, CVV, which differs from this method's
        // own parameter order.
        RetrofitClient.getInstance().getApi().saveCard("Bearer " + currentApiToken, cardHolder, cardNumber, expiryDate, cvv).enqueue(new Callback<SaveCardResponse>() {
            @Override
            public void onResponse(Call<SaveCardResponse> call, Response<SaveCardResponse> response) {
                try {
                    // Codes 200 to 205 count as success, after which the screen closes through
                    // onBackPressed.
                    if (response.code() >= 200 && response.code() <= 205) {
                        theDialog.dismiss();
                        Toast.makeText(AddPaymentMethod.this, "Card successfully added", Toast.LENGTH_SHORT).show();

                        onBackPressed();
                    } else {
                        theDialog.dismiss();
                        // The whole error JSON is shown as the dialog text. A body that is not
                        // JSON throws, and the catch shows the exception message instead.
                        JSONObject obj = new JSONObject(response.errorBody().string());
                        showInfoDialog("Error", obj.toString());
                    }
                } catch (Exception ex) {
                    theDialog.dismiss();
                    showInfoDialog("Error", ex.getMessage());
                }
            }

            @Override
            public void onFailure(Call<SaveCardResponse> call, Throwable t) {
                theDialog.dismiss();
                showInfoDialog("Error", t.getMessage());
            }
        });
    }

    /**
     * Builds a new cancelable dialog each time. The OK button, a tap outside or Back all end in
     * the dismiss listener that clears the flag.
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
     * This dialog cannot be cancelled by the user, so it stays until saveCard's callback dismisses
     * it.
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
