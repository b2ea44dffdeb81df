/*
 * Second onboarding screen, holding a years-of-experience field, an education-level spinner and a
 * submit button. onCreate finds the views by id, then initializeUI makes indicator1 go back and
 * fills the spinner. Going back, through indicator1 or the system back key, finishes this screen
 * with a slide-right animation.
 */
package esw.raoatech.learnerkia.Learners;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import esw.raoatech.learnerkia.R;

import java.util.ArrayList;
import java.util.List;

public class LearnerOnBoardingMore extends AppCompatActivity {

    private TextView indicator1;
    private EditText userYearsOfExp;
    private Spinner userEducationLevel;
    private Button submitButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learner_onboarding_more);

        indicator1 = findViewById(R.id.indicator1);
        userYearsOfExp = findViewById(R.id.userYearsOfExp);
        userEducationLevel = findViewById(R.id.userEducationLevel);
        submitButton = findViewById(R.id.submitButton);

        initializeUI();
    }//End of onCreate Method.

    private void initializeUI(){
        indicator1.setOnClickListener(view -> {
            goPrevious();
        });

        initEduSpinner();
    }//End of Initialize UI Method.

    /**
     * Fills the spinner with a prompt followed by seven levels and attaches a selection listener.
     */
    private void initEduSpinner(){
        List<String> eduSpinnerList = new ArrayList<>();
        // The prompt sits at index 0, so the spinner shows it until a level is picked.
        eduSpinnerList.add(0,"Education Level");
        eduSpinnerList.add(1,"JSCE");
        eduSpinnerList.add(2,"SSCE");
        eduSpinnerList.add(3,"ND");
        eduSpinnerList.add(4,"HND");
        eduSpinnerList.add(5,"B.Sc");
        eduSpinnerList.add(6,"M.Sc");
        eduSpinnerList.add(7,"Phd");

        ArrayAdapter<String> eduAdapter =
                new ArrayAdapter<String>(this, R.layout.custom_spinner_list_item, eduSpinnerList);

        // The open list uses its own row layout, separate from the one for the closed spinner.
        eduAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
        userEducationLevel.setAdapter(eduAdapter);
        eduAdapter.notifyDataSetChanged();

        userEducationLevel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Compares by text rather than position, so renaming the prompt entry above means
                // changing this string too.
                if(!adapterView.getItemAtPosition(i).equals("Education Level")){
                    String eduLevel = adapterView.getItemAtPosition(i).toString();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });
    }//End of Init Edu Spinner Method.

    /**
     * Finishes instead of starting the earlier screen, so whichever screen lies beneath on the
     * back stack reappears.
     */
    private void goPrevious(){
        finish();
        overridePendingTransition(R.anim.slide_right, R.anim.slide_out_right);
    }//End of Go Previous Method.

    @Override
    public void onBackPressed() {
        goPrevious();
    }//End of onBackPressed Method.
}//End of Learner On Boarding More Class.
