/*
 * Builds the learner home screen: a pager of two get-started cards and a horizontal, paged list of
 * top programs. Card taps come back through onEvent, which asks the host LearnerDashboard to
 * switch to the documents or bills page by card id. Program taps open LearnerProgramDetails with
 * the program's slug. The first program page is requested in onResume, after onCreateView has
 * built the view model and adapter. Later pages come from the scroll listener, guarded by
 * isFetching and the total the server reports.
 */
package esw.raoatech.learnerkia.Learners.DashboardFragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import esw.raoatech.learnerkia.Adapters.DashboardAdapter;
import esw.raoatech.learnerkia.Adapters.ProgramAdapter;
import esw.raoatech.learnerkia.Interface.ProgramClickListener;
import esw.raoatech.learnerkia.Learners.LearnerDashboard;
import esw.raoatech.learnerkia.Learners.LearnerProgramDetails;
import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.Util.Methods;
import esw.raoatech.learnerkia.ViewModels.ProgramViewModel;
import esw.raoatech.learnerkia.databinding.FragmentDashboardBinding;
import esw.raoatech.learnerkia.model.DashboardCard;
import esw.raoatech.learnerkia.model.Program;
import esw.raoatech.learnerkia.model.User;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

public class Dashboard extends Fragment implements DashboardAdapter.EventListener, ProgramClickListener {

    private FragmentDashboardBinding fragment;
    private String currentApiToken;
    private User currentUser;
    private Activity activity;
    private Context context;
    private List<Program> programList = new ArrayList<>();
    private List<DashboardCard> cardList;
    private ProgramAdapter adapter;
    private ProgramViewModel viewModel;
    /**
     * currentPage is the last page asked for, and totalLoaded is the list size before the latest
     * append. totalAvailable starts at 1, so an empty list still passes the scroll check until the
     * server reports its total.
     */
    private int currentPage = 1, totalLoaded = 1, totalAvailable = 1;
    private boolean isFetching = false;
    private DashboardAdapter cardAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragment = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, container, false);
        context = getContext();
        activity = getActivity();
        currentUser = Paper.book().read("CurrentUserData");
        currentApiToken = Paper.book().read("CurrentApiToken");
        initialize();
        return fragment.getRoot();
    }

    private void initialize() {
        setDefaults();
        loadGetStartedCards();
        loadPrograms();
    }

    /**
     * Turns the tutorial area on and the registered-programs area off; the code here does not
     * change either flag later.
     */
    private void setDefaults() {
        fragment.setIsTutorialNeeded(true);
        fragment.setHasRegisteredPrograms(false);
    }

    private void loadGetStartedCards() {

        cardList = new ArrayList<>();
        // The first argument is the card's event id. onEvent maps 1 to the documents page and 2 to
        // the bills page, so these values must match it.
        cardList.add(new DashboardCard(1, "Check your downloads", "Save program modules for offline access.",
                "Downloads", R.drawable.handout_card_image, Color.parseColor("#F6C359")));
        cardList.add(new DashboardCard(2, "Manage your wallet", "Use funds in your wallet to buy programs or withdraw.",
                "Wallet", R.drawable.bills_card_image, Color.parseColor("#3981C5")));

        cardAdapter = new DashboardAdapter(getContext(), getActivity(), cardList, this);
        fragment.dashViewPager.setAdapter(cardAdapter);
        // Padding is in pixels: 50 on each side of the pager.
        fragment.dashViewPager.setPadding(50, 0, 50, 0);
    }

    private void loadPrograms() {

        fragment.topProgramsRecycler.setHasFixedSize(true);

        // this is a horizontal recycler view
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        fragment.topProgramsRecycler.setLayoutManager(layoutManager);

        // Scoped to this fragment; getPrograms uses it, so it must exist before onResume runs.
        viewModel = new ViewModelProvider(this).get(ProgramViewModel.class);
        adapter = new ProgramAdapter(programList, this);
        fragment.topProgramsRecycler.setAdapter(adapter);

        fragment.topProgramsRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Direction 1 is toward the right end of the horizontal list.
                if (!fragment.topProgramsRecycler.canScrollHorizontally(1)) {

                    // The same paging rule as the transaction list: the next page is asked for only
                    // while fewer programs are listed than the server's total and no page request
                    // is in flight.
                    if (!isFetching && programList.size() < totalAvailable) {
                        currentPage++;
                        getPrograms();
                    }
                }
            }
        });
    }

    private void getPrograms() {
        // Ten programs per page. No token follows "Bearer " in this call. The repository posts one
        // value per request (null on failure), so the observer clears isFetching.
        isFetching = true;
        viewModel.getTopPrograms("Bearer ", currentPage, 10).observe(getViewLifecycleOwner(), programResponse -> {
            isFetching = false;
            if (programResponse != null) {

                // The server's total replaces the initial 1. With 25 programs, pages of 10, 10 and
                // 5 bring the list to 25, and paging stops.
                totalAvailable = programResponse.getTotal();

                if (programResponse.getData() != null) {

                    totalLoaded = programList.size();

                    for(Program item : programResponse.getData()) {
                        // contains uses Program.equals, so items already listed by that test are
                        // skipped and the insert range counts only new ones: with 10 listed and a
                        // page of 10 holding 3 repeats, there are 7 insertions at position 10.
                        if(!programList.contains(item)) {
                            programList.add(item);
                        }
                    }

                    adapter.notifyItemRangeInserted(totalLoaded, programList.size() - totalLoaded);
                }


            }
        });
    }

    /**
     * The host must be a LearnerDashboard, or the casts below throw; ids other than 1 and 2 do
     * nothing.
     */
    @Override
    public void onEvent(int event) {
        // this is 1 because we set the card event for card with title 'check downloads' to 1
        if(event == 1) {
            // move to the docs page
            LearnerDashboard dashboard = (LearnerDashboard) getActivity();
            dashboard.goToDocuments();
        } else if(event == 2) {
            // This is the 'Manage your wallet' card clicked, move to the bills page
            LearnerDashboard dashboard = (LearnerDashboard) getActivity();
            dashboard.goToBills();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // This code is to refresh data when the app is brought back from the background
        cardList.clear();
        // A new card list and adapter are built on every resume. getPrograms uses currentPage as
        // it stands: page 1 on first display, and after scrolling it fetches the last requested
        // page again, whose repeats the contains check drops.
        loadGetStartedCards();
        getPrograms();
    }

    @Override
    public void onProgramClicked(Program item) {
        Intent intent = new Intent(context, LearnerProgramDetails.class);
        // The details screen receives only the slug, under "ProgramSlug".
        intent.putExtra("ProgramSlug", item.getSlug());
        startActivity(intent);
        Methods.slideLeft(activity);
    }
}
