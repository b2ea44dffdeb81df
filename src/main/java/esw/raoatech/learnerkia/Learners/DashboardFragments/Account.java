/*
 * Builds the learner's account screen from a data-bound layout and turns three cards into
 * navigation. The profile card opens LearnerEditProfile, the payment card opens PaymentMethods and
 * the settings card opens LearnerSettings, and each launch is followed by Methods.slideLeft on the
 * host activity. onCreateView reads the stored user and API token from the default Paper book and
 * captures the context and activity before initialize wires the listeners, because every click
 * handler uses those captured fields.
 */
package esw.raoatech.learnerkia.Learners.DashboardFragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import esw.raoatech.learnerkia.Learners.LearnerEditProfile;
import esw.raoatech.learnerkia.Learners.LearnerSettings;
import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.Shared.PaymentMethods;
import esw.raoatech.learnerkia.Util.Methods;
import esw.raoatech.learnerkia.databinding.FragmentAccountBinding;
import esw.raoatech.learnerkia.model.User;

import io.paperdb.Paper;

public class Account extends Fragment {

    private FragmentAccountBinding fragment;
    private String currentApiToken;
    private User currentUser;
    private Activity activity;
    private Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        fragment = DataBindingUtil.inflate(inflater, R.layout.fragment_account, container, false);
        context = getContext();
        activity = getActivity();
        currentUser = Paper.book().read("CurrentUserData");
        currentApiToken = Paper.book().read("CurrentApiToken");
        initialize();
        return fragment.getRoot();
    }

    /**
     * The listeners close over the context and activity fields, so this has to run after
     * onCreateView sets them.
     */
    private void initialize() {

        fragment.profileCard.setOnClickListener(v -> {
            startActivity(new Intent(context, LearnerEditProfile.class));
            Methods.slideLeft(activity);
        });

        fragment.paymentCard.setOnClickListener(v -> {
            startActivity(new Intent(context, PaymentMethods.class));
            Methods.slideLeft(activity);
        });

        fragment.settingsCard.setOnClickListener(v -> {
            startActivity(new Intent(context, LearnerSettings.class));
            Methods.slideLeft(activity);
        });

    }

}
