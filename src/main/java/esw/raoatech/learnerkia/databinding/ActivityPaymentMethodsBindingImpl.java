/*
 * Implements the payment methods binding, where each of two nullable flags controls one loading
 * indicator: isLoading the first, isLoadingMore the second. Setters store the value, set their bit
 * in mDirtyFlags (0x2 for isLoading, 0x1 for isLoadingMore) under the lock and request a rebind.
 * executeBindings snapshots and clears the bits and updates only the indicator whose mask matched.
 * invalidateAll's bit 0x4 is in both masks, so it updates both.
 */
package esw.raoatech.learnerkia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import esw.raoatech.learnerkia.R;

public class ActivityPaymentMethodsBindingImpl extends ActivityPaymentMethodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 3 to 8 are found by view id. Slot 0 is the root and slots 1 and 2 are the two
        // indicators.
        sViewsWithIds.put(R.id.topBar, 3);
        sViewsWithIds.put(R.id.backBtn, 4);
        sViewsWithIds.put(R.id.courseTitle, 5);
        sViewsWithIds.put(R.id.cardRecycler, 6);
        sViewsWithIds.put(R.id.separatorBar, 7);
        sViewsWithIds.put(R.id.addCardBtn, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.wang.avi.AVLoadingIndicatorView mboundView1;
    @NonNull
    private final com.wang.avi.AVLoadingIndicatorView mboundView2;

    public ActivityPaymentMethodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentMethodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matches the parent's parameters: add-card button 8, back button 4, card list
        // 6, title 5, separator 7, top bar 3, out of 9 slots. The 0 means no observable fields, so
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.wang.avi.AVLoadingIndicatorView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.wang.avi.AVLoadingIndicatorView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x4, which the masks 0x5 and 0x6 both contain.
                mDirtyFlags = 0x4L;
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
        // Returns false for ids other than the two the setters report. A non-Boolean value throws
        // ClassCastException at the cast.
        if (31 == variableId) {
            setIsLoadingMore((java.lang.Boolean) variable);
        }
        else if (29 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoadingMore(@Nullable java.lang.Boolean IsLoadingMore) {
        // Each setter stores the value before marking its bit, then reports the change under the
        // same id setVariable accepts.
        this.mIsLoadingMore = IsLoadingMore;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Reading and zeroing the bits in one locked step lets a setter called during the view
            // writes queue another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLoadingMore = mIsLoadingMore;
        java.lang.Boolean isLoading = mIsLoading;
        boolean isLoadingMoreBoolean = false;
        int isLoadingMoreBooleanMboundView2VISIBLEMboundView2GONE = 0;
        boolean isLoadingBoolean = false;
        int isLoadingBooleanMboundView1VISIBLEMboundView1GONE = 0;

        // 0x5 is the isLoadingMore bit plus the refresh-all bit. Example: setIsLoadingMore(true)
        // gives flags 0x1, so this block makes the second indicator VISIBLE. The 0x6 block is
        // skipped, so the first indicator keeps its state.
        if ((dirtyFlags & 0x5L) != 0) {



                // read isLoadingMore
                isLoadingMoreBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isLoadingMore);
            if((dirtyFlags & 0x5L) != 0) {
                if(isLoadingMoreBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read isLoadingMore ? View.VISIBLE : View.GONE
                isLoadingMoreBooleanMboundView2VISIBLEMboundView2GONE = ((isLoadingMoreBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Null unboxes to false, so a null isLoading hides the first indicator with GONE, and it
        // takes no layout space.
        if ((dirtyFlags & 0x6L) != 0) {



                // read isLoading
                isLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
            if((dirtyFlags & 0x6L) != 0) {
                if(isLoadingBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read isLoading ? View.VISIBLE : View.GONE
                isLoadingBooleanMboundView1VISIBLEMboundView1GONE = ((isLoadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Writes use the same masks as the computations above. A default left at 0 for a skipped
        // group, which equals View.VISIBLE, is therefore never applied.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setVisibility(isLoadingBooleanMboundView1VISIBLEMboundView1GONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView2.setVisibility(isLoadingMoreBooleanMboundView2VISIBLEMboundView2GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoadingMore
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): null
        flag 3 (0x8L): isLoadingMore ? View.VISIBLE : View.GONE, false branch
        flag 4 (0x10L): isLoadingMore ? View.VISIBLE : View.GONE, true branch
        flag 5 (0x20L): isLoading ? View.VISIBLE : View.GONE, false branch
        flag 6 (0x40L): isLoading ? View.VISIBLE : View.GONE, true branch
    flag mapping end*/
}
