/*
 * Shows organization notifications in a vertical RecyclerView filled with three Notification
 * objects built in code. It closes with the slide_right animations through either the on-screen
 * back button or system back.
 */
package esw.raoatech.learnerkia.Organizations;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import esw.raoatech.learnerkia.Adapters.NotificationsAdapter;
import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.model.Notification;

import java.util.ArrayList;
import java.util.List;

public class OrganizationNotifications extends AppCompatActivity {
    // ----------------------------------
    // RecyclerView: For Alerts
    // ----------------------------------
    private RecyclerView notificationRecycler;
    private NotificationsAdapter adapter;
    private LinearLayoutManager layoutManager;
    private List<Notification> notificationList;
    private ImageView backBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_organization_notifications);

        backBtn = findViewById(R.id.backBtn);
        notificationRecycler = findViewById(R.id.notificationRecycler);

        initUI();
    }

    /**
     * Runs only after onCreate has bound backBtn and notificationRecycler, both of which it uses.
     */
    private void initUI(){
        backBtn.setOnClickListener(view -> {
            this.finish();
            overridePendingTransition(R.anim.slide_right, R.anim.slide_out_right);
        });
        loadNotifications();
    }

    private void loadNotifications() {
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip a full
        // relayout when items change.
        this.notificationRecycler.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        this.notificationRecycler.setLayoutManager(layoutManager);

        // A new list is built on every onCreate and handed to the adapter; nothing else in this
        // class changes it afterwards.
        notificationList = new ArrayList<>();
        notificationList.add(new Notification("1", "Upcoming Assessment", "Intro to Design Test - Feb 21st, 2024", "NotifyDoc", "1 Dec"));
        notificationList.add(new Notification("2", "New Message", "Year 10B Forum", "NotifyMsg", "30 Nov"));
        notificationList.add(new Notification("3", "Bill Due", "Session 2020/2021 Term 2", "NotifyBil", "30 Nov"));

        adapter = new NotificationsAdapter(this,this,notificationList);
        this.notificationRecycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        this.finish();
        overridePendingTransition(R.anim.slide_right, R.anim.slide_out_right);
    }
}
