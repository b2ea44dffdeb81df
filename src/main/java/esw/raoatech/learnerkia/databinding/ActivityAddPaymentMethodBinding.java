/*
 * Declares the typed view fields that a data binding subclass fills, plus static factories that
 * either inflate activity_add_payment_method or bind an already inflated root. Each factory
 * funnels into ViewDataBinding.inflateInternal or bind with that layout id, and the overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). With no variables, the
 * binding gives direct typed access to the card form's views and nothing updates them on its own.
 */
package esw.raoatech.learnerkia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import esw.raoatech.learnerkia.R;

/**
 * Holds only view references for activity_add_payment_method. The layout declares no bindable
 * variables.
 */
public abstract class ActivityAddPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  /**
   * Card number, holder, expiry and CVV are plain EditTexts; reading and checking their text is up
   * to the code that uses the binding.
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
  public final TextView courseTitle;

  @NonNull
  public final Button saveCardBtn;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * The subclass passes the views in this parameter order from its bindings array.
   */
  protected ActivityAddPaymentMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, EditText cardCVV, EditText cardExpiryMonth,
      EditText cardExpiryYear, EditText cardHolder, EditText cardNumber, TextView courseTitle,
      Button saveCardBtn, ConstraintLayout topBar) {
    // The local field count goes to ViewDataBinding, which sizes its observer slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.cardCVV = cardCVV;
    this.cardExpiryMonth = cardExpiryMonth;
    this.cardExpiryYear = cardExpiryYear;
    this.cardHolder = cardHolder;
    this.cardNumber = cardNumber;
    this.courseTitle = courseTitle;
    this.saveCardBtn = saveCardBtn;
    this.topBar = topBar;
  }

  @NonNull
  public static ActivityAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, so both inflate forms without a parent share one path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is attached to nothing.
    return ViewDataBinding.<ActivityAddPaymentMethodBinding>inflateInternal(inflater, R.layout.activity_add_payment_method, null, false, component);
  }

  @NonNull
  public static ActivityAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and with attachToRoot true the inflated view is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for its root, using component for
    // any binding adapters.
    return ViewDataBinding.<ActivityAddPaymentMethodBinding>inflateInternal(inflater, R.layout.activity_add_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddPaymentMethodBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout, such as an activity's content root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddPaymentMethodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_add_payment_method, or the cast fails.
    return (ActivityAddPaymentMethodBinding)bind(component, view, R.layout.activity_add_payment_method);
  }
}
