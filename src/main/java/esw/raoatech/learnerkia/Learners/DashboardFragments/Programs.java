/*
 * Shows the programs dashboard tab, with an ongoing-programs card that expands and lists the
 * learner's registered programs. onCreateView reads the API token from Paper and calls
 * initialize(). That method collapses the card, builds the list, and wires clicks that open the
 * search, registered-programs and detail screens. The list loads through ProgramViewModel: the
 * result is observed and appended to programList, the same list the adapter renders. The fragment
 * acts as the adapter's ProgramClickListener, so a tapped row comes back to onProgramClicked.
 */
package esw.raoatech.learnerkia.Learners.DashboardFragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import esw.raoatech.learnerkia.Adapters.ProgramListAdapter;
import esw.raoatech.learnerkia.Interface.ProgramClickListener;
import esw.raoatech.learnerkia.Learners.LearnerProgramDetails;
import esw.raoatech.learnerkia.Learners.RegisteredPrograms;
import esw.raoatech.learnerkia.Learners.SearchPrograms;
import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.Util.Methods;
import esw.raoatech.learnerkia.ViewModels.ProgramViewModel;
import esw.raoatech.learnerkia.databinding.FragmentProgramsBinding;
import esw.raoatech.learnerkia.model.Program;
import esw.raoatech.learnerkia.model.User;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

public class Programs extends Fragment implements ProgramClickListener {

    private FragmentProgramsBinding fragment;
    private Context context;
    private Activity activity;
    private User currentUser;
    private String currentApiToken;
    /**
     * The adapter is given this exact list, so changing it and then calling notifyDataSetChanged
     * is what updates the recycler.
     */
    private List<Program> programList = new ArrayList<>();
    private ProgramViewModel viewModel;
    private ProgramListAdapter adapter;

    /**
     * currentPage starts at 1; getThePrograms passes fixed arguments and does not read it.
     */
    private int currentPage = 1; //current page to start
    private int totalLoaded = 1;
    private int totalAvailable = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragment = DataBindingUtil.inflate(inflater, R.layout.fragment_programs, container, false);
        View view = fragment.getRoot();
        context = getContext();
        activity = getActivity();
        currentUser = Paper.book().read("CurrentUserData");
        currentApiToken = Paper.book().read("CurrentApiToken");

        // init dashboard functions
        initialize();

        return view;
    }

    private void initialize() {
        /*
         * load defaults
         * */
        setDefaults();
        // setDefaults must run first so the expanded flag is false before the list is filled.
        loadOngoing();



        fragment.ongoingCard.setOnClickListener(v -> {
            // expand details view
            fragment.setIsOngoingExpanded(!fragment.getIsOngoingExpanded());
        });

        fragment.browseCard.setOnClickListener(v -> {
            startActivity(new Intent(context, SearchPrograms.class));
            Methods.slideLeft(activity);
        });

        fragment.viewAllOngoing.setOnClickListener(v -> {
            startActivity(new Intent(context, RegisteredPrograms.class));
            Methods.slideLeft(activity);
        });
    }

    private void setDefaults() {
        fragment.setIsOngoingExpanded(false);
    }

    private void loadOngoing() {
        // setHasFixedSize tells the recycler that content changes do not change its own size, so
        // it can skip a re-layout of itself.
        fragment.ongoingRecycler.setHasFixedSize(true);
        programList.clear();
        // Scoped to this fragment, so the same ProgramViewModel instance survives configuration
        // changes while the fragment lives.
        viewModel = new ViewModelProvider(Programs.this).get(ProgramViewModel.class);
        adapter = new ProgramListAdapter(programList, Programs.this);
        fragment.ongoingRecycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        getThePrograms();
    }


    private void getThePrograms() {
        // The token is sent as a bearer authorization value; if no token was stored, the text
        // becomes "Bearer null".
        String bearer = "Bearer " + currentApiToken;
        viewModel.getRegisteredPrograms(bearer, 1,3).observe(
                Programs.this.getViewLifecycleOwner(), getAllProgramsResponse -> {
                    if (getAllProgramsResponse != null) {
                        // totalAvailable holds only the size of this response. For example, three
                        // returned programs give 3.
                        totalAvailable = getAllProgramsResponse.getData().size();

                        if (getAllProgramsResponse.getData().size() > 0) {
                            // The count is taken before appending. For example, an empty list plus
                            // three results gives totalLoaded 0 and a list size of 3.
                            totalLoaded = programList.size();
                            programList.addAll(getAllProgramsResponse.getData());
                            adapter.notifyDataSetChanged();
                        }

                    }
                }
        );
    }


    @Override
    public void onProgramClicked(Program program) {
        // open program details page
        Intent openDetails = new Intent(context, LearnerProgramDetails.class);
        // LearnerProgramDetails receives the program's slug under the "ProgramSlug" extra key.
        openDetails.putExtra("ProgramSlug", program.getSlug());
        startActivity(openDetails);
        Methods.slideLeft(activity);
    }
}
