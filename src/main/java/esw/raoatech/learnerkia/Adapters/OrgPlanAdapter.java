/*
 * Shows each organization plan as a pager card and runs the subscription purchase started from a
 * card's button. Three dialogs open in order: showDurationDialog picks one of the plan's first
 * three duration entries, showPaymentDetailDialog computes the total and asks the server to
 * initialize a payment, and openPaymentDialog collects card details into a Paystack charge
 * carrying the server's reference. chargeCard charges the card, then has the server verify that
 * reference before marking onboarding paid. Dialogs, pay controls and the charge are fields
 * because later steps and async callbacks read what earlier steps stored; the current user is read
 * from Paper once at construction.
 */
package esw.raoatech.learnerkia.Adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import co.paystack.android.Paystack;
import co.paystack.android.PaystackSdk;
import co.paystack.android.Transaction;
import co.paystack.android.exceptions.ExpiredAccessCodeException;
import co.paystack.android.model.Card;
import co.paystack.android.model.Charge;

import com.wang.avi.AVLoadingIndicatorView;

import esw.raoatech.learnerkia.Api.RetrofitClient;
import esw.raoatech.learnerkia.Organizations.OrganizationDashboard;
import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.Util.Methods;
import esw.raoatech.learnerkia.model.OrgPlan;
import esw.raoatech.learnerkia.responses.OrganizationRegisterUser;
import esw.raoatech.learnerkia.responses.PaymentInitResponse;
import esw.raoatech.learnerkia.responses.PaymentVerifyResponse;

import io.paperdb.Paper;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each page is a plan card view, and that view itself is the key object the pager hands back to
 * isViewFromObject and destroyItem.
 */
public class OrgPlanAdapter extends PagerAdapter {

    /**
     * Used to inflate the cards, build the duration and detail dialogs, show toasts and start the
     * dashboard.
     */
    Context ctx;
    private List<OrgPlan> planList;
    /**
     * Supplies the layout inflater for the dialogs, builds the card dialog, hosts the Paystack
     * charge and runs the closing transition.
     */
    private Activity activity;
    EventListener listener;

    /**
     * Kept as fields so a successful verification in chargeCard can dismiss all three; each show
     * call replaces the field with a new dialog.
     */
    private AlertDialog theDurationDialog, paymentDialog, paystackDialog;

    /**
     * Set by openPaymentDialog and updated from chargeCard's callbacks, so they always refer to
     * the most recently opened card dialog.
     */
    private RelativeLayout authorizeTransaction;
    private TextView payText;
    private AVLoadingIndicatorView payProgress;
    /**
     * Built in openPaymentDialog and read by chargeCard, so a charge must be built before
     * chargeCard is called.
     */
    private Charge charge;

    /**
     * Read once when the adapter is created; its id goes into the payment initialization and its
     * email into the charge.
     */
    private OrganizationRegisterUser currentUser = Paper.book().read("CurrentOrgData");

