/*
 * Declares the view holder for one review row. It exposes the rating bar, the reviewer image and
 * two text views as public fields, keeps the current ProgramReview for bound expressions, and
 * offers static inflate and bind entry points. All inflate and bind overloads target the
 * review_item layout, and those without a component argument pass DataBindingUtil's default
 * component. A concrete subclass implements setCurrentReview.
 */
package esw.raoatech.learnerkia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.model.ProgramReview;

public abstract class ReviewItemBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected ProgramReview mCurrentReview;
  @NonNull
  public final RatingBar reviewRating;
  @NonNull
  public final TextView reviewerComment;
  @NonNull
  public final RoundedImageView reviewerImg;
  @NonNull
  public final TextView reviewerName;

  /**
   * Stores views a subclass has already located; the subclass must pass them in this parameter
   * order.
   */
  protected ReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , @NonNull RatingBar reviewRating
      , @NonNull TextView reviewerComment
      , @NonNull RoundedImageView reviewerImg
      , @NonNull TextView reviewerName
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reviewRating = reviewRating;
    this.reviewerComment = reviewerComment;
    this.reviewerImg = reviewerImg;
    this.reviewerName = reviewerName;
  }

  /**
   * Implementations store the review and schedule a rebind; the getter returns the stored value.
   */
  public abstract void setCurrentReview(@Nullable ProgramReview CurrentReview);
  @Nullable
  public ProgramReview getCurrentReview() {
    return mCurrentReview;
  }

  /**
   * Inflates review_item; root supplies layout parameters and becomes the parent only when
   * attachToRoot is true.
   */
  @NonNull
  public static ReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReviewItemBinding>inflateInternal(inflater, R.layout.review_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied.
   */
  @NonNull
  public static ReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReviewItemBinding>inflateInternal(inflater, R.layout.review_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from review_item; the cast assumes that layout.
   */
  @NonNull
  public static ReviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ReviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReviewItemBinding)bind(component, view, R.layout.review_item);
  }
}
