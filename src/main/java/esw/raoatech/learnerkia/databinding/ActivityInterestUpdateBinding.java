/*
 * Declares the interest-update screen's binding: final references to the back button, title,
 * interest RecyclerView, next button and top bar, with no bindable variables. Every inflate
 * overload ends in inflateInternal with R.layout.activity_interest_update. Both bind overloads
 * cast the binding found for an existing view, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package esw.raoatech.learnerkia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import esw.raoatech.learnerkia.R;

public abstract class ActivityInterestUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final RecyclerView interestRecycler;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * The subclass passes in the views it has resolved. _localFieldCount tells ViewDataBinding how
   * many observables the binding will track.
   */
  protected ActivityInterestUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, TextView courseTitle, RecyclerView interestRecycler, Button nextBtn,
      ConstraintLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.courseTitle = courseTitle;
    this.interestRecycler = interestRecycler;
    this.nextBtn = nextBtn;
    this.topBar = topBar;
  }

  @NonNull
  public static ActivityInterestUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with the default component, so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInterestUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root view.
    return ViewDataBinding.<ActivityInterestUpdateBinding>inflateInternal(inflater, R.layout.activity_interest_update, null, false, component);
  }

  @NonNull
  public static ActivityInterestUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInterestUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot true, the view is added to root. With false, root only supplies
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ActivityInterestUpdateBinding>inflateInternal(inflater, R.layout.activity_interest_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInterestUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInterestUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_interest_update.
    return (ActivityInterestUpdateBinding)bind(component, view, R.layout.activity_interest_update);
  }
}
