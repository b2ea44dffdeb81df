/*
 * Turns the isTutorialNeeded Boolean into the visibility of the layout's inner LinearLayout, using
 * a two-bit dirty word guarded by the object's lock. The setter for that value raises 0x1,
 * notifies listeners and schedules a rebind, while invalidateAll sets 0x2. When either bit is set,
 * executeBindings recomputes the visibility and applies it. hasRegisteredPrograms is only stored
 * and is not tied to any view here.
 */
package esw.raoatech.learnerkia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import esw.raoatech.learnerkia.R;

public class FragmentDashboardBindingImpl extends FragmentDashboardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The pager and the list are found by id as slots 2 and 3; the root and the inner
        // LinearLayout fill slots 0 and 1 from their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dashViewPager, 2);
        sViewsWithIds.put(R.id.topProgramsRecycler, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The inner LinearLayout whose visibility follows isTutorialNeeded.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the two tagged layouts and the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tag that marked this layout for lookup.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh flag, which executeBindings accepts through its 0x3 mask.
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
        // 43 and 17 are the ids this class routes to isTutorialNeeded and hasRegisteredPrograms. A
        // non-Boolean value makes the cast throw, and any other id returns false.
        if (43 == variableId) {
            setIsTutorialNeeded((java.lang.Boolean) variable);
        }
        else if (17 == variableId) {
            setHasRegisteredPrograms((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsTutorialNeeded(@Nullable java.lang.Boolean IsTutorialNeeded) {
        this.mIsTutorialNeeded = IsTutorialNeeded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setHasRegisteredPrograms(@Nullable java.lang.Boolean HasRegisteredPrograms) {
        // This setter sets no flag, sends no notification and requests no rebind; it only keeps
        // the value for the getter.
        this.mHasRegisteredPrograms = HasRegisteredPrograms;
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
        java.lang.Boolean isTutorialNeeded = mIsTutorialNeeded;
        // 0 equals View.VISIBLE, but the value is applied only when the mask below passes, and by
        // then it has been recomputed.
        int isTutorialNeededViewVISIBLEViewGONE = 0;

        // Example: a null value becomes false through safeUnbox, so the layout gets View.GONE and
        // takes no space; Boolean.TRUE gives View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read isTutorialNeeded ? View.VISIBLE : View.GONE
                isTutorialNeededViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(isTutorialNeeded)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(isTutorialNeededViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isTutorialNeeded
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
