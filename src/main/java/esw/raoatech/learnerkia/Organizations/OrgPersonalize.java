/*
 * Opens the organization personalization screen. It binds the colour swatch, hex code, pass mark
 * and update views, and wires the back button to finish() the activity. No other view has a
 * listener.
 */
package esw.raoatech.learnerkia.Organizations;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

import esw.raoatech.learnerkia.R;

public class OrgPersonalize extends AppCompatActivity {

    private ImageView backBtn;
    private RoundKornerRelativeLayout colorIndic;
    private TextView colorHexCode;
    private TextView passMark;

    private Button updateBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_org_personalize);

        backBtn = findViewById(R.id.backBtn);

        colorIndic = findViewById(R.id.colorIndic);
        colorHexCode = findViewById(R.id.colorHexCode);
        passMark = findViewById(R.id.passMark);

        updateBtn = findViewById(R.id.updateBtn);

        initUI();
    }

    private void initUI() {
        // finish() closes the activity directly, without the slide transition InviteUser applies
        // when going back.
        backBtn.setOnClickListener(v -> finish());
    }
}
