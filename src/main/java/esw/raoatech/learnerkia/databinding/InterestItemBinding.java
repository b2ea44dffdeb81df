/*
 * Declares the isSelected and interest variables of the interest_item layout, with getters here
 * and setters left abstract for the subclass. The inflate and bind overloads without a component
 * pass DataBindingUtil's default one to the deprecated overloads. Those inflate or bind
 * R.layout.interest_item and cast the result to this type.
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

import esw.raoatech.learnerkia.R;

/**
 * Holds the interest_item variables. The root TextView is the only view and has no id, so there
 * are no view fields.
 */
public abstract class InterestItemBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected Boolean mIsSelected;
  /**
   * Like mIsSelected, this is null until its setter runs.
   */
  @Bindable
  protected String mInterest;

  /**
   * No view fields are passed, so the root TextView is reached only through getRoot().
   */
  protected InterestItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsSelected(@Nullable Boolean IsSelected);
  @Nullable
  public Boolean getIsSelected() {
    // May be null, so callers that need a boolean must handle that case.
    return mIsSelected;
  }

  public abstract void setInterest(@Nullable String Interest);
  @Nullable
  public String getInterest() {
    return mInterest;
  }

  @NonNull
  public static InterestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static InterestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InterestItemBinding>inflateInternal(inflater, R.layout.interest_item, root, attachToRoot, component);
  }

  @NonNull
  public static InterestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static InterestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the view starts unattached.
    return ViewDataBinding.<InterestItemBinding>inflateInternal(inflater, R.layout.interest_item, null, false, component);
  }

  @NonNull
  public static InterestItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static InterestItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an interest_item layout.
    return (InterestItemBinding)bind(component, view, R.layout.interest_item);
  }
}
