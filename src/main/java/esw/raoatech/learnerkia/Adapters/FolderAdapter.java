package esw.raoatech.learnerkia.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import esw.raoatech.learnerkia.Interface.ItemClickListener;
import esw.raoatech.learnerkia.Learners.LearnerDocuments;
import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.model.Folder;

import java.util.List;

/**
 * Lists folders by title. Tapping a row opens LearnerDocuments for that folder.
 */
public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.FolderViewHolder> {

    private Activity activity; //Activity
    private Context ctx; //Context
    private List<Folder> folderList; //Folder list

    //Folder view holder class
    public class FolderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView folderTitle; //Folder title widget
        private ItemClickListener itemClickListener; //Item click listener

        /**
         * The listener is set in onBindViewHolder, so it exists before any tap.
         */
        @Override public void onClick(View v) { itemClickListener.onClick( v, getAdapterPosition(), false ); } //On click
        public void setItemClickListener(ItemClickListener itemClickListener) { this.itemClickListener = itemClickListener; } //Set item click listener

        public FolderViewHolder(View folderView) {
            super( folderView );

            //Get view by id
            folderTitle = folderView.findViewById( R.id.folderTitle );
            folderView.setOnClickListener( this );
        }
    }

    //Folder adapter constructor
    public FolderAdapter(Activity activity, Context context, List<Folder> folderList) {
        this.activity = activity;
        this.ctx = context;
        this.folderList = folderList;
    }

    //On create view holder
    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View folderView = LayoutInflater.from( ctx ).inflate( R.layout.folder_item, parent, false ); //Folder view
        return new FolderViewHolder( folderView ); //Return folder view holder
    }

    //On bind view holder
    @Override
    public void onBindViewHolder(FolderViewHolder holder, int position) {

        final Folder folder = folderList.get( position ); //Get folder from folder list
        holder.folderTitle.setText( folder.getFolder_title() ); //Set folder title

        // Ignores the position argument and uses the folder captured at bind time.
        holder.setItemClickListener( (view, adapterPosition, isLongClick) -> { //Set item click listener

            Intent learnerDocuments = new Intent( ctx, LearnerDocuments.class); //Learner Document Detail
            // This key string must match the one the receiving activity reads.
            learnerDocuments.putExtra( "LearnerFolderKey", folder.getFolder_id() ); //Put folder id extra
            // ctx should be an Activity context; starting an activity from a non-Activity context
            // requires FLAG_ACTIVITY_NEW_TASK.
            ctx.startActivity( learnerDocuments ); //Start activity

            // Must follow startActivity directly to apply to that transition.
            activity.overridePendingTransition( R.anim.slide_left,R.anim.slide_out_left); //Add transaction
        } );
    }

    //Get item count
    @Override
    public int getItemCount() {
        return folderList.size(); //Return number of folders
    }
}
