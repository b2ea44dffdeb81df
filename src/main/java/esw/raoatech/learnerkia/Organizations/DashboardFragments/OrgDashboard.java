/*
 * Shows two buttons on the organization dashboard that open no activity; instead they hand
 * navigation back to the hosting activity through its goToMembers or goToPrograms. Both buttons
 * are looked up in onCreateView before initUI attaches the listeners.
 */
package esw.raoatech.learnerkia.Organizations.DashboardFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import esw.raoatech.learnerkia.Organizations.OrganizationDashboard;
import esw.raoatech.learnerkia.R;

public class OrgDashboard extends Fragment {

    private TextView sendInviteBtn;
    private TextView createProgramBtn;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_org_dashboard, container, false);

        sendInviteBtn = view.findViewById(R.id.sendInviteBtn);
        createProgramBtn = view.findViewById(R.id.createProgramBtn);

        initUI();

        return view;
    }

    private void initUI() {

        // The cast requires the fragment to be hosted by OrganizationDashboard; under any other
        // activity the click throws ClassCastException.
        sendInviteBtn.setOnClickListener(view -> {
            ((OrganizationDashboard) getActivity()).goToMembers();
        });

        createProgramBtn.setOnClickListener(view -> {
            ((OrganizationDashboard) getActivity()).goToPrograms();
        });

    }
}
