/*
 * Shows an email verification screen with a back button and a send button. Back finishes the
 * activity with a slide transition. The send button only changes its own label and background. The
 * email field and switch are looked up in onCreate, but no listener reads them.
 */
package esw.raoatech.learnerkia.Shared;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.suke.widget.SwitchButton;

import esw.raoatech.learnerkia.R;

public class EmailVerification extends AppCompatActivity {

    private ImageView backBtn;
    private EditText newEmail;
    private SwitchButton verificationSwitch;
    private Button sendVerificationBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_verification);

        backBtn = findViewById(R.id.backBtn);
        newEmail = findViewById(R.id.newEmail);
        verificationSwitch = findViewById(R.id.verificationSwitch);
        sendVerificationBtn = findViewById(R.id.sendVerificationBtn);

        initUI();
    }

    private void initUI() {
        backBtn.setOnClickListener((View view) -> {
            finish();
            overridePendingTransition(R.anim.slide_right, R.anim.slide_out_right);
        });

        // Nothing is read from newEmail and no request is sent. Tapping again just repeats the
        // same text and background change.
        sendVerificationBtn.setOnClickListener((View view) -> {
            sendVerificationBtn.setText("Verification Sent");
            sendVerificationBtn.setBackgroundResource(R.drawable.green_btn);
        });
    }
}
