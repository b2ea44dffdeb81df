/*
 * Declares the two card views of the currency_dialog layout, along with static factories that
 * inflate or bind that layout. The binding holds no variables, so callers use it only to reach
 * ngnCard and usdCard. The non-deprecated overloads pass DataBindingUtil's default component to
 * the deprecated ones, which call inflateInternal or bind with R.layout.currency_dialog.
 */
package esw.raoatech.learnerkia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import esw.raoatech.learnerkia.R;

/**
 * Holds the currency_dialog views: one card per currency the wallet can be funded in.
 */
public abstract class CurrencyDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardView ngnCard;
  @NonNull
  public final CardView usdCard;

  /**
   * _localFieldCount is the number of observable fields watched; the two cards are stored as
   * given.
   */
  protected CurrencyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
      , @NonNull CardView ngnCard
      , @NonNull CardView usdCard
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ngnCard = ngnCard;
    this.usdCard = usdCard;
  }

  @NonNull
  public static CurrencyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CurrencyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root, as with LayoutInflater.
    return ViewDataBinding.<CurrencyDialogBinding>inflateInternal(inflater, R.layout.currency_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CurrencyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CurrencyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent, and the result is not attached.
    return ViewDataBinding.<CurrencyDialogBinding>inflateInternal(inflater, R.layout.currency_dialog, null, false, component);
  }

  @NonNull
  public static CurrencyDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CurrencyDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a currency_dialog layout and casts the result to this type.
    return (CurrencyDialogBinding)bind(component, view, R.layout.currency_dialog);
  }
}
