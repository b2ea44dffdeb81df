/*
 * Binds a payment dialog layout to two values, a loading flag and a price, and pushes them into
 * its views. Each setter stores its value, sets a bit in mDirtyFlags under the instance lock and
 * asks for a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose inputs changed. Bit 0x1 tracks the loading flag, 0x2 the price, and 0x4 is the
 * whole-layout bit set by invalidateAll, which both update masks include. While loading, the close
 * control and pay button are disabled, the progress indicator shows and the label hides; otherwise
 * the reverse holds.
 */
package esw.raoatech.learnerkia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import esw.raoatech.learnerkia.R;

public class PaystackDialogBindingImpl extends PaystackDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have no bound expression and are found by resource id instead; each gets a
        // fixed slot, 5 through 12, in the 13-entry array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.numberLayout, 5);
        sViewsWithIds.put(R.id.cardNumber, 6);
        sViewsWithIds.put(R.id.holderLayout, 7);
        sViewsWithIds.put(R.id.cardHolder, 8);
        sViewsWithIds.put(R.id.expiryLayout, 9);
        sViewsWithIds.put(R.id.cardExpiryMonth, 10);
        sViewsWithIds.put(R.id.cardExpiryYear, 11);
        sViewsWithIds.put(R.id.cardCVV, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4; any
     * nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public PaystackDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated hierarchy once and collects the views into a 13-slot array, which the
        // private constructor hands to the superclass in the parameter order it declares.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PaystackDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Clears the tags on the views that receive bound values, the root and slots 1 to 4, once
        // they have been located.
        this.closeDialog.setTag(null);
        this.loginProgress.setTag(null);
        this.loginText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.payBtn.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every bound view even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone is enough: both update masks, 0x5 and
                // 0x6, contain it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters use, so a flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable by its binding id to the matching typed setter; the cast throws
        // ClassCastException on a wrong type, and an unknown id returns false without touching
        // state.
        if (29 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else if (45 == variableId) {
            setPrice((java.lang.String) variable);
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
            // Bit 0x1 selects the loading-dependent view updates in the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        // Only schedules the update; the views change when executeBindings runs.
        super.requestRebind();
    }
    @Override
    public void setPrice(@Nullable java.lang.String Price) {
        this.mPrice = Price;
        synchronized(this) {
            // Bit 0x2 selects the price label update in the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were registered with the superclass, so no field change ever
        // needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter that runs during this
            // pass sets bits again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLoading = mIsLoading;
        java.lang.String price = mPrice;
        java.lang.String stringValueOfPrice = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoading = false;
        boolean isLoadingInvIsLoading = false;
        int isLoadingViewVISIBLEViewINVISIBLE = 0;
        int isLoadingViewINVISIBLEViewVISIBLE = 0;

        // Entered when the loading flag changed or after invalidateAll: flags 0x1 give 0x1 & 0x5 =
        // 1, while flags 0x2 alone give 0 and skip this block. safeUnbox turns a null flag into
        // false, so the views take the non-loading state.
        if ((dirtyFlags & 0x5L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isLoading)
                androidxDatabindingViewDataBindingSafeUnboxIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
                if ((dirtyFlags & 0x5L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxIsLoading) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                }

                // read !isLoading
                isLoadingInvIsLoading = !androidxDatabindingViewDataBindingSafeUnboxIsLoading;
                // read isLoading ? View.VISIBLE : View.INVISIBLE
                isLoadingViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read isLoading ? View.INVISIBLE : View.VISIBLE
                isLoadingViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsLoading) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Builds the label text only when the price or the whole layout is dirty; a price of
        // "5000" gives "Pay 5000".
        if ((dirtyFlags & 0x6L) != 0) {
                // read ("Pay ") + (price)
                stringValueOfPrice = ("Pay ") + (price);
        }
        // Applies the four loading-dependent states computed above; a true flag disables
        // closeDialog and payBtn, makes loginProgress VISIBLE and loginText INVISIBLE, which keeps
        // its layout space.
        if ((dirtyFlags & 0x5L) != 0) {
            this.closeDialog.setEnabled(isLoadingInvIsLoading);
            this.loginProgress.setVisibility(isLoadingViewVISIBLEViewINVISIBLE);
            this.loginText.setVisibility(isLoadingViewINVISIBLEViewVISIBLE);
            this.payBtn.setEnabled(isLoadingInvIsLoading);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // loginText takes both the price text and the loading visibility, but under
                // separate masks, so either update can run without the other.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginText, stringValueOfPrice);
        }
    }
}
