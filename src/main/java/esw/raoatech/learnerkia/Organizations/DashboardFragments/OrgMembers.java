/*
 * Shows a members screen with two cards, each opening an activity with the same slide animation:
 * the invite card opens InviteUser and the user card opens ManageUsers. onCreateView looks both
 * cards up and only then calls initialize, which attaches the listeners to those fields.
 */
package esw.raoatech.learnerkia.Organizations.DashboardFragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import esw.raoatech.learnerkia.Organizations.InviteUser;
import esw.raoatech.learnerkia.Organizations.ManageUsers;
import esw.raoatech.learnerkia.R;

public class OrgMembers extends Fragment {

    private CardView inviteCard, userCard;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_org_members, container, false);

        userCard = view.findViewById(R.id.userCard);
        inviteCard = view.findViewById(R.id.inviteCard);

        // Must come after both findViewById calls, since the listeners are attached to the fields
        // they set.
        initialize();

        return  view;
    }

    private void initialize() {

        inviteCard.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), InviteUser.class));
            // Applied immediately after startActivity, so it governs that transition.
            getActivity().overridePendingTransition(R.anim.slide_left, R.anim.slide_out_left);
        });

        userCard.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), ManageUsers.class));
            getActivity().overridePendingTransition(R.anim.slide_left, R.anim.slide_out_left);
        });
    }
}
