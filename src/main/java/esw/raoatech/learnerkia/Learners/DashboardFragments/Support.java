/*
 * Shows the support tab, where the learner types a name and a message and sends them as an email.
 * The send button calls validate(), which blocks sending until both trimmed fields are non-empty.
 * sendMessage() then builds a body that includes the stored user's email, plus a subject carrying
 * the user's id. It opens a chooser limited to email apps. onResume clears both fields, so the
 * form is empty each time the tab returns to the foreground, including after the email app closes.
 */
package esw.raoatech.learnerkia.Learners.DashboardFragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import esw.raoatech.learnerkia.Adapters.DownloadAdapter;
import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.ViewModels.OfflineFileViewModel;
import esw.raoatech.learnerkia.databinding.FragmentSupportBinding;
import esw.raoatech.learnerkia.model.OfflineFile;
import esw.raoatech.learnerkia.model.User;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

public class Support extends Fragment {

    private FragmentSupportBinding fragment;
    private Context context;
    private Activity activity;
    private User currentUser;
    private String currentApiToken;
    private List<OfflineFile> downloadList = new ArrayList<>();
    private OfflineFileViewModel viewModel;
    private DownloadAdapter adapter;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragment = DataBindingUtil.inflate(inflater, R.layout.fragment_support, container, false);
        View view = fragment.getRoot();
        context = getContext();
        activity = getActivity();
        currentUser = Paper.book().read("CurrentUserData");
        currentApiToken = Paper.book().read("CurrentApiToken");

        // init dashboard functions
        initialize();

        return view;
    }

    private void initialize() {
        /*
        * load defaults
        * */
        fragment.sendBtn.setOnClickListener(v -> {
            // validate data
            validate();
        });
    }

    /**
     * Both values are trimmed, so a field holding only spaces counts as empty.
     */
    private void validate() {
        String sender = fragment.name.getText().toString().trim();
        String message = fragment.message.getText().toString().trim();

        // The name is checked before the message, so when both are empty only the name field shows
        // the error and takes focus.
        if (TextUtils.isEmpty(sender)) {
            fragment.name.requestFocus();
            fragment.name.setError("required");
        } else if (TextUtils.isEmpty(message)) {
            fragment.message.requestFocus();
            fragment.message.setError("required");
        } else {
            sendMessage(sender, message);
        }
    }

    @SuppressLint("IntentReset")
    private void sendMessage(String sender, String message) {
        /*
        * concate string
        * */
        String messageBody = "Hello, \n" +
                "My name is " + sender + " and my registered email is " + currentUser.getEmail() + ". " +
                "\n\n" +
                "My inquiry: " + message;

        // An ACTION_SENDTO intent with a bare mailto URI is used as the selector, so the chooser
        // lists only apps that handle email.
        Intent selectorIntent = new Intent(Intent.ACTION_SENDTO);
        selectorIntent.setData(Uri.parse("mailto:"));

        final Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@helpdesk.example"});
        // The subject carries the stored user's id, which needs currentUser to have been loaded
        // from Paper.
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Inquiry (User ID: " + currentUser.getId() + ")");
        emailIntent.putExtra(Intent.EXTRA_TEXT, messageBody);
        emailIntent.setSelector(selectorIntent);

        startActivity(Intent.createChooser(emailIntent, "Send email..."));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on each resume, which clears the form both after a send and when the user switches
        // back to the tab.
        fragment.name.setText("");
        fragment.message.setText("");
    }
}
