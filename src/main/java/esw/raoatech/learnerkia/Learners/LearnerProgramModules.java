/*
 * Shows the modules of one program passed in the starting intent under "ProgramData". onCreate
 * reads the token and user profile from the Paper store and the program from the intent.
 * initialize then wires the back button, and setData binds the program to the layout and fills the
 * list from the program's own modules, with no network call. The info, loading and choice dialog
 * helpers share the theDialog slot and the isDialogShowing flag, which onBackPressed reads.
 */
package esw.raoatech.learnerkia.Learners;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import esw.raoatech.learnerkia.Adapters.ModuleAdapter;
import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.Util.Methods;
import esw.raoatech.learnerkia.databinding.ActivityLearnerProgramModulesBinding;
import esw.raoatech.learnerkia.model.Program;
import esw.raoatech.learnerkia.model.ProgramModule;
import esw.raoatech.learnerkia.model.User;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

public class LearnerProgramModules extends AppCompatActivity {
    private ActivityLearnerProgramModulesBinding activity;
    /**
     * Set by each show method and cleared by the dialogs' cancel and dismiss listeners; read by
     * onBackPressed.
     */
    private boolean isDialogShowing = false;
    /**
     * One slot shared by all three show methods; each call replaces the previous reference.
     */
    private AlertDialog theDialog;
    private String currentApiToken;
    private User currentUser;
    /**
     * Program taken from the intent extra and read directly by setData and fetchModules.
     */
    private Program currentProgram;
    /**
     * Shared with the adapter by reference, so rows change only when this list changes and the
     * adapter is notified.
     */
    private List<ProgramModule> moduleList = new ArrayList<>();
    private ModuleAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = DataBindingUtil.setContentView(this, R.layout.activity_learner_program_modules);

        currentApiToken = Paper.book().read("CurrentApiToken");
        currentUser = Paper.book().read("CurrentUserData");
        // The extra is deserialized and cast to Program; a different type stored under this key
        // would throw here.
        currentProgram = (Program) getIntent().getSerializableExtra("ProgramData");

        initialize();
    }//End of onCreate Method.

    private void initialize() {
        // The back button goes through onBackPressed, so it also dismisses any open dialog and
        // plays the slide-right exit.
        activity.backBtn.setOnClickListener(view -> onBackPressed());

        setData();
    }

    private void setData() {
        // Sets the binding variable so the layout can read the program's fields.
        activity.setCurrentProgram(currentProgram);
        loadModules();
    }

    private void loadModules() {
        // Tells the RecyclerView its own size does not depend on adapter contents, so it can skip
        // relayout of itself when items change.
        activity.moduleRecycler.setHasFixedSize(true);
        adapter = new ModuleAdapter(moduleList, this, this, currentProgram);
        activity.moduleRecycler.setAdapter(adapter);

        // Runs after the adapter is attached, so the notify call in fetchModules is what makes the
        // rows appear.
        fetchModules();
    }//End of Load Modules Methods.

    /**
     * Copies the program's modules into moduleList instead of requesting them; a second call would
     * list every module twice, because addAll appends.
     */
    private void fetchModules(){
        moduleList.addAll(currentProgram.getModules());
        adapter.notifyDataSetChanged();
    }//End of Fetch Modules Method.

    /**
     * Replaces theDialog with a cancellable dialog showing the title and message. The OK button,
     * back key or an outside touch closes it, and the listeners clear isDialogShowing.
     */
    private void showInfoDialog(String title, String message){
        isDialogShowing = true;
        theDialog = new AlertDialog.Builder(this).create();
        View dialog = getLayoutInflater().inflate(R.layout.general_info_dialog, null);

        TextView dialogTitle = dialog.findViewById(R.id.dialogTitle);
        TextView dialogText = dialog.findViewById(R.id.dialogText);
        TextView okayBtn = dialog.findViewById(R.id.okayBtn);

        theDialog.setView(dialog);
        theDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        theDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        theDialog.setOnCancelListener(dialogInterface -> {
            isDialogShowing = false;
        });
        theDialog.setOnDismissListener(dialogInterface -> {
            isDialogShowing = false;
        });
        theDialog.setCancelable(true);
        theDialog.setCanceledOnTouchOutside(true);

        dialogTitle.setText(title);
        dialogText.setText(message);
        okayBtn.setOnClickListener(view -> {
            theDialog.dismiss();
        });
        theDialog.show();
    }//End of Info Dialog Method.

    /**
     * Like showInfoDialog but with no button and not cancellable, so it closes only when code
     * calls theDialog.dismiss.
     */
    private void showLoadingDialog(String message){
        isDialogShowing = true;
        theDialog = new AlertDialog.Builder(this).create();
        View dialog = getLayoutInflater().inflate(R.layout.general_loading_dialog, null);

        TextView dialogText = dialog.findViewById(R.id.dialogText);

        theDialog.setView(dialog);
        theDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        theDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        theDialog.setOnCancelListener(dialogInterface -> {
            isDialogShowing = false;
        });
        theDialog.setOnDismissListener(dialogInterface -> {
            isDialogShowing = false;
        });
        theDialog.setCancelable(false);
        theDialog.setCanceledOnTouchOutside(false);

        dialogText.setText(message);
        theDialog.show();
    }//End of Loading Dialog Method.

    /**
     * Shows a cancellable dialog whose two buttons carry the given labels. Both buttons only
     * dismiss it, so the labels are the only difference between them.
     */
    private void showChoiceDialog(String title, String message, String positiveText, String negativeText){
        isDialogShowing = true;
        theDialog = new AlertDialog.Builder(this).create();
        View dialog = getLayoutInflater().inflate(R.layout.general_choice_dialog, null);

        TextView dialogTitle = dialog.findViewById(R.id.dialogTitle);
        TextView dialogText = dialog.findViewById(R.id.dialogText);
        TextView negativeBtn = dialog.findViewById(R.id.negativeBtn);
        TextView positiveBtn = dialog.findViewById(R.id.positiveBtn);

        theDialog.setView(dialog);
        theDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        theDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        theDialog.setOnCancelListener(dialogInterface -> {
            isDialogShowing = false;
        });
        theDialog.setOnDismissListener(dialogInterface -> {
            isDialogShowing = false;
        });
        theDialog.setCancelable(true);
        theDialog.setCanceledOnTouchOutside(true);

        dialogTitle.setText(title);
        dialogText.setText(message);
        negativeBtn.setText(negativeText);
        positiveBtn.setText(positiveText);
        negativeBtn.setOnClickListener(view -> {
            theDialog.dismiss();
        });
        positiveBtn.setOnClickListener(view -> {
            theDialog.dismiss();
        });
        theDialog.show();
    }//End of Choice Dialog Method.

    /**
     * Dismisses any open dialog before finishing, then plays the slide-right exit.
     */
    @Override
    public void onBackPressed() {
        if (isDialogShowing){
            theDialog.dismiss();
        }

        finish();
        Methods.slideRight(this);
    }
}
