/*
 * Declares the typed binding for the activity_audio_file_player layout. It keeps final references
 * to the ten views the layout exposes and eight bindable state values: the current program, the
 * file name, elapsed and total time, and the loading, downloaded and playing flags. Callers get an
 * instance from the static inflate or bind methods, which resolve the layout resource, and then
 * push state through the abstract setters. Each getter only returns the value its setter last
 * stored, so reading state back never touches the views.
 */
package esw.raoatech.learnerkia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.model.Program;

/**
 * Views are handed in once by the constructor and the fields are final, so a caller may keep any
 * of them for the life of the binding.
 */
public abstract class ActivityAudioFilePlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final ImageView fileBtn;

  @NonNull
  public final ImageView forwardBtn;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final RoundedImageView programImage;

  @NonNull
  public final ImageView rewindBtn;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView timeElapsed;

  @NonNull
  public final TextView totalTime;

  /**
   * The bindable fields start as null and the getters return them unchanged, so a caller must
   * treat null as "not set yet" rather than as false or empty.
   */
  @Bindable
  protected Program mCurrentProgram;

  @Bindable
  protected String mFileName;

  @Bindable
  protected Boolean mIsDownloaded;

  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected Boolean mIsLoadingAudio;

  @Bindable
  protected Boolean mIsPlaying;

  @Bindable
  protected String mTimeElapsed;

  @Bindable
  protected String mTotalTime;

  /**
   * Passes the binding component, the root view and the count of observed local fields up to
   * ViewDataBinding. It then stores each view, which the subclass supplies already cast to its
   * widget type.
   */
  protected ActivityAudioFilePlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, TextView courseTitle, ImageView fileBtn,
      ImageView forwardBtn, ImageView playBtn, RoundedImageView programImage, ImageView rewindBtn,
      SeekBar seekBar, TextView timeElapsed, TextView totalTime) {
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
   * Abstract so the subclass can both record the program and schedule the views to refresh;
   * getCurrentProgram only reflects what was stored in mCurrentProgram.
   */
  public abstract void setCurrentProgram(@Nullable Program currentProgram);

  @Nullable
  public Program getCurrentProgram() {
    return mCurrentProgram;
  }

  public abstract void setFileName(@Nullable String fileName);

  @Nullable
  public String getFileName() {
    return mFileName;
  }

  public abstract void setTimeElapsed(@Nullable String timeElapsed);

  @Nullable
  public String getTimeElapsed() {
    return mTimeElapsed;
  }

  public abstract void setTotalTime(@Nullable String totalTime);

  @Nullable
  public String getTotalTime() {
    return mTotalTime;
  }

  public abstract void setIsDownloaded(@Nullable Boolean isDownloaded);

  @Nullable
  public Boolean getIsDownloaded() {
    return mIsDownloaded;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsLoadingAudio(@Nullable Boolean isLoadingAudio);

  @Nullable
  public Boolean getIsLoadingAudio() {
    return mIsLoadingAudio;
  }

  public abstract void setIsPlaying(@Nullable Boolean isPlaying);

  @Nullable
  public Boolean getIsPlaying() {
    return mIsPlaying;
  }

  /**
   * Supplies DataBindingUtil's default component. As with LayoutInflater, attachToRoot decides
   * whether the inflated tree is added to root or root only provides layout parameters.
   */
  @NonNull
  public static ActivityAudioFilePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAudioFilePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the generic helper return this binding type for
    // activity_audio_file_player without a cast at the call site.
    return ViewDataBinding.<ActivityAudioFilePlayerBinding>inflateInternal(inflater, R.layout.activity_audio_file_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAudioFilePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAudioFilePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view stays detached
    // until the caller adds it, for example through setContentView.
    return ViewDataBinding.<ActivityAudioFilePlayerBinding>inflateInternal(inflater, R.layout.activity_audio_file_player, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityAudioFilePlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAudioFilePlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build. The cast assumes the view really
    // came from activity_audio_file_player.
    return (ActivityAudioFilePlayerBinding)bind(component, view, R.layout.activity_audio_file_player);
  }
}
