/*
 * Runs the learner registration form. A text watcher re-checks the password rules on every edit
 * and stores the result in isPasswordValid, which validate reads instead of testing the text
 * again. validate checks the fields in a fixed order; once all pass and the policy box is ticked,
 * registerUser sends the account and turns the server's reply into a dialog, and on success that
 * dialog leads to SignIn with the email and password. One theDialog field holds whichever loading
 * or info dialog was shown last, and isDialogShowing tracks whether it is open so onBackPressed
 * can close it before finishing.
 */
package esw.raoatech.learnerkia.Learners;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import esw.raoatech.learnerkia.Api.RetrofitClient;
import esw.raoatech.learnerkia.Auth.SignIn;
import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.Util.Methods;
import esw.raoatech.learnerkia.databinding.ActivityLearnerSignUpBinding;
import esw.raoatech.learnerkia.model.User;
import esw.raoatech.learnerkia.responses.RegisterResponse;

import io.paperdb.Paper;

import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LearnerSignUp extends AppCompatActivity {

    private ActivityLearnerSignUpBinding activity;

    /**
     * True from the moment theDialog is shown until its cancel or dismiss listener fires;
     * onBackPressed reads it.
     */
    private boolean isDialogShowing = false;
    /**
     * Written only by runPasswordValidityCheck. It stays false until the password field is first
     * edited, so an untouched form fails at the password step.
     */
    private boolean isPasswordValid = false;

    /**
     * Holds only the most recently shown dialog, because showLoadingDialog and showInfoDialog each
     * replace it. Code that must close the loading dialog does so before opening an info dialog.
     */
    private AlertDialog theDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = DataBindingUtil.setContentView(this, R.layout.activity_learner_sign_up);

        initialize();
    }

    private void initialize() {
        // Sets the visibility flag before any click can toggle it.
        startPasswordVisibilityCheck();

        activity.loginLink.setOnClickListener(view -> {
            startActivity(new Intent(LearnerSignUp.this, SignIn.class));
            Methods.slideRight(LearnerSignUp.this);
        });

        activity.registerBtn.setOnClickListener(view -> {
            validate();
        });

        // Each edit re-runs the rules on the full current text, so the flag and the coloured
        // labels always match what is typed.
        activity.userPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                runPasswordValidityCheck(s);
            }
        });

        // Focus shows the rule tips and losing focus hides them. runPasswordValidityCheck also
        // hides them once every rule passes, yet they reappear on the next focus even for a valid
        // password.
        activity.userPassword.setOnFocusChangeListener((view, focused) -> {
            if (focused) {
                YoYo.with(Techniques.SlideInLeft)
                        .duration(1000)
                        .playOn(activity.passwordTipLayout);

                activity.passwordTipLayout.setVisibility(View.VISIBLE);
            }else {
                YoYo.with(Techniques.SlideOutLeft)
                        .duration(1000)
                        .playOn(activity.passwordTipLayout);

                activity.passwordTipLayout.setVisibility(View.GONE);
            }
        });
    }

    private void validate() {
        String firstName = activity.firstName.getText().toString().trim();
        String lastName = activity.lastName.getText().toString().trim();
        String userEmail = activity.userEmail.getText().toString().trim();
        // Trimmed before sending, as SignIn trims it; the validity flag judges the same trimmed
        // text.
        String userPassword = activity.userPassword.getText().toString().trim();

        // The checks stop at the first failure, so only one field gets focus and an error at a
        // time. The policy checkbox is checked last, only after every field passes.
        if (TextUtils.isEmpty(firstName)) {
            activity.firstName.requestFocus();
            activity.firstName.setError("required");
        }else if (TextUtils.isEmpty(lastName)) {
            activity.lastName.requestFocus();
            activity.lastName.setError("required");
        }else if (TextUtils.isEmpty(userEmail)) {
            activity.userEmail.requestFocus();
            activity.userEmail.setError("required");
        }else if (!Methods.isEmailValid(userEmail)) {
            activity.userEmail.requestFocus();
            activity.userEmail.setError("invalid");
        }else if (!isPasswordValid) {
            activity.userPassword.requestFocus();
            activity.userPassword.setError("invalid");
        }else {
            if (!activity.policyCheck.isChecked()) {
                showInfoDialog("Notice", "Please, users have to read and agree to all our Terms of User and Privacy Policy before registration.");
            }else {
                registerUser(firstName, lastName, userEmail, userPassword);
            }
        }
    }

    /**
     * Shows a loading dialog that cannot be cancelled, then sends the request. Every reply branch,
     * the catch and onFailure dismiss that dialog before showing another. The order matters:
     * showInfoDialog replaces theDialog, so a later dismiss would close the new dialog instead.
     */
    private void registerUser(String firstName, String lastName, String theEmail, String thePassword) {
        showLoadingDialog("Registration in progress . . .");

        // The literal "learner" goes between the password and the names, in the order
        // registerLearner takes its arguments.
        RetrofitClient.getInstance()
                .getApi()
                .registerLearner(theEmail, thePassword, "learner", firstName, lastName)
                .enqueue(new Callback<RegisterResponse>() {
                    @Override
                    public void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {
                        try {
                            // Success is any status from 200 to 205, so 201 lands here and 206
                            // falls to the final else.
                            if (response.code() >= 200 && response.code() <= 205) {
                                theDialog.dismiss();

                                RegisterResponse theResponse = response.body();

                                SweetAlertDialog alertDialog = new SweetAlertDialog(LearnerSignUp.this, SweetAlertDialog.SUCCESS_TYPE);
                                alertDialog.setTitleText("Success");
                                // A missing body makes this throw; the catch turns that into an
                                // error dialog with the exception's message.
                                alertDialog.setContentText(theResponse.getData());
                                // The dialog cannot be cancelled, so the only way on is the
                                // Proceed button.
                                alertDialog.setCancelable(false);
                                alertDialog.show();

                                // The button is looked up after show(), once the dialog has built
                                // its layout, and is restyled with the app's font, text colour and
                                // background.
                                Button confirmBtn = alertDialog.findViewById(R.id.confirm_button);
                                confirmBtn.setText("Proceed");
                                confirmBtn.setTextColor(ContextCompat.getColor(LearnerSignUp.this, R.color.white));
                                confirmBtn.setTypeface(Typeface.createFromAsset(getAssets(), "proxima_nova.otf"));
                                confirmBtn.setBackground(ContextCompat.getDrawable(LearnerSignUp.this, R.drawable.light_blue_btn));

                                // Opens SignIn with the registered email and the same trimmed
                                // password as extras. This activity is not finished here.
                                confirmBtn.setOnClickListener(view -> {
                                    Intent intent = new Intent(LearnerSignUp.this, SignIn.class);
                                    intent.putExtra("LoginEmail", theEmail);
                                    intent.putExtra("LoginPassword", thePassword);
                                    startActivity(intent);
                                    Methods.slideLeft(LearnerSignUp.this);
                                });
                            } else if ( response.code() == 404) {
                                theDialog.dismiss();

                                String errorString = response.errorBody().string();
                                JSONObject jsonObject = new JSONObject(errorString);
                                String errorMessage = jsonObject.getString("data");

                                SweetAlertDialog alertDialog = new SweetAlertDialog(LearnerSignUp.this, SweetAlertDialog.SUCCESS_TYPE);
                                alertDialog.setTitleText("Success");
                                alertDialog.setContentText(errorMessage);
                                alertDialog.setCancelable(false);
                                alertDialog.show();

                                Button confirmBtn = alertDialog.findViewById(R.id.confirm_button);
                                confirmBtn.setText("Proceed");
                                confirmBtn.setTextColor(ContextCompat.getColor(LearnerSignUp.this, R.color.white));
                                confirmBtn.setTypeface(Typeface.createFromAsset(getAssets(), "proxima_nova.otf"));
                                confirmBtn.setBackground(ContextCompat.getDrawable(LearnerSignUp.this, R.drawable.light_blue_btn));

                                confirmBtn.setOnClickListener(view -> {
                                    Intent intent = new Intent(LearnerSignUp.this, SignIn.class);
                                    intent.putExtra("LoginEmail", theEmail);
                                    intent.putExtra("LoginPassword", thePassword);
                                    startActivity(intent);
                                    Methods.slideLeft(LearnerSignUp.this);
                                });

                            } else if (response.code() == 422) {
                                theDialog.dismiss();

                                // Reads error.email from the body and shows its first message. A
                                // body without that shape throws and reaches the catch.
                                String errorString = response.errorBody().string();
                                JSONObject jsonObject = new JSONObject(errorString);
                                JSONObject errorObject = new JSONObject(jsonObject.getJSONObject("error").toString());
                                JSONArray jsonArray = errorObject.getJSONArray("email");

                                showInfoDialog("Error", jsonArray.getString(0));
                            }else {
                                theDialog.dismiss();

                                // Parses the error body as a JSON object; a body that is not one
                                // throws and is reported by the catch.
                                String errorString = response.errorBody().string();
                                JSONObject jsonObject = new JSONObject(errorString);
                                String errorMessage = null;

                                // "error" is preferred over "message". optString gives "" for an
                                // absent key, so a body lacking "error" falls to "message".
                                if (jsonObject.optString("error") != null && !TextUtils.isEmpty(jsonObject.optString("error"))) {
                                    errorMessage = jsonObject.getString("error");
                                }else if (jsonObject.optString("message") != null && !TextUtils.isEmpty(jsonObject.optString("message"))) {
                                    errorMessage = jsonObject.getString("message");
                                }

                                showInfoDialog("Error", "Error: " + errorMessage);
                            }
                        }catch (Exception e) {
                            // Catches failures from the branches above, such as an unreadable
                            // error body or a missing JSON key, and shows the exception's message.
                            theDialog.dismiss();
                            showInfoDialog("Error", e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<RegisterResponse> call, Throwable t) {
                        // Called when no HTTP reply arrives; the throwable's message is shown as
                        // it is.
                        theDialog.dismiss();
                        showInfoDialog("Error", t.getMessage());
                    }
                });
    }

    private void fetchUser(String token) {
        RetrofitClient.getInstance()
                .getApi()
                .getLearnerProfile("Bearer " + token)
                .enqueue(new Callback<User>() {
                    @Override
                    public void onResponse(Call<User> call, Response<User> response) {
                        try {
                            if (response.code() >= 200 && response.code() <= 205 ) {
                                theDialog.dismiss();

                                User theResponse = response.body();
                                Paper.book().write("CurrentUserData", theResponse);

                                Intent intent = new Intent(LearnerSignUp.this, LearnerInterest.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                        Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                finish();
                                Methods.slideLeft(LearnerSignUp.this);
                            }else {
                                theDialog.dismiss();

                                Paper.book().delete("CurrentApiToken");
                                Paper.book().delete("CustomerId");
                                Paper.book().delete("UserId");
                                Paper.book().delete("UserEmail");
                                Paper.book().delete("UserType");

                                String errorString = response.errorBody().string();
                                JSONObject jsonObject = new JSONObject(errorString);

                                showInfoDialog("Error", "Error: " + jsonObject.getString("message"));
                            }
                        }catch (Exception e) {
                            theDialog.dismiss();
                            Paper.book().delete("CurrentApiToken");
                            Paper.book().delete("CustomerId");
                            Paper.book().delete("UserId");
                            Paper.book().delete("UserEmail");
                            Paper.book().delete("UserType");
                            showInfoDialog("Error", "Error: " + e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<User> call, Throwable t) {
                        theDialog.dismiss();
                        Paper.book().delete("CurrentApiToken");
                        Paper.book().delete("CustomerId");
                        Paper.book().delete("UserId");
                        Paper.book().delete("UserEmail");
                        Paper.book().delete("UserType");
                        showInfoDialog("Error", "Error: " + t.getMessage());
                    }
                });
    }

    /**
     * Colours the four rule labels green or red and sets isPasswordValid. The rules are at least 8
     * characters not counting the leading and trailing spaces that are trimmed before sending, an
     * uppercase letter, a lowercase letter and one of !@#$%^&*;. Digits are not required.
     * "Abcdefg!" passes at exactly 8 characters; "abcdefg!" fails for lack of an uppercase letter.
     */
    private void runPasswordValidityCheck(Editable theText) {
        boolean isUpper = false;
        boolean isLower = false;
        char theChar;
        String specialChar = "[!@#$%^&*;]";
        // find searches anywhere in the text, so one matching character at any position satisfies
        // the special-character rule.
        boolean isSpecialCharExist = Pattern.compile(specialChar).matcher(theText).find();

        // Letters are counted over the untrimmed text. Character.isUpperCase and isLowerCase
        // accept non-ASCII letters too, so 'É' counts as uppercase. A character can meet at most
        // one of the two tests, hence the else-if.
        for (int i = 0; i < theText.length(); i++) {
            theChar = theText.charAt(i);

            if (Character.isUpperCase(theChar)) {
                isUpper = true;
            }else if (Character.isLowerCase(theChar)) {
                isLower = true;
            }
        }

        // Length uses the trimmed count, so "Ab!" padded with spaces on both sides still counts as
        // 3.
        if (TextUtils.getTrimmedLength(theText) >= 8) {
            activity.characterLength.setTextColor(ContextCompat.getColor(LearnerSignUp.this, R.color.darkGreenBtn));
        }else {
            activity.characterLength.setTextColor(ContextCompat.getColor(LearnerSignUp.this, R.color.errorColor));
        }

        if (isUpper) {
            activity.uppercase.setTextColor(ContextCompat.getColor(LearnerSignUp.this, R.color.darkGreenBtn));
        }else {
            activity.uppercase.setTextColor(ContextCompat.getColor(LearnerSignUp.this, R.color.errorColor));
        }

        if (isLower) {
            activity.lowercase.setTextColor(ContextCompat.getColor(LearnerSignUp.this, R.color.darkGreenBtn));
        }else {
            activity.lowercase.setTextColor(ContextCompat.getColor(LearnerSignUp.this, R.color.errorColor));
        }

        if (isSpecialCharExist) {
            activity.specialCharacter.setTextColor(ContextCompat.getColor(LearnerSignUp.this, R.color.darkGreenBtn));
        }else {
            activity.specialCharacter.setTextColor(ContextCompat.getColor(LearnerSignUp.this, R.color.errorColor));
        }

        // The flag is built from the same four tests as the label colours above, so it always
        // agrees with them.
        isPasswordValid = TextUtils.getTrimmedLength(theText) >= 8 && isUpper && isLower && isSpecialCharExist;

        // Hides the tips once all rules pass, even while the field keeps focus.
        if (isPasswordValid) {
            activity.passwordTipLayout.setVisibility(View.GONE);
        }else {
            activity.passwordTipLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Toggles masking on the password field. The layout's isPasswordVisible variable records the
     * current state and starts false.
     */
    private void startPasswordVisibilityCheck() {
        activity.setIsPasswordVisible(false);

        activity.passwordVisibility.setOnClickListener(view -> {
            // If the text is shown, masking is put back; otherwise a null transformation reveals
            // the text. The flag is flipped afterwards so it records the new state.
            if (activity.getIsPasswordVisible()) {
                activity.userPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }else {
                activity.userPassword.setTransformationMethod(null);
            }

            activity.setIsPasswordVisible(!activity.getIsPasswordVisible());
        });
    }

    /**
     * Back and outside taps cannot cancel it, so it stays until a reply or failure handler
     * dismisses it.
     */
    private void showLoadingDialog(String message) {
        isDialogShowing = true;
        theDialog = new AlertDialog.Builder(LearnerSignUp.this).create();

        View dialogView = getLayoutInflater().inflate(R.layout.general_loading_dialog, null);

        TextView dialogText = dialogView.findViewById(R.id.dialogText);

        theDialog.setView(dialogView);
        // Applies the pause animation style and a transparent window background, so only the
        // inflated layout is visible.
        theDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        theDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Both listeners clear isDialogShowing, covering a dismiss from code and a cancel by the
        // user.
        theDialog.setOnCancelListener(dialogInterface -> isDialogShowing = false);
        theDialog.setOnDismissListener(dialogInterface -> isDialogShowing = false);
        theDialog.setCancelable(false);
        theDialog.setCanceledOnTouchOutside(false);

        dialogText.setText(message);

        theDialog.show();
    }

    /**
     * Unlike the loading dialog, this one can be cancelled by back or an outside tap, and the okay
     * button dismisses it.
     */
    private void showInfoDialog(String title, String message) {
        isDialogShowing = true;
        theDialog = new AlertDialog.Builder(LearnerSignUp.this).create();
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
        // Closes any open dialog before finishing, so its window is not left attached to a
        // finished activity.
        if (isDialogShowing) {
            theDialog.dismiss();
        }
        finish();
        Methods.slideRight(LearnerSignUp.this);
    }
}
