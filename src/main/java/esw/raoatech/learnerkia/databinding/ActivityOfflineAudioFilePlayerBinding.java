/*
 * Declares the view fields and seven bindable values for the offline audio player layout, plus
 * static factories that inflate the layout or bind an existing view. The values cover the current
 * file, elapsed and total time strings, and four state flags for download, loading, audio loading
 * and playback. Each getter returns its stored field, null until the matching setter runs. The
 * setters are abstract, so storing a value and refreshing the views is left to the implementing
 * subclass.
 */
package esw.raoatech.learnerkia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOfflineAudioFilePlayerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backBtn;
    @NonNull
    public final android.widget.TextView courseTitle;
    @NonNull
    public final android.widget.ImageView fileBtn;
    @NonNull
    public final android.widget.ImageView forwardBtn;
    @NonNull
    public final android.widget.ImageView playBtn;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView programImage;
    @NonNull
    public final android.widget.ImageView rewindBtn;
    @NonNull
    public final android.widget.SeekBar seekBar;
    @NonNull
    public final android.widget.TextView timeElapsed;
    @NonNull
    public final android.widget.TextView totalTime;
    /**
     * Current file shown by the player; read back through getCurrentFile.
     */
    @Bindable
    protected esw.raoatech.learnerkia.model.OfflineFile mCurrentFile;
    /**
     * Elapsed and total time are kept as ready-made strings, so any formatting happens before they
     * are set.
     */
    @Bindable
    protected java.lang.String mTimeElapsed;
    @Bindable
    protected java.lang.String mTotalTime;
    /**
     * The four Boolean flags are boxed and may be null; nothing here turns null into false.
     */
    @Bindable
    protected java.lang.Boolean mIsDownloaded;
    @Bindable
    protected java.lang.Boolean mIsLoading;
    @Bindable
    protected java.lang.Boolean mIsLoadingAudio;
    @Bindable
    protected java.lang.Boolean mIsPlaying;

    /**
     * Views are assigned in parameter order; several ImageView parameters sit side by side, so a
     * swapped argument would compile and bind the wrong button.
     */
    protected ActivityOfflineAudioFilePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backBtn
        , android.widget.TextView courseTitle
        , android.widget.ImageView fileBtn
        , android.widget.ImageView forwardBtn
        , android.widget.ImageView playBtn
        , com.makeramen.roundedimageview.RoundedImageView programImage
        , android.widget.ImageView rewindBtn
        , android.widget.SeekBar seekBar
        , android.widget.TextView timeElapsed
        , android.widget.TextView totalTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.courseTitle = courseTitle;
        this.fileBtn = fileBtn;
        this.forwardBtn = forwardBtn;
        this.playBtn = playBtn;
        this.programImage = programImage;
        this.rewindBtn = rewindBtn;
        this.seekBar = seekBar;
        this.timeElapsed = timeElapsed;
        this.totalTime = totalTime;
    }
    /**
     * Abstract: the subclass decides how a new value reaches the views.
     */
    public abstract void setCurrentFile(@Nullable esw.raoatech.learnerkia.model.OfflineFile currentFile);
    @Nullable
    public esw.raoatech.learnerkia.model.OfflineFile getCurrentFile() {
        return mCurrentFile;
    }
    public abstract void setTimeElapsed(@Nullable java.lang.String timeElapsed);
    @Nullable
    public java.lang.String getTimeElapsed() {
        return mTimeElapsed;
    }
    public abstract void setTotalTime(@Nullable java.lang.String totalTime);
    @Nullable
    public java.lang.String getTotalTime() {
        return mTotalTime;
    }
    public abstract void setIsDownloaded(@Nullable java.lang.Boolean isDownloaded);
    @Nullable
    public java.lang.Boolean getIsDownloaded() {
        return mIsDownloaded;
    }
    public abstract void setIsLoading(@Nullable java.lang.Boolean isLoading);
    @Nullable
    public java.lang.Boolean getIsLoading() {
        return mIsLoading;
    }
    public abstract void setIsLoadingAudio(@Nullable java.lang.Boolean isLoadingAudio);
    @Nullable
    public java.lang.Boolean getIsLoadingAudio() {
        return mIsLoadingAudio;
    }
    public abstract void setIsPlaying(@Nullable java.lang.Boolean isPlaying);
    @Nullable
    public java.lang.Boolean getIsPlaying() {
        return mIsPlaying;
    }
    @NonNull
    public static ActivityOfflineAudioFilePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOfflineAudioFilePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_offline_audio_file_player into root when attachToRoot is true;
        // otherwise root only supplies layout parameters.
        return ViewDataBinding.<ActivityOfflineAudioFilePlayerBinding>inflateInternal(inflater, esw.raoatech.learnerkia.R.layout.activity_offline_audio_file_player, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOfflineAudioFilePlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOfflineAudioFilePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must attach the returned root view.
        return ViewDataBinding.<ActivityOfflineAudioFilePlayerBinding>inflateInternal(inflater, esw.raoatech.learnerkia.R.layout.activity_offline_audio_file_player, null, false, component);
    }
    @NonNull
    public static ActivityOfflineAudioFilePlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOfflineAudioFilePlayerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_offline_audio_file_player for the cast to this type to
        // hold.
        return (ActivityOfflineAudioFilePlayerBinding)bind(component, view, esw.raoatech.learnerkia.R.layout.activity_offline_audio_file_player);
    }
}
