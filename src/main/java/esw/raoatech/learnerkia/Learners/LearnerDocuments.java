/*
 * Shows a documents screen: onCreate looks up the back button, title and list views, then initUI
 * sets a fixed title text and makes the back button finish the activity.
 */
package esw.raoatech.learnerkia.Learners;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import esw.raoatech.learnerkia.Adapters.DocumentAdapter;
import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.model.Document;

import java.util.List;

public class LearnerDocuments extends AppCompatActivity {

    private ImageView backBtn;
    private TextView activityTitle;

    private RecyclerView documentRecycler;
    private DocumentAdapter adapter;
    private List<Document> documentList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learner_documents);

        backBtn = findViewById(R.id.backBtn);
        activityTitle = findViewById(R.id.activityTitle);

        documentRecycler = findViewById(R.id.documentRecycler);

        initUI();
    }

    /**
     * The title is a fixed string, and the back button closes the screen with finish and no slide
     * transition.
     */
    private void initUI() {
        activityTitle.setText("2013/2014 Session Exam Questions");

        backBtn.setOnClickListener(v -> finish());
    }
}
