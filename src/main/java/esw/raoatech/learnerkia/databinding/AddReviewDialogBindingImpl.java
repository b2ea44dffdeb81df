/*
 * Keeps the add-review dialog views in step with one isLoading value. setIsLoading stores the
 * value, marks a dirty bit and asks for a rebind, and executeBindings later reads and clears the
 * bits under the object lock and applies the result. While loading, the close and submit views are
 * disabled, the progress indicator shows and the text is hidden; otherwise the reverse. A null
 * value counts as false. The constructor maps the nine view slots, clears their tags and forces a
 * first full pass through invalidateAll.
 */
package esw.raoatech.learnerkia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import esw.raoatech.learnerkia.R;

public class AddReviewDialogBindingImpl extends AddReviewDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found only by id, keyed to their slot in the bindings array; slots 0 to 4 are
        // absent here because they are the views this binding writes to, and their tags are
        // cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ratingLayout, 5);
        sViewsWithIds.put(R.id.reviewRating, 6);
        sViewsWithIds.put(R.id.reviewLayout, 7);
        sViewsWithIds.put(R.id.fullReview, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AddReviewDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8, matching the highest index used in sViewsWithIds and in the cast
        // list below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AddReviewDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[8]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RatingBar) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Tags are cleared on the views bindings write to, and the root is tagged so that bind can
        // later find this instance.
        this.closeDialog.setTag(null);
        this.loginProgress.setTag(null);
        this.loginText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitBtn.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-pass bit that every check mask in executeBindings includes, so
                // the next pass rewrites every bound view even if isLoading never changed; it also
                // replaces the initial all-ones value.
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
        // The id matches the one setIsLoading reports to notifyPropertyChanged; any other id
        // returns false, telling the caller the variable is not part of this layout.
        if (29 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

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
        // No observable fields are tracked, so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a setter that runs during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLoading = mIsLoading;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoading = false;
        boolean isLoadingInvIsLoading = false;
        int isLoadingViewVISIBLEViewINVISIBLE = 0;
        int isLoadingViewINVISIBLEViewVISIBLE = 0;

        // 0x3 is the isLoading bit 0x1 plus the full-pass bit 0x2. Example: setIsLoading(true)
        // sets 0x1; 0x1 & 0x3 is non-zero, so the progress view becomes VISIBLE, the text
        // INVISIBLE and both the close and submit views disabled.
        if ((dirtyFlags & 0x3L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isLoading)
                androidxDatabindingViewDataBindingSafeUnboxIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);


                // read !isLoading
                isLoadingInvIsLoading = !androidxDatabindingViewDataBindingSafeUnboxIsLoading;
                // read isLoading ? View.VISIBLE : View.INVISIBLE
                isLoadingViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read isLoading ? View.INVISIBLE : View.VISIBLE
                isLoadingViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsLoading) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.closeDialog.setEnabled(isLoadingInvIsLoading);
            // INVISIBLE rather than GONE keeps the space of both views, so the dialog does not
            // change size between the two states.
            this.loginProgress.setVisibility(isLoadingViewVISIBLEViewINVISIBLE);
            this.loginText.setVisibility(isLoadingViewINVISIBLEViewVISIBLE);
            this.submitBtn.setEnabled(isLoadingInvIsLoading);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoading
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
