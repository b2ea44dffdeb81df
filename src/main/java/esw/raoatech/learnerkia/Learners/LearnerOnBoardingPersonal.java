/*
 * First onboarding screen, holding fields for first and last name, email and date of birth, plus a
 * gender spinner. onCreate finds the views, then initUI wires the two triggers and fills the
 * spinner. Both nextBtn and indicator2 open LearnerOnBoardingMore with a slide-left animation.
 */
package esw.raoatech.learnerkia.Learners;

import android.content.Intent;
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

public class LearnerOnBoardingPersonal extends AppCompatActivity {

    private TextView indicator2;
    private EditText userFirstName;
    private EditText userLastName;
    private EditText userEmailAddress;
    private EditText userDob;
    private Spinner userGender;
    private Button nextBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learner_onboarding_personal);

        indicator2 = findViewById(R.id.indicator2);
        userFirstName = findViewById(R.id.userFirstName);
        userLastName = findViewById(R.id.userLastName);
        userEmailAddress = findViewById(R.id.userEmailAddress);
        userDob = findViewById(R.id.userDob);
        userGender = findViewById(R.id.userGender);
        nextBtn = findViewById(R.id.nextBtn);

        initUI();
    }//End of onCreate Method.

    private void initUI(){
        // indicator2 and nextBtn call the same method, so either one moves forward.
        indicator2.setOnClickListener(view -> {
            nextPage();
        });

        nextBtn.setOnClickListener(view -> {
            nextPage();
        });

        initGenderSpinner();
    }//End of Init UI Method.

    /**
     * Fills the spinner with a "Gender" prompt and three options, then attaches a listener that
     * skips the prompt.
     */
    private void initGenderSpinner(){
        List<String> genderSpinnerList = new ArrayList<>();
        // The prompt sits at index 0, so it shows until a real option is chosen.
        genderSpinnerList.add(0,"Gender");
        genderSpinnerList.add(1,"Male");
        genderSpinnerList.add(2,"Female");
        genderSpinnerList.add(3,"I'm Not Sure");

        ArrayAdapter<String> genderAdapter =
                new ArrayAdapter<String>(this, R.layout.custom_spinner_list_item, genderSpinnerList);

        genderAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
        userGender.setAdapter(genderAdapter);
        genderAdapter.notifyDataSetChanged();

        userGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Matches by text, so renaming the prompt above means changing this string too.
                if(!adapterView.getItemAtPosition(i).equals("Gender")){
                    String genderType = adapterView.getItemAtPosition(i).toString();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });
    }//End of Init Gender Spinner Method.

    /**
     * Starts the next screen without finishing this one, so back from it returns here.
     */
    private void nextPage(){
        startActivity(new Intent(this,LearnerOnBoardingMore.class));
        // Called right after startActivity to swap the default transition for a slide to the left.
        overridePendingTransition(R.anim.slide_left, R.anim.slide_out_left);
    }//End of Next Page Method.
}//End of Learner On Boarding Personal Class.
