/*
 * Declares the fund-wallet screen's binding: one final reference per widget with an id, plus a
 * bindable currentLocale value whose setter is left to the concrete subclass. Every static inflate
 * and bind method resolves to inflateInternal or bind with R.layout.activity_fund_wallet. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(), so callers normally
 * use those.
 */
package esw.raoatech.learnerkia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import esw.raoatech.learnerkia.R;

public abstract class ActivityFundWalletBinding extends ViewDataBinding {
  @NonNull
  public final EditText amount;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final LinearLayout interestLayout;

  @NonNull
  public final Button paymentBtn;

  @NonNull
  public final View separatorBar;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * The subclass's setter writes this value and triggers a rebind, while getCurrentLocale only
   * reads it.
   */
  @Bindable
  protected String mCurrentLocale;

  /**
   * The subclass resolves these views and passes them in. Storing them in final fields fixes them
   * for the life of the binding.
   */
  protected ActivityFundWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText amount, ImageView backBtn, TextView courseTitle, LinearLayout interestLayout,
      Button paymentBtn, View separatorBar, ConstraintLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.backBtn = backBtn;
    this.courseTitle = courseTitle;
    this.interestLayout = interestLayout;
    this.paymentBtn = paymentBtn;
    this.separatorBar = separatorBar;
    this.topBar = topBar;
  }

  /**
   * The implementation must store the value, mark it dirty and request a rebind so that the amount
   * label is refreshed.
   */
  public abstract void setCurrentLocale(@Nullable String currentLocale);

  @Nullable
  public String getCurrentLocale() {
    return mCurrentLocale;
  }

  @NonNull
  public static ActivityFundWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFundWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the layout is inflated detached, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<ActivityFundWalletBinding>inflateInternal(inflater, R.layout.activity_fund_wallet, null, false, component);
  }

  @NonNull
  public static ActivityFundWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFundWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot true, the view is added to root. With false, root only supplies
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ActivityFundWalletBinding>inflateInternal(inflater, R.layout.activity_fund_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFundWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFundWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for an already inflated view, and the cast assumes that view came
    // from activity_fund_wallet.
    return (ActivityFundWalletBinding)bind(component, view, R.layout.activity_fund_wallet);
  }
}
