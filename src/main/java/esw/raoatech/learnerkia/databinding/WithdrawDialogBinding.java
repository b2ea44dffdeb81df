/*
 * Declares the views and three variables of the withdraw_dialog layout as a data binding: a
 * bank-details response, a loading flag and a bank-available flag. Each variable lives in a
 * protected @Bindable field that only subclass setters write and public getters return. Static
 * inflate and bind factories either create the layout or attach to a view already inflated from
 * it. The overloads without a component forward DataBindingUtil's default component to the
 * deprecated ones, which call ViewDataBinding.
 */
package esw.raoatech.learnerkia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;

import esw.raoatech.learnerkia.responses.GetBankResponse;

public abstract class WithdrawDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountNum;

  @NonNull
  public final ImageView activeDot;

  /**
   * Input field for the withdrawal amount; no binding expression writes it, so its text comes only
   * from the user or other code.
   */
  @NonNull
  public final EditText amount;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final LinearLayout bankLayout;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView changeBank;

  @NonNull
  public final ImageView closeDialog;

  /**
   * Progress indicator from the AVLoadingIndicatorView library; the subclass makes it visible only
   * while isLoading unboxes to true.
   */
  @NonNull
  public final AVLoadingIndicatorView loginProgress;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final EditText reason;

  @NonNull
  public final LinearLayout reasonLayout;

  /**
   * Container acting as the withdraw button; the subclass enables it only when isLoading unboxes
   * to false, and a null isLoading counts as false.
   */
  @NonNull
  public final RelativeLayout withdrawBtn;

  @NonNull
  public final TextView withdrawNote;

  /**
   * Boxed so it can be null before any value is set; the subclass reads null as false, which shows
   * the bank-not-added state.
   */
  @Bindable
  protected Boolean mIsBankAvailable;

  /**
   * Source of the bank name and account number text; the subclass reads its fields only when the
   * bank-available flag is true.
   */
  @Bindable
  protected GetBankResponse mBankDets;

  /**
   * Drives the loading state: progress visibility, label visibility, and whether the close icon
   * and withdraw button accept input.
   */
  @Bindable
  protected Boolean mIsLoading;

  /**
   * Keeps the fourteen views the subclass located, in this parameter order; the subclass's
   * argument list must follow the same order or views land in the wrong fields.
   */
  protected WithdrawDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountNum, ImageView activeDot, EditText amount, LinearLayout amountLayout,
      LinearLayout bankLayout, TextView bankName, TextView changeBank, ImageView closeDialog,
      AVLoadingIndicatorView loginProgress, TextView loginText, EditText reason,
      LinearLayout reasonLayout, RelativeLayout withdrawBtn, TextView withdrawNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNum = accountNum;
    this.activeDot = activeDot;
    this.amount = amount;
    this.amountLayout = amountLayout;
    this.bankLayout = bankLayout;
    this.bankName = bankName;
    this.changeBank = changeBank;
    this.closeDialog = closeDialog;
    this.loginProgress = loginProgress;
    this.loginText = loginText;
    this.reason = reason;
    this.reasonLayout = reasonLayout;
    this.withdrawBtn = withdrawBtn;
    this.withdrawNote = withdrawNote;
  }

  /**
   * The subclass stores the value, marks it changed and schedules a rebind; until then
   * getIsBankAvailable returns null.
   */
  public abstract void setIsBankAvailable(@Nullable Boolean isBankAvailable);

  @Nullable
  public Boolean getIsBankAvailable() {
    return mIsBankAvailable;
  }

  public abstract void setBankDets(@Nullable GetBankResponse bankDets);

  @Nullable
  public GetBankResponse getBankDets() {
    return mBankDets;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static WithdrawDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static WithdrawDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root and its layout parameters
    // come from that parent.
    return ViewDataBinding.<WithdrawDialogBinding>inflateInternal(inflater, esw.raoatech.learnerkia.R.layout.withdraw_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static WithdrawDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static WithdrawDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so LayoutInflater does not apply layout
    // parameters from a parent.
    return ViewDataBinding.<WithdrawDialogBinding>inflateInternal(inflater, esw.raoatech.learnerkia.R.layout.withdraw_dialog, null, false, component);
  }

  @NonNull
  public static WithdrawDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static WithdrawDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from withdraw_dialog, because the layout id passed
    // here selects which binding class is built.
    return (WithdrawDialogBinding)bind(component, view, esw.raoatech.learnerkia.R.layout.withdraw_dialog);
  }
}
