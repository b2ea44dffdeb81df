/*
 * Sets up a course detail screen: onCreate looks up the screen's views, then initUI makes the back
 * button finish the activity and puts fixed placeholder text in the program title.
 */
package esw.raoatech.learnerkia.Learners;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

import esw.raoatech.learnerkia.R;

public class LearnerCourseDetail extends AppCompatActivity {

    private ImageView backBtn;
    private TextView programTitle;

    private RoundKornerRelativeLayout videoLayout;
    private VideoView courseVideo;

    private TextView downloadBtn;
    private TextView courseTitle;
    private TextView courseSubTitle;
    private TextView courseDocument;

    private Button completeBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learner_course_detail);

        backBtn = findViewById(R.id.backBtn);
        programTitle = findViewById(R.id.programTitle);

        videoLayout = findViewById(R.id.videoLayout);
        courseVideo = findViewById(R.id.courseVideo);

        downloadBtn = findViewById(R.id.downloadBtn);
        courseTitle = findViewById(R.id.courseTitle);
        courseSubTitle = findViewById(R.id.courseSubTitle);
        courseDocument = findViewById(R.id.courseDocument);

        completeBtn = findViewById(R.id.completeBtn);

        initUI();
    }

    /**
     * The back button closes the screen directly with finish, with no slide transition.
     */
    private void initUI() {
        backBtn.setOnClickListener(v -> finish());

        programTitle.setText("Program Title");
    }
}
