/*
 * Declares the typed view handles and the isLocal variable for the add-bank-details screen, and
 * leaves the flag setter to the concrete subclass. Callers get an instance through inflate or
 * bind, and each hands the layout id to ViewDataBinding, which builds or maps the view tree and
 * returns the subclass. The overloads that take no component pass DataBindingUtil's default
 * component.
 */
package esw.raoatech.learnerkia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import esw.raoatech.learnerkia.R;

/**
 * Holds the views of activity_add_bank_details that have ids, plus the bindable isLocal flag that
 * picks between the local and international account forms.
 */
public abstract class ActivityAddBankDetailsBinding extends ViewDataBinding {
  @NonNull
  public final EditText accountNumber;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Spinner bankSpinner;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final EditText holderName;

  /**
   * The subclass swaps the backgrounds of localCard and internationalCard whenever isLocal
   * changes.
   */
  @NonNull
  public final TextView internationalCard;

  @NonNull
  public final TextView localCard;

  @NonNull
  public final EditText routingNumber;

  @NonNull
  public final Button saveCardBtn;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Null until setIsLocal is called, and the getter returns null rather than false.
   */
  @Bindable
  protected Boolean mIsLocal;

  /**
   * The subclass passes each view from its mapped slot in exactly this argument order. Swapping
   * two arguments of the same type, such as accountNumber and holderName, would still compile but
   * point the fields at the wrong views.
   */
  protected ActivityAddBankDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText accountNumber, ImageView backBtn, Spinner bankSpinner,
      TextView courseTitle, EditText holderName, TextView internationalCard, TextView localCard,
      EditText routingNumber, Button saveCardBtn, ConstraintLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNumber = accountNumber;
    this.backBtn = backBtn;
    this.bankSpinner = bankSpinner;
    this.courseTitle = courseTitle;
    this.holderName = holderName;
    this.internationalCard = internationalCard;
    this.localCard = localCard;
    this.routingNumber = routingNumber;
    this.saveCardBtn = saveCardBtn;
    this.topBar = topBar;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind, so the views change on
   * the next binding pass rather than during this call.
   */
  public abstract void setIsLocal(@Nullable Boolean isLocal);

  @Nullable
  public Boolean getIsLocal() {
    return mIsLocal;
  }

  @NonNull
  public static ActivityAddBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root is built without a parent's layout
    // params and the caller must add it to a window or container itself.
    return ViewDataBinding.<ActivityAddBankDetailsBinding>inflateInternal(inflater, R.layout.activity_add_bank_details, null, false, component);
  }

  @NonNull
  public static ActivityAddBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityAddBankDetailsBinding>inflateInternal(inflater, R.layout.activity_add_bank_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddBankDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddBankDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_add_bank_details, or the cast fails.
    return (ActivityAddBankDetailsBinding)bind(component, view, R.layout.activity_add_bank_details);
  }
}
