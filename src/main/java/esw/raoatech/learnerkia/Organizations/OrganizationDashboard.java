/*
 * Runs the organization dashboard screen. A start-edge drawer holds eight menu rows, and clicking
 * a row passes one of eight fragment instances, created once in initUI, to uiSwitch. uiSwitch
 * restyles the drawer so only the chosen row has a visible indicator bar and a blue icon. It also
 * toggles the header's welcomeText and userId, closes the drawer, records in isDashboard whether
 * the dashboard pane is showing, and has setFragment swap the fragment into dashboardFrame.
 * onBackPressed reads that flag to step back to the dashboard before leaving. onCreate must bind
 * every view before initUI runs, because initUI and uiSwitch use those fields at once.
 */
package esw.raoatech.learnerkia.Organizations;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.navigation.NavigationView;

import de.hdodenhof.circleimageview.CircleImageView;

import esw.raoatech.learnerkia.Organizations.DashboardFragments.OrgAccount;
import esw.raoatech.learnerkia.Organizations.DashboardFragments.OrgBilling;
import esw.raoatech.learnerkia.Organizations.DashboardFragments.OrgDashboard;
import esw.raoatech.learnerkia.Organizations.DashboardFragments.OrgKnowledgeBank;
import esw.raoatech.learnerkia.Organizations.DashboardFragments.OrgMembers;
import esw.raoatech.learnerkia.Organizations.DashboardFragments.OrgRegistration;
import esw.raoatech.learnerkia.Organizations.DashboardFragments.OrgSession;
import esw.raoatech.learnerkia.Organizations.DashboardFragments.OrgSettings;
import esw.raoatech.learnerkia.R;

public class OrganizationDashboard extends AppCompatActivity {
    /**
     * Every open, close and isDrawerOpen call on this drawer uses GravityCompat.START, so the menu
     * is expected on the start edge.
     */
    private DrawerLayout drawer_layout;
    private NavigationView nav_view;

    // Frame
    private FrameLayout dashboardFrame;

    // Side Bar Menu(s)
    private ImageView closeMenu;
    /**
     * Clickable drawer rows; initUI binds each one to a single fragment field, and uiSwitch
     * restyles all eight together.
     */
    private LinearLayout dashboardMenu, registrationMenu, membersMenu, knowledgeMenu, billingMenu, sessionMenu, accountMenu, settingsMenu;

    // Side Bar Indicators (bar next to menu item selector)
    private View dashboardIndicator, registrationIndicator, membersIndicator, knowledgeIndicator, billingIndicator, sessionIndicator, accountIndicator, settingsIndicator;

    // Side Bar Icons & Color Re-styler
    private ImageView dashboardIcon, registrationIcon, membersIcon, knowledgeIcon, billingIcon, sessionIcon, accountIcon, settingsIcon;
    /**
     * True only while the dashboard pane is selected: the dashboard branch of uiSwitch sets it and
     * every other branch clears it. It starts false but is already true when onCreate returns,
     * since initUI ends with uiSwitch(dashboard).
     */
    private boolean isDashboard = false;

    private ImageView openMenu, notifications, notificationIndicator;
    private CircleImageView userAvatar;
    /**
     * uiSwitch shows welcomeText only on the dashboard pane and userId only on the account pane;
     * greetUser is not touched there.
     */
    private TextView greetUser, userId, welcomeText;

