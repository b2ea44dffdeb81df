/*
 * Keeps the document viewer's widgets in step with four bindable values: a PDF-loading flag, a
 * general loading flag, a downloaded flag and a file name. Each setter stores its value, sets one
 * bit in mDirtyFlags under a lock on this object and asks for a rebind. executeBindings later
 * takes and clears those bits, turns each value into a view state, and touches only the views
 * whose bits are set. invalidateAll sets a catch-all bit that every mask matches, so the
 * constructor's call to it forces a first full pass. A null Boolean is read as false throughout.
 */
package esw.raoatech.learnerkia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import esw.raoatech.learnerkia.R;

public class ActivityDocumentFileViewerBindingImpl extends ActivityDocumentFileViewerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions take fixed slots after the tagged views.
        // Slots 0 to 5 hold the views carrying expressions, and slots 6 to 8 hold the id-only
        // views listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 6);
        sViewsWithIds.put(R.id.backBtn, 7);
        sViewsWithIds.put(R.id.pdfView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
        @NonNull
    private final android.widget.TextView buttonLabel;
        @NonNull
    private final android.widget.ImageView buttonIcon;
        @NonNull
    private final com.wang.avi.AVLoadingIndicatorView loadingIndicator;

    public ActivityDocumentFileViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a nine-slot array covering the tagged
        // views and the ids above; the private constructor then casts each slot to its widget
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDocumentFileViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable objects are bound. Each cast must match
        // the view found in that slot, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // mapBindings located these views by their tags; once the references are held, the tags
        // are reset to null.
        this.courseTitle.setTag(null);
        this.fileBtn.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.buttonLabel = (android.widget.TextView) bindings[3];
        this.buttonLabel.setTag(null);
        this.buttonIcon = (android.widget.ImageView) bindings[4];
        this.buttonIcon.setTag(null);
        this.loadingIndicator = (com.wang.avi.AVLoadingIndicatorView) bindings[5];
        this.loadingIndicator.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll comes last so that the
        // first rebind sees every view field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit (flag 4) and is included in every mask in
                // executeBindings, so this one assignment refreshes all views. Plain assignment is
                // enough because the catch-all bit covers any earlier bits.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. The read takes the same lock that the
            // setters and executeBindings use to change the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These numbers are the layout variable ids: 32 isLoadingPdf, 29 isLoading, 24
        // isDownloaded and 15 fileName. Any other id returns false, telling the caller the value
        // was not taken, and a value of the wrong type throws ClassCastException at the cast.
        if (32 == variableId) {
            setIsLoadingPdf((java.lang.Boolean) variable);
        }
        else if (29 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else if (24 == variableId) {
            setIsDownloaded((java.lang.Boolean) variable);
        }
        else if (15 == variableId) {
            setFileName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoadingPdf(@Nullable java.lang.Boolean IsLoadingPdf) {
        // The value is stored before the bit is set, so the pass the bit triggers reads the new
        // value; notifyPropertyChanged then tells this binding's observers that id 32 changed.
        this.mIsLoadingPdf = IsLoadingPdf;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        // This follows the same pattern as setIsLoadingPdf, using bit 0x2 and id 29. The next two
        // setters use 0x4 with id 24 and 0x8 with id 15.
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setIsDownloaded(@Nullable java.lang.Boolean IsDownloaded) {
        this.mIsDownloaded = IsDownloaded;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setFileName(@Nullable java.lang.String FileName) {
        this.mFileName = FileName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen together under the lock. A setter that runs during this
            // pass sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLoadingPdf = mIsLoadingPdf;
        java.lang.Boolean isLoading = mIsLoading;
        java.lang.Boolean isDownloaded = mIsDownloaded;
        java.lang.String fileName = mFileName;
        int isLoadingPdfViewVISIBLEViewGONE = 0;
        boolean isLoadingRawIsLoading = false;
        boolean isLoadingPdfIsLoadingPdf = false;
        boolean isLoadingIsLoading = false;
        boolean isDownloadedRawIsDownloaded = false;
        android.graphics.drawable.Drawable isDownloadedButtonIconAndroidDrawableIcDeleteButtonIconAndroidDrawableIcDownload = null;
        java.lang.String isDownloadedDeleteFileSaveFile = null;

        // Mask 0x11 combines isLoadingPdf's bit with the catch-all bit.
        if ((dirtyFlags & 0x11L) != 0) {


            // Unboxing null would throw, so a null Boolean leaves the default false. For example,
            // a null isLoadingPdf gives View.GONE for the loading indicator.
            if (isLoadingPdf != null) {
                // read isLoadingPdf
                isLoadingPdfIsLoadingPdf = isLoadingPdf;
            }
        if((dirtyFlags & 0x11L) != 0) {
            if(isLoadingPdfIsLoadingPdf) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }


            // read isLoadingPdf ? View.VISIBLE : View.GONE
            isLoadingPdfViewVISIBLEViewGONE = ((isLoadingPdfIsLoadingPdf) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x12L) != 0) {


            if (isLoading != null) {
                // read isLoading
                isLoadingIsLoading = isLoading;
            }
        if((dirtyFlags & 0x12L) != 0) {
            if(isLoadingIsLoading) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }


            // read !isLoading
            isLoadingRawIsLoading = !isLoadingIsLoading;
        }
        if ((dirtyFlags & 0x14L) != 0) {


            if (isDownloaded != null) {
                // read isDownloaded
                isDownloadedRawIsDownloaded = isDownloaded;
            }
        if((dirtyFlags & 0x14L) != 0) {
            if(isDownloadedRawIsDownloaded) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x80L;
            }
        }


            // read isDownloaded ? "Delete File" : "Save File"
            isDownloadedDeleteFileSaveFile = ((isDownloadedRawIsDownloaded) ? ("Delete File") : ("Save File"));
            // Both the label and the icon follow isDownloaded. True gives "Delete File" with
            // ic_delete, while false or null gives "Save File" with ic_download; the drawable is
            // loaded through buttonIcon's context.
            isDownloadedButtonIconAndroidDrawableIcDeleteButtonIconAndroidDrawableIcDownload = ((isDownloadedRawIsDownloaded) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(buttonIcon.getContext(), R.drawable.ic_delete)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(buttonIcon.getContext(), R.drawable.ic_download)));
        }

        // Each view is written only when its own mask matches. For example, after only
        // setIsDownloaded(true) the flags are 0x4, and 0x4 ANDed with 0x12, 0x18 or 0x11 is zero,
        // so only buttonLabel and buttonIcon change.
        if ((dirtyFlags & 0x12L) != 0) {

            // fileBtn is enabled only when isLoading is not true. For example, setIsLoading(true)
            // sets 0x2, which matches 0x12, so the button is disabled; a null or false value
            // leaves it enabled.
            this.fileBtn.setEnabled(isLoadingRawIsLoading);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.buttonLabel, isDownloadedDeleteFileSaveFile);
            ImageViewBindingAdapter.setImageDrawable(this.buttonIcon, isDownloadedButtonIconAndroidDrawableIcDeleteButtonIconAndroidDrawableIcDownload);
        }
        // Mask 0x18 combines fileName's bit with the catch-all bit, so the title is written
        // whenever the name is set.
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.courseTitle, fileName);
        }
        if ((dirtyFlags & 0x11L) != 0) {

                    this.loadingIndicator.setVisibility(isLoadingPdfViewVISIBLEViewGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change can
        // arise.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoadingPdf
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): isDownloaded
        flag 3 (0x8L): fileName
        flag 4 (0x10L): null
        flag 5 (0x20L): isLoading false
        flag 6 (0x40L): isLoading true
        flag 7 (0x80L): isDownloaded false
        flag 8 (0x100L): isDownloaded true
        flag 9 (0x200L): isLoadingPdf false
        flag 10 (0x400L): isLoadingPdf true
        flag 11 (0x800L): isDownloaded false
        flag 12 (0x1000L): isDownloaded true
    flag mapping end*/
}
