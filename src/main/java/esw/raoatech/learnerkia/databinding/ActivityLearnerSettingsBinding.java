/*
 * Holds references to the learner settings screen's views and to three bindable values: a Boolean,
 * a GetBankResponse and a User. Each value has an abstract setter that a subclass implements to
 * store it and refresh the views. The getters return whatever was last stored, so they return null
 * until the matching setter runs. Static inflate and bind methods create an instance from the
 * activity_learner_settings layout or from a view already inflated from it, using
 * DataBindingUtil's default component unless one is passed.
 */
package esw.raoatech.learnerkia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.model.User;
import esw.raoatech.learnerkia.responses.GetBankResponse;

public abstract class ActivityLearnerSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountNum;

  @NonNull
  public final ImageView activeDot;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout bankLayout;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final ScrollView cardInputSection;

  @NonNull
  public final TextView changeBank;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final LinearLayout currencyLayout;

  @NonNull
  public final Spinner currencySpinner;

  @NonNull
  public final LinearLayout interestLayout;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView updateInterest;

  /**
   * This is a boxed Boolean, so it can be null as well as true or false, and any code reading it
   * must handle null.
   */
  @Bindable
  protected Boolean mIsBankAvailable;

  /**
   * Holds the last response given to setBankDets, or null before that.
   */
  @Bindable
  protected GetBankResponse mBankDets;

  @Bindable
  protected User mCurrentUser;

  /**
   * The subclass passes the views by position. Reordering these parameters would give a field the
   * wrong view of the same type, for example swapping two TextViews, without any compile error.
   */
  protected ActivityLearnerSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accountNum, ImageView activeDot, ImageView backBtn,
      LinearLayout bankLayout, TextView bankName, ScrollView cardInputSection, TextView changeBank,
      TextView courseTitle, LinearLayout currencyLayout, Spinner currencySpinner,
      LinearLayout interestLayout, ConstraintLayout topBar, TextView updateInterest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNum = accountNum;
    this.activeDot = activeDot;
    this.backBtn = backBtn;
    this.bankLayout = bankLayout;
    this.bankName = bankName;
    this.cardInputSection = cardInputSection;
    this.changeBank = changeBank;
    this.courseTitle = courseTitle;
    this.currencyLayout = currencyLayout;
    this.currencySpinner = currencySpinner;
    this.interestLayout = interestLayout;
    this.topBar = topBar;
    this.updateInterest = updateInterest;
  }

  /**
   * Left abstract so the concrete binding can mark its views stale and schedule a rebind along
   * with storing the value.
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

  public abstract void setCurrentUser(@Nullable User currentUser);

  @Nullable
  public User getCurrentUser() {
    return mCurrentUser;
  }

  @NonNull
  public static ActivityLearnerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLearnerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and no attach, the returned root has no container layout params until the
    // caller adds it.
    return ViewDataBinding.<ActivityLearnerSettingsBinding>inflateInternal(inflater, R.layout.activity_learner_settings, null, false, bindingComponent);
  }



  @NonNull
  public static ActivityLearnerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLearnerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityLearnerSettingsBinding>inflateInternal(inflater, R.layout.activity_learner_settings, root, attachToRoot, bindingComponent);
  }



  @NonNull
  public static ActivityLearnerSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLearnerSettingsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding for a view inflated from this layout; the cast narrows the general
    // result to this type.
    return (ActivityLearnerSettingsBinding)bind(bindingComponent, view, R.layout.activity_learner_settings);
  }


}
