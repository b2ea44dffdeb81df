/*
 * Fetches the organization plans from the server once, when the screen is created, and shows them
 * as pages of a ViewPager. A loading dialog is shown before the Retrofit request is queued. The
 * callback then either installs an OrgPlanAdapter over the returned list or shows an info dialog
 * with the server's error message or the exception text. All dialogs share the single field
 * theDialog, so each show method replaces the last one and every dismiss acts on the newest
 * dialog.
 */
package esw.raoatech.learnerkia.Organizations;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import esw.raoatech.learnerkia.Adapters.OrgPlanAdapter;
import esw.raoatech.learnerkia.Api.RetrofitClient;
import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.model.OrgPlan;
import esw.raoatech.learnerkia.responses.OrgPlanResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrganizationPlans extends AppCompatActivity implements OrgPlanAdapter.EventListener {

    /**
     * Starts as an empty list and is replaced by the server's list on success; the adapter is
     * built over that returned list.
     */
    private List<OrgPlan> planList;
    /**
     * Holds only the most recently built dialog. The loading dialog is dismissed before
     * showInfoDialog overwrites this field; otherwise it would stay on screen with no reference
     * left to close it.
     */
    private AlertDialog theDialog;
    /**
     * Set true by each show method and back to false by the dialog's cancel or dismiss listener.
     */
    private boolean isDialogShowing = false;
    private OrgPlanAdapter adapter;
    /** The plans request, cancelled in onDestroy if it is still in flight. */
    private Call<OrgPlanResponse> plansCall;

    private ViewPager planViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_organization_plans);

        planViewPager = findViewById(R.id.planViewPager);

        initUI();
    }

    private void initUI() {

        // The loading dialog must exist before the request is queued, because onDestroy and every
        // callback path of a request not cancelled dismiss it through theDialog.
        showLoadingDialog("Fetching plans . . .");

        planList = new ArrayList<>();

        // enqueue returns at once. Retrofit on Android delivers onResponse and onFailure on the
        // main thread, which lets them touch the dialog and the ViewPager.
        plansCall = RetrofitClient.getInstance().getApi().getOrganizationPlans();
        plansCall.enqueue(new Callback<OrgPlanResponse>() {
            @Override
            public void onResponse(Call<OrgPlanResponse> call, Response<OrgPlanResponse> response) {

                try {
                    // Only codes 200 to 205 count as success: 204 takes this branch, while 206,
                    // 304 or 404 go to the error branch.
                    if(response.code() >= 200 && response.code() <= 205) {

                        theDialog.dismiss();

                        // If the body is null, getData throws and the catch below shows the
                        // exception message.
                        planList = response.body().getData();
                        adapter = new OrgPlanAdapter(OrganizationPlans.this, OrganizationPlans.this, planList, OrganizationPlans.this);
                        planViewPager.setAdapter(adapter);
                        // setPadding takes pixels: 100 on the left and right, none on top or
                        // bottom.
                        planViewPager.setPadding(100, 0, 100, 0);

                    } else {

                        theDialog.dismiss();

                        // The error body is expected to be a JSON object with a message field. A
                        // body that is not JSON, or lacks that key, makes the parser throw, and
                        // the catch shows the parser's message instead.
                        String error_full = response.errorBody().string();

                        JSONObject jsonObject = new JSONObject(error_full);

                        String error_message = jsonObject.getString("message");

                        showInfoDialog("Error", "Error: " + error_message);
                    }
                }
                catch (Exception e) {

                    // Reached from body or parse errors after either branch has already dismissed
                    // the loading dialog; dismissing a dialog that is no longer showing does
                    // nothing.
                    theDialog.dismiss();

                    showInfoDialog("Error", "Error: " + e.getMessage());
                }

            }

            @Override
            public void onFailure(Call<OrgPlanResponse> call, Throwable t) {

                // A request cancelled in onDestroy has no screen left to report to.
                if (call.isCanceled()) return;

                // Reached on network or conversion failures of a request that was not cancelled;
                // the throwable's message is shown as is.
                theDialog.dismiss();

                showInfoDialog("Error", "Error: " + t.getMessage());
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The screen is gone: its request must not call back into it, nor its dialog outlive it.
        plansCall.cancel();
        // Acts on whichever dialog theDialog holds at this point, loading or info.
        theDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onEvent(int position) {
    }

    /**
     * Not cancelable by back press or outside touch, so only code can close it: the request
     * callbacks or onDestroy.
     */
    private void showLoadingDialog(String message) {
        isDialogShowing = true;
        theDialog = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.general_loading_dialog, null);
        TextView dialogText = view.findViewById(R.id.dialogText);
        theDialog.setView(view);
        theDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        theDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        theDialog.setOnCancelListener(dialog -> {
            isDialogShowing = false;
        });

        theDialog.setOnDismissListener(dialog -> {
            isDialogShowing = false;
        });

        theDialog.setCancelable(false);
        theDialog.setCanceledOnTouchOutside(false);
        dialogText.setText(message);
        theDialog.show();
    }

    /**
     * Unlike the loading dialog, this one closes on back press, outside touch or the okay button,
     * and closing only dismisses it.
     */
    private void showInfoDialog(String title, String message) {
        isDialogShowing = true;
        theDialog = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.general_info_dialog, null);
        TextView dialogTitle = view.findViewById(R.id.dialogTitle);
        TextView dialogText = view.findViewById(R.id.dialogText);
        TextView okayBtn = view.findViewById(R.id.okayBtn);
        theDialog.setView(view);
        theDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        theDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        theDialog.setOnCancelListener(dialog -> {
            isDialogShowing = false;
        });

        theDialog.setOnDismissListener(dialog -> {
            isDialogShowing = false;
        });

        theDialog.setCancelable(true);
        theDialog.setCanceledOnTouchOutside(true);
        dialogTitle.setText(title);
        dialogText.setText(message);

        okayBtn.setOnClickListener(view1 -> {
            theDialog.dismiss();
        });

        theDialog.show();
    }

    /**
     * Both buttons only dismiss the dialog; their labels come from the caller, and neither click
     * leads to any further action here.
     */
    private void showChoiceDialog(String title, String message, String positiveBtnStr, String negativeBtnStr) {
        isDialogShowing = true;
        theDialog = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.general_choice_dialog, null);
        TextView dialogTitle = view.findViewById(R.id.dialogTitle);
        TextView dialogText = view.findViewById(R.id.dialogText);
        TextView negativeBtn = view.findViewById(R.id.negativeBtn);
        TextView positiveBtn = view.findViewById(R.id.positiveBtn);
        theDialog.setView(view);
        theDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        theDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        theDialog.setOnCancelListener(dialog -> {
            isDialogShowing = false;
        });

        theDialog.setOnDismissListener(dialog -> {
            isDialogShowing = false;
        });

        theDialog.setCancelable(true);
        theDialog.setCanceledOnTouchOutside(true);
        dialogTitle.setText(title);
        dialogText.setText(message);
        negativeBtn.setText(negativeBtnStr);
        positiveBtn.setText(positiveBtnStr);

        negativeBtn.setOnClickListener(view1 -> {
            theDialog.dismiss();
        });

        positiveBtn.setOnClickListener(view1 -> {
            theDialog.dismiss();
        });

        theDialog.show();
    }
}
