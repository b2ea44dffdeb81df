/*
 * Shows an account screen with three cards, and tapping one opens its own activity: the profile
 * card opens OrgEditProfile, the payment card opens PaymentMethods and the personalise card opens
 * OrgPersonalize. onCreateView inflates the layout and looks the cards up. Only then does it call
 * initUI, which attaches a click listener to each of those fields.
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

import esw.raoatech.learnerkia.Organizations.OrgEditProfile;
import esw.raoatech.learnerkia.Organizations.OrgPersonalize;
import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.Shared.PaymentMethods;

public class OrgAccount extends Fragment {

    /**
     * Set in onCreateView before initUI runs; each is read only to attach its click listener.
     */
    private CardView profileCard, paymentCard, personaliseCard;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_org_account, container, false);

        profileCard = view.findViewById(R.id.profileCard);
        paymentCard = view.findViewById(R.id.paymentCard);
        personaliseCard = view.findViewById(R.id.personaliseCard);

        initUI();

        return view;
    }

    private void initUI() {

        profileCard.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), OrgEditProfile.class));
            // Called right after startActivity, so the slide animations apply to the transition
            // just started; all three cards use the same pair.
            getActivity().overridePendingTransition(R.anim.slide_left, R.anim.slide_out_left);
        });

        paymentCard.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), PaymentMethods.class));
            getActivity().overridePendingTransition(R.anim.slide_left, R.anim.slide_out_left);
        });

        personaliseCard.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), OrgPersonalize.class));
            getActivity().overridePendingTransition(R.anim.slide_left, R.anim.slide_out_left);
        });
    }
}
