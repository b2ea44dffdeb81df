/*
 * Declares the binding contract for the video file player layout. It holds six view references and
 * five bindable variables: a file name and four Boolean flags. Getters read the protected fields
 * directly, while setters are abstract and left to the implementing class, which also triggers the
 * view updates. Static factories inflate the activity_video_file_player layout or bind an existing
 * view; the overloads without a component use DataBindingUtil's default component.
 */
package esw.raoatech.learnerkia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import esw.raoatech.learnerkia.R;

public abstract class ActivityVideoFilePlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final ImageView fileBtn;

  @NonNull
  public final ImageView fullscreenSwitch;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final VideoView videoPlayer;

  @Bindable
  protected String mFileName;

  @Bindable
  protected Boolean mIsDownloaded;

  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected Boolean mIsLoadingVideo;

  @Bindable
  protected Boolean mIsPortrait;

  /**
   * The implementing class passes in views already resolved from its bindings array.
   * _localFieldCount is the number of observed fields, which the subclass gives as 0.
   */
  protected ActivityVideoFilePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, TextView courseTitle, ImageView fileBtn, ImageView fullscreenSwitch,
      RelativeLayout videoLayout, VideoView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.courseTitle = courseTitle;
    this.fileBtn = fileBtn;
    this.fullscreenSwitch = fullscreenSwitch;
    this.videoLayout = videoLayout;
    this.videoPlayer = videoPlayer;
  }

  /**
   * The implementation stores the name, marks its dirty bit, and rebinds it into courseTitle's
   * text.
   */
  public abstract void setFileName(@Nullable String fileName);

  @Nullable
  public String getFileName() {
    return mFileName;
  }

  public abstract void setIsDownloaded(@Nullable Boolean isDownloaded);

  @Nullable
  public Boolean getIsDownloaded() {
    return mIsDownloaded;
  }

  /**
   * The implementation uses the negated value to enable or disable fileBtn.
   */
  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsLoadingVideo(@Nullable Boolean isLoadingVideo);

  @Nullable
  public Boolean getIsLoadingVideo() {
    return mIsLoadingVideo;
  }

  public abstract void setIsPortrait(@Nullable Boolean isPortrait);

  @Nullable
  public Boolean getIsPortrait() {
    return mIsPortrait;
  }

  /**
   * Delegates to the component-taking overload with DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityVideoFilePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoFilePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates the same fixed layout resource; root and attachToRoot behave as they do for
    // LayoutInflater.
    return ViewDataBinding.<ActivityVideoFilePlayerBinding>inflateInternal(inflater, R.layout.activity_video_file_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoFilePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoFilePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<ActivityVideoFilePlayerBinding>inflateInternal(inflater, R.layout.activity_video_file_player, null, false, component);
  }

  @NonNull
  public static ActivityVideoFilePlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoFilePlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that has already been inflated. The cast assumes the view came from this same
    // layout.
    return (ActivityVideoFilePlayerBinding)bind(component, view, R.layout.activity_video_file_player);
  }
}
