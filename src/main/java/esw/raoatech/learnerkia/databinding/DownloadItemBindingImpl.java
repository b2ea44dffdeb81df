/*
 * Shows one offline file as a row: its thumbnail goes into downloadImage through the app's
 * setImageURL adapter, and its name and program appear as text. setCurrentDownload stores the
 * file, sets bit 0x1 and requests a rebind. executeBindings takes and clears the bits under the
 * lock, reads the three getters and writes the views when that bit or the full-pass bit 0x2 is
 * set. A null file yields null for all three values. downloadType is looked up but never written.
 */
package esw.raoatech.learnerkia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import esw.raoatech.learnerkia.R;

public class DownloadItemBindingImpl extends DownloadItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // downloadType in slot 4 is the only view found by id; slots 1 to 3 are the views written
        // in executeBindings.
        sViewsWithIds.put(R.id.downloadType, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DownloadItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DownloadItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order follows the superclass parameters: the image is in slot 1, the type in slot
        // 4, the name in slot 2 and the program in slot 3.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.downloadImage.setTag(null);
        this.fileName.setTag(null);
        this.fileProgram.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-pass bit included in the mask in executeBindings, so the first
                // pass fills the row.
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
        // Any value that is not an OfflineFile fails the cast here with ClassCastException.
        if (6 == variableId) {
            setCurrentDownload((esw.raoatech.learnerkia.model.OfflineFile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCurrentDownload(@Nullable esw.raoatech.learnerkia.model.OfflineFile CurrentDownload) {
        // Only the reference is stored, and onFieldChange tracks nothing, so later changes inside
        // the same OfflineFile are not seen; calling this setter again refreshes the row.
        this.mCurrentDownload = CurrentDownload;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
            // Flags are copied and reset under the lock, so a setter that runs mid-pass triggers
            // another pass.
            mDirtyFlags = 0;
        }
        esw.raoatech.learnerkia.model.OfflineFile currentDownload = mCurrentDownload;
        java.lang.String currentDownloadName = null;
        java.lang.String currentDownloadThumbnail = null;
        java.lang.String currentDownloadProgram = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null file, all three strings stay null and are passed to the adapters as
                // null.
                if (currentDownload != null) {
                    // read currentDownload.name
                    currentDownloadName = currentDownload.getName();
                    // read currentDownload.thumbnail
                    currentDownloadThumbnail = currentDownload.getThumbnail();
                    // read currentDownload.program
                    currentDownloadProgram = currentDownload.getProgram();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            esw.raoatech.learnerkia.Util.BindingAdapters.setImageURL(this.downloadImage, currentDownloadThumbnail);
            // Example: a file with the name "Intro" and the program "Maths" sets fileName to Intro
            // and fileProgram to Maths, and its thumbnail string goes to setImageURL.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileName, currentDownloadName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileProgram, currentDownloadProgram);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentDownload
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
