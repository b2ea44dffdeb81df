/*
 * Gives the interest-selection screen typed access to five views: a RecyclerView, a logo, a next
 * button and two text views. The static inflate and bind methods either create or attach an
 * instance for R.layout.activity_learner_interest, and the constructor keeps the views a subclass
 * passes in. No bindable values are declared, so nothing is pushed into these views through the
 * binding itself.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import esw.raoatech.learnerkia.R;

public abstract class ActivityLearnerInterestBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView interestRecycler;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final TextView pageSubtitle;

  @NonNull
  public final TextView pageTitle;

  /**
   * Stores each view passed by the subclass in its public final field; the count goes to
   * ViewDataBinding unchanged.
   */
  protected ActivityLearnerInterestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView interestRecycler, ImageView logo, Button nextBtn,
      TextView pageSubtitle, TextView pageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interestRecycler = interestRecycler;
    this.logo = logo;
    this.nextBtn = nextBtn;
    this.pageSubtitle = pageSubtitle;
    this.pageTitle = pageTitle;
  }

  /**
   * Inflates with no parent and no attachment, using DataBindingUtil's default component through
   * the deprecated overload.
   */
  @NonNull
  public static ActivityLearnerInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLearnerInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes this screen's layout id to inflateInternal, so the cast to this binding type matches
    // what is inflated.
    return (ActivityLearnerInterestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_learner_interest, null, false, component);
  }

  /**
   * Lets the caller choose the parent and whether to attach to it, still with the default
   * component.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityLearnerInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityLearnerInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityLearnerInterestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_learner_interest, root, attachToRoot, component);
  }

  /**
   * Wraps a view of this layout that is already inflated instead of inflating a new one.
   */
  @NonNull
  public static ActivityLearnerInterestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLearnerInterestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id; this overload lets a caller
    // pass its own binding component.
    return (ActivityLearnerInterestBinding)bind(component, view, R.layout.activity_learner_interest);
  }
}
