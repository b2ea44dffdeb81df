package esw.raoatech.learnerkia.Adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import esw.raoatech.learnerkia.Interface.InterestClickListener;
import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.databinding.InterestItemBinding;
import esw.raoatech.learnerkia.model.Interest;
import esw.raoatech.learnerkia.model.User;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows selectable interests, preselecting those listed in the stored user's interests.
 */
public class InterestAdapter extends RecyclerView.Adapter< InterestAdapter.InterestViewHolder > {

    private List< Interest > interestList; //Interest list
    private LayoutInflater layoutInflater; //Layout inflater
    private InterestClickListener listener; //Interest click listener
    private User currentUser; //Current user
    private List< String > selected = new ArrayList<>(); //Interests that will be saved

    class InterestViewHolder extends RecyclerView.ViewHolder {

        private InterestItemBinding binding; //Interest item binding

        //Interest view holder constructor
        public InterestViewHolder(InterestItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        //Bind interest data
        public void bindInterest(Interest interest) {

            binding.setInterest( interest.getName() ); //Set interest
            binding.executePendingBindings(); //Execute pending bindings
            // Reset first because holders are recycled; otherwise a row could keep an earlier
            // interest's selection.
            binding.setIsSelected(false); //Is not selected

            // Matches by name against the adapter's own selection, which starts from the stored
            // user's interests, so a rebound row shows whether its interest will be saved.
            if( selected.contains( interest.getName() ) )
                binding.setIsSelected(true); //Is selected

            binding.getRoot().setOnClickListener( v -> {
                // The row's shown state and the adapter's selection flip together, as the
                // listener's own list does.
                if( !selected.remove( interest.getName() ) ) selected.add( interest.getName() ); //Toggle selection
                binding.setIsSelected( !binding.getIsSelected() ); //Change selected boolean
                listener.onInterestClicked( interest.getName() ); //Interest clicked
            } );
        }
    }

    //Interest adapter constructor
    public InterestAdapter(List< Interest > interestList, InterestClickListener listener) {
        this.interestList = interestList;
        this.listener = listener;
        // Read once from Paper storage, so interests saved later show only in a new adapter. Null
        // if the key is absent.
        this.currentUser = Paper.book().read( "CurrentUserData" );
        // A missing user or a null interest list means nothing is preselected.
        if( null != currentUser && null != currentUser.getInterest() ) selected.addAll( currentUser.getInterest() );
    }

    //Oncreate view holder
    @Override public InterestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from( parent.getContext() ); //Set layout inflater
        }

        InterestItemBinding binding = DataBindingUtil.inflate( layoutInflater, R.layout.interest_item, parent, false ); //Interest item binding
        return new InterestViewHolder(binding); //Return interest view holder
    }

    //On bind view holder
    @Override public void onBindViewHolder(InterestViewHolder holder, int position) {
        holder.bindInterest(interestList.get(position)); //Bind interest data with clicklistener
    }

    //Get item count
    @Override public int getItemCount() {
        return interestList.size(); //Get size of interest list
    }
}
