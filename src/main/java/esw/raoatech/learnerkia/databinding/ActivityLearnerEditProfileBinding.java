/*
 * Gives the edit-profile screen typed access to its views and to six bindable values: phone text,
 * avatar, date of birth, states-loaded flag, last name and first name. The static inflate and bind
 * methods either create or attach an instance for R.layout.activity_learner_edit_profile, and the
 * constructor keeps each view a subclass passes in. The setters are abstract, so a subclass
 * decides how a new value reaches the views. Each getter only returns the protected field as it
 * was last stored, null until then.
 */
package esw.raoatech.learnerkia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import esw.raoatech.learnerkia.R;

public abstract class ActivityLearnerEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView changeAvatar;

  @NonNull
  public final Spinner countrySpinner;

  @NonNull
  public final RelativeLayout dobLayout;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final Spinner genderSpinner;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final Spinner stateSpinner;

  @NonNull
  public final Button updateBtn;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final EditText userDob;

  @NonNull
  public final EditText userPhone;

  /**
   * Holds the phone text that getUserPhoneText reads back; it stays null until a subclass stores a
   * value.
   */
  @Bindable
  protected String mUserPhoneText;

  @Bindable
  protected String mCurrentAvatar;

  @Bindable
  protected String mCurrentDob;

  /**
   * A boxed Boolean, so it can be null before any value is set; getIsStatesLoaded returns it
   * unchanged, null included.
   */
  @Bindable
  protected Boolean mIsStatesLoaded;

  @Bindable
  protected String mCurrentLastName;

  @Bindable
  protected String mCurrentFirstName;

  /**
   * Receives views already located by a subclass and keeps them in the public final fields, so
   * they are fixed for the binding's life; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityLearnerEditProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activityTitle, ImageView backBtn, TextView changeAvatar,
      Spinner countrySpinner, RelativeLayout dobLayout, EditText firstName, Spinner genderSpinner,
      EditText lastName, Spinner stateSpinner, Button updateBtn, CircleImageView userAvatar,
      EditText userDob, EditText userPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityTitle = activityTitle;
    this.backBtn = backBtn;
    this.changeAvatar = changeAvatar;
    this.countrySpinner = countrySpinner;
    this.dobLayout = dobLayout;
    this.firstName = firstName;
    this.genderSpinner = genderSpinner;
    this.lastName = lastName;
    this.stateSpinner = stateSpinner;
    this.updateBtn = updateBtn;
    this.userAvatar = userAvatar;
    this.userDob = userDob;
    this.userPhone = userPhone;
  }

  /**
   * Left abstract so the implementing class decides how the value reaches the views; the
   * annotation allows a null argument.
   */
  public abstract void setUserPhoneText(@Nullable String userPhoneText);

  @Nullable
  public String getUserPhoneText() {
    return mUserPhoneText;
  }

  public abstract void setCurrentAvatar(@Nullable String currentAvatar);

  @Nullable
  public String getCurrentAvatar() {
    return mCurrentAvatar;
  }

  public abstract void setCurrentDob(@Nullable String currentDob);

  @Nullable
  public String getCurrentDob() {
    return mCurrentDob;
  }

  public abstract void setIsStatesLoaded(@Nullable Boolean isStatesLoaded);

  @Nullable
  public Boolean getIsStatesLoaded() {
    return mIsStatesLoaded;
  }

  public abstract void setCurrentLastName(@Nullable String currentLastName);

  @Nullable
  public String getCurrentLastName() {
    return mCurrentLastName;
  }

  public abstract void setCurrentFirstName(@Nullable String currentFirstName);

  @Nullable
  public String getCurrentFirstName() {
    return mCurrentFirstName;
  }

  /**
   * Inflates the layout with no parent and no attachment, using DataBindingUtil's default
   * component through the deprecated overload.
   */
  @NonNull
  public static ActivityLearnerEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id of this screen to inflateInternal, so the cast to this binding type
   * matches what is inflated.
   */
  @NonNull
  @Deprecated
  public static ActivityLearnerEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityLearnerEditProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_learner_edit_profile, null, false, component);
  }

  /**
   * Same as the one-argument form, but the caller picks the parent and whether the new view is
   * attached to it, still with the default component.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityLearnerEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityLearnerEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityLearnerEditProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_learner_edit_profile, root, attachToRoot, component);
  }

  /**
   * Attaches a binding to a view of this layout that is already inflated, instead of inflating a
   * new one.
   */
  @NonNull
  public static ActivityLearnerEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLearnerEditProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id; this overload lets a caller
    // pass its own binding component.
    return (ActivityLearnerEditProfileBinding)bind(component, view, R.layout.activity_learner_edit_profile);
  }
}
