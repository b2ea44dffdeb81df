/*
 * Fills a review row from a ProgramReview: the comment goes to reviewerComment and the user to
 * reviewerName, and the image and rating views are only located by id. setCurrentReview stores the
 * review, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings
 * clears the bits and, if either is present, updates both text views together.
 */
package esw.raoatech.learnerkia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import esw.raoatech.learnerkia.R;

public class ReviewItemBindingImpl extends ReviewItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // reviewerImg and reviewRating have no bound expression, so they are found by id into
        // slots 3 and 4 of the five-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reviewerImg, 3);
        sViewsWithIds.put(R.id.reviewRating, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits are set at first; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ReviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass constructor's parameter order, not by index: 4, 2, 3,
        // then 1.
        super(bindingComponent, root, 0
            , (android.widget.RatingBar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on the bound views, not on the two found by id.
        this.reviewerComment.setTag(null);
        this.reviewerName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls within the 0x3 mask, so a full pass follows.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 13 is handled; any other id returns false.
        if (13 == variableId) {
            setCurrentReview((esw.raoatech.learnerkia.model.ProgramReview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentReview(@Nullable esw.raoatech.learnerkia.model.ProgramReview CurrentReview) {
        this.mCurrentReview = CurrentReview;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a review set mid-pass from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        esw.raoatech.learnerkia.model.ProgramReview currentReview = mCurrentReview;
        java.lang.String currentReviewComment = null;
        java.lang.String currentReviewUser = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null review leaves both strings null, and the text views are set from null.
                if (currentReview != null) {
                    // read currentReview.comment
                    currentReviewComment = currentReview.getComment();
                    // read currentReview.user
                    currentReviewUser = currentReview.getUser();
                }
        }
        // Only the two text views receive values in this pass.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewerComment, currentReviewComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewerName, currentReviewUser);
        }
    }
}
