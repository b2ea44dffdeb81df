/*
 * Shows the learner's settings screen. onCreate loads the saved currency, API token and user from
 * Paper storage, then initialize wires the navigation buttons, binds the user, asks the server for
 * the active bank and fills the currency spinner. The bank lookup runs asynchronously and only
 * sets layout variables, so the screen appears without bank details and updates when the reply
 * arrives. The currency choice is written back to Paper under the same key it was read from, and
 * that is the only stored value this screen changes.
 */
package esw.raoatech.learnerkia.Learners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import esw.raoatech.learnerkia.Api.RetrofitClient;
import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.Shared.AddBankDetails;
import esw.raoatech.learnerkia.Util.Methods;
import esw.raoatech.learnerkia.databinding.ActivityLearnerSettingsBinding;
import esw.raoatech.learnerkia.model.User;
import esw.raoatech.learnerkia.responses.GetBankResponse;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LearnerSettings extends AppCompatActivity {

    private ActivityLearnerSettingsBinding activity;
    /**
     * preferredCurrency holds the label last chosen in the spinner, or null when none was ever
     * saved; currentApiToken is sent as a bearer token in setData.
     */
    private String preferredCurrency, currentApiToken;
    private User currentUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = DataBindingUtil.setContentView(this, R.layout.activity_learner_settings);

        // Paper returns null for keys that were never written, so on a first visit
        // preferredCurrency is null and populateCurrency shows the placeholder entry.
        preferredCurrency = Paper.book().read("CurrentCurrency");
        currentApiToken = Paper.book().read("CurrentApiToken");
        currentUser = Paper.book().read("CurrentUserData");

        initialize();
    }

    private void initialize() {
        activity.backBtn.setOnClickListener(view -> {
            onBackPressed();
        });

        activity.updateInterest.setOnClickListener(view -> {
            Intent intent = new Intent(LearnerSettings.this, InterestUpdate.class);
            startActivity(intent);
            Methods.slideLeft(LearnerSettings.this);
        });

        activity.changeBank.setOnClickListener(view -> {
            Intent intent = new Intent(LearnerSettings.this, AddBankDetails.class);
            startActivity(intent);
            Methods.slideLeft(LearnerSettings.this);
        });

        // Both run after the listeners are set. setData only starts the bank request, so
        // populateCurrency runs before any reply comes back.
        setData();
        populateCurrency();
    }

    private void setData() {
        activity.setCurrentUser(currentUser);

        // The reply comes back later on the callback, which only sets bankDets and isBankAvailable
        // in the binding.
        RetrofitClient.getInstance()
                .getApi()
                .getActiveBank("Bearer " + currentApiToken)
                .enqueue(new Callback<GetBankResponse>() {
                    @Override
                    public void onResponse(Call<GetBankResponse> call, Response<GetBankResponse> response) {
                        // Only statuses 200 to 205 count as success. For example, 204 goes on to
                        // the body check, while 401 or 500 hide the bank details.
                        if (response.code() < 200 || response.code() > 205 ) {
                            activity.setIsBankAvailable(false);
                        }else {
                            GetBankResponse theResponse = response.body();

                            // A success status with no body is handled like a failure.
                            if (theResponse != null) {
                                activity.setBankDets(theResponse);
                                activity.setIsBankAvailable(true);
                            }else {
                                activity.setIsBankAvailable(false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<GetBankResponse> call, Throwable t) {
                        // A network or parsing failure also just hides the bank section, and no
                        // message is shown.
                        activity.setIsBankAvailable(false);
                    }
                });
    }

    private void populateCurrency() {
        List<String> currencies = new ArrayList<>();

        // With nothing saved, a "Preferred Currency" placeholder sits first; the listener below
        // never writes it back.
        if (preferredCurrency == null) {
            currencies.add(0, "Preferred Currency");
            currencies.add("NGN (Naira)");
            currencies.add("USD (Dollar)");
        }else {
            // The saved label goes first so the spinner opens on it. The checks below keep it from
            // appearing twice: a saved "USD (Dollar)" gives [USD (Dollar), NGN (Naira)].
            currencies.add(0, preferredCurrency);

            if (!currencies.contains("NGN (Naira)")) {
                currencies.add("NGN (Naira)");
            }

            if (!currencies.contains("USD (Dollar)")) {
                currencies.add("USD (Dollar)");
            }
        }

        ArrayAdapter<?> adapter = new ArrayAdapter<>(this, R.layout.custom_spinner_list_item, currencies);
        adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
        activity.currencySpinner.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // The spinner also reports its initial selection, so the two checks below keep that first
        // call from writing anything. The placeholder is never stored, and picking the label
        // already saved skips the write.
        activity.currencySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (!adapterView.getItemAtPosition(i).toString().equals("Preferred Currency")) {
                    if (!adapterView.getItemAtPosition(i).toString().equals(preferredCurrency)) {
                        preferredCurrency = adapterView.getItemAtPosition(i).toString();
                        Paper.book().write("CurrentCurrency", preferredCurrency);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });
    }

    /**
     * Finishes the screen instead of running the default back handling, then plays
     * Methods.slideRight as the exit transition.
     */
    @Override
    public void onBackPressed() {
        finish();
        Methods.slideRight(this);
    }
}
