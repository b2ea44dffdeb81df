/*
 * Only inflates its layout into the fragment view and keeps no state, so the fragment can be
 * recreated at any time without losing data.
 */
package esw.raoatech.learnerkia.Organizations.DashboardFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import esw.raoatech.learnerkia.R;

/**
 * Settings tab. It only shows its layout.
 */
public class OrgSettings extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // Passing false lets the fragment manager attach the view; container only shapes the
        // root's layout params.
        return inflater.inflate(R.layout.fragment_org_settings, container, false);
    }
}
