/*
 * Shows a list of ProgramReview objects in a RecyclerView. onCreateViewHolder inflates a
 * data-bound review_item row, and onBindViewHolder passes the review at that position to the
 * holder. The holder pushes the review into the binding and then sets the rating bar itself.
 */
package esw.raoatech.learnerkia.Adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.databinding.ReviewItemBinding;
import esw.raoatech.learnerkia.model.ProgramReview;

import java.util.List;

public class ReviewAdapter extends RecyclerView.Adapter<ReviewAdapter.ReviewViewHolder> {

    private List<ProgramReview> reviewList;
    private LayoutInflater layoutInflater;

    public ReviewAdapter(List<ProgramReview> reviewList) {
        this.reviewList = reviewList;
    }

    @NonNull
    @Override
    public ReviewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is built once, from the first parent's context, and every later row reuses
        // it.
        if(layoutInflater == null){
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        ReviewItemBinding binding = DataBindingUtil.inflate(layoutInflater,R.layout.review_item,parent,false);

        return new ReviewViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ReviewViewHolder holder, int position) {

        holder.bindReview(reviewList.get(position));
    }

    @Override
    public int getItemCount() {
        return reviewList.size();
    }

    class ReviewViewHolder extends RecyclerView.ViewHolder {
        private ReviewItemBinding binding;
        public ReviewViewHolder(ReviewItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindReview(ProgramReview review){

            binding.setCurrentReview(review);

            // Runs the binding now rather than on a later frame, so the rating set on the next
            // line is written after the binding's own updates.
            binding.executePendingBindings();

            binding.reviewRating.setRating(review.getRating());

        }
    }
}
