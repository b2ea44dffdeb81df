/*
 * Pushes the offline audio player screen's state into its views: the current file, the playing,
 * loading, audio-loading and downloaded flags, and the elapsed and total time text. Each setter
 * stores its value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings later
 * snapshots and clears those bits, computes every derived value, and then writes only the views
 * whose inputs changed. The full-rebind bit 0x80, set by invalidateAll from the constructor, makes
 * the first pass write every view. Nullable Boolean inputs are read through safeUnbox, so null
 * behaves as false.
 */
package esw.raoatech.learnerkia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

public class ActivityOfflineAudioFilePlayerBindingImpl extends ActivityOfflineAudioFilePlayerBinding {

    /**
     * Null because mapBindings has no included layouts to resolve for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id rather than by tag, each mapped to its slot in the bindings array;
        // slots 9 to 12 are filled this way and slots 0 to 8 come from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(esw.raoatech.learnerkia.R.id.seekBar, 9);
        sViewsWithIds.put(esw.raoatech.learnerkia.R.id.rewindBtn, 10);
        sViewsWithIds.put(esw.raoatech.learnerkia.R.id.forwardBtn, 11);
        sViewsWithIds.put(esw.raoatech.learnerkia.R.id.backBtn, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Indicator in slot 1; it is VISIBLE only while isPlaying is true.
     */
    @NonNull
    private final com.wang.avi.AVLoadingIndicatorView mboundView1;
    /**
     * Indicator in slot 3; it is VISIBLE only while isLoadingAudio is true.
     */
    @NonNull
    private final com.wang.avi.AVLoadingIndicatorView mboundView3;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the value to 0x80.
     */
    private long mDirtyFlags = -1L;
    public ActivityOfflineAudioFilePlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen is the size of the bindings array: the root plus every tagged or id-mapped
        // view, indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityOfflineAudioFilePlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields and hands the named views to the base class in its
        // parameter order, so each cast index must match the slot mapBindings gave that view.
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
        // Clears the tag that mapBindings used to find each bound view, so the view's tag is left
        // free.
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
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes all views, even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies above the seven per-variable bits (0x1 to 0x40), and every apply mask
                // in executeBindings includes it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit, including the initial 0x80, means the views are stale until
        // executeBindings runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a numeric variable id to its typed setter; the ids match the ones each setter
        // passes to notifyPropertyChanged. An unknown id returns false, and a value of the wrong
        // type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (7 == variableId) {
            setCurrentFile((esw.raoatech.learnerkia.model.OfflineFile) variable);
        }
        else if (30 == variableId) {
            setIsLoadingAudio((java.lang.Boolean) variable);
        }
        else if (48 == variableId) {
            setTotalTime((java.lang.String) variable);
        }
        else if (37 == variableId) {
            setIsPlaying((java.lang.Boolean) variable);
        }
        else if (29 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else if (47 == variableId) {
            setTimeElapsed((java.lang.String) variable);
        }
        else if (24 == variableId) {
            setIsDownloaded((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows one pattern: store the value, set its own bit under the lock, notify
     * observers, then request a rebind. The bits are currentFile 0x1, isLoadingAudio 0x2,
     * totalTime 0x4, isPlaying 0x8, isLoading 0x10, timeElapsed 0x20 and isDownloaded 0x40.
     */
    @Override
    public void setCurrentFile(@Nullable esw.raoatech.learnerkia.model.OfflineFile CurrentFile) {
        this.mCurrentFile = CurrentFile;
        // The lock guards mDirtyFlags against executeBindings, which reads and clears it under the
        // same monitor.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setIsLoadingAudio(@Nullable java.lang.Boolean IsLoadingAudio) {
        this.mIsLoadingAudio = IsLoadingAudio;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setTotalTime(@Nullable java.lang.String TotalTime) {
        this.mTotalTime = TotalTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setIsPlaying(@Nullable java.lang.Boolean IsPlaying) {
        this.mIsPlaying = IsPlaying;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setTimeElapsed(@Nullable java.lang.String TimeElapsed) {
        this.mTimeElapsed = TimeElapsed;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setIsDownloaded(@Nullable java.lang.Boolean IsDownloaded) {
        this.mIsDownloaded = IsDownloaded;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the bits under the lock, so a setter that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so the whole pass works from one consistent set of values.
        esw.raoatech.learnerkia.model.OfflineFile currentFile = mCurrentFile;
        java.lang.Boolean isLoadingAudio = mIsLoadingAudio;
        java.lang.String totalTime = mTotalTime;
        java.lang.Boolean isPlaying = mIsPlaying;
        java.lang.Boolean isLoading = mIsLoading;
        java.lang.String timeElapsed = mTimeElapsed;
        java.lang.Boolean isDownloaded = mIsDownloaded;
        java.lang.String currentFileName = null;
        java.lang.String currentFileThumbnail = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoadingAudio = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsLoadingAudioViewVISIBLEViewINVISIBLE = 0;
        android.graphics.drawable.Drawable isPlayingPlayBtnIcPauseBtnPlayBtnIcPlayBtn = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsPlaying = false;
        int isPlayingViewVISIBLEViewINVISIBLE = 0;
        android.graphics.drawable.Drawable fileBtnAndroidDrawableIcDeleteFileBtnAndroidDrawableIcDownload = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsDownloaded = false;

        // Mask 0x81 fires when currentFile changed or on a full rebind. With a null currentFile,
        // the name and thumbnail stay null and are written as null.
        if ((dirtyFlags & 0x81L) != 0) {



                if (currentFile != null) {
                    // read currentFile.thumbnail
                    currentFileThumbnail = currentFile.getThumbnail();
                    // read currentFile.name
                    currentFileName = currentFile.getName();
                }
        }
        // For isLoadingAudio, null unboxes to false, and the negation below turns that into true.
        // The result is an INVISIBLE indicator and an enabled play button. A value of true gives a
        // VISIBLE indicator and a disabled button, because the reused variable ends up holding the
        // negated value.
        if ((dirtyFlags & 0x82L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isLoadingAudio)
                androidxDatabindingViewDataBindingSafeUnboxIsLoadingAudio = androidx.databinding.ViewDataBinding.safeUnbox(isLoadingAudio);
            if((dirtyFlags & 0x82L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsLoadingAudio) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(isLoadingAudio)
                androidxDatabindingViewDataBindingSafeUnboxIsLoadingAudio = !androidxDatabindingViewDataBindingSafeUnboxIsLoadingAudio;
                // read !androidx.databinding.ViewDataBinding.safeUnbox(isLoadingAudio) ? View.INVISIBLE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxIsLoadingAudioViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsLoadingAudio) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // isPlaying true selects ic_pause_btn and shows mboundView1; false or null selects
        // ic_play_btn and makes it INVISIBLE. The drawable is resolved through AppCompatResources
        // using playBtn's context.
        if ((dirtyFlags & 0x88L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isPlaying)
                androidxDatabindingViewDataBindingSafeUnboxIsPlaying = androidx.databinding.ViewDataBinding.safeUnbox(isPlaying);
            if((dirtyFlags & 0x88L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsPlaying) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isPlaying) ? @drawable/ic_pause_btn : @drawable/ic_play_btn
                isPlayingPlayBtnIcPauseBtnPlayBtnIcPlayBtn = AppCompatResources.getDrawable(this.playBtn.getContext(), (androidxDatabindingViewDataBindingSafeUnboxIsPlaying) ? (esw.raoatech.learnerkia.R.drawable.ic_pause_btn) : (esw.raoatech.learnerkia.R.drawable.ic_play_btn));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isPlaying) ? View.VISIBLE : View.INVISIBLE
                isPlayingViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsPlaying) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // isLoading is negated after unboxing, so fileBtn ends up enabled only when isLoading is
        // false or null; for example, true gives a disabled button.
        if ((dirtyFlags & 0x90L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isLoading)
                androidxDatabindingViewDataBindingSafeUnboxIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
            if((dirtyFlags & 0x90L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsLoading) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(isLoading)
                androidxDatabindingViewDataBindingSafeUnboxIsLoading = !androidxDatabindingViewDataBindingSafeUnboxIsLoading;
        }
        // isDownloaded true selects ic_delete; false or null selects ic_download. The drawable is
        // resolved with fileBtn's context.
        if ((dirtyFlags & 0xc0L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isDownloaded)
                androidxDatabindingViewDataBindingSafeUnboxIsDownloaded = androidx.databinding.ViewDataBinding.safeUnbox(isDownloaded);
            if((dirtyFlags & 0xc0L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsDownloaded) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isDownloaded) ? @drawable/ic_delete : @drawable/ic_download
                fileBtnAndroidDrawableIcDeleteFileBtnAndroidDrawableIcDownload = AppCompatResources.getDrawable(this.fileBtn.getContext(), (androidxDatabindingViewDataBindingSafeUnboxIsDownloaded) ? (esw.raoatech.learnerkia.R.drawable.ic_delete) : (esw.raoatech.learnerkia.R.drawable.ic_download));
        }
        // batch finished
        if ((dirtyFlags & 0x81L) != 0) {

            // Views are written only after all values are computed, and each write uses the same
            // mask as its computation, so a local that was left at its default is never applied.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseTitle, currentFileName);
            // The thumbnail goes through the app's BindingAdapters.setAudioURL adapter, not a
            // direct image set.
            esw.raoatech.learnerkia.Util.BindingAdapters.setAudioURL(this.programImage, currentFileThumbnail);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // Takes the negated isLoading computed above.
            this.fileBtn.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsLoading);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.fileBtn, fileBtnAndroidDrawableIcDeleteFileBtnAndroidDrawableIcDownload);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.mboundView1.setVisibility(isPlayingViewVISIBLEViewINVISIBLE);
            // Both image buttons are set through ImageViewBindingAdapter.setImageDrawable, with
            // the drawables chosen earlier in the pass.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.playBtn, isPlayingPlayBtnIcPauseBtnPlayBtnIcPlayBtn);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsLoadingAudioViewVISIBLEViewINVISIBLE);
            // Takes the negated isLoadingAudio, so the button is disabled while audio loads.
            this.playBtn.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsLoadingAudio);
        }
        // Mask 0xa0 means the timeElapsed bit 0x20 or a full rebind; the string is passed through
        // as is, including null.
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeElapsed, timeElapsed);
        }
        // Mask 0x84 means the totalTime bit 0x4 or a full rebind.
        if ((dirtyFlags & 0x84L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalTime, totalTime);
        }
    }
}
