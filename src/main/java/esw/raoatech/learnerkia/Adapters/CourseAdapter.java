package esw.raoatech.learnerkia.Adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import esw.raoatech.learnerkia.Interface.ItemClickListener;
import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.model.ProgramModule;

import java.util.List;

/**
 * Inflates one course_item row per ProgramModule; taps are forwarded through an ItemClickListener.
 */
public class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.CourseViewHolder> {

    private Activity activity; //Activity
    private Context ctx; //Context
    private List< ProgramModule > courseList; //Course list

    //Course view holder class
    public class CourseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView  courseTitle,courseBrief; //Course title and brief widgets
        public ProgressBar courseProgress; //Course progress
        private ItemClickListener itemClickListener; //Item click listener

        /**
         * A tap does nothing until setItemClickListener is called. The position passed can be
         * NO_POSITION (-1) while the list is changing.
         */
        @Override public void onClick(View v) { if (itemClickListener != null) itemClickListener.onClick( v, getAdapterPosition(), false ); } //On click
        public void setItemClickListener(ItemClickListener itemClickListener) { this.itemClickListener = itemClickListener; } //Set item click listener

        public CourseViewHolder(View courseView) {
            super( courseView );

            //Get view by id
            courseTitle = courseView.findViewById( R.id.courseTitle );
            courseBrief = courseView.findViewById( R.id.courseBrief );
            courseProgress = courseView.findViewById( R.id.courseProgress );
            // The whole row is the tap target and routes to onClick above.
            courseView.setOnClickListener( this );
        }
    }

    //Course adapter constructor
    public CourseAdapter(Activity activity, Context context, List< ProgramModule > courseList) {
        this.activity = activity;
        this.ctx = context;
        this.courseList = courseList;
    }

    //On create view holder
    @NonNull @Override
    public CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // Uses the adapter's context rather than the parent's. attachToRoot is false since
        // RecyclerView attaches rows.
        View courseView = LayoutInflater.from( ctx ).inflate( R.layout.course_item, parent, false ); //Course view
        return new CourseViewHolder( courseView ); } //Return

    //On bind view holder
    @Override public void onBindViewHolder(@NonNull CourseViewHolder holders, int i) {

    }

    //Get item count
    @Override
    public int getItemCount() { return courseList.size(); }
}
