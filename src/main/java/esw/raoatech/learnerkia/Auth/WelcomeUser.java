/*
 * Offers three ways in, each wired in initialize to open a screen on top of this one: learner
 * sign-up, organisation sign-up or sign-in. No extras are passed, and this screen is never
 * finished, so backing out of any of them comes back here. Each start is followed by
 * Methods.slideLeft, the same call the other screens make when they move forward.
 */
package esw.raoatech.learnerkia.Auth;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import esw.raoatech.learnerkia.Learners.LearnerSignUp;
import esw.raoatech.learnerkia.Organizations.OrgSignUp;
import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.Util.Methods;
import esw.raoatech.learnerkia.databinding.ActivityWelcomeUserBinding;

/**
 * First screen for a user with no stored session. It leads to learner or organisation sign-up, or
 * to sign-in.
 */
public class WelcomeUser extends AppCompatActivity {

    private ActivityWelcomeUserBinding activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = DataBindingUtil.setContentView(this, R.layout.activity_welcome_user);

        initialize();
    }

    private void initialize() {
        activity.getStartedLearner.setOnClickListener(view -> {
            startActivity(new Intent(WelcomeUser.this, LearnerSignUp.class));
            Methods.slideLeft(WelcomeUser.this);
        });

        activity.getStartedOrganization.setOnClickListener(view -> {
            startActivity(new Intent(WelcomeUser.this, OrgSignUp.class));
            Methods.slideLeft(WelcomeUser.this);
        });

        activity.login.setOnClickListener(view -> {
            // SignIn is opened without the email and password extras, so its fields start out
            // empty.
            startActivity(new Intent(WelcomeUser.this, SignIn.class));
            Methods.slideLeft(WelcomeUser.this);
        });
    }
}
