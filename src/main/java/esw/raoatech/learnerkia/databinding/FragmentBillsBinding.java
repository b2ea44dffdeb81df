/*
 * Declares the fragment_bills views (balance text, earnings list, fund and withdraw buttons) plus
 * a walletBalance string, and supplies static factories that inflate that layout or attach to a
 * view tree built from it. The concrete binding's setWalletBalance stores the string and marks it
 * for the next rebind. The getter reads the protected field back. Overloads without a component
 * pass DataBindingUtil's default one to the deprecated overloads that do the work.
 */
package esw.raoatech.learnerkia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import esw.raoatech.learnerkia.R;

/**
 * Holds the fragment_bills views and the walletBalance variable, which the balance text shows.
 */
public abstract class FragmentBillsBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected String mWalletBalance;
  @NonNull
  public final TextView balance;
  @NonNull
  public final RecyclerView earningRecycler;
  @NonNull
  public final TextView fundBtn;
  @NonNull
  public final TextView withdrawBtn;

  /**
   * The subclass passes the views in balance, earningRecycler, fundBtn, withdrawBtn order, and
   * they are stored unchanged.
   */
  protected FragmentBillsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , @NonNull TextView balance
      , @NonNull RecyclerView earningRecycler
      , @NonNull TextView fundBtn
      , @NonNull TextView withdrawBtn
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balance = balance;
    this.earningRecycler = earningRecycler;
    this.fundBtn = fundBtn;
    this.withdrawBtn = withdrawBtn;
  }

  /**
   * The concrete binding stores the string, flags it dirty and schedules a rebind that writes it
   * into balance; null is accepted.
   */
  public abstract void setWalletBalance(@Nullable String WalletBalance);
  @Nullable
  public String getWalletBalance() {
    // Returns the last value given to the setter, or null before any call.
    return mWalletBalance;
  }

  @NonNull
  public static FragmentBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBillsBinding>inflateInternal(inflater, R.layout.fragment_bills, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the root view itself.
   */
  @NonNull
  public static FragmentBillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBillsBinding>inflateInternal(inflater, R.layout.fragment_bills, null, false, component);
  }

  @NonNull
  public static FragmentBillsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentBillsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from fragment_bills.
    return (FragmentBillsBinding)bind(component, view, R.layout.fragment_bills);
  }
}
