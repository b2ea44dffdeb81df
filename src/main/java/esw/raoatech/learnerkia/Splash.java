/*
 * Picks the first screen at launch from values read from the Paper store. A stored "learner" type
 * with a stored user id opens the learner dashboard at once. Anything else shows the welcome
 * screen after a two-second pause.
 */
package esw.raoatech.learnerkia;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import esw.raoatech.learnerkia.Auth.WelcomeUser;
import esw.raoatech.learnerkia.Learners.LearnerDashboard;
import esw.raoatech.learnerkia.Util.Methods;

import io.paperdb.Paper;

public class Splash extends AppCompatActivity {

    private String userType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        userType = Paper.book().read("UserType");
        // Both keys must be present. The early return also keeps the switch from receiving a null
        // String, which would throw.
        if (userType == null || Paper.book().read("UserId") == null){gotoWelcome();return;}
        switch (userType) {
            case "learner":
                startActivity(new Intent(this, LearnerDashboard.class));
                finish();
                Methods.slideLeft(this);
                break;
            default: gotoWelcome();
        }
    }

    private void gotoWelcome() {
        // The 2000 ms delay keeps the splash layout on screen; the dashboard path skips it.
        new Handler(Looper.getMainLooper()).postDelayed(()-> {
            startActivity(new Intent(this, WelcomeUser.class));
            finish();
            Methods.slideLeft(this);
        }, 2000);
    }
}
