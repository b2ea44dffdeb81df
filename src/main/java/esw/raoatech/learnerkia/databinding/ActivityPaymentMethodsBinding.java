/*
 * Declares the payment methods screen's binding: public references to its add-card button, back
 * button, card list, title, separator and top bar, plus two nullable loading flags. Static inflate
 * and bind methods create or attach a binding for the activity_payment_methods layout. The
 * overloads that take no component use DataBindingUtil's default one.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import esw.raoatech.learnerkia.R;

public abstract class ActivityPaymentMethodsBinding extends ViewDataBinding {
  @NonNull
  public final Button addCardBtn;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView cardRecycler;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final View separatorBar;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Flag set through setIsLoading; null until that is called.
   */
  @Bindable
  protected Boolean mIsLoading;

  /**
   * Second flag, set through setIsLoadingMore and kept apart from mIsLoading.
   */
  @Bindable
  protected Boolean mIsLoadingMore;

  protected ActivityPaymentMethodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addCardBtn, ImageView backBtn, RecyclerView cardRecycler,
      TextView courseTitle, View separatorBar, ConstraintLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCardBtn = addCardBtn;
    this.backBtn = backBtn;
    this.cardRecycler = cardRecycler;
    this.courseTitle = courseTitle;
    this.separatorBar = separatorBar;
    this.topBar = topBar;
  }

  /**
   * Both setters are implemented by the concrete binding, which marks the value dirty and
   * schedules a rebind.
   */
  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsLoadingMore(@Nullable Boolean isLoadingMore);

  @Nullable
  public Boolean getIsLoadingMore() {
    return mIsLoadingMore;
  }

  @NonNull
  public static ActivityPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths hand this same layout resource to inflateInternal.
    return ViewDataBinding.<ActivityPaymentMethodsBinding>inflateInternal(inflater, R.layout.activity_payment_methods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated with a null root and not attached, leaving attachment
    // to the caller.
    return ViewDataBinding.<ActivityPaymentMethodsBinding>inflateInternal(inflater, R.layout.activity_payment_methods, null, false, component);
  }

  public static ActivityPaymentMethodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentMethodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout and casts the result to this type.
    return (ActivityPaymentMethodsBinding)bind(component, view, R.layout.activity_payment_methods);
  }
}
