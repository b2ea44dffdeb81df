/*
 * Declares the view references and the four bindable properties (file name, loading, video
 * loading, portrait) for the offline video viewer layout; the setters are abstract and are
 * implemented to update the views. The static inflate and bind methods create or attach a binding
 * for layout activity_offline_video_viewer, using the default binding component unless one is
 * supplied. Each getter returns the last value given to its setter, or null before any call.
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

public abstract class ActivityOfflineVideoViewerBinding extends ViewDataBinding {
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

  /**
   * Backing fields for the bindable properties; the implementation writes them in its setters and
   * reads them while binding.
   */
  @Bindable
  protected String mFileName;

  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected Boolean mIsLoadingVideo;

  @Bindable
  protected Boolean mIsPortrait;

  /**
   * The six view arguments are kept as public final fields for direct access by callers;
   * _localFieldCount is passed through to the base class unchanged.
   */
  protected ActivityOfflineVideoViewerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, TextView courseTitle, ImageView fileBtn,
      ImageView fullscreenSwitch, RelativeLayout videoLayout, VideoView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.courseTitle = courseTitle;
    this.fileBtn = fileBtn;
    this.fullscreenSwitch = fullscreenSwitch;
    this.videoLayout = videoLayout;
    this.videoPlayer = videoPlayer;
  }

  public abstract void setFileName(@Nullable String fileName);

  @Nullable
  public String getFileName() {
    return mFileName;
  }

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
   * root may be null; when attachToRoot is true, the inflated layout is added to root.
   */
  @NonNull
  public static ActivityOfflineVideoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with an explicit component that may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityOfflineVideoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOfflineVideoViewerBinding>inflateInternal(inflater, esw.raoatech.learnerkia.R.layout.activity_offline_video_viewer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching it anywhere.
   */
  @NonNull
  public static ActivityOfflineVideoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfflineVideoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOfflineVideoViewerBinding>inflateInternal(inflater, esw.raoatech.learnerkia.R.layout.activity_offline_video_viewer, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static ActivityOfflineVideoViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfflineVideoViewerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityOfflineVideoViewerBinding)bind(component, view, esw.raoatech.learnerkia.R.layout.activity_offline_video_viewer);
  }
}