    // Application Fragment(s)
    private OrgDashboard dashboard;
    /**
     * Each pane is one instance kept for the activity's life and reused on every switch, so a
     * pane's fragment object is replaced into the frame again rather than rebuilt.
     */
    private OrgRegistration registration;
    private OrgMembers members;
    private OrgKnowledgeBank knowledge;
    private OrgBilling billing;
    private OrgSession session;
    private OrgAccount account;
    private OrgSettings settings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_organization_dashboard);

        drawer_layout = findViewById(R.id.drawer_layout);
        nav_view = findViewById(R.id.nav_view);
        dashboardFrame = findViewById(R.id.dashboardFrame);
        closeMenu = findViewById(R.id.closeMenu);
        dashboardMenu = findViewById(R.id.dashboardMenu);
        registrationMenu = findViewById(R.id.registrationMenu);
        membersMenu = findViewById(R.id.membersMenu);
        knowledgeMenu = findViewById(R.id.knowledgeMenu);
        billingMenu = findViewById(R.id.billingMenu);
        sessionMenu = findViewById(R.id.sessionMenu);
        accountMenu = findViewById(R.id.accountMenu);
        settingsMenu = findViewById(R.id.settingsMenu);
        dashboardIndicator = findViewById(R.id.dashboardIndicator);
        registrationIndicator = findViewById(R.id.registrationIndicator);
        membersIndicator = findViewById(R.id.membersIndicator);
        knowledgeIndicator = findViewById(R.id.knowledgeIndicator);
        billingIndicator = findViewById(R.id.billingIndicator);
        sessionIndicator = findViewById(R.id.sessionIndicator);
        accountIndicator = findViewById(R.id.accountIndicator);
        settingsIndicator = findViewById(R.id.settingsIndicator);
        dashboardIcon = findViewById(R.id.dashboardIcon);
        registrationIcon = findViewById(R.id.registrationIcon);
        membersIcon = findViewById(R.id.membersIcon);
        knowledgeIcon = findViewById(R.id.knowledgeIcon);
        billingIcon = findViewById(R.id.billingIcon);
        sessionIcon = findViewById(R.id.sessionIcon);
        accountIcon = findViewById(R.id.accountIcon);
        settingsIcon = findViewById(R.id.settingsIcon);
        openMenu = findViewById(R.id.openMenu);
        notifications = findViewById(R.id.notifications);
        notificationIndicator = findViewById(R.id.notificationIndicator);
        userAvatar = findViewById(R.id.userAvatar);
        greetUser = findViewById(R.id.greetUser);
        userId = findViewById(R.id.userId);
        welcomeText = findViewById(R.id.welcomeText);

        initUI();
    }

    private void initUI() {
        // Opening is unconditional, while closeMenu checks isDrawerOpen first so a tap with the
        // drawer closed does nothing.
        openMenu.setOnClickListener(view -> drawer_layout.openDrawer(GravityCompat.START));
        closeMenu.setOnClickListener(view -> {
            if (drawer_layout.isDrawerOpen(GravityCompat.START)) {
                drawer_layout.closeDrawer(GravityCompat.START);
            }
        });

        // -- Init Fragments
        dashboard = new OrgDashboard();
        // The fragments are created before the listeners and before the first uiSwitch call,
        // because uiSwitch with a null field would throw on viewWindow.equals. A fresh set is made
        // on each onCreate, so a recreated activity always comes back on the dashboard pane.
        registration = new OrgRegistration();
        members = new OrgMembers();
        knowledge = new OrgKnowledgeBank();
        billing = new OrgBilling();
        session = new OrgSession();
        account = new OrgAccount();
        settings = new OrgSettings();

        // -- Menu
        dashboardMenu.setOnClickListener(view -> uiSwitch(dashboard));
        registrationMenu.setOnClickListener(view -> uiSwitch(registration));
        membersMenu.setOnClickListener(view -> uiSwitch(members));
        knowledgeMenu.setOnClickListener(view -> uiSwitch(knowledge));
        billingMenu.setOnClickListener(view -> uiSwitch(billing));
        sessionMenu.setOnClickListener(view -> uiSwitch(session));
        accountMenu.setOnClickListener(view -> uiSwitch(account));
        settingsMenu.setOnClickListener(view -> uiSwitch(settings));

        // Selects the dashboard as the starting pane, which also tints its row and sets
        // isDashboard to true.
        uiSwitch(dashboard);

        // -- Notification
        notifications.setOnClickListener(view -> {
            // Opens the notifications screen as its own activity with the slide_left /
            // slide_out_left pair; OrganizationNotifications leaves with the slide_right pair.
            this.startActivity(new Intent(this, OrganizationNotifications.class));
            overridePendingTransition(R.anim.slide_left, R.anim.slide_out_left);
        });
    }

    /**
     * Highlights the chosen pane and shows it. The eight branches differ only in which row gets
     * the visible indicator and blue tint, in the two header views and in the isDashboard value. A
     * fragment matching none of them is ignored, and null throws on equals. For uiSwitch(members):
     * membersIndicator becomes VISIBLE, membersIcon is tinted #00A2E7, and the other seven
     * indicators go INVISIBLE with white icons. welcomeText and userId go GONE, isDashboard
     * becomes false, and members replaces the frame content. Adding a menu row means resetting its
     * indicator and icon in every branch.
     */
    public void uiSwitch(Fragment viewWindow) {
        // Change color on menu sel
        int colorBlue = Color.parseColor("#00A2E7");
        // Both colours are parsed on every call; setColorFilter(int) tints each icon with this
        // colour in SRC_ATOP mode.
        int colorWhite = Color.parseColor("#FFFFFF");

        // Fragment.equals is final and compares identity, so each branch matches only the exact
        // instance stored in its field, not another object of the same class.
        if (viewWindow.equals(dashboard)) {
            dashboardIndicator.setVisibility(View.VISIBLE);
            dashboardIcon.setColorFilter(colorBlue);
            // Unselected indicators are INVISIBLE rather than GONE so they keep their space and
            // the rows do not shift when the selection moves; the header texts use GONE and
            // collapse.
            registrationIndicator.setVisibility(View.INVISIBLE);
            registrationIcon.setColorFilter(colorWhite);
            membersIndicator.setVisibility(View.INVISIBLE);
            membersIcon.setColorFilter(colorWhite);
            knowledgeIndicator.setVisibility(View.INVISIBLE);
            knowledgeIcon.setColorFilter(colorWhite);
            billingIndicator.setVisibility(View.INVISIBLE);
            billingIcon.setColorFilter(colorWhite);
            sessionIndicator.setVisibility(View.INVISIBLE);
            sessionIcon.setColorFilter(colorWhite);
            accountIndicator.setVisibility(View.INVISIBLE);
            accountIcon.setColorFilter(colorWhite);
            settingsIndicator.setVisibility(View.INVISIBLE);
            settingsIcon.setColorFilter(colorWhite);
            // The greeting text is visible only on the dashboard pane.
            welcomeText.setVisibility(View.VISIBLE);
            userId.setVisibility(View.GONE);
            // Guarded so a call made with the drawer already closed, such as through goToMembers,
            // skips closeDrawer.
            if (drawer_layout.isDrawerOpen(GravityCompat.START)) {
                drawer_layout.closeDrawer(GravityCompat.START);
            }
            // onBackPressed uses this flag to leave the activity instead of returning to the
            // dashboard.
            isDashboard = true;

            setFragment(dashboard);
        } else if (viewWindow.equals(registration)) {
            dashboardIndicator.setVisibility(View.INVISIBLE);
            dashboardIcon.setColorFilter(colorWhite);
            registrationIndicator.setVisibility(View.VISIBLE);
            registrationIcon.setColorFilter(colorBlue);
            membersIndicator.setVisibility(View.INVISIBLE);
            membersIcon.setColorFilter(colorWhite);
            knowledgeIndicator.setVisibility(View.INVISIBLE);
            knowledgeIcon.setColorFilter(colorWhite);
            billingIndicator.setVisibility(View.INVISIBLE);
            billingIcon.setColorFilter(colorWhite);
            sessionIndicator.setVisibility(View.INVISIBLE);
            sessionIcon.setColorFilter(colorWhite);
            accountIndicator.setVisibility(View.INVISIBLE);
            accountIcon.setColorFilter(colorWhite);
            settingsIndicator.setVisibility(View.INVISIBLE);
            settingsIcon.setColorFilter(colorWhite);
            welcomeText.setVisibility(View.GONE);
            userId.setVisibility(View.GONE);
            if (drawer_layout.isDrawerOpen(GravityCompat.START)) {
                drawer_layout.closeDrawer(GravityCompat.START);
            }
            isDashboard = false;

            setFragment(registration);
        } else if (viewWindow.equals(members)) {
            dashboardIndicator.setVisibility(View.INVISIBLE);
            dashboardIcon.setColorFilter(colorWhite);
            registrationIndicator.setVisibility(View.INVISIBLE);
            registrationIcon.setColorFilter(colorWhite);
            membersIndicator.setVisibility(View.VISIBLE);
            membersIcon.setColorFilter(colorBlue);
            knowledgeIndicator.setVisibility(View.INVISIBLE);
            knowledgeIcon.setColorFilter(colorWhite);
            billingIndicator.setVisibility(View.INVISIBLE);
            billingIcon.setColorFilter(colorWhite);
            sessionIndicator.setVisibility(View.INVISIBLE);
            sessionIcon.setColorFilter(colorWhite);
            accountIndicator.setVisibility(View.INVISIBLE);
            accountIcon.setColorFilter(colorWhite);
            settingsIndicator.setVisibility(View.INVISIBLE);
            settingsIcon.setColorFilter(colorWhite);
            welcomeText.setVisibility(View.GONE);
            userId.setVisibility(View.GONE);
            if (drawer_layout.isDrawerOpen(GravityCompat.START)) {
                drawer_layout.closeDrawer(GravityCompat.START);
            }
            isDashboard = false;

            setFragment(members);
        } else if (viewWindow.equals(knowledge)) {
            dashboardIndicator.setVisibility(View.INVISIBLE);
            dashboardIcon.setColorFilter(colorWhite);
            registrationIndicator.setVisibility(View.INVISIBLE);
            registrationIcon.setColorFilter(colorWhite);
            membersIndicator.setVisibility(View.INVISIBLE);
            membersIcon.setColorFilter(colorWhite);
            knowledgeIndicator.setVisibility(View.VISIBLE);
            knowledgeIcon.setColorFilter(colorBlue);
            billingIndicator.setVisibility(View.INVISIBLE);
            billingIcon.setColorFilter(colorWhite);
            sessionIndicator.setVisibility(View.INVISIBLE);
            sessionIcon.setColorFilter(colorWhite);
            accountIndicator.setVisibility(View.INVISIBLE);
            accountIcon.setColorFilter(colorWhite);
            settingsIndicator.setVisibility(View.INVISIBLE);
            settingsIcon.setColorFilter(colorWhite);
            welcomeText.setVisibility(View.GONE);
            userId.setVisibility(View.GONE);
            if (drawer_layout.isDrawerOpen(GravityCompat.START)) {
                drawer_layout.closeDrawer(GravityCompat.START);
            }
            isDashboard = false;

            setFragment(knowledge);
        } else if (viewWindow.equals(billing)) {
            dashboardIndicator.setVisibility(View.INVISIBLE);
            dashboardIcon.setColorFilter(colorWhite);
            registrationIndicator.setVisibility(View.INVISIBLE);
            registrationIcon.setColorFilter(colorWhite);
            membersIndicator.setVisibility(View.INVISIBLE);
            membersIcon.setColorFilter(colorWhite);
            knowledgeIndicator.setVisibility(View.INVISIBLE);
            knowledgeIcon.setColorFilter(colorWhite);
            billingIndicator.setVisibility(View.VISIBLE);
            billingIcon.setColorFilter(colorBlue);
            sessionIndicator.setVisibility(View.INVISIBLE);
            sessionIcon.setColorFilter(colorWhite);
            accountIndicator.setVisibility(View.INVISIBLE);
            accountIcon.setColorFilter(colorWhite);
            settingsIndicator.setVisibility(View.INVISIBLE);
            settingsIcon.setColorFilter(colorWhite);
            welcomeText.setVisibility(View.GONE);
            userId.setVisibility(View.GONE);
            if (drawer_layout.isDrawerOpen(GravityCompat.START)) {
                drawer_layout.closeDrawer(GravityCompat.START);
            }
            isDashboard = false;

            setFragment(billing);
        } else if (viewWindow.equals(session)) {
            dashboardIndicator.setVisibility(View.INVISIBLE);
            dashboardIcon.setColorFilter(colorWhite);
            registrationIndicator.setVisibility(View.INVISIBLE);
            registrationIcon.setColorFilter(colorWhite);
            membersIndicator.setVisibility(View.INVISIBLE);
            membersIcon.setColorFilter(colorWhite);
            knowledgeIndicator.setVisibility(View.INVISIBLE);
            knowledgeIcon.setColorFilter(colorWhite);
            billingIndicator.setVisibility(View.INVISIBLE);
            billingIcon.setColorFilter(colorWhite);
            sessionIndicator.setVisibility(View.VISIBLE);
            sessionIcon.setColorFilter(colorBlue);
            accountIndicator.setVisibility(View.INVISIBLE);
            accountIcon.setColorFilter(colorWhite);
            settingsIndicator.setVisibility(View.INVISIBLE);
            settingsIcon.setColorFilter(colorWhite);
            welcomeText.setVisibility(View.GONE);
            userId.setVisibility(View.GONE);
            if (drawer_layout.isDrawerOpen(GravityCompat.START)) {
                drawer_layout.closeDrawer(GravityCompat.START);
            }
            isDashboard = false;

            setFragment(session);
        } else if (viewWindow.equals(account)) {
            dashboardIndicator.setVisibility(View.INVISIBLE);
            dashboardIcon.setColorFilter(colorWhite);
            registrationIndicator.setVisibility(View.INVISIBLE);
            registrationIcon.setColorFilter(colorWhite);
            membersIndicator.setVisibility(View.INVISIBLE);
            membersIcon.setColorFilter(colorWhite);
            knowledgeIndicator.setVisibility(View.INVISIBLE);
            knowledgeIcon.setColorFilter(colorWhite);
            billingIndicator.setVisibility(View.INVISIBLE);
            billingIcon.setColorFilter(colorWhite);
            sessionIndicator.setVisibility(View.INVISIBLE);
            sessionIcon.setColorFilter(colorWhite);
            accountIndicator.setVisibility(View.VISIBLE);
            accountIcon.setColorFilter(colorBlue);
            settingsIndicator.setVisibility(View.INVISIBLE);
            settingsIcon.setColorFilter(colorWhite);
            welcomeText.setVisibility(View.GONE);
            // The account pane is the only one that shows userId in the header.
            userId.setVisibility(View.VISIBLE);
            if (drawer_layout.isDrawerOpen(GravityCompat.START)) {
                drawer_layout.closeDrawer(GravityCompat.START);
            }
            isDashboard = false;

            setFragment(account);
        } else if (viewWindow.equals(settings)) {
            dashboardIndicator.setVisibility(View.INVISIBLE);
            dashboardIcon.setColorFilter(colorWhite);
            registrationIndicator.setVisibility(View.INVISIBLE);
            registrationIcon.setColorFilter(colorWhite);
            membersIndicator.setVisibility(View.INVISIBLE);
            membersIcon.setColorFilter(colorWhite);
            knowledgeIndicator.setVisibility(View.INVISIBLE);
            knowledgeIcon.setColorFilter(colorWhite);
            billingIndicator.setVisibility(View.INVISIBLE);
            billingIcon.setColorFilter(colorWhite);
            sessionIndicator.setVisibility(View.INVISIBLE);
            sessionIcon.setColorFilter(colorWhite);
            accountIndicator.setVisibility(View.INVISIBLE);
            accountIcon.setColorFilter(colorWhite);
            settingsIndicator.setVisibility(View.VISIBLE);
            settingsIcon.setColorFilter(colorBlue);
            welcomeText.setVisibility(View.GONE);
            userId.setVisibility(View.GONE);
            if (drawer_layout.isDrawerOpen(GravityCompat.START)) {
                drawer_layout.closeDrawer(GravityCompat.START);
            }
            isDashboard = false;

            setFragment(settings);
        }
    }

    /**
     * Replaces whatever fragment is in dashboardFrame with the given one. No back-stack entry is
     * added, so system back never pops panes; onBackPressed handles returning to the dashboard
     * instead. commitAllowingStateLoss lets a switch requested after the activity saved its state
     * go through without an IllegalStateException. The cost is that such a switch may be missing
     * if the activity is later restored.
     */
    private void setFragment(Fragment fragment) {
        FragmentTransaction fragTrans = getSupportFragmentManager().beginTransaction();
        fragTrans.replace(R.id.dashboardFrame, fragment);
        fragTrans.commitAllowingStateLoss();
    }

    /**
     * Public shortcut that changes pane exactly as a click on the members row would, including
     * closing the drawer if open.
     */
    public void goToMembers(){
        uiSwitch(members);
    }

    /**
     * Same as a click on the knowledge row: it shows the OrgKnowledgeBank pane.
     */
    public void goToPrograms(){
            uiSwitch(knowledge);
    }

    @Override
    public void onBackPressed() {
        if (drawer_layout.isDrawerOpen(GravityCompat.START)) {
            drawer_layout.closeDrawer(GravityCompat.START);
        } else {
            if (!isDashboard) {
                uiSwitch(dashboard);
            } else {
                super.onBackPressed();
            }
        }
    }
}
