/*
 * Binds the program from ProgramViewModel to the layout and runs the purchase. A free program is
 * registered at once. Otherwise the learner picks wallet, which registers right away, or card,
 * which opens a Paystack form, charges the card and then registers with the transaction's
 * reference. After a successful registration the referral is cleared, the stored user is refreshed
 * and the program is reloaded. theDialog holds the current loading, choice or info dialog,
 * paystackDialog holds the card form, and closeDialogs ends both.
 */
package esw.raoatech.learnerkia.Learners;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import co.paystack.android.Paystack;
import co.paystack.android.PaystackSdk;
import co.paystack.android.Transaction;
import co.paystack.android.model.Card;
import co.paystack.android.model.Charge;

import esw.raoatech.learnerkia.Api.RetrofitClient;
import esw.raoatech.learnerkia.BuildConfig;
import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.Util.Common;
import esw.raoatech.learnerkia.Util.Methods;
import esw.raoatech.learnerkia.ViewModels.ProgramViewModel;
import esw.raoatech.learnerkia.databinding.ActivityLearnerProgramDetailsBinding;
import esw.raoatech.learnerkia.databinding.PaystackDialogBinding;
import esw.raoatech.learnerkia.helpers.ReferralHelper;
import esw.raoatech.learnerkia.model.Program;
import esw.raoatech.learnerkia.model.User;
import esw.raoatech.learnerkia.responses.RegisterCourseResponse;

import io.paperdb.Paper;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows one program, loaded by the "ProgramSlug" extra or, without it, from the stored referral
 * link, and lets the learner buy it from the wallet or with a Paystack card charge.
 */
public class LearnerProgramDetails extends AppCompatActivity {

    private ActivityLearnerProgramDetailsBinding activity;

    /**
     * These are session values that SignIn stores. The token is saved without its "Bearer "
     * prefix, which each request here adds itself.
     */
    private String currentApiToken;
    private String currentUserEmail;
    private User currentUser;
    /**
     * The stored referral, or null. It is cleared after a referred purchase succeeds.
     */
    private ReferralHelper referral;
    private String programSlug;
    /**
     * Null until the first load succeeds, and replaced on each reload.
     */
    private Program currentProgram;
    private boolean isDescriptionExpanded = false;

    private boolean isDialogShowing = false;
    /**
     * theDialog is the platform AlertDialog. paystackDialog uses the AppCompat one, which is built
     * with DialogTheme.
     */
    private android.app.AlertDialog theDialog;
    private AlertDialog paystackDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = DataBindingUtil.setContentView(this, R.layout.activity_learner_program_details);

        currentApiToken = Paper.book().read(Common.CURRENT_API_TOKEN);
        currentUserEmail = Paper.book().read(Common.USER_EMAIL);
        currentUser = Paper.book().read(Common.CURRENT_USER);
        referral = Paper.book().read(Common.REFERRAL_DATA);

        // A referral link ends with the program slug, e.g. .../courses/<slug>?ref=<referralId>.
        programSlug = getIntent().getStringExtra(Common.PROGRAM_SLUG);
        // The referral is used only when no slug extra was passed, so an explicit extra always
        // takes priority.
        if (programSlug == null && referral != null) {
            programSlug = Uri.parse(referral.getReferralLink()).getLastPathSegment();
        }

