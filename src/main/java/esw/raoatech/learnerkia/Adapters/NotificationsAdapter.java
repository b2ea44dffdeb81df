/*
 * Fills a RecyclerView with notifications, giving each row an icon chosen by its type code plus
 * its title, brief and date text. Each holder registers itself once as its row's click handler and
 * forwards clicks to an ItemClickListener that onBindViewHolder replaces on every bind. That
 * listener currently shows a short toast.
 */
package esw.raoatech.learnerkia.Adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import esw.raoatech.learnerkia.Interface.ItemClickListener;
import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.model.Notification;

import java.util.List;

public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.NotificationsViewHolder> {

    private Activity activity;
    private Context ctx;
    private List<Notification> notificationList;

    public NotificationsAdapter(Activity activity, Context ctx, List<Notification> notificationList) {
        this.activity = activity;
        this.ctx = ctx;
        this.notificationList = notificationList;
    }

    @NonNull
    @Override
    public NotificationsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with the adapter's ctx and is not attached to the parent, because
        // RecyclerView adds it itself.
        View view = LayoutInflater.from(ctx).inflate(R.layout.notification_item, parent, false);
        return new NotificationsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationsViewHolder holder, int position) {
        final Notification notification = notificationList.get(position);

        // Only the three codes set an image. Any other type leaves the ImageView as it was, either
        // the layout default or the icon from the row this view showed before.
        switch (notification.getNotification_type()) {
            case "NotifyMsg":
                holder.notificationImage.setImageResource(R.drawable.ic_group_black);
                break;
            case "NotifyDoc":
                holder.notificationImage.setImageResource(R.drawable.ic_document_black);
                break;
            case "NotifyBil":
                holder.notificationImage.setImageResource(R.drawable.ic_bills_black);
                break;
        }

        holder.notificationTitle.setText(notification.getNotification_title());
        holder.notificationBrief.setText(notification.getNotification_brief());
        holder.notificationTime.setText(notification.getNotification_date());

        // The listener is reset on each bind, so a recycled holder never keeps a callback from an
        // earlier row.
        holder.setItemClickListener((view, adapterPosition, isLongClick) -> {
            Toast.makeText(ctx, "In Dev", Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    public int getItemCount() {
        // Row count tracks the list size directly, so the list must change only together with a
        // notify call.
        return notificationList.size();
    }

    // View Holder Class to handle Recycler View.
    public class NotificationsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView notificationImage;
        public TextView notificationTitle, notificationBrief, notificationTime;
        /**
         * This listener is set in onBindViewHolder, which runs before the row is shown, so it is
         * in place before any click reaches onClick.
         */
        private ItemClickListener itemClickListener;

        public NotificationsViewHolder(View view) {
            super(view);
            notificationImage = view.findViewById(R.id.notificationImage);
            notificationTitle = view.findViewById(R.id.notificationTitle);
            notificationBrief = view.findViewById(R.id.notificationBrief);
            notificationTime = view.findViewById(R.id.notificationTime);

            view.setOnClickListener(this);
        }

        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition gives the row's position at the moment of the click. isLongClick
            // is always false because only plain clicks are registered here.
            itemClickListener.onClick(view, getAdapterPosition(), false);
        }
    }
}
