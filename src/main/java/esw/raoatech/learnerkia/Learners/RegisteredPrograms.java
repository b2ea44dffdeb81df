/*
 * Lists the learner's registered programs ten per request and opens a program's details on tap.
 * onCreate reads the token and user from Paper storage, then loadPrograms wraps programList in an
 * adapter, adds a scroll listener and fetches page 1 through ProgramViewModel. Reaching the bottom
 * of the list raises currentPage and fetches again, guarded by isFetching and the server's total.
 * Each result is appended to the shared programList. toggleLoading flips either the full-screen
 * loading flag or the load-more flag, chosen by totalLoaded.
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

import esw.raoatech.learnerkia.Adapters.ProgramListAdapter;
import esw.raoatech.learnerkia.Interface.ProgramClickListener;
import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.Util.Methods;
import esw.raoatech.learnerkia.ViewModels.ProgramViewModel;
import esw.raoatech.learnerkia.databinding.ActivityRegisteredProgramsBinding;
import esw.raoatech.learnerkia.model.Program;
import esw.raoatech.learnerkia.model.User;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

public class RegisteredPrograms extends AppCompatActivity implements ProgramClickListener {
    private ActivityRegisteredProgramsBinding activity;
    private String currentApiToken;
    private User currentUser;
    private boolean isDialogShowing = false;
    private AlertDialog theDialog;
    private ProgramViewModel viewModel;
    private List<Program> programList = new ArrayList<>();
    private ProgramListAdapter adapter;
    private int currentPage = 1;
    private int totalLoaded = 1;
    /**
     * Starts at 1 so the first scroll check passes; it is replaced by the server total once a page
     * arrives.
     */
    private int totalAvailable = 1;
    private boolean isFetching = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = DataBindingUtil.setContentView(this, R.layout.activity_registered_programs);
        currentApiToken = Paper.book().read("CurrentApiToken");
        currentUser = Paper.book().read("CurrentUserData");
        initialize();
    }

    private void initialize() {
        activity.backBtn.setOnClickListener(view -> onBackPressed());
        loadPrograms();
    }

    private void loadPrograms() {
        activity.programRecycler.setHasFixedSize(true);
        programList.clear();
        // A ViewModelProvider scoped to this activity returns the same ProgramViewModel for the
        // activity's lifetime, across configuration changes.
        viewModel = new ViewModelProvider(RegisteredPrograms.this).get(ProgramViewModel.class);
        adapter = new ProgramListAdapter(programList, this);
        activity.programRecycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        activity.programRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // totalAvailable is the server's count of all registered programs. Another page is
                // asked for only while fewer are listed and no page request is in flight.
                if (!activity.programRecycler.canScrollVertically(1) && !isFetching
                        && programList.size() < totalAvailable) {
                    // Pages advance one at a time, e.g. with a total of 25: pages 1 and 2 give 20
                    // items, page 3 gives 5, and at 25 the size check stops further requests.
                    currentPage++;
                    getThePrograms();
                }
            }
        });

        getThePrograms();
    }

    private void getThePrograms() {
        toggleLoading();
        // Each call observes a new LiveData. toggleLoading runs once before the request and once
        // in the observer, so the indicator turns on and then off. The repository posts one value
        // per request (null on failure), so the observer clears isFetching.
        isFetching = true;
        // 10 is the page size; observing with this activity ties the observer to its lifecycle.
        viewModel.getRegisteredPrograms("Bearer " + currentApiToken, currentPage, 10).observe(this, response -> {
            isFetching = false;
            toggleLoading();

            // A null response leaves the list and totalAvailable unchanged; only the flags above
            // are reset.
            if (response != null) {
                totalAvailable = response.getTotal();
                // An empty page leaves totalLoaded as it was, so toggleLoading keeps using the
                // same indicator.
                if (response.getData().size() > 0) {
                    // totalLoaded takes the size before the append, so after the first page it is
                    // 0, not 10, and later toggles drive the load-more indicator instead of the
                    // full-screen one.
                    totalLoaded = programList.size();
                    programList.addAll(response.getData());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Flips the current value rather than setting a fixed one, with null treated as off, so the
     * first call turns the indicator on and each pair of calls per request returns it to off.
     */
    private void toggleLoading() {
        if (totalLoaded == 1) {
            if (activity.getIsLoading() != null && activity.getIsLoading()) {
                activity.setIsLoading(false);
            } else activity.setIsLoading(true);
        } else {
            if (activity.getIsLoadingMore() != null && activity.getIsLoadingMore()) {
                activity.setIsLoadingMore(false);
            } else activity.setIsLoadingMore(true);
        }
    }

    /**
     * Replaces theDialog on every call; its cancel and dismiss listeners clear isDialogShowing,
     * which onBackPressed reads.
     */
    private void showInfoDialog(String title, String message) {
        isDialogShowing = true;
        theDialog = new AlertDialog.Builder(this).create();
        View dialogView = getLayoutInflater().inflate(R.layout.general_info_dialog, null);
        TextView dialogTitle = dialogView.findViewById(R.id.dialogTitle);
        TextView dialogText = dialogView.findViewById(R.id.dialogText);
        TextView okayBtn = dialogView.findViewById(R.id.okayBtn);
        theDialog.setView(dialogView);
        theDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        theDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        theDialog.setOnCancelListener(dialogInterface -> isDialogShowing = false);
        theDialog.setOnDismissListener(dialogInterface -> isDialogShowing = false);
        theDialog.setCancelable(true);
        theDialog.setCanceledOnTouchOutside(true);
        dialogTitle.setText(title);
        dialogText.setText(message);
        okayBtn.setOnClickListener(view -> theDialog.dismiss());
        theDialog.show();
    }

    @Override
    public void onBackPressed() {
        if (isDialogShowing) theDialog.dismiss();
        RegisteredPrograms.this.finish();
        Methods.slideRight(RegisteredPrograms.this);
    }

    @Override
    public void onProgramClicked(Program program) {
        // Only the slug is passed on under "ProgramSlug", not the Program object.
        Intent details = new Intent(RegisteredPrograms.this, LearnerProgramDetails.class);
        details.putExtra("ProgramSlug", program.getSlug());
        startActivity(details);
        Methods.slideLeft(RegisteredPrograms.this);
    }
}
