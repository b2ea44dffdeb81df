/*
 * Searches programs by a text query and opens a program's details on tap. The query can arrive as
 * the "SearchParam" Intent extra, which starts a search right away, or from the search box through
 * validate, which rejects empty input and resets the list and counters before fetching. Results
 * come back from ProgramViewModel.getSearchedPrograms as LiveData and are appended to programList,
 * with the adapter told only about the inserted range. toggleLoading picks the full-screen or
 * load-more indicator from totalLoaded, and the dialog helpers share theDialog and isDialogShowing
 * with onBackPressed.
 */
package esw.raoatech.learnerkia.Learners;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import esw.raoatech.learnerkia.Adapters.ProgramListAdapter;
import esw.raoatech.learnerkia.Interface.ProgramClickListener;
import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.Util.Methods;
import esw.raoatech.learnerkia.ViewModels.ProgramViewModel;
import esw.raoatech.learnerkia.databinding.ActivitySearchProgramsBinding;
import esw.raoatech.learnerkia.model.Program;
import esw.raoatech.learnerkia.model.User;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

public class SearchPrograms extends AppCompatActivity implements ProgramClickListener {
    private ActivitySearchProgramsBinding activity;
    private String currentApiToken;
    private User currentUser;
    private boolean isDialogShowing = false;
    private AlertDialog theDialog;
    private ProgramViewModel viewModel;
    private List<Program> programList = new ArrayList<>();
    private ProgramListAdapter adapter;
    private int currentPage = 1;
    private int totalLoaded = 1;
    private int totalAvailable = 1;
    private String searchParam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = DataBindingUtil.setContentView(this, R.layout.activity_search_programs);
        currentApiToken = Paper.book().read("CurrentApiToken");
        currentUser = Paper.book().read("CurrentUserData");
        // getStringExtra returns null when the extra is absent; setData then skips the initial
        // search.
        searchParam = getIntent().getStringExtra("SearchParam");
        initialize();
    }

    private void initialize() {
        activity.backBtn.setOnClickListener(view -> onBackPressed());
        activity.searchBtn.setOnClickListener(view -> validate());
        // loadPrograms must run before setData, because getThePrograms needs viewModel and adapter
        // in place.
        loadPrograms();
        setData();
    }

    private void validate() {
        // The typed text replaces any query that came in through the Intent.
        searchParam = activity.searchText.getText().toString().trim();
        if (TextUtils.isEmpty(searchParam)) {
            showInfoDialog("Note", "Sorry, you can not search for an empty data");
        } else {
            // Old results are removed first so the new query's results do not append to them.
            programList.clear();
            adapter.notifyDataSetChanged();
            currentPage = 1;
            // Resetting totalLoaded to 1 makes toggleLoading use the full-screen indicator again
            // for the new search.
            totalLoaded = 1;
            totalAvailable = 1;
            getThePrograms();
        }
    }

    private void setData() {
        if (searchParam != null) {
            getThePrograms();
        }
    }

    private void loadPrograms() {
        activity.programRecycler.setHasFixedSize(true);
        viewModel = new ViewModelProvider(SearchPrograms.this).get(ProgramViewModel.class);
        adapter = new ProgramListAdapter(programList, this);
        activity.programRecycler.setAdapter(adapter);
    }

    private void getThePrograms() {
        toggleLoading();
        // No bearer token is sent for search; 50 is the page size.
        viewModel.getSearchedPrograms(searchParam, currentPage, 50).observe(this, response -> {
            toggleLoading();

            if (response != null) {
                // totalAvailable comes from the server's reported total.
                totalAvailable = response.getTotal();
                // Null data is skipped; an empty list reaches the adapter as an insert of zero
                // items.
                if (response.getData() != null) {
                    // The size before the append is the first inserted position, e.g. 0 existing
                    // and 12 new results gives notifyItemRangeInserted(0, 12).
                    totalLoaded = programList.size();
                    programList.addAll(response.getData());
                    adapter.notifyItemRangeInserted(totalLoaded, response.getData().size());
                }
            }
        });
    }

    /**
     * Each call flips the chosen flag, with null treated as off, so the call before a request and
     * the one in its observer leave the indicator off again.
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
     * Unlike the info dialog it has no button and cannot be cancelled by back or outside touch, so
     * it closes only through theDialog in code.
     */
    private void showLoadingDialog(String message) {
        isDialogShowing = true;
        theDialog = new AlertDialog.Builder(this).create();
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
        SearchPrograms.this.finish();
        Methods.slideRight(SearchPrograms.this);
    }

    @Override
    public void onProgramClicked(Program program) {
        Intent details = new Intent(SearchPrograms.this, LearnerProgramDetails.class);
        // Details are looked up by slug alone, passed under "ProgramSlug".
        details.putExtra("ProgramSlug", program.getSlug());
        startActivity(details);
        Methods.slideLeft(SearchPrograms.this);
    }
}