        initialize();
    }

    private void initialize() {
        activity.backBtn.setOnClickListener(view -> onBackPressed());
        activity.shareProgram.setOnClickListener(view -> shareProgram());
        activity.readMore.setOnClickListener(view -> toggleDescription());
        activity.ratingTitle.setOnClickListener(view -> openReviews());
        activity.courseReviewCount.setOnClickListener(view -> openReviews());
        activity.resumeCourse.setOnClickListener(view -> {
            Intent intent = new Intent(this, LearnerProgramModules.class);
            // The Program is passed whole, so the modules screen gets it as it was last loaded
            // here.
            intent.putExtra(Common.PROGRAM_DATA, currentProgram);
            startActivity(intent);
            Methods.slideLeft(this);
        });
        activity.buyBtn.setOnClickListener(view -> {
            // The price is compared exactly with 0. A free program skips the payment choice and
            // registers through the wallet medium with an empty reference.
            if (currentProgram.getPrice() == 0) {
                showLoadingDialog("Registering . . .");
                registerCourse(Common.PAYMENT_WALLET, "");
            }else {
                showPaymentChoice();
            }
        });

        loadProgram();
    }

    private void loadProgram() {
        activity.setIsLoaded(false);
        // ViewModelProvider returns the same ProgramViewModel for this activity on every call, and
        // the observer is tied to the activity's lifecycle.
        new ViewModelProvider(this).get(ProgramViewModel.class)
                .getProgram("Bearer " + currentApiToken, programSlug).observe(this, response -> {
            // A null response or null data counts as a failed load, and isLoaded then stays false.
            if (response != null && response.getData() != null) {
                currentProgram = response.getData();
                activity.setCurrentProgram(currentProgram);
                // The formatted text stays in the binding, where the choice dialog and the
                // Paystack form read it again; a price of 0 shows as "Free".
                activity.setCoursePrice(currentProgram.getPrice() == 0 ? "Free"
                        : Methods.convertDoubleToPrice(currentProgram.getPrice(), "us"));
                activity.courseRating.setRating(currentProgram.getRatings());
                activity.setIsLoaded(true);
            }else {
                showInfoDialog("Error", "Unable to load this program, please try again later.");
            }
        });
    }

    private void toggleDescription() {
        isDescriptionExpanded = !isDescriptionExpanded;
        // The collapsed view shows four lines, and expanding lifts the limit.
        activity.courseDescription.setMaxLines(isDescriptionExpanded ? Integer.MAX_VALUE : 4);
        activity.readMore.setText(isDescriptionExpanded ? "Read less" : "Read more");
    }

    private void openReviews() {
        Intent intent = new Intent(this, RatingsAndReviews.class);
        intent.putExtra(Common.REVIEWS_DATA, currentProgram);
        startActivity(intent);
        Methods.slideLeft(this);
    }

    private void shareProgram() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, currentProgram.getName());
        // What gets shared is the program's name with a store link built from the application id,
        // not a link to this program.
        intent.putExtra(Intent.EXTRA_TEXT, currentProgram.getName()
                + " on Learnerkia: https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID);
        startActivity(Intent.createChooser(intent, "Share program"));
    }

    private void showPaymentChoice() {
        isDialogShowing = true;
        theDialog = new android.app.AlertDialog.Builder(this).create();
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

        dialogTitle.setText("Payment");
        dialogText.setText("How would you like to pay " + activity.getCoursePrice() + " for this program?");
        positiveBtn.setText("Wallet");
        negativeBtn.setText("Card");

        // Wallet: the choice dialog is closed before showLoadingDialog puts the loading dialog
        // into theDialog.
        positiveBtn.setOnClickListener(v -> {
            theDialog.dismiss();
            showLoadingDialog("Registering . . .");
            registerCourse(Common.PAYMENT_WALLET, "");
        });
        negativeBtn.setOnClickListener(v -> {
            theDialog.dismiss();
            // Card: the form gets the displayed price text, while the amount charged is worked out
            // from currentProgram later.
            loadPaystack(activity.getCoursePrice());
        });

        theDialog.show();
    }

    private void loadPaystack(String price) {
        paystackDialog = new AlertDialog.Builder(this, R.style.DialogTheme).create();
        PaystackDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.paystack_dialog, null, false);
        paystackDialog.setView(binding.getRoot());

        paystackDialog.getWindow().getAttributes().windowAnimations = R.style.SlideDialogAnimation;
        paystackDialog.getWindow().setGravity(Gravity.BOTTOM);
        paystackDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        paystackDialog.show();

        binding.setIsLoading(false);
        binding.setPrice(price);
        binding.closeDialog.setOnClickListener(v -> paystackDialog.dismiss());

        binding.payBtn.setOnClickListener(v -> {
            // All whitespace is taken out of the card number, so "1234 5678" becomes "12345678".
            String cardNum = binding.cardNumber.getText().toString().replaceAll("\\s", "");
            String cardHolder = binding.cardHolder.getText().toString().trim();
            String cardExpMonth = binding.cardExpiryMonth.getText().toString().trim();
            String cardExpYear = binding.cardExpiryYear.getText().toString().trim();
            String cardCvv = binding.cardCVV.getText().toString().trim();

            // Fields are checked in the form's order, and only the first empty one is flagged.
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
                // The form is locked while the charge runs. unlockPaystack undoes the lock after a
                // local or Paystack error; after success it stays locked until closeDialogs
                // dismisses it.
                paystackDialog.setCancelable(false);
                paystackDialog.setCanceledOnTouchOutside(false);
                binding.setIsLoading(true);

                // Month and year are parsed as integers here, and Card.isValid then judges the
                // card as a whole.
                Card card = new Card(cardNum, Integer.parseInt(cardExpMonth), Integer.parseInt(cardExpYear), cardCvv);

                if (card.isValid()){
                    Charge charge = new Charge();
                    charge.setCard(card);
                    charge.setEmail(currentUserEmail);
                    // amounts are charged in the smallest currency unit
                    charge.setAmount((int) Math.round(currentProgram.getPrice() * 100));
                    charge.setCurrency("USD");
                    // The time in milliseconds makes each attempt's reference differ from the ones
                    // before it.
                    charge.setReference("LEARNERKIA_EXAMPLECO_USD" + Calendar.getInstance()
                            .getTimeInMillis() + "_EXC");
                    try {
                        charge.putCustomField("Charged From", "Android_SDK");
                        charge.putCustomField("Card Holder Name", cardHolder);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    chargeCard(charge, binding);
                }else {
                    unlockPaystack(binding);
                    showInfoDialog("Error", "Opps! Sorry, your card appears to be invalid");
                }
            }
        });
    }

    private void chargeCard(Charge charge, PaystackDialogBinding binding) {
        // Only onSuccess goes on to registration; onError unlocks the form and reports the error.
        PaystackSdk.chargeCard(this, charge, new Paystack.TransactionCallback() {
            @Override
            public void onSuccess(Transaction transaction) {
                // The Paystack form stays open and locked; closeDialogs in registerCourse closes
                // it.
                registerCourse(Common.PAYMENT_CARD, transaction.getReference());
            }

            @Override
            public void beforeValidate(Transaction transaction) { }

            @Override
            public void onError(Throwable error, Transaction transaction) {
                unlockPaystack(binding);
                showInfoDialog("Error", error.getMessage());
            }
        });
    }

    private void unlockPaystack(PaystackDialogBinding binding) {
        paystackDialog.setCancelable(true);
        paystackDialog.setCanceledOnTouchOutside(true);
        binding.setIsLoading(false);
    }

    /**
     * Sends the referral overload when the stored referral names this program. Every outcome
     * closes the open loading or payment dialog; success reloads the program so it shows as
     * registered.
     */
    private void registerCourse(String medium, String trxref) {
        Call<RegisterCourseResponse> call;
        // Example: if the stored link is .../courses/intro?ref=abc and the current slug is
        // "intro", the purchase counts as referred and the call carries "abc" and the user's id. A
        // different slug sends the plain overload and keeps the referral for later.
        boolean referred = referral != null
                && currentProgram.getSlug().equals(Uri.parse(referral.getReferralLink()).getLastPathSegment());
        if (referred) {
            call = RetrofitClient.getInstance().getApi().registerCourse("Bearer " + currentApiToken,
                    currentProgram.getId(), currentProgram.getPrice(), medium, trxref,
                    Uri.parse(referral.getReferralLink()).getQueryParameter("ref"), currentUser.getId());
        }else {
            call = RetrofitClient.getInstance().getApi().registerCourse("Bearer " + currentApiToken,
                    currentProgram.getId(), currentProgram.getPrice(), medium, trxref);
        }

        call.enqueue(new Callback<RegisterCourseResponse>() {
            @Override
            public void onResponse(Call<RegisterCourseResponse> call, Response<RegisterCourseResponse> response) {
                // Dialogs are closed first, so the dismiss lands on the open dialog and not on the
                // one showInfoDialog is about to create.
                closeDialogs();
                try {
                    if (response.code() >= 200 && response.code() <= 205) {
                        Toast.makeText(LearnerProgramDetails.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        // Clearing both the storage key and the field stops this referral from
                        // being sent again, whether by this screen or after a later restart.
                        if (referred) {
                            Paper.book().delete(Common.REFERRAL_DATA);
                            referral = null;
                        }
                        // The profile refresh and the program reload run side by side, and neither
                        // waits for the other.
                        getUpdatedUser();
                        loadProgram();
                    }else {
                        // A non-success code carries a JSON body whose "message" field is shown; a
                        // body without that field ends up in the catch.
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        showInfoDialog("Error", "Error: " + jsonObject.getString("message"));
                    }
                } catch (Exception e) {
                    showInfoDialog("Error", "Error: " + e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<RegisterCourseResponse> call, Throwable t) {
                closeDialogs();
                showInfoDialog("Error", "Error: " + t.getMessage());
            }
        });
    }

    /**
     * Refreshes the stored user so the wallet balance follows the purchase.
     */
    private void getUpdatedUser() {
        RetrofitClient.getInstance().getApi().getLearnerProfile("Bearer " + currentApiToken).enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                // Other codes and failures are ignored, which leaves the stored user and
                // currentUser as they were.
                if (response.code() >= 200 && response.code() <= 205) {
                    currentUser = response.body();
                    Paper.book().write(Common.CURRENT_USER, currentUser);
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) { }
        });
    }

    private void closeDialogs() {
        // theDialog is dismissed only when the flag says it is open. paystackDialog stays null
        // unless the card path was taken.
        if (isDialogShowing) theDialog.dismiss();
        if (paystackDialog != null && paystackDialog.isShowing()) paystackDialog.dismiss();
    }

    /**
     * It can't be cancelled, so only closeDialogs in registerCourse's callbacks closes it.
     */
    private void showLoadingDialog(String message) {
        isDialogShowing = true;
        theDialog = new android.app.AlertDialog.Builder(this).create();
        View dialogView = getLayoutInflater().inflate(R.layout.general_loading_dialog, null);
        TextView dialogText = dialogView.findViewById(R.id.dialogText);

        theDialog.setView(dialogView);
        theDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        theDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        theDialog.setOnCancelListener(dialog -> isDialogShowing = false);
        theDialog.setOnDismissListener(dialog -> isDialogShowing = false);
        theDialog.setCancelable(false);
        theDialog.setCanceledOnTouchOutside(false);

        dialogText.setText(message);
        theDialog.show();
    }

    /**
     * This reassigns theDialog, so every caller closes the open dialog first. It can be cancelled,
     * and the okay button dismisses it.
     */
    private void showInfoDialog(String title, String message) {
        isDialogShowing = true;
        theDialog = new android.app.AlertDialog.Builder(this).create();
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
        okayBtn.setOnClickListener(view -> theDialog.dismiss());
        theDialog.show();
    }

    @Override
    public void onBackPressed() {
        // isDialogShowing is only set next to an assignment of theDialog, so theDialog isn't null
        // here.
        if (isDialogShowing){
            theDialog.dismiss();
        }

        finish();
        Methods.slideRight(this);
    }
}
