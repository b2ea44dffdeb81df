/*
 * Chains two requests from one tap: validate checks the fields, loginUser gets a token, and
 * fetchUser uses that token to load the profile. One loading dialog that can't be cancelled covers
 * both requests. loginUser leaves it open on success, and every path that ends the flow dismisses
 * it before showInfoDialog puts a new dialog into theDialog. theDialog and isDialogShowing are
 * shared by both dialog builders and by onBackPressed. The binding's isPasswordVisible flag drives
 * the password toggle on its own.
 */
package esw.raoatech.learnerkia.Auth;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import esw.raoatech.learnerkia.Api.RetrofitClient;
import esw.raoatech.learnerkia.Learners.LearnerDashboard;
import esw.raoatech.learnerkia.Learners.LearnerInterest;
import esw.raoatech.learnerkia.Learners.LearnerSignUp;
import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.Util.Common;
import esw.raoatech.learnerkia.Util.Methods;
import esw.raoatech.learnerkia.databinding.ActivitySignInBinding;
import esw.raoatech.learnerkia.model.User;
import esw.raoatech.learnerkia.responses.LoginResponse;

import io.paperdb.Paper;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Learner sign-in. On success it stores the session keys the other screens read, loads the
 * profile and restarts the task at interests (none chosen yet) or the dashboard.
 */
public class SignIn extends AppCompatActivity {

    private ActivitySignInBinding activity;

    /**
     * This turns true whenever theDialog is reassigned and goes back to false through that
     * dialog's cancel and dismiss listeners.
     */
    private boolean isDialogShowing = false;
    private AlertDialog theDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = DataBindingUtil.setContentView(this, R.layout.activity_sign_in);

