/*
 * Collects an organization's sign-up details (industry, email, phone with country code, password
 * and its confirmation), checks them on the device, and then posts them to a registration
 * endpoint. onCreate binds the views and calls init, which wires a live password checklist, loads
 * industries into the spinner asynchronously, and sends register clicks to validateParams.
 * validateParams tests the fields in a fixed order and stops at the first failure;
 * registerOrganization runs only when every check passes, then stores the returned data with Paper
 * and opens OrganizationPlans. The dialog helpers share the single theDialog field and the
 * isDialogShowing flag, and each call replaces the previous dialog reference.
 */
package esw.raoatech.learnerkia.Organizations;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.hbb20.CountryCodePicker;

import esw.raoatech.learnerkia.Api.RetrofitClient;
import esw.raoatech.learnerkia.Auth.SignIn;
import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.Util.Methods;
import esw.raoatech.learnerkia.model.Industry;
import esw.raoatech.learnerkia.responses.IndustryResponse;
import esw.raoatech.learnerkia.responses.OrgRegisterResponse;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sign-up screen whose selected industry id is kept in selectedIndustry, filled by the spinner
 * listener and read both by validation and by the registration request.
 */
public class OrgSignUp extends AppCompatActivity {

    private Spinner industrySpinner;
    private EditText userEmail, userPassword, confirmPassword, userPhone;
    private Button registerBtn;
    private TextView loginLink;

    /**
     * Bound to userPhone in init, so getFullNumberWithPlus returns the chosen country code joined
     * with the typed number.
     */
    private CountryCodePicker countryCode;

    /**
     * The tip layout holds the four checklist labels that runPasswordValidityCheck recolors green
     * or red on each edit.
     */
    private LinearLayout passwordTipLayout;
    private TextView characterLength, uppercase, lowercase, specialCharacter;

    // DIALOGS
    private AlertDialog theDialog;
    /**
     * Set true by each show helper and set back to false by the cancel and dismiss listeners those
     * helpers attach.
     */
    private boolean isDialogShowing = false;


    // INSTANCE VARIABLES
    private String selectedIndustry = "";


    /**
     * The views must be bound before init runs, because init attaches listeners to these fields
     * and would otherwise dereference null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_org_sign_up);

        industrySpinner = findViewById(R.id.industrySpinner);
        userEmail = findViewById(R.id.userEmail);
        userPassword = findViewById(R.id.userPassword);
        confirmPassword = findViewById(R.id.confirmPassword);
        registerBtn = findViewById(R.id.registerBtn);
        loginLink = findViewById(R.id.loginLink);
        userPhone = findViewById(R.id.userPhone);
        countryCode = findViewById(R.id.countryCode);

        passwordTipLayout = findViewById(R.id.passwordTipLayout);
        characterLength = findViewById(R.id.characterLength);
        uppercase = findViewById(R.id.uppercase);
        lowercase = findViewById(R.id.lowercase);
        specialCharacter = findViewById(R.id.specialCharacter);

        init();

    }


    private void init() {
        // Linking the picker to the phone field lets the picker read the carrier number from it
        // when building the full number.
        countryCode.registerCarrierNumberEditText(userPhone);
        initIndustrySpinner();

        // The checklist is recomputed after every edit, so deleting characters can turn a label
        // back to red.
        userPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                runPasswordValidityCheck(editable);
            }
        });

        // The tips slide in while the password field has focus and slide out when focus leaves;
        // visibility is set directly, alongside the animation.
        userPassword.setOnFocusChangeListener((view, isFocused) -> {
            if(isFocused){
                YoYo.with(Techniques.SlideInLeft).duration(1000).playOn(passwordTipLayout);
                passwordTipLayout.setVisibility(View.VISIBLE);
            } else{
                YoYo.with(Techniques.SlideOutLeft).duration(1000).playOn(passwordTipLayout);
                passwordTipLayout.setVisibility(View.GONE);
            }
        });

        registerBtn.setOnClickListener(v -> validateParams());

        // Switches to SignIn and finishes this screen, so back navigation does not return here;
        // the transition override is applied after startActivity and finish.
        loginLink.setOnClickListener(v -> {
            startActivity(new Intent(this, SignIn.class));
            finish();
            overridePendingTransition(R.anim.slide_left, R.anim.slide_out_left);
        });
    }

    /**
     * Recolors each checklist label on its own, unlike isPasswordOkay, which returns one result.
     * For "Abcdefg1", length 8 turns green, 'A' marks uppercase, the later letters mark lowercase,
     * and special stays red because '1' matches neither the letter checks nor the symbol class.
     */
    private void runPasswordValidityCheck(Editable editable) {
        boolean specialCharExists = false;
        boolean uppercaseExists = false;
        boolean lowercaseExists = false;


        // Only the nine symbols ! @ # $ % ^ & * ; count as special; inside a character class, $
        // and a non-leading ^ are literal.
        Pattern special = Pattern.compile("[!@#$%^&*;]");
        Matcher hasSpecial = special.matcher(editable);
        specialCharExists = hasSpecial.find();


        // Digits and other characters fall through both branches and leave every flag unchanged.
        for (int i = 0; i < editable.length(); i++) {
            char tempChar = editable.charAt(i);

            if (Character.isUpperCase(tempChar)) {
                uppercaseExists = true;
            } else {
                if (Character.isLowerCase(tempChar)) {
                    lowercaseExists = true;
                }
            }
        }


        // Counts the raw editable length, so spaces count here even though validateParams trims
        // before checking length.
        if(editable.length() >= 8){
            characterLength.setTextColor(ContextCompat.getColor(this, R.color.darkGreenBtn));
        } else{
            characterLength.setTextColor(ContextCompat.getColor(this, R.color.errorColor));
        }

        if(uppercaseExists){
            uppercase.setTextColor(ContextCompat.getColor(this, R.color.darkGreenBtn));
        } else{
            uppercase.setTextColor(ContextCompat.getColor(this, R.color.errorColor));
        }

        if(lowercaseExists){
            lowercase.setTextColor(ContextCompat.getColor(this, R.color.darkGreenBtn));
        } else{
            lowercase.setTextColor(ContextCompat.getColor(this, R.color.errorColor));
        }

        if(specialCharExists){
            specialCharacter.setTextColor(ContextCompat.getColor(this, R.color.darkGreenBtn));
        } else{
            specialCharacter.setTextColor(ContextCompat.getColor(this, R.color.errorColor));
        }
    }


