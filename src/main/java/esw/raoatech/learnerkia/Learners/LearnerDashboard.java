/*
 * Hosts the learner's main screen: a drawer side menu and an app bar around a frame that shows one
 * of eight fragments at a time. On creation it reads the stored user, creates each fragment once,
 * and starts two background requests that refresh the profile and the exchange rate in Paper
 * storage. uiSwitch keeps the side menu and app bar flags in step with the shown fragment, closes
 * the drawer and records whether the dashboard is showing. The back key closes the drawer first,
 * then returns to the dashboard, then leaves. Logout wipes Paper storage and the offline file
 * table and restarts at the welcome screen.
 */
package esw.raoatech.learnerkia.Learners;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import esw.raoatech.learnerkia.Api.RetrofitClient;
import esw.raoatech.learnerkia.Auth.WelcomeUser;
import esw.raoatech.learnerkia.Learners.DashboardFragments.Account;
import esw.raoatech.learnerkia.Learners.DashboardFragments.Bills;
import esw.raoatech.learnerkia.Learners.DashboardFragments.Dashboard;
import esw.raoatech.learnerkia.Learners.DashboardFragments.Documents;
import esw.raoatech.learnerkia.Learners.DashboardFragments.Exams;
import esw.raoatech.learnerkia.Learners.DashboardFragments.Groups;
import esw.raoatech.learnerkia.Learners.DashboardFragments.Programs;
import esw.raoatech.learnerkia.Learners.DashboardFragments.Support;
import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.Util.Methods;
import esw.raoatech.learnerkia.ViewModels.OfflineFileViewModel;
import esw.raoatech.learnerkia.databinding.ActivityLearnerDashboardBinding;
import esw.raoatech.learnerkia.model.User;
import esw.raoatech.learnerkia.responses.SettingsResponse;

