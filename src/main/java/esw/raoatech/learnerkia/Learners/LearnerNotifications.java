/*
 * Shows a fixed list of three sample notifications built in code. The screen closes with a
 * slide-right animation from either the back button view or the system back key. onCreate finds
 * the views, then initUI wires the back button, and loadNotifications fills the list.
 */
package esw.raoatech.learnerkia.Learners;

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

public class LearnerNotifications extends AppCompatActivity {

    private ImageView backBtn;
    private RecyclerView notificationRecycler;
    private LinearLayoutManager layoutManager;
    private NotificationsAdapter adapter;
    /**
     * Rebuilt with the same three entries each time loadNotifications runs.
     */
    private List<Notification> notificationList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learner_notifications);

        backBtn = findViewById(R.id.backBtn);
        notificationRecycler = findViewById(R.id.notificationRecycler);

        initUI();
    }//End of onCreate Method.

    private void initUI(){
        backBtn.setOnClickListener(view -> {
            finish();
            // Called straight after finish to replace the default exit animation with a slide to
            // the right.
            overridePendingTransition(R.anim.slide_right, R.anim.slide_out_right);
        });

        loadNotifications();
    }//End of Init UI Method.

    /**
     * Uses a vertical linear layout and passes the adapter this activity twice, followed by the
     * list.
     */
    private void loadNotifications(){
        notificationRecycler.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        notificationRecycler.setLayoutManager(layoutManager);
        notificationList = new ArrayList<>();
        notificationList.add(new Notification("1","Upcoming Assessment","Intro to Design Test - Feb 21st, 2024","NotifyDoc","1 Dec"));
        notificationList.add(new Notification("2","New Message","Year 10B Forum","NotifyMsg","30 Nov"));
        notificationList.add(new Notification("3","Bill Due","Session 2020/2021 Term 2","NotifyBil","30 Nov"));

        adapter = new NotificationsAdapter(this, this, notificationList);
        notificationRecycler.setAdapter(adapter);
        // The adapter is attached after the list is filled, so all three entries show on the first
        // layout.
        adapter.notifyDataSetChanged();
    }//End of Load Notifications Method.

    @Override
    public void onBackPressed() {
        // Same exit as the back button view, so both ways of leaving look alike.
        finish();
        overridePendingTransition(R.anim.slide_right, R.anim.slide_out_right);
    }//End of onBackPressed Method.

}//End of Learner Notifications Class.
