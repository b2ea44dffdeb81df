/*
 * Lets an organization invite a user by email address. onCreate binds the views, and initialize()
 * wires the back button and the send button. The send button first validates that the email field
 * is not empty, then posts the stored organization's id and the email through the Retrofit API.
 * The send button stays disabled while the request is in flight and is enabled again in both
 * callbacks. The outcome is shown as a toast.
 */
package esw.raoatech.learnerkia.Organizations;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import esw.raoatech.learnerkia.Api.RetrofitClient;
import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.responses.OrganizationRegisterUser;
import esw.raoatech.learnerkia.responses.InviteResponse;

import io.paperdb.Paper;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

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
        backBtn.setOnClickListener(v -> onBackPressed());

        sendInviteBtn.setOnClickListener(v -> {
            // check if fields are given
            validateParameter();
        });
    }

    /**
     * Only emptiness after trimming is checked here; the text is not checked for email format.
     */
    private void validateParameter() {
        String emailStr = userEmail.getText().toString().trim();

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
        // Adds the slide-right transition on top of the default back behaviour.
        overridePendingTransition(R.anim.slide_right, R.anim.slide_out_right);
    }

    private void sendInvite(String emailStr) {
        // The organization is read from Paper at send time under "CurrentOrgData"; its id is the
        // first argument of the invite call.
        OrganizationRegisterUser currentOrg = Paper.book().read("CurrentOrgData");
        // Disabling the button stops repeated taps from queuing duplicate invites before the first
        // reply arrives.
        sendInviteBtn.setEnabled(false);
        RetrofitClient.getInstance().getApi().sendInvite(currentOrg.get_id(), emailStr).enqueue(new Callback<InviteResponse>() {
            @Override
            public void onResponse(Call<InviteResponse> call, Response<InviteResponse> response) {
                sendInviteBtn.setEnabled(true);
                try {
                    // Codes 200 through 205 count as success. On success the field is cleared and
                    // the server's message is shown.
                    if (response.code() >= 200 && response.code() <= 205) {
                        userEmail.setText("");
                        Toast.makeText(InviteUser.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        // A non-success reply is read as JSON with a "message" key. For example, a
                        // 400 reply with {"message":"Already invited"} shows "Error: Already
                        // invited".
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        Toast.makeText(InviteUser.this, "Error: " + jObjError.getString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // This also catches an error body that is not JSON or has no "message" key,
                    // and shows the exception text instead.
                    Toast.makeText(InviteUser.this, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<InviteResponse> call, Throwable t) {
                sendInviteBtn.setEnabled(true);
                Toast.makeText(InviteUser.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
