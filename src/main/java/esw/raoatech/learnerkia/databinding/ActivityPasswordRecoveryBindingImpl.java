/*
 * Implements the password recovery binding, tying one nullable loading flag to the recover
 * button's enabled state. setIsLoading stores the value, sets bit 0x1 in mDirtyFlags under the
 * lock and requests a rebind. executeBindings snapshots and clears the bits, then enables the
 * button only when the flag is not true. invalidateAll sets bit 0x2, which the same 0x3 mask
 * tests, to force that update.
 */
package esw.raoatech.learnerkia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import esw.raoatech.learnerkia.R;

public class ActivityPasswordRecoveryBindingImpl extends ActivityPasswordRecoveryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 6 are found by view id. Slot 0 is the root and slot 1 the recover button, the
        // one view with a bound value.
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.pageTitle, 3);
        sViewsWithIds.put(R.id.pageSubtitle, 4);
        sViewsWithIds.put(R.id.emailLayout, 5);
        sViewsWithIds.put(R.id.userEmail, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPasswordRecoveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPasswordRecoveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matches the parent's parameters: email layout 5, logo 2, subtitle 4, title 3,
        // recover button 1, email field 6, out of 7 slots. The 0 means no observable fields, hence
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recoverBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the refresh-all bit 0x2, so the next pass updates the
                // button even if isLoading never changed.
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
        // Only the id that setIsLoading also reports is accepted; anything else returns false.
        if (29 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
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
            // Reading and zeroing the bits in one locked step lets a setter called during the
            // write below queue another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLoading = mIsLoading;
        boolean isLoadingBoolean = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoading = false;

        // Example: setIsLoading(true) leaves flags 0x1. 0x1 & 0x3 is nonzero, the value unboxes to
        // true and the button is disabled. A null value unboxes to false and enables it.
        if ((dirtyFlags & 0x3L) != 0) {



                // read androidxDatabindingViewDataBindingSafeUnboxIsLoading
                androidxDatabindingViewDataBindingSafeUnboxIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsLoading) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read !androidxDatabindingViewDataBindingSafeUnboxIsLoading
            isLoadingBoolean = !androidxDatabindingViewDataBindingSafeUnboxIsLoading;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.recoverBtn.setEnabled(isLoadingBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoading
        flag 1 (0x2L): null
        flag 2 (0x4L): androidxDatabindingViewDataBindingSafeUnboxIsLoading is false
        flag 3 (0x8L): androidxDatabindingViewDataBindingSafeUnboxIsLoading is true
    flag mapping end*/
}
