/*
 * Keeps the offline video screen's views in step with four nullable variables. A video-loading
 * flag shows or hides the loading indicator, a general loading flag disables the file button, a
 * file name fills the title, and a portrait flag picks the fullscreen icon. Each setter stores its
 * value, marks its own bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings then takes and clears those bits, recomputes only the groups whose bits are set
 * and writes them to the views. invalidateAll sets a bit that every group tests, so one call
 * refreshes all four.
 */
package esw.raoatech.learnerkia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import esw.raoatech.learnerkia.R;

public class ActivityOfflineVideoViewerBindingImpl extends ActivityOfflineVideoViewerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 7 of the bindings array are filled by view id. Slots 0 to 4 are absent here and
     * hold the root and the views that receive bound values.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.videoLayout, 5);
        sViewsWithIds.put(R.id.videoPlayer, 6);
        sViewsWithIds.put(R.id.backBtn, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.wang.avi.AVLoadingIndicatorView mboundView1;

    public ActivityOfflineVideoViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityOfflineVideoViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange returns false.
        // Slot order must match the parent's parameters: back button 7, title 2, file button 3,
        // fullscreen switch 4, video layout 5, video player 6. mapBindings built 8 slots for
        // indices 0 to 7.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.VideoView) bindings[6]
            );
        // The bound views have their tags cleared once mapBindings has placed them in slots.
        this.courseTitle.setTag(null);
        this.fileBtn.setTag(null);
        this.fullscreenSwitch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.wang.avi.AVLoadingIndicatorView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called last so the first executeBindings pushes every value, nulls included, to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so only bit 0x10 remains. Every group mask below
                // (0x11, 0x12, 0x14, 0x18) includes it, so all four groups recompute.
                mDirtyFlags = 0x10L;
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
        // Returns false for any id this layout does not use. A value of the wrong type throws
        // ClassCastException at the cast, while null passes through.
        if (33 == variableId) {
            setIsLoadingVideo((java.lang.Boolean) variable);
        }
        else if (29 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else if (15 == variableId) {
            setFileName((java.lang.String) variable);
        }
        else if (38 == variableId) {
            setIsPortrait((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoadingVideo(@Nullable java.lang.Boolean IsLoadingVideo) {
        // All four setters follow this order: store the field, set the variable's bit (0x1, 0x2,
        // 0x4 or 0x8), report the change under the same id setVariable accepts, then request a
        // rebind.
        this.mIsLoadingVideo = IsLoadingVideo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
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
    public void setFileName(@Nullable java.lang.String FileName) {
        this.mFileName = FileName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setIsPortrait(@Nullable java.lang.Boolean IsPortrait) {
        this.mIsPortrait = IsPortrait;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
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
            // Taking and clearing the bits in one locked step means a setter that runs during the
            // view writes below marks a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLoadingVideo = mIsLoadingVideo;
        java.lang.Boolean isLoading = mIsLoading;
        java.lang.String fileName = mFileName;
        java.lang.Boolean isPortrait = mIsPortrait;
        // safeUnbox turns null into false. A null video flag hides the indicator, a null loading
        // flag leaves the file button enabled, and a null portrait flag shows the exit-fullscreen
        // icon.
        boolean safeUnboxIsLoadingVideo = false;
        boolean safeUnboxIsLoading = false;
        boolean safeUnboxIsPortrait = false;
        boolean fileBtnEnabled = false;
        android.graphics.drawable.Drawable fullscreenSwitchDrawable = null;

        int loadingIndicatorVisibility = 0;

        if ((dirtyFlags & 0x11L) != 0) {
                // read isLoadingVideo
                safeUnboxIsLoadingVideo = androidx.databinding.ViewDataBinding.safeUnbox(isLoadingVideo);
            if((dirtyFlags & 0x11L) != 0) {
                if(safeUnboxIsLoadingVideo) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read isLoadingVideo ? View.VISIBLE : View.GONE
                loadingIndicatorVisibility = ((safeUnboxIsLoadingVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The file button is enabled exactly when isLoading is not true.
        if ((dirtyFlags & 0x12L) != 0) {
                // read isLoading
                safeUnboxIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
            if((dirtyFlags & 0x12L) != 0) {
                if(safeUnboxIsLoading) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read !isLoading
                fileBtnEnabled = !safeUnboxIsLoading;
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // read isPortrait
                safeUnboxIsPortrait = androidx.databinding.ViewDataBinding.safeUnbox(isPortrait);
            if((dirtyFlags & 0x18L) != 0) {
                if(safeUnboxIsPortrait) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Portrait shows the enter-fullscreen icon and anything else the exit one, loaded
            // through AppCompatResources with the switch's context.
            fullscreenSwitchDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.fullscreenSwitch.getContext(), ((safeUnboxIsPortrait) ? (R.drawable.ic_enter_fullscreen) : (R.drawable.ic_exit_fullscreen)));
        }
        // Example: after only setIsPortrait(true) the flags are 0x8, so only the 0x18 checks pass.
        // The title, file button and indicator keep their current state.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseTitle, fileName);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.fileBtn.setEnabled(fileBtnEnabled);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.fullscreenSwitch, fullscreenSwitchDrawable);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView1.setVisibility(loadingIndicatorVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoadingVideo
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): fileName
        flag 3 (0x8L): isPortrait
        flag 4 (0x10L): null
        flag 5 (0x20L): isLoading is false
        flag 6 (0x40L): isLoading is true
        flag 7 (0x80L): isPortrait is false
        flag 8 (0x100L): isPortrait is true
        flag 9 (0x200L): isLoadingVideo is false
        flag 10 (0x400L): isLoadingVideo is true
    flag mapping end*/
}
