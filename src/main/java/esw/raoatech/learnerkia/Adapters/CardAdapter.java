package esw.raoatech.learnerkia.Adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.Shared.PaymentMethods;
import esw.raoatech.learnerkia.Util.Methods;
import esw.raoatech.learnerkia.databinding.CardItemBinding;
import esw.raoatech.learnerkia.model.Card;

import java.util.List;

/**
 * Shows one card_item row per Card. Delete taps go to the hosting activity, and only when that
 * activity is a PaymentMethods screen.
 */
public class CardAdapter extends RecyclerView.Adapter< CardAdapter.CardViewHolder > {

    private List< Card > cardList; //Card list
    private LayoutInflater layoutInflater; //Layout inflater
    private Activity activity; //Activity
    private Context context; //Context

    class CardViewHolder extends RecyclerView.ViewHolder {

        private CardItemBinding binding; //Card item binding

        //Card view holder constructor
        public CardViewHolder(CardItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        //Bind card data
        public void bindCard(Card card) {
            binding.setTheCard( card ); //Set card
            binding.executePendingBindings(); //Execute pending bindings
            binding.setFormatedNumber( Methods.formatCard(card.getCard_number()) ); //Format card number

            //Set on click listener
            binding.deleteCard.setOnClickListener( view -> {
                // Under any other activity the delete button does nothing, and the check prevents
                // a ClassCastException.
                if( activity instanceof PaymentMethods) //If this activity is an instance of payment method activity
                    ( (PaymentMethods) activity).deleteCard( card ); //Delete card
            } );
        }
    }

    //Card adapter constructor
    public CardAdapter(List< Card > cardList, Activity activity, Context context) {
        this.cardList = cardList;
        this.activity = activity;
        this.context = context;
    }

    //Oncreate view holder
    @Override public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Created once from the first parent's context and reused for every later row.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from( parent.getContext() ); //Set layout inflater
        }

        // attachToRoot is false because RecyclerView attaches the row itself.
        CardItemBinding binding = DataBindingUtil.inflate( layoutInflater, R.layout.card_item, parent, false ); //Card item binding
        return new CardViewHolder(binding); //Return card view holder
    }

    //On bind view holder
    @Override public void onBindViewHolder(CardViewHolder holder, int position) {
        holder.bindCard(cardList.get(position)); //Bind card data with click listener
    }

    //Get item count
    @Override public int getItemCount() {
        // The caller's list is held by reference, so changes show only after a notify call.
        return cardList.size(); //Get size of card list
    }
}