import io.paperdb.Paper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LearnerDashboard extends AppCompatActivity {

    private ActivityLearnerDashboardBinding activity;
    private User currentUser;

    /**
     * Each fragment is created once and kept, so uiSwitch can match a request against these fields
     * and every switch reuses the same instance.
     */
    private Dashboard dashboard;
    private Programs programs;
    private Documents documents;
    private Exams exams;
    private Groups groups;
    private Bills bills;
    private Account account;
    private Support support;

    /**
     * True only while the dashboard fragment is shown; onBackPressed uses it to choose between
     * going back to the dashboard and finishing.
     */
    private boolean isDashboard = false;

    /**
     * Created in setData and used by logout to clear the offline file table.
     */
    private OfflineFileViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = DataBindingUtil.setContentView(this, R.layout.activity_learner_dashboard);

        // setData fills the app bar from this stored copy; a refreshed profile arriving later
        // updates currentUser and Paper but does not reset the avatar or name.
        currentUser = Paper.book().read("CurrentUserData");

        dashboard = new Dashboard();
        programs = new Programs();
        documents = new Documents();
        exams = new Exams();
        groups = new Groups();
        bills = new Bills();
        account = new Account();
        support = new Support();

        initUI();
    }

    private void initUI() {

        // Both calls are queued and return at once; their results land in Paper storage whenever
        // the responses arrive.
        getUpdatedProfile();
        getExchangeRate();

        setData();

        activity.appBar.openMenu.setOnClickListener(v -> {
            activity.drawerLayout.openDrawer(GravityCompat.START);
        });

        activity.sideMenu.closeMenu.setOnClickListener(v -> {
            if(activity.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                activity.drawerLayout.closeDrawer(GravityCompat.START);
            }
        });

        activity.sideMenu.dashboardMenu.setOnClickListener(v -> {
            uiSwitch(dashboard);
        });

        activity.sideMenu.programMenu.setOnClickListener(v -> {
            uiSwitch(programs);
        });

        activity.sideMenu.documentMenu.setOnClickListener(v -> {
            uiSwitch(documents);
        });

        activity.sideMenu.examsMenu.setOnClickListener(v -> {
            uiSwitch(exams);
        });

        activity.sideMenu.groupsMenu.setOnClickListener(v -> {
            uiSwitch(groups);
        });

        activity.sideMenu.billsMenu.setOnClickListener(v -> {
            uiSwitch(bills);
        });

        activity.sideMenu.accountMenu.setOnClickListener(v -> {
            uiSwitch(account);
        });

        activity.sideMenu.supportMenu.setOnClickListener(v -> {
            uiSwitch(support);
        });

        // The screen opens on the dashboard fragment.
        uiSwitch(dashboard);

        activity.appBar.notifications.setOnClickListener(v -> {
            Toast.makeText(this, "No new notifications", Toast.LENGTH_SHORT).show();
        });

        // The search text is trimmed and an empty query is ignored; otherwise it is passed to
        // SearchPrograms in the SearchParam extra.
        activity.appBar.searchBtn.setOnClickListener(v -> {
            String parameter = activity.appBar.searchText.getText().toString().trim();
            if(!TextUtils.isEmpty(parameter)) {
                Intent intent = new Intent(this, SearchPrograms.class);
                intent.putExtra("SearchParam", parameter);
                startActivity(intent);
                Methods.slideLeft(this);
            }
        });

        activity.sideMenu.logoutMenu.setOnClickListener(v -> {
            logout();
        });
    }

    private void setData() {
        activity.appBar.setAvatar(currentUser.getImage());
        activity.appBar.setName(currentUser.getFirstname());

        viewModel = new ViewModelProvider(this).get(OfflineFileViewModel.class);
    }

    /**
     * Fetches the learner profile with the stored token; only codes 200 to 205 overwrite
     * CurrentUserData and currentUser, and errors or failures keep the stored copy.
     */
    private void getUpdatedProfile() {
        String apiToken = Paper.book().read("CurrentApiToken");
        RetrofitClient.getInstance().getApi().getLearnerProfile("Bearer " + apiToken).enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                if(response.code() >= 200 && response.code() <= 205) {
                    User user = response.body();
                    Paper.book().write("CurrentUserData", user);
                    currentUser = user;
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {}
        });
    }

    /**
     * Fetches the exchange rate and stores its amount in Paper under CurrentExchangeRate on a 200
     * to 205 code; anything else leaves the stored value as it was.
     */
    private void getExchangeRate() {
        RetrofitClient.getInstance().getApi().getExchangeRate().enqueue(new Callback<SettingsResponse>() {
            @Override
            public void onResponse(Call<SettingsResponse> call, Response<SettingsResponse> response) {
                if(response.code() >= 200 && response.code() <= 205) {
                    SettingsResponse settingsResponse = response.body();
                    Paper.book().write("CurrentExchangeRate", settingsResponse.getAmount());
                }
            }

            @Override
            public void onFailure(Call<SettingsResponse> call, Throwable t) {}
        });
    }

    private void checkUpdate() {}

    /**
     * Public shortcut that switches to the documents fragment with the same menu and drawer
     * updates as tapping its menu item.
     */
    public void goToDocuments() {
        uiSwitch(documents);
    }

    /**
     * Public shortcut that switches to the bills fragment the same way as tapping its menu item.
     */
    public void goToBills() {
        uiSwitch(bills);
    }

    /**
     * Matches the argument against the eight kept fragments with equals; a fragment that matches
     * none of them changes nothing. Each branch sets exactly one side menu flag to true. For
     * example, uiSwitch(bills) sets only isBills, clears both app bar flags, closes an open
     * drawer, sets isDashboard to false and puts bills in the frame.
     */
    public void uiSwitch(Fragment fragment) {
        if(fragment.equals(dashboard)) {
            activity.sideMenu.setIsDashboard(true);
            activity.sideMenu.setIsPrograms(false);
            activity.sideMenu.setIsDocuments(false);
            activity.sideMenu.setIsExams(false);
            activity.sideMenu.setIsGroups(false);
            activity.sideMenu.setIsBills(false);
            activity.sideMenu.setIsAccount(false);
            activity.sideMenu.setIsSupport(false);

            // The app bar has only dashboard and account flags, so every other fragment leaves
            // both false.
            activity.appBar.setIsDashboard(true);
            activity.appBar.setIsAccount(false);

            if(activity.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                activity.drawerLayout.closeDrawer(GravityCompat.START);
            }

            isDashboard = true;

            setFragment(dashboard);
        }
        else if(fragment.equals(programs)) {
            activity.sideMenu.setIsDashboard(false);
            activity.sideMenu.setIsPrograms(true);
            activity.sideMenu.setIsDocuments(false);
            activity.sideMenu.setIsExams(false);
            activity.sideMenu.setIsGroups(false);
            activity.sideMenu.setIsBills(false);
            activity.sideMenu.setIsAccount(false);
            activity.sideMenu.setIsSupport(false);

            activity.appBar.setIsDashboard(false);
            activity.appBar.setIsAccount(false);

            if(activity.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                activity.drawerLayout.closeDrawer(GravityCompat.START);
            }

            isDashboard = false;

            setFragment(programs);
        }
        else if(fragment.equals(documents)) {
            activity.sideMenu.setIsDashboard(false);
            activity.sideMenu.setIsPrograms(false);
            activity.sideMenu.setIsDocuments(true);
            activity.sideMenu.setIsExams(false);
            activity.sideMenu.setIsGroups(false);
            activity.sideMenu.setIsBills(false);
            activity.sideMenu.setIsAccount(false);
            activity.sideMenu.setIsSupport(false);

            activity.appBar.setIsDashboard(false);
            activity.appBar.setIsAccount(false);

            if(activity.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                activity.drawerLayout.closeDrawer(GravityCompat.START);
            }

            isDashboard = false;

            setFragment(documents);
        }
        else if(fragment.equals(exams)) {
            activity.sideMenu.setIsDashboard(false);
            activity.sideMenu.setIsPrograms(false);
            activity.sideMenu.setIsDocuments(false);
            activity.sideMenu.setIsExams(true);
            activity.sideMenu.setIsGroups(false);
            activity.sideMenu.setIsBills(false);
            activity.sideMenu.setIsAccount(false);
            activity.sideMenu.setIsSupport(false);

            activity.appBar.setIsDashboard(false);
            activity.appBar.setIsAccount(false);

            if(activity.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                activity.drawerLayout.closeDrawer(GravityCompat.START);
            }

            isDashboard = false;

            setFragment(exams);
        }
        else if(fragment.equals(groups)) {
            activity.sideMenu.setIsDashboard(false);
            activity.sideMenu.setIsPrograms(false);
            activity.sideMenu.setIsDocuments(false);
            activity.sideMenu.setIsExams(false);
            activity.sideMenu.setIsGroups(true);
            activity.sideMenu.setIsBills(false);
            activity.sideMenu.setIsAccount(false);
            activity.sideMenu.setIsSupport(false);

            activity.appBar.setIsDashboard(false);
            activity.appBar.setIsAccount(false);

            if(activity.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                activity.drawerLayout.closeDrawer(GravityCompat.START);
            }

            isDashboard = false;

            setFragment(groups);
        }
        else if(fragment.equals(bills)) {
            activity.sideMenu.setIsDashboard(false);
            activity.sideMenu.setIsPrograms(false);
            activity.sideMenu.setIsDocuments(false);
            activity.sideMenu.setIsExams(false);
            activity.sideMenu.setIsGroups(false);
            activity.sideMenu.setIsBills(true);
            activity.sideMenu.setIsAccount(false);
            activity.sideMenu.setIsSupport(false);

            activity.appBar.setIsDashboard(false);
            activity.appBar.setIsAccount(false);

            if(activity.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                activity.drawerLayout.closeDrawer(GravityCompat.START);
            }

            isDashboard = false;

            setFragment(bills);
        }
        else if(fragment.equals(account)) {
            activity.sideMenu.setIsDashboard(false);
            activity.sideMenu.setIsPrograms(false);
            activity.sideMenu.setIsDocuments(false);
            activity.sideMenu.setIsExams(false);
            activity.sideMenu.setIsGroups(false);
            activity.sideMenu.setIsBills(false);
            activity.sideMenu.setIsAccount(true);
            activity.sideMenu.setIsSupport(false);

            activity.appBar.setIsDashboard(false);
            // Account is the only branch besides the dashboard that sets an app bar flag.
            activity.appBar.setIsAccount(true);

            if(activity.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                activity.drawerLayout.closeDrawer(GravityCompat.START);
            }

            isDashboard = false;

            setFragment(account);
        }
        else if(fragment.equals(support)) {
            activity.sideMenu.setIsDashboard(false);
            activity.sideMenu.setIsPrograms(false);
            activity.sideMenu.setIsDocuments(false);
            activity.sideMenu.setIsExams(false);
            activity.sideMenu.setIsGroups(false);
            activity.sideMenu.setIsBills(false);
            activity.sideMenu.setIsAccount(false);
            activity.sideMenu.setIsSupport(true);

            activity.appBar.setIsDashboard(false);
            activity.appBar.setIsAccount(false);

            if(activity.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                activity.drawerLayout.closeDrawer(GravityCompat.START);
            }

            isDashboard = false;

            setFragment(support);
        }
    }

    /**
     * replace swaps out whatever fragment is in dashboardFrame; commitAllowingStateLoss lets the
     * change go through even after the activity state has been saved, though it may then be lost
     * on restore.
     */
    private void setFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.dashboardFrame, fragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Paper's destroy removes every stored key, including the token and user. Clearing the table
     * runs on a new thread to keep it off the main thread. The task flags clear the back stack, so
     * the back key cannot return to this screen after logout.
     */
    private void logout() {
        Paper.book().destroy();
        new Thread(() -> viewModel.nukeTable()).start();
        Intent intent = new Intent(this, WelcomeUser.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
        Methods.slideRight(this);
    }

    /**
     * Order matters: an open drawer is closed first, then any other fragment goes back to the
     * dashboard, and only from the dashboard does back finish the activity.
     */
    @Override
    public void onBackPressed() {
        if (activity.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            activity.drawerLayout.closeDrawer(GravityCompat.START);
        }
        else if(!isDashboard) {
            uiSwitch(dashboard);
        }
        else {
            finish();
            Methods.slideRight(this);
        }
    }
}