    /**
     * Keeps two index-aligned lists: position 0 holds the "Industry" placeholder in the display
     * list and an empty Industry in the data list, and each fetched industry is appended to both.
     * A spinner position therefore indexes industryDataList directly.
     */
    private void initIndustrySpinner() {

        List<String> industryStringList = new ArrayList<String>();
        industryStringList.add(0, "Industry");

        List<Industry> industryDataList = new ArrayList<>();
        industryDataList.add(0, new Industry("", ""));


        // loading industry in drop down menu
        ArrayAdapter<String> dataAdapterIndustry = new ArrayAdapter<String>(this, R.layout.custom_spinner_list_item, industryStringList);
        // The adapter wraps industryStringList itself, so rows added in the callback appear once
        // notifyDataSetChanged runs.
        dataAdapterIndustry.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);


        //Retrofit method to fetch all industries
        Call<IndustryResponse> call = RetrofitClient
                .getInstance()
                .getApi()
                .getIndustries();

        // Runs asynchronously; until it returns, the spinner has no adapter attached, so the
        // placeholder row is not shown.
        call.enqueue(new Callback<IndustryResponse>() {

            @Override
            public void onResponse(Call<IndustryResponse> call, Response<IndustryResponse> response) {

                try {

                    // Any code from 200 to 205 counts as success. A null body or null data list
                    // throws here and lands in the catch, which logs and shows it.
                    if (response.code() >= 200 && response.code() <= 205) {
                        // The display list gets a capitalized title, while the data list keeps the
                        // raw title and the id that is later sent.
                        for (Industry industry : response.body().getData()) {
                            industryStringList.add(Methods.capitalizeFirst(industry.getTitle()));
                            industryDataList.add(new Industry(industry.get_id(), industry.getTitle()));
                        }

                        //setting adapter to spinner
                        industrySpinner.setAdapter(dataAdapterIndustry);
                        // Notifying after setAdapter makes the spinner pick up rows added to the
                        // shared list.
                        dataAdapterIndustry.notifyDataSetChanged();
                    }
                    else {
                        // Expects a JSON error body with a "message" field; a missing field or
                        // non-JSON body throws JSONException, caught below, which shows it.
                        String jsonError = response.errorBody().string();
                        // The same error-body parsing is repeated in registerOrganization's
                        // callback.
                        JSONObject jObjError = new JSONObject(jsonError);
                        String message = jObjError.getString("message");
                        Toast.makeText(OrgSignUp.this, "Error: " + message, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Exceptions include a null body, a null data list, or a malformed error body,
                    // and each one is logged and shown as a toast.
                    Log.d("IndustryError", "Error: " + e.getMessage());
                    Toast.makeText(OrgSignUp.this, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<IndustryResponse> call, Throwable t) {
                // Network failures and conversion errors end here instead of in onResponse.
                Log.d("ApiIndustryError", "Error: " + t.getMessage());
                Toast.makeText(OrgSignUp.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });


        //Logic for selecting Organization Industry
        industrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The placeholder row clears selectedIndustry, so it is "" unless a real industry is
                // picked; validateParams relies on that empty value to block submission.
                if(!parent.getItemAtPosition(position).equals("Industry")){
                    // Relies on the aligned lists. For example, position 3 maps to the third
                    // fetched industry, because index 0 is the placeholder.
                    selectedIndustry = industryDataList.get(position).get_id();
                } else {
                    selectedIndustry = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    /**
     * Checks run in this order: industry, email presence, email format, phone, password presence,
     * password strength, confirmation. Only the first failure is reported, through a dialog for
     * the industry and through a field error with focus for the others.
     */
    private void validateParams() {

        String email = userEmail.getText().toString().trim();
        // The full number comes from the picker, but the empty check below reads the raw phone
        // field text.
        String phone = countryCode.getFullNumberWithPlus();
        String password = userPassword.getText().toString().trim();
        String confirmPass = confirmPassword.getText().toString().trim();


        if (TextUtils.isEmpty(selectedIndustry)) {
            showInfoDialog("Attention", "You have not selected organization industry. Please do that and try again.");
        } else if (TextUtils.isEmpty(email)) {
            userEmail.requestFocus();
            userEmail.setError("required");
        } else if (!isEmailValid(email)) {
            userEmail.requestFocus();
            userEmail.setError("invalid");
        } else if (TextUtils.isEmpty(userPhone.getText().toString().trim())) {
            userPhone.requestFocus();
            userPhone.setError("required");
        } else if (TextUtils.isEmpty(password)) {
            userPassword.requestFocus();
            userPassword.setError("required");
        } else if (password.length() < 8 || !isPasswordOkay(password)) {
            userPassword.requestFocus();
            userPassword.setError("too weak");
        } else if (!confirmPass.equals(password)) {
            confirmPassword.requestFocus();
            confirmPassword.setError("no match");
        } else {
            registerOrganization(email, phone, password);
        }
    }


    /**
     * Shows a non-cancelable loading dialog, sends the email, full phone number, password and
     * selectedIndustry, and closes that dialog in both callbacks.
     */
    private void registerOrganization(String email, String phone, String password) {

        // ALERTING USER THAT A REQUEST IS ONGOING
        showLoadingDialog("Registering, please wait.");

        RetrofitClient.getInstance().getApi().registerOrganization(email, phone, password, selectedIndustry)
                .enqueue(new Callback<OrgRegisterResponse>() {
                    @Override
                    public void onResponse(Call<OrgRegisterResponse> call, Response<OrgRegisterResponse> response) {
                        // Dismissed first, so the loading dialog closes whether the request
                        // succeeds, returns an error code, or throws.
                        theDialog.dismiss();
                        try {
                            if (response.code() >= 200 && response.code() <= 205) {
                                // Stores the response data under the "CurrentOrgData" key before
                                // opening OrganizationPlans.
                                Paper.book().write("CurrentOrgData", response.body().getData());
                                startActivity(new Intent(OrgSignUp.this, OrganizationPlans.class));
                                finish();
                                overridePendingTransition(R.anim.slide_left, R.anim.slide_out_left);
                            } else {
                                // Uses the same contract as the industry call: a JSON error body
                                // with a "message" field, where anything else drops to the catch.
                                JSONObject jObjError = new JSONObject(response.errorBody().string());
                                Toast.makeText(OrgSignUp.this, "Error: " + jObjError.getString("message"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Toast.makeText(OrgSignUp.this, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<OrgRegisterResponse> call, Throwable t) {
                        theDialog.dismiss();
                        Toast.makeText(OrgSignUp.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }


    // method to check if email format is okay
    public static boolean isEmailValid(String email) {
        //initialize regex for email validation
        String regExpn =
                "^[\\w\\.-]+@"
                        + "([\\w\\-]+\\.)+[A-Z]{2,}$";

        CharSequence inputStr = email;

        Pattern pattern = Pattern.compile(regExpn, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(inputStr);

        return matcher.matches();
    }

    // method to check if strong password was created
    private static boolean isPasswordOkay(String password) {
        // Checks for a special symbol once over the whole string, then scans characters and
        // returns true at the first index where uppercase, lowercase and special are all
        // satisfied. For "aB!", the special check is true, index 0 sets lowercase, and index 1
        // sets uppercase and returns true. An empty string, or one without a listed symbol,
        // returns false.
        boolean specialCharExists = false;
        boolean uppercaseExists = false;
        boolean lowercaseExists = false;


        Pattern special = Pattern.compile("[!@#$%^&*;]");
        Matcher hasSpecial = special.matcher(password);
        specialCharExists = hasSpecial.find();


        for (int i = 0; i < password.length(); i++) {
            char tempChar = password.charAt(i);

            if (Character.isUpperCase(tempChar)) {
                uppercaseExists = true;
            } else {
                if (Character.isLowerCase(tempChar)) {
                    lowercaseExists = true;
                }
            }

            // Because the special flag is fixed before the loop, this early return only needs both
            // letter cases to have appeared by index i.
            if (uppercaseExists && lowercaseExists && specialCharExists) {
                return true;
            }
        }

        return false;
    }


    // DIALOGS
    private void showLoadingDialog(String text) {
        // Non-cancelable, and touches outside are ignored, so the user cannot close it while
        // registerOrganization waits; its callbacks dismiss it through theDialog.
        isDialogShowing = true;
        theDialog = new AlertDialog.Builder(this).create();
        View view = getLayoutInflater().inflate(R.layout.general_loading_dialog, null);

        TextView dialogText = view.findViewById(R.id.dialogText);

        theDialog.setView(view);
        // The window's animation and transparent background are set before show, so the inflated
        // layout supplies all visible framing.
        theDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        theDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        theDialog.setOnCancelListener(dialog -> isDialogShowing = false);
        theDialog.setOnDismissListener(dialog -> isDialogShowing = false);
        theDialog.setCancelable(false);
        theDialog.setCanceledOnTouchOutside(false);

        dialogText.setText(text);

        theDialog.show();
    }

    /**
     * A cancelable info dialog that closes on back press, on an outside touch, or through its okay
     * button; all three clear isDialogShowing through the listeners.
     */
    private void showInfoDialog(String title, String text) {
        isDialogShowing = true;
        theDialog = new AlertDialog.Builder(this).create();
        View view = getLayoutInflater().inflate(R.layout.general_info_dialog, null);

        TextView dialogTitle = view.findViewById(R.id.dialogTitle);
        TextView dialogText = view.findViewById(R.id.dialogText);
        TextView okayBtn = view.findViewById(R.id.okayBtn);

        theDialog.setView(view);
        theDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        theDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        theDialog.setOnCancelListener(dialog -> isDialogShowing = false);
        theDialog.setOnDismissListener(dialog -> isDialogShowing = false);
        theDialog.setCancelable(true);
        theDialog.setCanceledOnTouchOutside(true);

        dialogTitle.setText(title);
        dialogText.setText(text);

        okayBtn.setOnClickListener(v -> theDialog.dismiss());

        theDialog.show();
    }

    /**
     * Sets the caller's title, message and button labels; both buttons only dismiss the dialog,
     * and neither runs any other action.
     */
    private void showChoiceDialog(String title, String text, String positiveBtnText, String negativeBtnText) {
        isDialogShowing = true;
        theDialog = new AlertDialog.Builder(this).create();
        View view = getLayoutInflater().inflate(R.layout.general_choice_dialog, null);

        TextView dialogTitle = view.findViewById(R.id.dialogTitle);
        TextView dialogText = view.findViewById(R.id.dialogText);
        TextView negativeBtn = view.findViewById(R.id.negativeBtn);
        TextView positiveBtn = view.findViewById(R.id.positiveBtn);

        theDialog.setView(view);
        theDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        theDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        theDialog.setOnCancelListener(dialog -> isDialogShowing = false);
        theDialog.setOnDismissListener(dialog -> isDialogShowing = false);
        theDialog.setCancelable(true);
        theDialog.setCanceledOnTouchOutside(true);

        dialogTitle.setText(title);
        dialogText.setText(text);
        negativeBtn.setText(negativeBtnText);
        positiveBtn.setText(positiveBtnText);

        // PERFORMING ACTION ON NEGATIVE BTN PRESS
        negativeBtn.setOnClickListener(v -> {
            theDialog.dismiss();
        });

        // PERFORMING ACTION ON POSITIVE BTN PRESS
        positiveBtn.setOnClickListener(v -> {
            theDialog.dismiss();
        });


        theDialog.show();
    }

}
