/*
 * Shows the exams dashboard tab. When its view is created, it inflates a data-binding layout and
 * keeps the host context and activity. It then loads the signed-in user and API token from Paper
 * storage and calls initialize(), which has no body. The fields are written there but no other
 * code in the class reads them.
 */
package esw.raoatech.learnerkia.Learners.DashboardFragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.databinding.FragmentExamsBinding;
import esw.raoatech.learnerkia.model.User;

import io.paperdb.Paper;

public class Exams extends Fragment {

    private FragmentExamsBinding fragment;
    private Context context;
    private Activity activity;
    private User currentUser;
    private String currentApiToken;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        fragment = DataBindingUtil.inflate(inflater, R.layout.fragment_exams, container, false);
        View view  = fragment.getRoot();
        context = getContext();
        activity = getActivity();
        // Paper returns whatever object was saved under this key, or null if nothing was saved, so
        // currentUser may be null.
        currentUser = Paper.book().read("CurrentUserData");
        currentApiToken = Paper.book().read("CurrentApiToken");

        // init dashboard functions
        initialize();

        return view;
    }

    private void initialize() {

    }
}
