/*
 * Implements FragmentProgramsBinding by mapping six views of fragment_programs into an array,
 * handing four to the base class and keeping the root and an inner LinearLayout.
 * setIsOngoingExpanded, or setVariable with id 35, stores the value, sets dirty bit 0x1 and
 * requests a rebind. invalidateAll sets bit 0x2 instead. executeBindings then turns the value into
 * VISIBLE or GONE on the inner layout.
 */
package esw.raoatech.learnerkia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import esw.raoatech.learnerkia.R;

public class FragmentProgramsBindingImpl extends FragmentProgramsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 are left out because those two views are reached without an id: 0 is the
        // root and 1 the inner layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ongoingCard, 2);
        sViewsWithIds.put(R.id.ongoingRecycler, 3);
        sViewsWithIds.put(R.id.viewAllOngoing, 4);
        sViewsWithIds.put(R.id.browseCard, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentProgramsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentProgramsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes browseCard, ongoingCard, ongoingRecycler and viewAllOngoing
        // in that order, so slots 5, 2, 3 and 4 must be passed in that order.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone still passes the 0x3 test in executeBindings, so a full rebind
                // recomputes the visibility.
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
        // Any other id is refused with false.
        if (35 == variableId) {
            setIsOngoingExpanded((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsOngoingExpanded(@Nullable java.lang.Boolean IsOngoingExpanded) {
        this.mIsOngoingExpanded = IsOngoingExpanded;
        synchronized(this) {
            // Set under the lock so executeBindings sees it when it swaps the flags.
            mDirtyFlags |= 0x1L;
        }
        // Id 35 is also the one setVariable accepts.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isOngoingExpanded = mIsOngoingExpanded;
        int isOngoingExpandedViewVISIBLEViewGONE = 0;

        // Example: after setIsOngoingExpanded(true) the flags are 0x1, 0x1 & 0x3 is nonzero,
        // safeUnbox gives true and the result is VISIBLE; a null value unboxes to false and gives
        // GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read isOngoingExpanded ? View.VISIBLE : View.GONE
                isOngoingExpandedViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(isOngoingExpanded)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(isOngoingExpandedViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isOngoingExpanded
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
