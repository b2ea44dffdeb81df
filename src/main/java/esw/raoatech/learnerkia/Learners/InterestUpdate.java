/*
 * Lets the learner choose interests from a server list and save them to their profile. On creation
 * it reads the API token and stored user from Paper, seeds the selection with the user's saved
 * interests, and loads pages of 20 interests through the view model into the list the adapter
 * shows, asking for another page when the last item scrolls into view. Taps arrive through
 * onInterestClicked and toggle names in the selection. Saving sends the whole selection, then
 * reloads the profile into Paper and closes the screen. A loading dialog covers the network calls,
 * and any error replaces it with an info dialog.
 */
package esw.raoatech.learnerkia.Learners;

import android.app.AlertDialog;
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
import esw.raoatech.learnerkia.databinding.ActivityInterestUpdateBinding;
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

public class InterestUpdate extends AppCompatActivity implements InterestClickListener {

    private ActivityInterestUpdateBinding activity;
    private InterestAdapter adapter;
    private InterestViewModel viewModel;

    private String currentApiToken;
    private User currentUser;

    /**
     * One reference is shared by the loading and info dialogs; each show replaces it, so a dismiss
     * always acts on the most recently shown dialog.
     */
    private AlertDialog theDialog;
    /**
     * Set when either dialog is shown and cleared by its cancel or dismiss listener; onBackPressed
     * reads it to decide whether to dismiss theDialog first.
     */
    private boolean isDialogShowing = false;

    /**
     * The adapter is given this same list and it only grows at its end, so the offsets passed to
     * notifyItemRangeInserted stay correct.
     */
    private List<Interest> interestList = new ArrayList<>();
    /**
     * Interest names sent on save; it starts with the user's saved interests and each tap toggles
     * one name.
     */
    private List<String> selectedInterest = new ArrayList<>();

    /**
     * One-based page number, raised by one before each further page is requested.
     */
    private int currentPage = 1;
    /**
     * The list size just before the last page was appended, used as the insert position for the
     * adapter.
     */
    private int totalLoaded = 1;
    /**
     * Server total from the latest response; it starts at 1, so the scroll check allows a request
     * until the first answer gives the real total.
     */
    private int totalAvailable = 1;
    /**
     * True while a page request is out; the observer clears it first, as each request answers once.
     */
    private boolean isFetching = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = DataBindingUtil.setContentView(this, R.layout.activity_interest_update);

        // loadInterests reads currentUser without a null check, so a user must already be stored
        // under this key.
        currentApiToken = Paper.book().read("CurrentApiToken");
        currentUser = Paper.book().read("CurrentUserData");

