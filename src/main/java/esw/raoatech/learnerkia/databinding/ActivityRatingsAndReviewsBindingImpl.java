/*
 * The current program arrives through setCurrentProgram or setVariable, which marks a dirty bit
 * and schedules a rebind. executeBindings then reads the name and writes it to the title view in
 * slot 1. The add-review button, recycler, back button and top bar are mapped from ids into the
 * parent's fields.
 */
package esw.raoatech.learnerkia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import esw.raoatech.learnerkia.R;

/**
 * Binds only the title text, from currentProgram.name. The other views are exposed for code to use
 * directly.
 */
public class ActivityRatingsAndReviewsBindingImpl extends ActivityRatingsAndReviewsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 5 are id-only views. Slot 0 is the root and slot 1 is the tagged title.
        sViewsWithIds.put(R.id.topBar, 2);
        sViewsWithIds.put(R.id.backBtn, 3);
        sViewsWithIds.put(R.id.addReviewBtn, 4);
        sViewsWithIds.put(R.id.reviewRecycler, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityRatingsAndReviewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the slot count, one more than the highest index 5, so adding an id entry at a
        // new index would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRatingsAndReviewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] is the add-review button and bindings[3] is the back button. Both are
        // ImageViews, so swapping them here would still cast without error.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The title view is held only here because only this class writes to it.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is inside the 0x3 mask, so a full invalidate rewrites the title.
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
        // 12 must match notifyPropertyChanged(12) in setCurrentProgram. Any other id returns false.
        if (12 == variableId) {
            setCurrentProgram((esw.raoatech.learnerkia.model.Program) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentProgram(@Nullable esw.raoatech.learnerkia.model.Program CurrentProgram) {
        // mCurrentProgram is declared in the parent. It is stored first so that executeBindings,
        // which may run later, reads the latest value.
        this.mCurrentProgram = CurrentProgram;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter call during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String currentProgramName = null;
        esw.raoatech.learnerkia.model.Program currentProgram = mCurrentProgram;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null program leaves currentProgramName null, and setText with null shows an
                // empty title, as in the first pass before any program is set.
                if (currentProgram != null) {
                    // read currentProgram.name
                    currentProgramName = currentProgram.getName();
                }
        }
        // The 0x3 mask covers both a new program (0x1) and a full invalidate (0x2), so either one
        // rewrites the text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, currentProgramName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentProgram
        flag 1 (0x2L): null
    flag mapping end*/
}
