package esw.raoatech.learnerkia.Adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.model.DashboardCard;

import java.util.List;

/**
 * ViewPager adapter building one dashboard_card page per DashboardCard. The inflated page View is
 * itself the key object for the page.
 */
public class DashboardAdapter extends PagerAdapter {

    private Context ctx; //Context
    private Activity activity; //Activity
    private List< DashboardCard > cardList; //Card list
    EventListener listener; //Event listener

    //Event listener interface
    public interface EventListener {
        void onEvent(int event); //On Event
    }

    //Card adapter constructor
    public DashboardAdapter(Context context, Activity activity, List< DashboardCard > cardList, EventListener listener) {

        this.ctx = context;
        this.cardList = cardList;
        this.activity = activity;
        this.listener = listener;
    }

    //Get count
    @Override public int getCount() {
        return cardList.size(); //Return card list size
    }

    //Is view from object
    @Override public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // This holds because instantiateItem returns the page view as its key.
        return view.equals( o ); //Return whether the view is the object
    }

    //Instantiate item
    @NonNull @Override public Object instantiateItem(@NonNull ViewGroup container, int position) {

        View theView = LayoutInflater.from( ctx ).inflate( R.layout.dashboard_card, container, false ); //The view
        CardView card = theView.findViewById( R.id.theCard ); //Card
        TextView cardTitle = theView.findViewById( R.id.cardTitle ); //Card title
        TextView cardDescription = theView.findViewById( R.id.cardDescription ); //Card description
        TextView cardButton = theView.findViewById( R.id.cardButton ); //Card button
        ImageView cardImage = theView.findViewById( R.id.cardImage ); //Card image

        final DashboardCard dashboardCard = cardList.get( position ); //Dashboard card

        card.setCardBackgroundColor( dashboardCard.getColor() ); //Set card background color
        cardTitle.setText( dashboardCard.getTitle() ); //Set card title
        cardDescription.setText( dashboardCard.getDescription() ); //Set card description
        cardImage.setImageResource( dashboardCard.getImage() ); //Set card image
        cardButton.setText( dashboardCard.getButton() ); //Set card button text

        // A page whose button text is exactly "Wallet" (case-sensitive) gets white text and a
        // white ring button. Every other page keeps the layout colours.
        if(dashboardCard.getButton().equals("Wallet")){

            //Set text views colours
            cardTitle.setTextColor(ContextCompat.getColor(ctx, R.color.white) );
            cardDescription.setTextColor(ContextCompat.getColor(ctx, R.color.white) );
            cardButton.setTextColor(ContextCompat.getColor(ctx, R.color.white) );
            cardButton.setBackgroundResource(R.drawable.btn_ring_white_ripple); //Set background resource
        }

        //Listen to on click event of card button
        cardButton.setOnClickListener(v -> {

            // Only "Downloads" and "Wallet" buttons report to the listener, passing the card id.
            // Taps on any other button do nothing.
            if( dashboardCard.getButton().equals("Downloads") )
                listener.onEvent(dashboardCard.getId());
            else if( dashboardCard.getButton().equals("Wallet") )
                listener.onEvent(dashboardCard.getId());

        });


        // The view is added here, and destroyItem later removes the same object.
        container.addView( theView ); //Add view
        return theView; //Return the view
    }

    //Destroy item
    @Override public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the View returned from instantiateItem, so the cast holds.
        container.removeView( (View) object ); //Remove view
    }
}
