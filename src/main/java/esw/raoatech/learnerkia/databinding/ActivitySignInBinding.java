/*
 * Abstract data-binding base for the sign-in screen. The static inflate and bind factories hand
 * the layout to ViewDataBinding, which builds the concrete binding, and the constructor stores the
 * eleven views that binding passes in. The two Boolean flags live here, but their setters are
 * abstract, so a subclass decides what setting a flag does to the views. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take
 * one.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import esw.raoatech.learnerkia.R;

/**
 * Holds the views of activity_sign_in that have ids, plus the bindable isPasswordVisible and
 * isLoading flags.
 */
public abstract class ActivitySignInBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView pageSubtitle;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final ImageView passwordVisibility;

  @NonNull
  public final TextView registerLink;

  @NonNull
  public final EditText userEmail;

  @NonNull
  public final EditText userPassword;

  /**
   * Null until setIsPasswordVisible is called, and the getter returns null rather than false.
   */
  @Bindable
  protected Boolean mIsPasswordVisible;

  /**
   * Like mIsPasswordVisible, this stays null until its setter runs, so a caller that unboxes
   * getIsLoading() must handle null.
   */
  @Bindable
  protected Boolean mIsLoading;

  /**
   * The subclass supplies the views in this exact parameter order, taken from its mapped bindings
   * array.
   */
  protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emailLayout, TextView forgotPassword, Button loginBtn, ImageView logo,
      TextView pageSubtitle, TextView pageTitle, LinearLayout passwordLayout,
      ImageView passwordVisibility, TextView registerLink, EditText userEmail,
      EditText userPassword) {
    // The base constructor runs first, and then each view is assigned to a final field, so the
    // references cannot change after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.emailLayout = emailLayout;
    this.forgotPassword = forgotPassword;
    this.loginBtn = loginBtn;
    this.logo = logo;
    this.pageSubtitle = pageSubtitle;
    this.pageTitle = pageTitle;
    this.passwordLayout = passwordLayout;
    this.passwordVisibility = passwordVisibility;
    this.registerLink = registerLink;
    this.userEmail = userEmail;
    this.userPassword = userPassword;
  }

  /**
   * The setters are abstract while the getters are concrete, so a read behaves the same in every
   * subclass but a write depends on the subclass.
   */
  public abstract void setIsPasswordVisible(@Nullable Boolean isPasswordVisible);

  @Nullable
  public Boolean getIsPasswordVisible() {
    return mIsPasswordVisible;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // This gives the same result as calling the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is attached to nothing.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, null, false, component);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attachToRoot go through unchanged, and only the component is filled in with
    // the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to activity_sign_in, so the returned binding always has this class's
    // view fields.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View view) {
    // This delegates to the deprecated overload, which casts the result and throws if the view is
    // not this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_sign_in, or the cast fails.
    return (ActivitySignInBinding)bind(component, view, R.layout.activity_sign_in);
  }
}
