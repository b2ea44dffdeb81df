package esw.raoatech.learnerkia.Organizations;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import esw.raoatech.learnerkia.R;

/**
 * Organization screen for inviting a user by email address.
 */
public class InviteUser extends AppCompatActivity {

    private ImageView backBtn;
    private EditText userEmail;
    private RelativeLayout batchUploadBtn;
    private RelativeLayout sendInviteBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_user);

        backBtn = findViewById(R.id.backBtn);

        userEmail = findViewById(R.id.userEmail);

        batchUploadBtn = findViewById(R.id.batchUploadBtn);
        sendInviteBtn = findViewById(R.id.sendInviteBtn);

        // init dashboard UI
        initialize();
    }

    private void initialize() {
        // Back goes through onBackPressed so it plays the same reverse slide animation.
        backBtn.setOnClickListener(v -> onBackPressed());

        sendInviteBtn.setOnClickListener(v -> {
            // check if fields are given
            validateParameter();
        });
    }

    private void validateParameter() {
        String emailStr = userEmail.getText().toString().trim();

        // Only emptiness is checked. The text is trimmed first, so input made only of whitespace
        // counts as empty.
        if (TextUtils.isEmpty(emailStr)) {
            // empty email address field
            userEmail.requestFocus();
            userEmail.setError("Required");
        } else {
            // send invite
            sendInvite(emailStr);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This must come after super.onBackPressed, which finishes the activity, so the exit
        // animation applies.
        overridePendingTransition(R.anim.slide_right, R.anim.slide_out_right);
    }

    private void sendInvite(String emailStr) {


    }
}
