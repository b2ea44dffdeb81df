/*
 * Shows the organization's profile edit form. It binds the avatar, name, contact and industry
 * views, then fills the industry spinner. The spinner list starts with an "Industry" placeholder,
 * and titles from the industries API are appended. The adapter is attached to the spinner only
 * after a successful reply, so the spinner stays empty until then. A selection listener records
 * the chosen industry name in selectedIndustry but ignores the placeholder. Only the back button
 * and the spinner have listeners here.
 */
package esw.raoatech.learnerkia.Organizations;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import esw.raoatech.learnerkia.Api.RetrofitClient;
import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.Util.Methods;
import esw.raoatech.learnerkia.model.Industry;
import esw.raoatech.learnerkia.responses.IndustryResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrgEditProfile extends AppCompatActivity {

    private ImageView backBtn;
    private CircleImageView userAvatar;
    private TextView changeAvatar;
    private EditText orgName;
    private EditText firstName;
    private EditText lastName;
    private EditText userMail;
    private EditText userPhone;
    private Spinner industrySpinner;
    /**
     * Holds null until the user picks a real industry; after that it keeps the last real choice,
     * even if the placeholder is chosen again.
     */
    private String selectedIndustry;
    private Button updateBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_org_edit_profile);

        backBtn = findViewById(R.id.backBtn);

        userAvatar = findViewById(R.id.userAvatar);
        changeAvatar = findViewById(R.id.changeAvatar);
        orgName = findViewById(R.id.orgName);
        firstName = findViewById(R.id.firstName);
        lastName = findViewById(R.id.lastName);
        userMail = findViewById(R.id.userMail);
        userPhone = findViewById(R.id.userPhone);
        industrySpinner = findViewById(R.id.industrySpinner);

        updateBtn = findViewById(R.id.updateBtn);

        initUI();
    }

    private void initUI() {
        backBtn.setOnClickListener(v -> onBackPressed());

        // populate spinner
        populateSpinner();
    }

    private void populateSpinner() {
        // create data list for spinner
        List<String> industryList = new ArrayList<>();
        // Index 0 is the placeholder, which the selection listener compares against by exact text.
        industryList.add(0, "Industry");

        // create data adapter
        ArrayAdapter<String> dataAdapterIndustry = new ArrayAdapter<>(this, R.layout.custom_spinner_list_item,
                industryList);

        // apply design to spinner adapter
        dataAdapterIndustry.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);

        // get industries from API via retrofit
        RetrofitClient.getInstance().getApi().getIndustries().enqueue(new Callback<IndustryResponse>() {
            @Override
            public void onResponse(Call<IndustryResponse> call, Response<IndustryResponse> response) {
                try {
                    if (response.code() >= 200 && response.code() <= 205) {
                        // Each title passes through Methods.capitalizeFirst before being appended
                        // after the placeholder. For example, titles "banking" and "retail" give a
                        // list of Industry, then the capitalized forms of those titles.
                        for (Industry industry : response.body().getData()) {
                            String indusName = industry.getTitle();
                            industryList.add(Methods.capitalizeFirst(indusName));
                        }

                        // attach to adapter
                        industrySpinner.setAdapter(dataAdapterIndustry);
                        dataAdapterIndustry.notifyDataSetChanged();
                    } else {
                        // A non-success reply is read as JSON, and its "message" is shown as a
                        // toast; if that parsing fails, the error is only logged.
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(response.errorBody().string());
                            String err = jsonObject.getString("message");
                            Toast.makeText(OrgEditProfile.this, "Error: " + err, Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            // handle exception
                            Log.d("IndustryError", "Error: " + e.getMessage());
                        }
                    }

                } catch (Exception e) {
                    // handle exception
                    Log.d("IndustryError", "Error: " + e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<IndustryResponse> call, Throwable t) {
                // handle error
                Log.d("ApiIndustryError", "Error: " + t.getMessage());
            }
        });

        // select industry
        industrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // getItemAtPosition returns the String the adapter holds, so equals compares text.
                // For example, choosing position 0 leaves selectedIndustry unchanged.
                if (!parent.getItemAtPosition(position).equals("Industry")) {
                    selectedIndustry = parent.getItemAtPosition(position).toString();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
}