        initialize();
    }

    private void initialize() {
        activity.backBtn.setOnClickListener(v -> onBackPressed());

        loadInterests();

        activity.nextBtn.setOnClickListener(v -> saveInterests());
    }

    private void loadInterests() {

        activity.interestRecycler.setHasFixedSize(true);

        // Flexbox lays the interests out in rows that wrap, centred on both axes.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setJustifyContent(JustifyContent.CENTER);
        manager.setAlignItems(AlignItems.CENTER);
        activity.interestRecycler.setLayoutManager(manager);

        // A null interest list leaves the selection empty rather than failing.
        if(currentUser.getInterest() != null) {
            selectedInterest.addAll(currentUser.getInterest());
        }

        viewModel = new ViewModelProvider(this).get(InterestViewModel.class);
        adapter = new InterestAdapter(interestList, this);
        activity.interestRecycler.setAdapter(adapter);

        // Load the next page once the last loaded interest is on screen. The wrapping list's
        // scroll range is only an estimate, so canScrollVertically can stay true at its end.
        activity.interestRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if(manager.findLastVisibleItemPosition() == interestList.size() - 1) {
                    // Asks only while fewer interests are shown than the server holds, and no
                    // page is still on its way.
                    if(!isFetching && interestList.size() < totalAvailable) {
                        // The page is raised before the call because fetchInterests always asks
                        // for currentPage.
                        currentPage++;
                        fetchInterests();
                    }
                }
            }
        });

        // The first page is requested at once, without waiting for a scroll.
        fetchInterests();
    }

    private void fetchInterests() {
        isFetching = true;
        // Each call attaches a new observer tied to this activity's lifecycle and asks for 20
        // items per page.
        viewModel.getInterests("Bearer " + currentApiToken, currentPage, 20).observe(this, response -> {
            isFetching = false;
            if(response != null) {
                // The total is refreshed even when the page carries no data.
                totalAvailable = response.getTotal();
                if(response.getData() != null) {
                    // For example, with 20 items shown and a page of 20 arriving, totalLoaded
                    // becomes 20 and the adapter is told that items 20 to 39 were inserted.
                    totalLoaded = interestList.size();
                    interestList.addAll(response.getData());
                    adapter.notifyItemRangeInserted(totalLoaded, interestList.size() - totalLoaded);
                }
            }
        });
    }

    private void saveInterests() {
        showLoadingDialog("Updating profile . . .");

        // The whole current selection is sent, not just the changes.
        RetrofitClient.getInstance().getApi().updateInterest("Bearer " + currentApiToken, selectedInterest).enqueue(new Callback<SaveInterestResponse>() {
            @Override
            public void onResponse(Call<SaveInterestResponse> call, Response<SaveInterestResponse> response) {
                try {
                    // Codes 200 to 205 count as success; the loading dialog stays up until
                    // fetchUser has finished.
                    if(response.code() >= 200 && response.code() <= 205) {
                        fetchUser(currentApiToken);
                    }
                    else {
                        theDialog.dismiss();
                        // The error body must be JSON with a message field; otherwise the JSON
                        // parsing throws and the catch shows that exception's message.
                        JSONObject errorObject = new JSONObject(response.errorBody().string());
                        String message = errorObject.getString("message");
                        showInfoDialog("Error", "Error: " + message);
                    }
                }
                catch (Exception ex) {
                    theDialog.dismiss();
                    showInfoDialog("Error", "Error: " + ex.getMessage());
                }
            }

            @Override
            public void onFailure(Call<SaveInterestResponse> call, Throwable t) {
                theDialog.dismiss();
                showInfoDialog("Error", "Error: " + t.getMessage());
            }
        });
    }

    /**
     * Reloads the learner profile after a save and writes it to Paper under CurrentUserData, then
     * dismisses the loading dialog and leaves the screen.
     */
    private void fetchUser(String apiToken) {
        RetrofitClient.getInstance().getApi().getLearnerProfile("Bearer " + apiToken).enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                try {
                    if(response.code() >= 200 && response.code() <= 205) {
                        theDialog.dismiss();
                        User user = response.body();
                        Paper.book().write("CurrentUserData", user);
                        onBackPressed();
                    }
                    else {
                        theDialog.dismiss();
                        JSONObject errorObject = new JSONObject(response.errorBody().string());
                        String message = errorObject.getString("message");
                        showInfoDialog("Error", "Error: " + message);
                    }
                }
                catch (Exception ex) {
                    theDialog.dismiss();
                    showInfoDialog("Error", "Error: " + ex.getMessage());
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                theDialog.dismiss();
                showInfoDialog("Error", "Error: " + t.getMessage());
            }
        });
    }

    /**
     * Builds a cancellable dialog from the general info layout, with the given title and text and
     * an OK button that dismisses it, and stores it in theDialog.
     */
    private void showInfoDialog(String title, String message) {
        isDialogShowing = true;
        theDialog = new AlertDialog.Builder(this).create();

        final View generalView = getLayoutInflater().inflate(R.layout.general_info_dialog, null);
        TextView dialogTitle = generalView.findViewById(R.id.dialogTitle);
        TextView dialogText = generalView.findViewById(R.id.dialogText);
        TextView okayBtn = generalView.findViewById(R.id.okayBtn);

        theDialog.setView(generalView);
        theDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        // The transparent window background lets only the inflated layout's own shape show.
        theDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        theDialog.setOnCancelListener(dialog -> isDialogShowing = false);
        theDialog.setOnDismissListener(dialog -> isDialogShowing = false);

        theDialog.setCancelable(true);
        theDialog.setCanceledOnTouchOutside(true);

        dialogTitle.setText(title);
        dialogText.setText(message);

        okayBtn.setOnClickListener(v -> theDialog.dismiss());

        theDialog.show();
    }

    /**
     * Builds a loading dialog that taps and the back key cannot cancel, so it stays until a
     * network callback dismisses it.
     */
    private void showLoadingDialog(String message) {
        isDialogShowing = true;
        theDialog = new AlertDialog.Builder(this).create();

        final View generalView = getLayoutInflater().inflate(R.layout.general_loading_dialog, null);
        TextView dialogText = generalView.findViewById(R.id.dialogText);

        theDialog.setView(generalView);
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
     * Dismisses any open dialog before finishing, then plays the slide-right transition.
     */
    @Override
    public void onBackPressed() {
        if(isDialogShowing) {
            theDialog.dismiss();
        }
        finish();
        Methods.slideRight(this);
    }

    /**
     * Membership is by string equality, so a second tap on the same name removes it.
     */
    @Override
    public void onInterestClicked(String name) {
        if(selectedInterest.contains(name)) {
            selectedInterest.remove(name);
        }
        else {
            selectedInterest.add(name);
        }
    }
}