        initialize();
    }

    private void initialize() {
        activity.setIsLoading(false);
        startPasswordVisibilityCheck();

        // Filled in when coming from sign-up.
        activity.userEmail.setText(getIntent().getStringExtra(Common.LOGIN_EMAIL));
        // Without these extras getStringExtra returns null, and setting null text leaves the field
        // empty.
        activity.userPassword.setText(getIntent().getStringExtra(Common.LOGIN_PASSWORD));

        activity.loginBtn.setOnClickListener(view -> validate());

        // The recovery and sign-up screens open on top of this one, so going back from them lands
        // here again.
        activity.forgotPassword.setOnClickListener(view -> {
            startActivity(new Intent(SignIn.this, PasswordRecovery.class));
            Methods.slideLeft(SignIn.this);
        });

        activity.registerLink.setOnClickListener(view -> {
            startActivity(new Intent(SignIn.this, LearnerSignUp.class));
            Methods.slideLeft(SignIn.this);
        });
    }

    private void validate() {
        String userEmail = activity.userEmail.getText().toString().trim();
        String userPassword = activity.userPassword.getText().toString().trim();

        // Fields are checked in order, and checking stops at the first empty one: an empty email
        // hides the password error until the email is filled in.
        if (TextUtils.isEmpty(userEmail)) {
            activity.userEmail.requestFocus();
            activity.userEmail.setError("required");
        }else if (TextUtils.isEmpty(userPassword)) {
            activity.userPassword.requestFocus();
            activity.userPassword.setError("required");
        }else {
            loginUser(userEmail, userPassword);
        }
    }

    /**
     * The token is stored bare; every caller adds "Bearer " itself. UserId comes from the profile.
     */
    private void loginUser(String theEmail, String thePassword) {
        // The loading dialog can't be cancelled, which stops a second submit until one of the
        // callbacks closes it.
        showLoadingDialog("Signing in . . .");
        activity.setIsLoading(true);

        RetrofitClient.getInstance()
                .getApi()
                .loginLearner(theEmail, thePassword)
                .enqueue(new Callback<LoginResponse>() {
                    @Override
                    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                        try {
                            if (response.code() >= 200 && response.code() <= 205) {
                                LoginResponse theResponse = response.body();

                                // The token is saved before the profile call, but fetchUser is
                                // handed the same value directly and doesn't read it back from
                                // storage.
                                Paper.book().write(Common.CURRENT_API_TOKEN, theResponse.getAccess_token());
                                Paper.book().write(Common.USER_TYPE, Common.USER_TYPE_LEARNER);
                                Paper.book().write(Common.USER_EMAIL, theEmail);

                                // The loading dialog stays open here; fetchUser closes it on each
                                // of its paths.
                                fetchUser(theResponse.getAccess_token());
                            }else {
                                // The loading dialog must be dismissed before showInfoDialog
                                // reassigns theDialog, or this code would lose its only reference
                                // to it.
                                theDialog.dismiss();
                                activity.setIsLoading(false);

                                String errorString = response.errorBody().string();
                                JSONObject jsonObject = new JSONObject(errorString);

                                showInfoDialog("Error", "Error: " + jsonObject.getString("message"));
                            }
                        }catch (Exception e) {
                            theDialog.dismiss();
                            activity.setIsLoading(false);
                            showInfoDialog("Error", "Error: " + e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<LoginResponse> call, Throwable t) {
                        // No HTTP response came back, so only the throwable's message can be
                        // shown.
                        theDialog.dismiss();
                        activity.setIsLoading(false);
                        showInfoDialog("Error", "Error: " + t.getMessage());
                    }
                });
    }

    /**
     * On any failure the stored session keys are deleted again before reporting.
     */
    private void fetchUser(String token) {
        RetrofitClient.getInstance()
                .getApi()
                .getLearnerProfile("Bearer " + token)
                .enqueue(new Callback<User>() {
                    @Override
                    public void onResponse(Call<User> call, Response<User> response) {
                        try {
                            if (response.code() >= 200 && response.code() <= 205 ) {
                                // The dialog is dismissed before navigating, so it doesn't outlive
                                // this activity once finish runs.
                                theDialog.dismiss();

                                User theResponse = response.body();
                                // USER_ID comes only from the profile, so it is saved here rather
                                // than at login.
                                Paper.book().write(Common.USER_ID, theResponse.getId());
                                Paper.book().write(Common.CURRENT_USER, theResponse);

                                Intent intent;
                                // Example: an interest value of null or an empty list sends the
                                // learner to LearnerInterest, and any non-empty value goes to
                                // LearnerDashboard.
                                if (theResponse.getInterest() == null || theResponse.getInterest().isEmpty()) {
                                    intent = new Intent(SignIn.this, LearnerInterest.class);
                                }else {
                                    intent = new Intent(SignIn.this, LearnerDashboard.class);
                                }
                                // CLEAR_TASK together with NEW_TASK makes the target the only
                                // activity in its task, so pressing back there leaves the task
                                // instead of returning to sign-in or the welcome screen.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                        Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                finish();
                                Methods.slideLeft(SignIn.this);
                            }else {
                                theDialog.dismiss();
                                activity.setIsLoading(false);
                                clearSession();

                                String errorString = response.errorBody().string();
                                JSONObject jsonObject = new JSONObject(errorString);

                                showInfoDialog("Error", "Error: " + jsonObject.getString("message"));
                            }
                        }catch (Exception e) {
                            theDialog.dismiss();
                            activity.setIsLoading(false);
                            clearSession();
                            showInfoDialog("Error", "Error: " + e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<User> call, Throwable t) {
                        theDialog.dismiss();
                        activity.setIsLoading(false);
                        clearSession();
                        showInfoDialog("Error", "Error: " + t.getMessage());
                    }
                });
    }

    /**
     * CUSTOMER_ID is deleted as well, although this screen never writes it, so a value left by
     * another flow doesn't survive a failed sign-in.
     */
    private void clearSession() {
        Paper.book().delete(Common.CURRENT_API_TOKEN);
        Paper.book().delete(Common.CUSTOMER_ID);
        Paper.book().delete(Common.USER_ID);
        Paper.book().delete(Common.USER_EMAIL);
        Paper.book().delete(Common.USER_TYPE);
    }

    /**
     * The binding flag starts false, meaning masked. Each tap switches the transformation and then
     * flips the flag.
     */
    private void startPasswordVisibilityCheck() {
        activity.setIsPasswordVisible(false);

        activity.passwordVisibility.setOnClickListener(view -> {
            // Trace: the flag is false, so the text is masked. The else branch removes the
            // transformation, which shows plain text, and the flag becomes true. The next tap puts
            // PasswordTransformationMethod back and sets the flag to false.
            if (activity.getIsPasswordVisible()) {
                activity.userPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }else {
                activity.userPassword.setTransformationMethod(null);
            }

            activity.setIsPasswordVisible(!activity.getIsPasswordVisible());
        });
    }

    /**
     * A back press or an outside tap can't close it; only the request callbacks in loginUser and
     * fetchUser do.
     */
    private void showLoadingDialog(String message) {
        isDialogShowing = true;
        theDialog = new AlertDialog.Builder(SignIn.this).create();

        View dialogView = getLayoutInflater().inflate(R.layout.general_loading_dialog, null);

        TextView dialogText = dialogView.findViewById(R.id.dialogText);

        theDialog.setView(dialogView);
        theDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        theDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        theDialog.setOnCancelListener(dialogInterface -> isDialogShowing = false);
        theDialog.setOnDismissListener(dialogInterface -> isDialogShowing = false);
        theDialog.setCancelable(false);
        theDialog.setCanceledOnTouchOutside(false);

        dialogText.setText(message);

        theDialog.show();
    }

    /**
     * This reassigns theDialog, so callers must dismiss any loading dialog first. It can be
     * cancelled, and the okay button dismisses it.
     */
    private void showInfoDialog(String title, String message) {
        isDialogShowing = true;
        theDialog = new AlertDialog.Builder(SignIn.this).create();
        View theView = getLayoutInflater().inflate(R.layout.general_info_dialog, null);

        TextView titleText = theView.findViewById(R.id.dialogTitle);
        TextView text = theView.findViewById(R.id.dialogText);
        TextView okay = theView.findViewById(R.id.okayBtn);

        theDialog.setView(theView);
        theDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        theDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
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
        // isDialogShowing is only set next to an assignment of theDialog, so theDialog isn't null
        // here.
        if (isDialogShowing) {
            theDialog.dismiss();
        }
        finish();
        Methods.slideRight(SignIn.this);
    }
}
