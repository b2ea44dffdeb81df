/*
 * Exposes the three views of the trasaction_item layout and a Transaction variable as a data
 * binding, with static factories that either inflate that layout or bind a view already inflated
 * from it. The overloads without a component argument pass DataBindingUtil's default component to
 * the deprecated overloads, which do the work through ViewDataBinding. Subclasses must supply
 * setTransaction.
 */
package esw.raoatech.learnerkia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import esw.raoatech.learnerkia.model.Transaction;

public abstract class TrasactionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView transactionAmount;

  @NonNull
  public final TextView transactionDate;

  @NonNull
  public final ImageView transactionIndicator;

  /**
   * Holds the last value given to setTransaction; only subclasses write it, and getTransaction
   * returns it as stored, so it stays null until a transaction is set.
   */
  @Bindable
  protected Transaction mTransaction;

  /**
   * Receives views the subclass has already located and keeps them in the public final fields;
   * _localFieldCount is passed to ViewDataBinding as the number of observed local fields.
   */
  protected TrasactionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView transactionAmount, TextView transactionDate, ImageView transactionIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.transactionAmount = transactionAmount;
    this.transactionDate = transactionDate;
    this.transactionIndicator = transactionIndicator;
  }

  public abstract void setTransaction(@Nullable Transaction transaction);

  @Nullable
  public Transaction getTransaction() {
    return mTransaction;
  }

  @NonNull
  public static TrasactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static TrasactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root and its layout parameters
    // come from that parent.
    return ViewDataBinding.<TrasactionItemBinding>inflateInternal(inflater, esw.raoatech.learnerkia.R.layout.trasaction_item, root, attachToRoot, component);
  }

  @NonNull
  public static TrasactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static TrasactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so LayoutInflater does not apply layout
    // parameters from a parent.
    return ViewDataBinding.<TrasactionItemBinding>inflateInternal(inflater, esw.raoatech.learnerkia.R.layout.trasaction_item, null, false, component);
  }

  @NonNull
  public static TrasactionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static TrasactionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from trasaction_item, because the layout id passed
    // here selects which binding class is built.
    return (TrasactionItemBinding)bind(component, view, esw.raoatech.learnerkia.R.layout.trasaction_item);
  }
}
