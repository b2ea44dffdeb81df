/*
 * Declares the ratings and reviews screen's binding: public references to its add-review button,
 * back button, review list and top bar, plus one nullable Program variable. Static inflate and
 * bind methods create or attach a binding for the activity_ratings_and_reviews layout. The
 * overloads that take no component use DataBindingUtil's default one.
 */
package esw.raoatech.learnerkia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.model.Program;

public abstract class ActivityRatingsAndReviewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addReviewBtn;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView reviewRecycler;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Last Program given to setCurrentProgram, null until then; getCurrentProgram returns it as is.
   */
  @Bindable
  protected Program mCurrentProgram;

  protected ActivityRatingsAndReviewsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addReviewBtn, ImageView backBtn, RecyclerView reviewRecycler,
      ConstraintLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addReviewBtn = addReviewBtn;
    this.backBtn = backBtn;
    this.reviewRecycler = reviewRecycler;
    this.topBar = topBar;
  }

  /**
   * Abstract here, so each binding subclass supplies how the value is stored and applied to the
   * views.
   */
  public abstract void setCurrentProgram(@Nullable Program currentProgram);

  @Nullable
  public Program getCurrentProgram() {
    return mCurrentProgram;
  }

  @NonNull
  public static ActivityRatingsAndReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRatingsAndReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path passes this same layout resource to inflateInternal.
    return ViewDataBinding.<ActivityRatingsAndReviewsBinding>inflateInternal(inflater, R.layout.activity_ratings_and_reviews, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRatingsAndReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRatingsAndReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated with a null root and not attached, so the caller
    // attaches the returned root.
    return ViewDataBinding.<ActivityRatingsAndReviewsBinding>inflateInternal(inflater, R.layout.activity_ratings_and_reviews, null, false, component);
  }

  public static ActivityRatingsAndReviewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRatingsAndReviewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout and casts the result to this type.
    return (ActivityRatingsAndReviewsBinding)bind(component, view, R.layout.activity_ratings_and_reviews);
  }
}
