/*
 * Implements the video player binding by turning five variables into view state. isLoadingVideo
 * shows or hides a loading indicator, isLoading enables or disables fileBtn, isDownloaded picks
 * fileBtn's icon, isPortrait picks the fullscreen switch icon, and fileName sets courseTitle. Each
 * setter ORs its own bit (0x1, 0x2, 0x4, 0x8, 0x10) into mDirtyFlags under the lock and requests a
 * rebind. 0x20 is the invalidate-all bit. executeBindings tests each variable bit combined with
 * 0x20, so a single change touches only its own views.
 */
package esw.raoatech.learnerkia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import esw.raoatech.learnerkia.R;

public class ActivityVideoFilePlayerBindingImpl extends ActivityVideoFilePlayerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 5 to 7 are mapped by id. Slots 1 to 4 are the views with expressions, and the
        // constructor clears their tags.
        sViewsWithIds.put(R.id.videoLayout, 5);
        sViewsWithIds.put(R.id.videoPlayer, 6);
        sViewsWithIds.put(R.id.backBtn, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.wang.avi.AVLoadingIndicatorView mboundView1;

    public ActivityVideoFilePlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 bindings slots: 0 is the root, 1 is the loading indicator, and 2 to 7 are the public
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityVideoFilePlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass parameters: backBtn is slot 7, courseTitle 2,
        // fileBtn 3, fullscreenSwitch 4, videoLayout 5 and videoPlayer 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.VideoView) bindings[6]
            );
        this.courseTitle.setTag(null);
        this.fileBtn.setTag(null);
        this.fullscreenSwitch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The loading indicator is kept only as a private field because the superclass exposes no
        // public reference to it; only this class sets its visibility.
        this.mboundView1 = (com.wang.avi.AVLoadingIndicatorView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because 0x20 is included in every mask that
                // executeBindings tests.
                mDirtyFlags = 0x20L;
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
        // Example: setVariable(15, "Intro.mp4") calls setFileName and returns true, while an
        // unmatched id returns false and changes nothing. A value of the wrong type throws
        // ClassCastException.
        if (33 == variableId) {
            setIsLoadingVideo((Boolean) variable);
        }
        else if (29 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else if (24 == variableId) {
            setIsDownloaded((Boolean) variable);
        }
        else if (15 == variableId) {
            setFileName((String) variable);
        }
        else if (38 == variableId) {
            setIsPortrait((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoadingVideo(@Nullable Boolean IsLoadingVideo) {
        this.mIsLoadingVideo = IsLoadingVideo;
        synchronized(this) {
            // Each setter follows the same order: store the value, set its bit under the lock,
            // notify the property id, then request a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setIsDownloaded(@Nullable Boolean IsDownloaded) {
        this.mIsDownloaded = IsDownloaded;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setFileName(@Nullable String FileName) {
        this.mFileName = FileName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setIsPortrait(@Nullable Boolean IsPortrait) {
        this.mIsPortrait = IsPortrait;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observable fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together lets setters called during this pass queue a
        // fresh rebind instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLoadingVideo = mIsLoadingVideo;
        java.lang.Boolean isLoading = mIsLoading;
        java.lang.Boolean isDownloaded = mIsDownloaded;
        java.lang.String fileName = mFileName;
        java.lang.Boolean isPortrait = mIsPortrait;
        java.lang.Boolean jGetIsLoading1 = false;
        java.lang.Boolean jGetIsPortrait2 = false;
        // These defaults are placeholders. Every computed value is used only under the same mask
        // that assigned it, so no default ever reaches a view.
        java.lang.Boolean jGetIsLoadingVideo0 = false;
        android.graphics.drawable.Drawable isDownloadedFileBtnContextIcDeleteIcDownload = null;
        android.graphics.drawable.Drawable isPortraitFullscreenSwitchContextIcEnterFullscreenIcExitFullscreen = null;
        jGetIsLoading1 = isLoading;
        jGetIsPortrait2 = isPortrait;
        jGetIsLoadingVideo0 = isLoadingVideo;

        // 0x21 is the isLoadingVideo bit 0x1 plus the invalidate bit 0x20. A null value unboxes to
        // false.
        if ((dirtyFlags & 0x21L) != 0) {



                jGetIsLoadingVideo0 = androidx.databinding.ViewDataBinding.safeUnbox(jGetIsLoadingVideo0);
            if((dirtyFlags & 0x21L) != 0) {
                if(jGetIsLoadingVideo0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        int androidxDatabindingViewDataBindingSafeUnboxIsLoadingVideoAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        // Example: isLoadingVideo true gives View.VISIBLE, while false or null gives View.GONE,
        // which also removes the indicator from layout.
        if ((dirtyFlags & 0x21L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(isLoadingVideo) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxIsLoadingVideoAndroidViewViewGONEAndroidViewViewVISIBLE = ((jGetIsLoadingVideo0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x22 covers isLoading. The value is unboxed and then negated, so isLoading true disables
        // fileBtn and null leaves it enabled.
        if ((dirtyFlags & 0x22L) != 0) {



                jGetIsLoading1 = androidx.databinding.ViewDataBinding.safeUnbox(jGetIsLoading1);
            if((dirtyFlags & 0x22L) != 0) {
                if(jGetIsLoading1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(isLoading)
                jGetIsLoading1 = !jGetIsLoading1;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxIsDownloaded = false;
        // 0x24 covers isDownloaded: true shows ic_delete, while false or null shows ic_download.
        // The drawable is loaded with fileBtn's context.
        if ((dirtyFlags & 0x24L) != 0) {



                androidxDatabindingViewDataBindingSafeUnboxIsDownloaded = androidx.databinding.ViewDataBinding.safeUnbox(isDownloaded);
            if((dirtyFlags & 0x24L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsDownloaded) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read isDownloaded ? @drawable/ic_delete : @drawable/ic_download
                isDownloadedFileBtnContextIcDeleteIcDownload = androidxDatabindingViewDataBindingSafeUnboxIsDownloaded ? androidx.appcompat.content.res.AppCompatResources.getDrawable(fileBtn.getContext(), R.drawable.ic_delete) : androidx.appcompat.content.res.AppCompatResources.getDrawable(fileBtn.getContext(), R.drawable.ic_download);
        }
        // 0x30 covers isPortrait: true shows ic_enter_fullscreen, while false or null shows
        // ic_exit_fullscreen.
        if ((dirtyFlags & 0x30L) != 0) {


                jGetIsPortrait2 = androidx.databinding.ViewDataBinding.safeUnbox(jGetIsPortrait2);
            if((dirtyFlags & 0x30L) != 0) {
                if(jGetIsPortrait2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // read isPortrait ? @drawable/ic_enter_fullscreen : @drawable/ic_exit_fullscreen
            isPortraitFullscreenSwitchContextIcEnterFullscreenIcExitFullscreen = jGetIsPortrait2 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(fullscreenSwitch.getContext(), R.drawable.ic_enter_fullscreen) : androidx.appcompat.content.res.AppCompatResources.getDrawable(fullscreenSwitch.getContext(), R.drawable.ic_exit_fullscreen);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.fileBtn.setEnabled(jGetIsLoading1);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.fileBtn, isDownloadedFileBtnContextIcDeleteIcDownload);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.fullscreenSwitch, isPortraitFullscreenSwitchContextIcEnterFullscreenIcExitFullscreen);
        }
        // 0x28 covers fileName, which is passed unchanged to the adapter even when it is null.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseTitle, fileName);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The visibility value was computed only under this same 0x21 mask.
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsLoadingVideoAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