    public OrgPlanAdapter(Context ctx, Activity activity, List<OrgPlan> planList, EventListener listener) {
        this.ctx = ctx;
        this.planList = planList;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // The adapter keeps the caller's list rather than a copy, so the page count follows that
        // list's current size.
        return planList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the inflated view as the key, so a page matches only its own
        // view.
        return view.equals(object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        // Inflated without attaching so the view can be added explicitly below and returned as the
        // key.
        View v = LayoutInflater.from(ctx).inflate(R.layout.org_plan_card, container, false);

        TextView planTitle, planOnboarding, planCertification, planCourseMngt,
                planUserMngt, planStorage, planUserNumber, planPrice, subscribeBtn;

        planTitle = v.findViewById(R.id.planTitle);
        planOnboarding = v.findViewById(R.id.planOnboarding);
        planCertification = v.findViewById(R.id.planCertification);
        planCourseMngt = v.findViewById(R.id.planCourseMngt);
        planUserMngt = v.findViewById(R.id.planUserMngt);
        planStorage = v.findViewById(R.id.planStorage);
        planUserNumber = v.findViewById(R.id.planUserNumber);
        planPrice = v.findViewById(R.id.planPrice);
        subscribeBtn = v.findViewById(R.id.subscribeBtn);

        OrgPlan plan = planList.get(position);

        // The card's text reflects the plan flags; each boolean picks one of two fixed labels.
        planTitle.setText(Methods.capitalizeFirst(plan.getName()));

        if(!plan.isAutomaticOnboarding()){
            planOnboarding.setText("Manual On-Boarding");
        } else planOnboarding.setText("Automatic On-Boarding");

        if(!plan.isLearnersCertification()){
            planCertification.setText("No Learner Certification");
        } else planCertification.setText("Free Learner Certification");

        if(!plan.isCourseMgt()){
            planCourseMngt.setText("No Course Management");
        } else planCourseMngt.setText("Course Management");

        if(!plan.isUserMgt()){
            planUserMngt.setText("No User Management");
        } else planUserMngt.setText("User Management");

        planStorage.setText(Methods.capitalizeFirst(plan.getStorage()) + " Storage Capacity");

        // Counts above 50000 read as unlimited: 50000 shows "50000 Maximum Users" while 50001
        // shows "Unlimited Number of Users".
        if(plan.getNumberOfUsers() > 50000){
            planUserNumber.setText("Unlimited Number of Users");
        } else planUserNumber.setText(plan.getNumberOfUsers() + " Maximum Users");

        // A zero price shows "Free" instead of a formatted amount.
        if(plan.getPrice() == 0){
            planPrice.setText("Free");
        } else planPrice.setText(Methods.convertLongToPrice(plan.getPrice()));

        // The lambda captures this position's plan, so each card opens the duration dialog for its
        // own plan.
        subscribeBtn.setOnClickListener(v1 -> showDurationDialog(plan));

        // The card is added after the pages already present (their order does not matter to the
        // pager), and destroyItem removes the same view object that is returned here as the key.
        container.addView(v);

        return v;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        // Removes the same view instantiateItem added, which is the object the pager passes back
        // here.
        container.removeView((View)object);

    }

    /**
     * Callback that receives a page position; the adapter only stores the instance given to the
     * constructor.
     */
    public interface EventListener {
        void onEvent(int position);
    }

    /**
     * Needs plan.getDuration() to hold at least three entries: index 0 fills the monthly card, 1
     * the quarterly and 2 the yearly, and fewer entries throw IndexOutOfBoundsException. Each card
     * passes its entry's price and time length to showPaymentDetailDialog.
     */
    private void showDurationDialog(OrgPlan plan){
        theDurationDialog = new AlertDialog.Builder(ctx).create();

        View view = activity.getLayoutInflater().inflate(R.layout.plan_duration_layout, null);
        TextView tvPlanTitle, tvMonthPrice, tvMonthDuration, tvQuarterPrice,
                tvQuarterDuration, tvYearPrice, tvYearDuration;
        LinearLayout monthlyCard, quarterlyCard, yearlyCard;

        tvPlanTitle = view.findViewById(R.id.planTitle);
        tvMonthPrice = view.findViewById(R.id.monthPrice);
        tvMonthDuration = view.findViewById(R.id.monthDuration);
        tvQuarterPrice = view.findViewById(R.id.quarterPrice);
        tvQuarterDuration = view.findViewById(R.id.quarterDuration);
        tvYearPrice = view.findViewById(R.id.yearPrice);
        tvYearDuration = view.findViewById(R.id.yearDuration);

        monthlyCard = view.findViewById(R.id.monthlyCard);
        quarterlyCard = view.findViewById(R.id.quarterlyCard);
        yearlyCard = view.findViewById(R.id.yearlyCard);

        theDurationDialog.setView(view);
        // Animation and transparent background are set on the window before show so the layout's
        // own shape is what appears.
        theDurationDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        theDurationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        tvPlanTitle.setText(plan.getName());

        tvMonthPrice.setText(Methods.convertLongToPrice(plan.getDuration().get(0).getPrice()));
        tvMonthDuration.setText(Methods.capitalizeFirst(plan.getDuration().get(0).getTimeLength()));
        monthlyCard.setOnClickListener(v -> showPaymentDetailDialog(plan,
                plan.getDuration().get(0).getPrice(), plan.getDuration().get(0).getTimeLength()));

        tvQuarterPrice.setText(Methods.convertLongToPrice(plan.getDuration().get(1).getPrice()));
        tvQuarterDuration.setText(Methods.capitalizeFirst(plan.getDuration().get(1).getTimeLength()));
        quarterlyCard.setOnClickListener(v -> showPaymentDetailDialog(plan,
                plan.getDuration().get(1).getPrice(), plan.getDuration().get(1).getTimeLength()));

        tvYearPrice.setText(Methods.convertLongToPrice(plan.getDuration().get(2).getPrice()));
        tvYearDuration.setText(Methods.capitalizeFirst(plan.getDuration().get(2).getTimeLength()));
        yearlyCard.setOnClickListener(v -> showPaymentDetailDialog(plan,
                plan.getDuration().get(2).getPrice(), plan.getDuration().get(2).getTimeLength()));

        theDurationDialog.show();

    }

    /**
     * The duration string picks the label and the total: price is per month, so "monthly" totals
     * price, "quarterly" price × 3 and "yearly" price × 12. For price 5000, quarterly shows 15000
     * and yearly 60000. Any other string leaves durationId null, totalPrice 0 and the labels as
     * the layout has them; a null duration makes the String switch throw NullPointerException.
     */
    private void showPaymentDetailDialog(OrgPlan plan, long price, String duration){
        paymentDialog = new AlertDialog.Builder(ctx).create();

        View view = activity.getLayoutInflater().inflate(R.layout.payment_detail_dialog, null);

        TextView tvPlanTitle, tvPlanPrice, tvPlanDuration, tvPlanDetails, initText;
        RadioButton agreementRadio;
        RelativeLayout payNowBtn;
        AVLoadingIndicatorView initProgress;

        tvPlanTitle = view.findViewById(R.id.planTitle);
        tvPlanPrice = view.findViewById(R.id.planTotalPrice);
        tvPlanDuration = view.findViewById(R.id.planTotalDuration);
        tvPlanDetails = view.findViewById(R.id.planFullDetails);

        agreementRadio = view.findViewById(R.id.agreementRadio);

        payNowBtn = view.findViewById(R.id.payNowBtn);
        initText = view.findViewById(R.id.initText);
        initProgress = view.findViewById(R.id.initProgress);

        paymentDialog.setView(view);
        paymentDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        paymentDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        tvPlanTitle.setText(Methods.capitalizeFirst(plan.getName()));
        String durationId = null;
        int totalPrice = 0;

        switch (duration) {
            case "monthly":
                tvPlanPrice.setText(Methods.convertLongToPrice(price));
                tvPlanDuration.setText("For 1 Month");
                tvPlanDetails.setText("Your payment will be " +
                        Methods.convertLongToPrice(price) +
                        " for this month starting on " +
                        Methods.getTodayDate() + ".");
                durationId = plan.getDuration().get(0).get_id();
                // The cast applies to price before any multiplication, so the quarterly and yearly
                // products are computed in int.
                totalPrice = (int) price;
                break;
            case "quarterly":
                tvPlanPrice.setText(Methods.convertLongToPrice(price * 3));
                tvPlanDuration.setText("For 3 Months");
                tvPlanDetails.setText("Your payments will be " +
                        Methods.convertLongToPrice(price) +
                        " / month starting on " +
                        Methods.getTodayDate() + ".");
                durationId = plan.getDuration().get(1).get_id();
                totalPrice = (int) price * 3;
                break;
            case "yearly":
                tvPlanPrice.setText(Methods.convertLongToPrice(price * 12));
                tvPlanDuration.setText("For 12 Months");
                tvPlanDetails.setText("Your payments will be " +
                        Methods.convertLongToPrice(price) +
                        " / month starting on " +
                        Methods.getTodayDate() + ".");
                durationId = plan.getDuration().get(2).get_id();
                totalPrice = (int) price * 12;
                break;
        }

        // Copied into effectively final locals so the click lambda can capture them.
        String finalDurationId = durationId;
        int finalTotalPrice = totalPrice;
        payNowBtn.setOnClickListener(v -> {
            // Without the agreement checked nothing is sent; only the toast below appears.
            if(agreementRadio.isChecked()){

                // Controls stay disabled and the progress shows while the request is pending, so a
                // second tap cannot start another initialization; every result path below restores
                // them.
                payNowBtn.setEnabled(false);
                agreementRadio.setEnabled(false);
                initText.setVisibility(View.GONE);
                initProgress.setVisibility(View.VISIBLE);

                // The server is told the user, plan and chosen duration entry and returns the
                // payment reference used for the charge and for verification.
                Call<PaymentInitResponse> call = RetrofitClient
                        .getInstance()
                        .getApi()
                        .initializePayment(currentUser.get_id(),plan.get_id(), finalDurationId);

                call.enqueue(new Callback<PaymentInitResponse>() {
                    @Override
                    public void onResponse(Call<PaymentInitResponse> call, Response<PaymentInitResponse> response) {
                        try {
                            // Status codes 200 to 205 count as success; the reference comes from
                            // the body's nested data, and a null body or data throws into the
                            // catch below.
                            if (response.code() >= 200 && response.code() <= 205) {
                                payNowBtn.setEnabled(true);
                                agreementRadio.setEnabled(true);
                                initProgress.setVisibility(View.GONE);
                                initText.setVisibility(View.VISIBLE);
                                openPaymentDialog(plan, finalTotalPrice,
                                        response.body().getData()
                                                .getData().getReference(),
                                        finalDurationId);
                            } else {
                                payNowBtn.setEnabled(true);
                                agreementRadio.setEnabled(true);
                                initProgress.setVisibility(View.GONE);
                                initText.setVisibility(View.VISIBLE);
                                // The error body is parsed as JSON and its "message" shown; a
                                // non-JSON body or missing key also lands in the catch.
                                String errorResponse = response.errorBody().string();
                                JSONObject errorObj = new JSONObject(errorResponse);
                                String error = errorObj.getString("message");
                                Toast.makeText(ctx, "Error: " + error, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // Any exception in the response handling restores the controls and
                            // shows its message.
                            payNowBtn.setEnabled(true);
                            agreementRadio.setEnabled(true);
                            initProgress.setVisibility(View.GONE);
                            initText.setVisibility(View.VISIBLE);
                            Toast.makeText(ctx, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<PaymentInitResponse> call, Throwable t) {
                        // A transport failure restores the same controls as the other paths.
                        payNowBtn.setEnabled(true);
                        agreementRadio.setEnabled(true);
                        initProgress.setVisibility(View.GONE);
                        initText.setVisibility(View.VISIBLE);
                        Toast.makeText(ctx, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

            } else {
                Toast.makeText(ctx, "Agree to our terms first", Toast.LENGTH_SHORT).show();
            }
        });

        paymentDialog.show();

    }

    /**
     * price is the total from showPaymentDetailDialog and reference is the server's payment
     * reference; this stores the pay controls in fields for chargeCard before any charge is
     * attempted.
     */
    final void openPaymentDialog(OrgPlan plan, long price, String reference, String durationId){
        // Built from the activity rather than ctx.
        paystackDialog = new AlertDialog.Builder(activity).create();

        View view = activity.getLayoutInflater().inflate(R.layout.payment_layout, null);
        EditText cardNumber, cardExpiryMonth, cardExpiryYear, cardCVV;

        cardNumber = view.findViewById(R.id.cardNumber);
        cardExpiryMonth = view.findViewById(R.id.cardExpiryMonth);
        cardExpiryYear = view.findViewById(R.id.cardExpiryYear);
        cardCVV = view.findViewById(R.id.cardCVV);

        // Stored in fields instead of locals because chargeCard's callbacks restore these
        // controls.
        authorizeTransaction = view.findViewById(R.id.authorizeTransaction);
        payText = view.findViewById(R.id.payText);
        payProgress = view.findViewById(R.id.payProgress);

        paystackDialog.setView(view);
        paystackDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        paystackDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        paystackDialog.show();

        authorizeTransaction.setOnClickListener(v -> {
            int expiryMonth, expiryYear, amount;
            String cardNum, cvv, email;

            cardNum = cardNumber.getText().toString().trim();
            String monthStr = cardExpiryMonth.getText().toString().trim();
            String yearStr = cardExpiryYear.getText().toString().trim();
            cvv = cardCVV.getText().toString().trim();
            email = currentUser.getEmail();
            // The total is converted to the charge's smallest units: a total of 15000 becomes
            // 1500000. The int cast applies before the multiplication.
            amount  = (int) price * 100;

            //validate fields
            if (TextUtils.isEmpty(cardNum)) {
                cardNumber.requestFocus();
                cardNumber.setError("Required");
            } else if(TextUtils.isEmpty(monthStr)){
                cardExpiryMonth.requestFocus();
                cardExpiryMonth.setError("Required");
            } else if(TextUtils.isEmpty(yearStr)){
                cardExpiryYear.requestFocus();
                cardExpiryYear.setError("Required");
            } else if(TextUtils.isEmpty(cvv)){
                cardCVV.requestFocus();
                cardCVV.setError("Required");
            } else {
                // Only emptiness is checked above, so the typed expiry text is parsed as is and
                // passed to the Card unchanged.
                expiryMonth = Integer.parseInt(cardExpiryMonth.getText().toString().trim());
                expiryYear = Integer.parseInt(cardExpiryYear.getText().toString().trim());

                // The dialog cannot be dismissed while the charge runs. The invalid-card branch,
                // any non-expiry error and a failed verification make it cancelable again.
                paystackDialog.setCancelable(false);
                paystackDialog.setCanceledOnTouchOutside(false);

                // The button stays disabled with the progress shown until a result path re-enables
                // it.
                authorizeTransaction.setEnabled(false);
                payText.setVisibility(View.GONE);
                payProgress.setVisibility(View.VISIBLE);

                //create a Card instance
                Card card = new Card(cardNum, expiryMonth, expiryYear, cvv);
                // Uses the SDK's own card check; only a passing card gets a charge carrying the
                // server reference, so verification later looks up the same reference.
                if (card.isValid()) {
                    //Create a Charge
                    charge = new Charge();
                    charge.setCard(card);
                    charge.setAmount(amount);
                    charge.setEmail(email);
                    charge.setReference(reference);

                    //add custom fields
                    try {
                        // A JSONException here is only logged and the charge still proceeds.
                        charge.putCustomField("Charged From", "Android_SDK");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // chargeCard reads the charge field just filled in.
                    chargeCard(reference);
                } else {
                    // An invalid card undoes the lock-out set above so the user can edit the
                    // fields or close the dialog.
                    paystackDialog.setCancelable(true);
                    paystackDialog.setCanceledOnTouchOutside(true);

                    authorizeTransaction.setEnabled(true);
                    payProgress.setVisibility(View.GONE);
                    payText.setVisibility(View.VISIBLE);

                    Toast.makeText(ctx, "Card is invalid", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Sends the charge field to Paystack; on success the server verifies paymentReference, and a
     * 2xx result closes all dialogs, stores the onboarding stage and opens the dashboard. An
     * expired access code retries by calling this method again with the same reference and charge.
     */
    private void chargeCard(String paymentReference) {

        PaystackSdk.chargeCard(activity, charge, new Paystack.TransactionCallback() {

            // This is called only after transaction is successful
            @Override
            public void onSuccess(Transaction transaction) {

                // Verification uses the same reference the initialization returned, so the server
                // checks the payment it set up.
                Call<PaymentVerifyResponse> verifyCall = RetrofitClient
                        .getInstance()
                        .getApi()
                        .verifyPayment(paymentReference);

                verifyCall.enqueue(new Callback<PaymentVerifyResponse>() {
                    @Override
                    public void onResponse(Call<PaymentVerifyResponse> call, Response<PaymentVerifyResponse> response) {
                        try {
                            // Status codes 200 to 205 count as a verified payment.
                            if (response.code() >= 200 && response.code() <= 205) {
                                authorizeTransaction.setEnabled(true);
                                payProgress.setVisibility(View.GONE);
                                payText.setVisibility(View.VISIBLE);

                                // All three dialog fields are set by this point because the flow
                                // opened each in turn before reaching the charge.
                                paystackDialog.dismiss();
                                paymentDialog.dismiss();
                                theDurationDialog.dismiss();

                                // Records "OrgPaid" under "CurrentOnBoardingStage" in Paper
                                // storage before the dashboard starts.
                                Paper.book().write("CurrentOnBoardingStage", "OrgPaid");
                                Intent intent = new Intent(ctx, OrganizationDashboard.class);
                                // CLEAR_TASK with NEW_TASK starts the dashboard as the root of a
                                // fresh task, so back cannot return to the plan screens.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                                ctx.startActivity(intent);
                                activity.overridePendingTransition(R.anim.slide_left, R.anim.slide_out_left);

                            } else {

                                // A rejected verification makes the dialog cancelable again,
                                // restores the controls and shows the server's message.
                                paystackDialog.setCancelable(true);
                                paystackDialog.setCanceledOnTouchOutside(true);
                                authorizeTransaction.setEnabled(true);
                                payProgress.setVisibility(View.GONE);
                                payText.setVisibility(View.VISIBLE);

                                String errorResponse = response.errorBody().string();
                                JSONObject errorObj = new JSONObject(errorResponse);
                                String error = errorObj.getString("message");
                                Toast.makeText(ctx, "Error: " + error, Toast.LENGTH_SHORT).show();

                            }
                        } catch (Exception e) {

                            // Parsing or body failures end the same way, showing the exception
                            // message instead.
                            paystackDialog.setCancelable(true);
                            paystackDialog.setCanceledOnTouchOutside(true);
                            authorizeTransaction.setEnabled(true);
                            payProgress.setVisibility(View.GONE);
                            payText.setVisibility(View.VISIBLE);

                            Toast.makeText(ctx, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<PaymentVerifyResponse> call, Throwable t) {

                        // A transport failure during verification leaves the dialog open and
                        // usable again.
                        paystackDialog.setCancelable(true);
                        paystackDialog.setCanceledOnTouchOutside(true);
                        authorizeTransaction.setEnabled(true);
                        payProgress.setVisibility(View.GONE);
                        payText.setVisibility(View.VISIBLE);

                        Toast.makeText(ctx, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }

            // This is called only before requesting OTP
            @Override
            public void beforeValidate(Transaction transaction) {
            }

            // An expired access code retries the charge; any other error unlocks the dialog and
            // shows a generic message.
            @Override
            public void onError(Throwable error, Transaction transaction) {
                //handle error here
                if (error instanceof ExpiredAccessCodeException) {
                    //retry charge
                    chargeCard(paymentReference);
                } else {
                    paystackDialog.setCancelable(true);
                    paystackDialog.setCanceledOnTouchOutside(true);

                    authorizeTransaction.setEnabled(true);
                    payProgress.setVisibility(View.GONE);
                    payText.setVisibility(View.VISIBLE);

                    // The toast carries no detail from the error.
                    Toast.makeText(ctx, "ERROR", Toast.LENGTH_LONG).show();
                }
            }

        });

    }
}
