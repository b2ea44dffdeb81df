/*
 * Implements the audio player binding by turning each setter call into a dirty bit and later
 * redrawing only the views whose inputs changed. A setter stores its value, ORs its own bit into
 * mDirtyFlags under the object lock, raises a property-change event and asks for a rebind.
 * executeBindings then takes and clears all bits at once, derives visibilities, enabled states,
 * drawables and texts from the stored values, and writes them to the views tied to each bit. Bit
 * 0x100 stands for everything, and the constructor sets it through invalidateAll, so the first
 * pass fills every bound view. Null Boolean state is read as false throughout.
 */
package esw.raoatech.learnerkia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import esw.raoatech.learnerkia.R;

public class ActivityAudioFilePlayerBindingImpl extends ActivityAudioFilePlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are located by id into slots 9 to 12 of
        // the bindings array. Slots 0 to 8 hold the views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.seekBar, 9);
        sViewsWithIds.put(R.id.rewindBtn, 10);
        sViewsWithIds.put(R.id.forwardBtn, 11);
        sViewsWithIds.put(R.id.backBtn, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Indicator at slot 1; its visibility follows isPlaying, VISIBLE when true and INVISIBLE
     * otherwise.
     */
    @NonNull
    private final com.wang.avi.AVLoadingIndicatorView mboundView1;
    /**
     * Indicator at slot 3; its visibility follows isLoadingAudio in the same way.
     */
    @NonNull
    private final com.wang.avi.AVLoadingIndicatorView mboundView3;

    /**
     * mapBindings walks the root view into an array of 13 slots, which the private constructor
     * below unpacks.
     */
    public ActivityAudioFilePlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indices decide which view lands in which field, so each cast must match the index
     * mapBindings filled. The 0 passed up means no observable local fields are tracked.
     */
    private ActivityAudioFilePlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Each view that carries an expression has its tag cleared once mapping has read it,
        // leaving the tag free for the app.
        this.courseTitle.setTag(null);
        this.fileBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.wang.avi.AVLoadingIndicatorView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.wang.avi.AVLoadingIndicatorView) bindings[3];
        this.mboundView3.setTag(null);
        this.playBtn.setTag(null);
        this.programImage.setTag(null);
        this.timeElapsed.setTag(null);
        this.totalTime.setTag(null);
        // Links the root view back to this binding, so DataBindingUtil can find the existing
        // binding from the view.
        setRootTag(root);
        // Marks every expression dirty so the first executeBindings fills the views even though no
        // setter has run yet.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags. 0x100 is the catch-all bit that every mask in
     * executeBindings includes, so this one bit forces a full refresh. During construction it also
     * overwrites the field's initial all-ones value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any setter or invalidateAll has run since executeBindings last cleared the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter, for example 30 to setIsLoadingAudio and 12
     * to setCurrentProgram. A value of the wrong type throws ClassCastException at the cast, while
     * null passes through to the setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setIsLoadingAudio((Boolean) variable);
        }
        else if (48 == variableId) {
            setTotalTime((String) variable);
        }
        else if (37 == variableId) {
            setIsPlaying((Boolean) variable);
        }
        else if (29 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else if (47 == variableId) {
            setTimeElapsed((String) variable);
        }
        else if (24 == variableId) {
            setIsDownloaded((Boolean) variable);
        }
        else if (12 == variableId) {
            setCurrentProgram((esw.raoatech.learnerkia.model.Program) variable);
        }
        else if (15 == variableId) {
            setFileName((String) variable);
        }
        else {
            // Ids this layout does not declare change nothing and are reported by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same steps, each with its own bit: 0x1 here, then 0x2, 0x4, 0x8,
     * 0x10, 0x20, 0x40 and 0x80 in the order below.
     */
    @Override
    public void setIsLoadingAudio(@Nullable Boolean IsLoadingAudio) {
        this.mIsLoadingAudio = IsLoadingAudio;
        // The bit is set under the lock, so it cannot be lost when executeBindings swaps the flags
        // to zero on another thread.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property-change listeners under id 30. This is separate from
        // updating the views.
        notifyPropertyChanged(30);
        // Schedules executeBindings instead of running it now, so several setters called in a row
        // are drawn in one pass.
        super.requestRebind();
    }
    @Override
    public void setTotalTime(@Nullable String TotalTime) {
        this.mTotalTime = TotalTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setIsPlaying(@Nullable Boolean IsPlaying) {
        this.mIsPlaying = IsPlaying;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setTimeElapsed(@Nullable String TimeElapsed) {
        this.mTimeElapsed = TimeElapsed;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setIsDownloaded(@Nullable Boolean IsDownloaded) {
        this.mIsDownloaded = IsDownloaded;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setCurrentProgram(@Nullable esw.raoatech.learnerkia.model.Program CurrentProgram) {
        this.mCurrentProgram = CurrentProgram;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setFileName(@Nullable String FileName) {
        this.mFileName = FileName;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the dirty bits in one locked step. A setter that runs after this point
        // sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every value derived below uses the same reading
        // even if a setter changes a field mid-pass.
        java.lang.Boolean isLoadingAudio = mIsLoadingAudio;
        java.lang.String totalTime = mTotalTime;
        java.lang.Boolean isPlaying = mIsPlaying;
        java.lang.Boolean isLoading = mIsLoading;
        java.lang.String timeElapsed = mTimeElapsed;
        java.lang.Boolean isDownloaded = mIsDownloaded;
        esw.raoatech.learnerkia.model.Program currentProgram = mCurrentProgram;
        java.lang.String fileName = mFileName;
        java.lang.String currentProgramThumbnail = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoadingAudio = false;
        int isLoadingAudioViewVISIBLEViewINVISIBLE = 0;
        android.graphics.drawable.Drawable fileBtnAndroidDrawableIcDeleteFileBtnAndroidDrawableIcDownload = null;
        int isPlayingViewVISIBLEViewINVISIBLE = 0;
        android.graphics.drawable.Drawable playBtnAndroidDrawableIcPauseBtnPlayBtnAndroidDrawableIcPlayBtn = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsPlaying = false;
        boolean isLoadingAudioIsLoadingViewGONEViewVISIBLE = false;

        // isLoadingAudio drives two outputs: mboundView3 becomes VISIBLE or INVISIBLE, and the
        // play button is enabled only when the flag is false. For example, setIsLoadingAudio(true)
        // sets bit 0x1, this block runs, the indicator shows and playBtn is disabled.
        if ((dirtyFlags & 0x101L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isLoadingAudio)
            androidxDatabindingViewDataBindingSafeUnboxIsLoadingAudio = androidx.databinding.ViewDataBinding.safeUnbox(isLoadingAudio);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(isLoadingAudio)
            isLoadingAudioIsLoadingViewGONEViewVISIBLE = !androidxDatabindingViewDataBindingSafeUnboxIsLoadingAudio;
            if((dirtyFlags & 0x101L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsLoadingAudio) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(isLoadingAudio) ? View.VISIBLE : View.INVISIBLE
            isLoadingAudioViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsLoadingAudio) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsDownloaded = false;
        boolean isLoadingAudioIsLoadingIsLoading = false;

        // fileBtn is enabled only when isLoading is false. Null unboxes to false, so an isLoading
        // that was never set leaves the button enabled.
        if ((dirtyFlags & 0x108L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isLoading)
            androidxDatabindingViewDataBindingSafeUnboxIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(isLoading)
            isLoadingAudioIsLoadingIsLoading = !androidxDatabindingViewDataBindingSafeUnboxIsLoading;
            if((dirtyFlags & 0x108L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsLoading) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // isPlaying selects the play button drawable, ic_pause_btn when true and ic_play_btn
        // otherwise, and sets the visibility of mboundView1. Drawables load through
        // AppCompatResources with the button's own context.
        if ((dirtyFlags & 0x104L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isPlaying)
            androidxDatabindingViewDataBindingSafeUnboxIsPlaying = androidx.databinding.ViewDataBinding.safeUnbox(isPlaying);
            if((dirtyFlags & 0x104L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsPlaying) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isPlaying) ? @drawable/ic_pause_btn : @drawable/ic_play_btn
                playBtnAndroidDrawableIcPauseBtnPlayBtnAndroidDrawableIcPlayBtn = ((androidxDatabindingViewDataBindingSafeUnboxIsPlaying) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(playBtn.getContext(), R.drawable.ic_pause_btn)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(playBtn.getContext(), R.drawable.ic_play_btn)));
            // read androidx.databinding.ViewDataBinding.safeUnbox(isPlaying) ? View.VISIBLE : View.INVISIBLE
            isPlayingViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsPlaying) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // isDownloaded selects ic_delete when true and ic_download otherwise for fileBtn.
        if ((dirtyFlags & 0x120L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isDownloaded)
            androidxDatabindingViewDataBindingSafeUnboxIsDownloaded = androidx.databinding.ViewDataBinding.safeUnbox(isDownloaded);
            if((dirtyFlags & 0x120L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsDownloaded) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }




                // read androidx.databinding.ViewDataBinding.safeUnbox(isDownloaded) ? @drawable/ic_delete : @drawable/ic_download
                fileBtnAndroidDrawableIcDeleteFileBtnAndroidDrawableIcDownload = ((androidxDatabindingViewDataBindingSafeUnboxIsDownloaded) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(fileBtn.getContext(), R.drawable.ic_delete)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(fileBtn.getContext(), R.drawable.ic_download)));
        }
        // A null program yields a null thumbnail rather than an exception.
        if ((dirtyFlags & 0x140L) != 0) {



                // read currentProgram != null ? currentProgram.getThumbnail() : null
                currentProgramThumbnail = ((currentProgram) != (null)) ? (currentProgram.getThumbnail()) : null;
        }
        // Computation is done; from here the same masks decide which views are written. The title
        // shows fileName, so setFileName alone changes courseTitle.
        if ((dirtyFlags & 0x180L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseTitle, fileName);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.fileBtn.setEnabled(isLoadingAudioIsLoadingIsLoading);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.fileBtn, fileBtnAndroidDrawableIcDeleteFileBtnAndroidDrawableIcDownload);
        }
        // Both outputs of isPlaying are applied together under bit 0x4 or the catch-all.
        if ((dirtyFlags & 0x104L) != 0) {

            this.mboundView1.setVisibility(isPlayingViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.playBtn, playBtnAndroidDrawableIcPauseBtnPlayBtnAndroidDrawableIcPlayBtn);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            this.mboundView3.setVisibility(isLoadingAudioViewVISIBLEViewINVISIBLE);
            this.playBtn.setEnabled(isLoadingAudioIsLoadingViewGONEViewVISIBLE);
        }
        // Hands the thumbnail, possibly null, to the app's BindingAdapters.setAudioURL for the
        // program image.
        if ((dirtyFlags & 0x140L) != 0) {

            esw.raoatech.learnerkia.Util.BindingAdapters.setAudioURL(this.programImage, currentProgramThumbnail);
        }
        // Both time strings go into their TextViews as given; no formatting happens in this class.
        if ((dirtyFlags & 0x110L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeElapsed, timeElapsed);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalTime, totalTime);
        }
    }

    /**
     * The constructor registered no observable fields, so there is never a field change to handle
     * and false is returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
