/*
 * Declares the binding for the paystack_dialog layout. It exposes twelve views as final fields:
 * card number, holder, expiry month and year, and CVV inputs, three LinearLayouts, a close image,
 * a RelativeLayout pay button, a text and a loading indicator. It also holds two bindable values,
 * a loading flag and a price string, whose setters are abstract. Static factories inflate the
 * layout or bind a view that was already inflated from it.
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

import esw.raoatech.learnerkia.R;

public abstract class PaystackDialogBinding extends ViewDataBinding {
  /**
   * Nothing in this class reads or writes the card inputs; callers read the typed values from
   * these fields directly.
   */
  @NonNull
  public final EditText cardCVV;

  @NonNull
  public final EditText cardExpiryMonth;

  @NonNull
  public final EditText cardExpiryYear;

  @NonNull
  public final EditText cardHolder;

  @NonNull
  public final EditText cardNumber;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final LinearLayout expiryLayout;

  @NonNull
  public final LinearLayout holderLayout;

  /**
   * This view type comes from an external loading-indicator library, so the layout cannot be
   * inflated without that library.
   */
  @NonNull
  public final AVLoadingIndicatorView loginProgress;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final LinearLayout numberLayout;

  @NonNull
  public final RelativeLayout payBtn;

  /**
   * Boxed, so it may be null; what null shows depends on the concrete subclass.
   */
  @Bindable
  protected Boolean mIsLoading;

  /**
   * Held as a String, so any formatting of the amount must happen before setPrice is called.
   */
  @Bindable
  protected String mPrice;

  protected PaystackDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText cardCVV, EditText cardExpiryMonth, EditText cardExpiryYear, EditText cardHolder,
      EditText cardNumber, ImageView closeDialog, LinearLayout expiryLayout,
      LinearLayout holderLayout, AVLoadingIndicatorView loginProgress, TextView loginText,
      LinearLayout numberLayout, RelativeLayout payBtn) {
    // Passes the local field count on unchanged, then stores the twelve views in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCVV = cardCVV;
    this.cardExpiryMonth = cardExpiryMonth;
    this.cardExpiryYear = cardExpiryYear;
    this.cardHolder = cardHolder;
    this.cardNumber = cardNumber;
    this.closeDialog = closeDialog;
    this.expiryLayout = expiryLayout;
    this.holderLayout = holderLayout;
    this.loginProgress = loginProgress;
    this.loginText = loginText;
    this.numberLayout = numberLayout;
    this.payBtn = payBtn;
  }

  public abstract void setIsLoading(@Nullable Boolean IsLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setPrice(@Nullable String Price);

  @Nullable
  public String getPrice() {
    return mPrice;
  }

  @NonNull
  public static PaystackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the deprecated overload accepts an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaystackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (PaystackDialogBinding)ViewDataBinding.<PaystackDialogBinding>inflateInternal(inflater, R.layout.paystack_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PaystackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the caller must place the returned
    // root, for example in a dialog.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaystackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (PaystackDialogBinding)ViewDataBinding.<PaystackDialogBinding>inflateInternal(inflater, R.layout.paystack_dialog, null, false, bindingComponent);
  }

  @NonNull
  public static PaystackDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaystackDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Passes paystack_dialog along with the view, so the view must be the root of that layout.
    return (PaystackDialogBinding)bind(bindingComponent, view, R.layout.paystack_dialog);
  }
}
