/*
 * Opens the manage-users screen by setting its layout; the class adds no other behaviour.
 */
package esw.raoatech.learnerkia.Organizations;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import esw.raoatech.learnerkia.R;

public class ManageUsers extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_users);
    }
}
