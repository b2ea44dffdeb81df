/*
 * Binds the offline document viewer's state to its views: the file name fills the title text,
 * isLoading disables the file button, and isLoadingPdf shows or hides a loading indicator. Each
 * setter records its own dirty bit (isLoadingPdf 0x1, fileName 0x2, isLoading 0x4) and requests a
 * rebind. executeBindings snapshots and clears the bits, computes the derived values, then writes
 * only the views whose inputs changed. invalidateAll sets 0x8, which every apply mask includes, so
 * the first pass writes all views.
 */
package esw.raoatech.learnerkia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOfflineDocumentViewerBindingImpl extends ActivityOfflineDocumentViewerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 4 to 6; slots 0 to 3 come from tagged views in the layout.
        sViewsWithIds.put(esw.raoatech.learnerkia.R.id.topBar, 4);
        sViewsWithIds.put(esw.raoatech.learnerkia.R.id.backBtn, 5);
        sViewsWithIds.put(esw.raoatech.learnerkia.R.id.pdfView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Indicator in slot 3, whose visibility follows isLoadingPdf.
     */
    @NonNull
    private final com.wang.avi.AVLoadingIndicatorView mboundView3;

    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x8.
     */
    private long mDirtyFlags = -1L;
    public ActivityOfflineDocumentViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at index 0 plus six views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityOfflineDocumentViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot mapBindings gave that view, in the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.courseTitle.setTag(null);
        this.fileBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.wang.avi.AVLoadingIndicatorView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies above the three per-variable bits, so it marks a full rebind.
                mDirtyFlags = 0x8L;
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
        // The ids match the ones passed to notifyPropertyChanged in each setter; an unknown id
        // returns false, and a wrongly typed value throws ClassCastException.
        boolean variableSet = true;
        if (32 == variableId) {
            setIsLoadingPdf((java.lang.Boolean) variable);
        }
        else if (15 == variableId) {
            setFileName((java.lang.String) variable);
        }
        else if (29 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter stores its value, sets its bit under the lock that executeBindings also takes,
     * notifies observers and requests a rebind.
     */
    @Override
    public void setIsLoadingPdf(@Nullable java.lang.Boolean IsLoadingPdf) {
        this.mIsLoadingPdf = IsLoadingPdf;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setFileName(@Nullable java.lang.String FileName) {
        this.mFileName = FileName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // Snapshot and reset under the lock, so bits set during this pass trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLoadingPdf = mIsLoadingPdf;
        java.lang.String fileName = mFileName;
        java.lang.Boolean isLoading = mIsLoading;
        int isLoadingPdfViewGONEViewVISIBLE = 0;
        boolean isLoadingPdfBooleanTrue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoading = false;

        // isLoadingPdf true gives VISIBLE; false or null gives GONE, so the hidden indicator also
        // takes no layout space.
        if ((dirtyFlags & 0x9L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isLoadingPdf)
                isLoadingPdfBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(isLoadingPdf);
            if((dirtyFlags & 0x9L) != 0) {
                if(isLoadingPdfBooleanTrue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read isLoadingPdf == true ? View.VISIBLE : View.GONE
                isLoadingPdfViewGONEViewVISIBLE = ((isLoadingPdfBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The unboxed isLoading is negated before use; true leaves fileBtn disabled, while false
        // or null leaves it enabled.
        if ((dirtyFlags & 0xcL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isLoading)
                androidxDatabindingViewDataBindingSafeUnboxIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
            if((dirtyFlags & 0xcL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsLoading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(isLoading)
                androidxDatabindingViewDataBindingSafeUnboxIsLoading = !androidxDatabindingViewDataBindingSafeUnboxIsLoading;
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // Mask 0xa means the fileName bit 0x2 or a full rebind; a null name is written as
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseTitle, fileName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.fileBtn.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsLoading);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView3.setVisibility(isLoadingPdfViewGONEViewVISIBLE);
        }
    }
}
