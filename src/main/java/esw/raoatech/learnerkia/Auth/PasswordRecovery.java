/*
 * Checks one email field, sends it to the main API's recovery call and shows the result in an info
 * dialog the user can dismiss. The binding's isLoading flag goes up when the request is sent and
 * back down in both callbacks, before any dialog opens. isDialogShowing records whether theDialog
 * is open, so the back handler can close it before it finishes the activity.
 */
package esw.raoatech.learnerkia.Auth;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import esw.raoatech.learnerkia.Api.RetrofitClient;
import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.Util.Methods;
import esw.raoatech.learnerkia.databinding.ActivityPasswordRecoveryBinding;
import esw.raoatech.learnerkia.responses.ForgotPasswordResponse;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the learner's email to the password recovery endpoint and shows the server's reply.
 */
public class PasswordRecovery extends AppCompatActivity {

    private ActivityPasswordRecoveryBinding activity;

    /**
     * This turns true whenever a dialog is built and false when that dialog is cancelled or
     * dismissed. It is set only in showInfoDialog, just before theDialog is assigned on the same
     * thread, so theDialog is never null while the flag is true.
     */
    private boolean isDialogShowing = false;
    private AlertDialog theDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = DataBindingUtil.setContentView(this, R.layout.activity_password_recovery);

        activity.setIsLoading(false);
        activity.recoverBtn.setOnClickListener(view -> validate());
    }

    private void validate() {
        String userEmail = activity.userEmail.getText().toString().trim();

        // Only emptiness after trimming is checked, so "   " is rejected but any non-blank text is
        // sent, whatever its form.
        if (TextUtils.isEmpty(userEmail)) {
            activity.userEmail.requestFocus();
            activity.userEmail.setError("required");
        }else {
            recoverPassword(userEmail);
        }
    }

    private void recoverPassword(String theEmail) {
        activity.setIsLoading(true);

        RetrofitClient.getInstance()
                .getApi()
                .recoverPassword(theEmail)
                .enqueue(new Callback<ForgotPasswordResponse>() {
                    @Override
                    public void onResponse(Call<ForgotPasswordResponse> call, Response<ForgotPasswordResponse> response) {
                        activity.setIsLoading(false);
                        try {
                            // Codes 200 to 205 count as success, and the body's message is shown.
                            // Any other code is read as a JSON error body, and its "message" field
                            // is shown.
                            if (response.code() >= 200 && response.code() <= 205) {
                                showInfoDialog("Success", response.body().getMessage());
                            }else {
                                String errorString = response.errorBody().string();
                                JSONObject jsonObject = new JSONObject(errorString);

                                showInfoDialog("Error", "Error: " + jsonObject.getString("message"));
                            }
                        }catch (Exception e) {
                            showInfoDialog("Error", "Error: " + e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<ForgotPasswordResponse> call, Throwable t) {
                        // No HTTP response exists here, whether the network failed or conversion
                        // did, so only the throwable's message can be shown.
                        activity.setIsLoading(false);
                        showInfoDialog("Error", "Error: " + t.getMessage());
                    }
                });
    }

    private void showInfoDialog(String title, String message) {
        isDialogShowing = true;
        // A new dialog is built on each call and overwrites the field, so only the latest one can
        // be reached from onBackPressed.
        theDialog = new AlertDialog.Builder(PasswordRecovery.this).create();
        View theView = getLayoutInflater().inflate(R.layout.general_info_dialog, null);

        TextView titleText = theView.findViewById(R.id.dialogTitle);
        TextView text = theView.findViewById(R.id.dialogText);
        TextView okay = theView.findViewById(R.id.okayBtn);

        theDialog.setView(theView);
        theDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        theDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Both listeners reset the flag, so it is cleared whether the dialog closes through an
        // outside tap, the back key or the okay button.
        theDialog.setOnCancelListener(dialogInterface -> isDialogShowing = false);
        theDialog.setOnDismissListener(dialogInterface -> isDialogShowing = false);
        theDialog.setCancelable(true);
        theDialog.setCanceledOnTouchOutside(true);

        titleText.setText(title);
        text.setText(message);

        okay.setOnClickListener(view -> theDialog.dismiss());

        theDialog.show();
    }

    @Override
    public void onBackPressed() {
        // The dialog is closed before the activity finishes so that it doesn't outlive its window.
        if (isDialogShowing) {
            theDialog.dismiss();
        }
        finish();
        Methods.slideRight(PasswordRecovery.this);
    }
}
