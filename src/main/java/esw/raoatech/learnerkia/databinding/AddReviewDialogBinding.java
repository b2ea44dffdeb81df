/*
 * Declares the binding for the add-review dialog layout. It exposes eight views: a close icon, a
 * review text field, a rating bar, two linear layouts, a submit RelativeLayout, and an
 * AVLoadingIndicatorView with a text. It also holds one bindable nullable Boolean, isLoading,
 * whose setter is left to an implementing class. The static factories inflate add_review_dialog or
 * bind an existing view; the overloads without a component use DataBindingUtil's default
 * component.
 */
package esw.raoatech.learnerkia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;

import esw.raoatech.learnerkia.R;

public abstract class AddReviewDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final EditText fullReview;

  @NonNull
  public final AVLoadingIndicatorView loginProgress;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final LinearLayout ratingLayout;

  @NonNull
  public final LinearLayout reviewLayout;

  @NonNull
  public final RatingBar reviewRating;

  @NonNull
  public final RelativeLayout submitBtn;

  /**
   * Written by the subclass setter and read by getIsLoading; it may be null until set.
   */
  @Bindable
  protected Boolean mIsLoading;

  /**
   * The implementing class passes views already resolved from its bindings array, matched to this
   * parameter order.
   */
  protected AddReviewDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeDialog, EditText fullReview, AVLoadingIndicatorView loginProgress,
      TextView loginText, LinearLayout ratingLayout, LinearLayout reviewLayout,
      RatingBar reviewRating, RelativeLayout submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeDialog = closeDialog;
    this.fullReview = fullReview;
    this.loginProgress = loginProgress;
    this.loginText = loginText;
    this.ratingLayout = ratingLayout;
    this.reviewLayout = reviewLayout;
    this.reviewRating = reviewRating;
    this.submitBtn = submitBtn;
  }

  /**
   * The implementation is expected to store the value and schedule a rebind.
   */
  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static AddReviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddReviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates the add_review_dialog layout; root and attachToRoot behave as they do for
    // LayoutInflater.
    return ViewDataBinding.<AddReviewDialogBinding>inflateInternal(inflater, R.layout.add_review_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AddReviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddReviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller, for example a dialog, must
    // use the returned root view.
    return ViewDataBinding.<AddReviewDialogBinding>inflateInternal(inflater, R.layout.add_review_dialog, null, false, component);
  }

  @NonNull
  public static AddReviewDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddReviewDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes it came from add_review_dialog.
    return (AddReviewDialogBinding)bind(component, view, R.layout.add_review_dialog);
  }
}
