/*
 * Lets a learner pick interests from a paged server list, then saves the picks and moves on.
 * onCreate reads the API token and referral data from the Paper store, and initialize wires the
 * list and the next button. fetchInterests asks the view model for pages of twenty and appends
 * each answer to interestList, which the adapter shares; the scroll listener raises currentPage to
 * pull more. Adapter clicks toggle names in selectedInterest, which saveInterests sends; on
 * success fetchUser stores the refreshed profile and picks the next screen by whether referral
 * data was found. One theDialog field holds whichever dialog is up.
 */
package esw.raoatech.learnerkia.Learners;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import esw.raoatech.learnerkia.Adapters.InterestAdapter;
import esw.raoatech.learnerkia.Api.RetrofitClient;
import esw.raoatech.learnerkia.Interface.InterestClickListener;
import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.Util.Methods;
import esw.raoatech.learnerkia.ViewModels.InterestViewModel;
import esw.raoatech.learnerkia.databinding.ActivityLearnerInterestBinding;
import esw.raoatech.learnerkia.helpers.ReferralHelper;
import esw.raoatech.learnerkia.model.Interest;
import esw.raoatech.learnerkia.model.User;
import esw.raoatech.learnerkia.responses.SaveInterestResponse;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LearnerInterest extends AppCompatActivity implements InterestClickListener{

    private ActivityLearnerInterestBinding activity;
    /**
     * Set by both show methods and cleared by the dialogs' cancel and dismiss listeners;
     * onBackPressed reads it to decide whether theDialog needs dismissing.
     */
    private boolean isDialogShowing = false;
    /**
     * Single dialog slot shared by both show methods; showing a new dialog replaces the reference,
     * so later dismiss calls act on whichever dialog was shown last.
     */
    private AlertDialog theDialog;
    /**
     * Read once in onCreate and sent with a "Bearer " prefix on every request.
     */
    private String currentApiToken;
    /**
     * Only tested for null in fetchUser: non-null opens program details, null opens the dashboard.
     */
    private ReferralHelper helper;
    private InterestViewModel viewModel;
    private InterestAdapter adapter;
    /**
     * Handed to the adapter by reference, so rows change only when items are added here and the
     * adapter is notified.
     */
    private List<Interest> interestList = new ArrayList<>();
    /**
     * Interest names toggled by onInterestClicked; a name is never stored twice because a second
     * click removes it.
     */
    private List<String> selectedInterest = new ArrayList<>();

    /**
     * Page number for the next request; starts at 1 and the scroll listener raises it before each
     * further fetch.
     */
    private int currentPage = 1;
    /**
     * List size just before the latest page was appended, used as the start index for
     * notifyItemRangeInserted.
     */
    private int totalLoaded = 1;
    /**
     * Server total from the latest answer; the scroll listener stops paging once interestList
     * reaches it.
     */
    private int totalAvailable = 1;
    /**
     * True while a page request is out; the observer clears it first, as each request answers once.
     */
    private boolean isFetching = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = DataBindingUtil.setContentView(this, R.layout.activity_learner_interest);

        // Paper returns null for a key that was never written, so either field may be null here.
        currentApiToken = Paper.book().read("CurrentApiToken");
        helper = Paper.book().read("ReferralData");

        // Runs after the token is read, since the first page request uses it.
        initialize();
    }//End of onCreate Method.

    private void initialize() {
        loadInterests();
        activity.nextBtn.setOnClickListener(view -> saveInterests());
    }

    /**
     * Sets up a wrapping row layout centred on each line, creates the adapter over interestList
     * with this activity as its click listener, and requests page 1.
     */
    private void loadInterests() {
        activity.interestRecycler.setHasFixedSize(true);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.CENTER);
        layoutManager.setAlignItems(AlignItems.CENTER);
        activity.interestRecycler.setLayoutManager(layoutManager);
        // The view model must exist before fetchInterests, which is called at the end of this
        // method and again from the scroll listener.
        viewModel = new ViewModelProvider(this).get(InterestViewModel.class);

        adapter = new InterestAdapter(interestList, this);
        activity.interestRecycler.setAdapter(adapter);
        // Asks for the next page once the last loaded interest is on screen, fewer interests are
        // shown than totalAvailable and no page is still on its way. The wrapping list's scroll
        // range is only an estimate, so canScrollVertically can stay true at its end.
        activity.interestRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: 20 loaded and a total of 45; last visible index 19 equals size minus 1,
                // nothing is fetching and 20 is below 45, so page 2 is requested. Once the list
                // reaches 45 the last test fails and paging stops.
                if (layoutManager.findLastVisibleItemPosition() == interestList.size() - 1
                        && !isFetching && interestList.size() < totalAvailable){
                    // Raised before the call so the request reads the new page number.
                    currentPage++;
                    fetchInterests();
                }
            }
        });

        fetchInterests();
    }//End of Load Interest Method.

    private void fetchInterests() {
        isFetching = true;
        // Each call adds a new observer bound to this activity's lifecycle, with a page size of
        // 20.
        viewModel.getInterests("Bearer "+currentApiToken, currentPage, 20).observe(this, interestPagerResponse -> {
            // Cleared before the null checks, so even an empty answer lets a later scroll send
            // another request.
            isFetching = false;
            if (interestPagerResponse != null) {
                totalAvailable = interestPagerResponse.getTotal();
                if (interestPagerResponse.getData() != null) {
                    // Example: with 20 rows and a page of 20 arriving, totalLoaded is 20, the list
                    // becomes 40 and the adapter is told of 20 rows inserted at index 20.
                    totalLoaded = interestList.size();
                    interestList.addAll(interestPagerResponse.getData());
                    adapter.notifyItemRangeInserted(totalLoaded, interestList.size() - totalLoaded);
                }
            }
        });
    }//End of Fetch Interest Method.

    /**
     * Shows a loading dialog that cannot be cancelled, then sends the selected names; on success
     * that dialog stays up until fetchUser dismisses it.
     */
    private void saveInterests(){
        showLoadingDialog("Updating profile . . .");
        RetrofitClient.getInstance().getApi().updateInterest("Bearer "+currentApiToken, selectedInterest)
                .enqueue(new Callback<SaveInterestResponse>() {
                    @Override
                    public void onResponse(Call<SaveInterestResponse> call, Response<SaveInterestResponse> response) {
                        try {
                            // Codes 200 through 205 count as success; any other code has its error
                            // body parsed as JSON for a "message" field.
                            if (response.code() >= 200 && response.code() <= 205){
                                fetchUser(currentApiToken);
                            }else{
                                theDialog.dismiss();
                                // A body that is not JSON or has no "message" throws, and the
                                // catch shows the exception text instead.
                                String errorResponse = response.errorBody().string();
                                JSONObject object = new JSONObject(errorResponse);
                                String message = object.getString("message");
                                showInfoDialog("Error", "Error: "+message);
                            }
                        }catch (Exception e){
                            theDialog.dismiss();
                            showInfoDialog("Error", "Error: "+e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<SaveInterestResponse> call, Throwable t) {
                        // Network or conversion failures land here: close the loading dialog, then
                        // show the throwable's message.
                        theDialog.dismiss();
                        showInfoDialog("Error", "Error: "+t.getMessage());
                    }
                });
    }//End of Save Interests Method.

    /**
     * Loads the learner profile after a successful save and stores it under "CurrentUserData".
     * Errors are handled the same way as in saveInterests, and each path dismisses the loading
     * dialog.
     */
    private void fetchUser(String apiToken){
        RetrofitClient.getInstance().getApi().getLearnerProfile("Bearer "+apiToken).enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                try {
                    if (response.code() >= 200 && response.code() <= 205){
                        theDialog.dismiss();
                        User user = response.body();
                        // Written before any screen is started, so the store already holds the new
                        // profile when that screen opens.
                        Paper.book().write("CurrentUserData", user);
                        if (helper != null){
                            // This screen is not finished, so it stays beneath program details on
                            // the back stack.
                            startActivity(new Intent(LearnerInterest.this, LearnerProgramDetails.class));
                            Methods.slideLeft(LearnerInterest.this);
                        }else{
                            Intent intent = new Intent(LearnerInterest.this, LearnerDashboard.class);
                            // Clearing the task leaves the dashboard as the only screen, so back
                            // cannot return here.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();
                            Methods.slideLeft(LearnerInterest.this);
                        }
                    }else{
                        theDialog.dismiss();
                        String errorResponse = response.errorBody().string();
                        JSONObject object = new JSONObject(errorResponse);
                        String message = object.getString("message");
                        showInfoDialog("Error", "Error: "+message);
                    }
                }catch (Exception e){
                    theDialog.dismiss();
                    showInfoDialog("Error", "Error: "+e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                theDialog.dismiss();
                showInfoDialog("Error", "Error: "+t.getMessage());
            }
        });
    }//End of Fetch User Method.

    /**
     * Replaces theDialog with a cancellable dialog showing the title and message. The OK button,
     * back key or an outside touch closes it, and each path clears isDialogShowing through the
     * listeners.
     */
    private void showInfoDialog(String title, String message){
        isDialogShowing = true;
        theDialog = new AlertDialog.Builder(this).create();
        View dialog = getLayoutInflater().inflate(R.layout.general_info_dialog, null);

        TextView dialogTitle = dialog.findViewById(R.id.dialogTitle);
        TextView dialogText = dialog.findViewById(R.id.dialogText);
        TextView okayBtn = dialog.findViewById(R.id.okayBtn);

        theDialog.setView(dialog);
        theDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        theDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        theDialog.setOnCancelListener(dialogInterface -> {
            isDialogShowing = false;
        });
        theDialog.setOnDismissListener(dialogInterface -> {
            isDialogShowing = false;
        });
        theDialog.setCancelable(true);
        theDialog.setCanceledOnTouchOutside(true);

        dialogTitle.setText(title);
        dialogText.setText(message);
        okayBtn.setOnClickListener(view -> {
            theDialog.dismiss();
        });
        theDialog.show();
    }//End of Info Dialog Method.

    /**
     * Set up like showInfoDialog but with no button and not cancellable, so it closes only when
     * code calls theDialog.dismiss.
     */
    private void showLoadingDialog(String message){
        isDialogShowing = true;
        theDialog = new AlertDialog.Builder(this).create();
        View dialog = getLayoutInflater().inflate(R.layout.general_loading_dialog, null);

        TextView dialogText = dialog.findViewById(R.id.dialogText);

        theDialog.setView(dialog);
        theDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        theDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        theDialog.setOnCancelListener(dialogInterface -> {
            isDialogShowing = false;
        });
        theDialog.setOnDismissListener(dialogInterface -> {
            isDialogShowing = false;
        });
        theDialog.setCancelable(false);
        theDialog.setCanceledOnTouchOutside(false);

        dialogText.setText(message);
        theDialog.show();
    }//End of Loading Dialog Method.

    /**
     * Dismisses any open dialog, then finishes with a slide-right transition; back therefore
     * leaves the screen even while a save is in progress.
     */
    @Override
    public void onBackPressed() {
        if (isDialogShowing){
            theDialog.dismiss();
        }

        finish();
        Methods.slideRight(this);
    }//End of onBackPressed Method.

    /**
     * Called by the adapter with an interest name, and toggles that name in the selection.
     * Example: clicks on A, B, then A leave only B selected.
     */
    @Override
    public void onInterestClicked(String name) {
        if (selectedInterest.contains(name)){
            selectedInterest.remove(name);
        }else {
            selectedInterest.add(name);
        }
    }
}//End of Learner Interest Class.
