/*
 * Declares the binding for the welcome layout. It exposes six views, a logo, a welcome text and
 * four text entries, and has no bindable variables. The static inflate and bind factories all
 * resolve to the activity_welcome_user layout, and the overloads without a component use
 * DataBindingUtil's default component.
 */
package esw.raoatech.learnerkia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import esw.raoatech.learnerkia.R;

public abstract class ActivityWelcomeUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView demoLink;

  @NonNull
  public final TextView getStartedLearner;

  @NonNull
  public final TextView getStartedOrganization;

  @NonNull
  public final TextView login;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView welcomeText;

  /**
   * The implementing class supplies these views from its bindings array, in this parameter order.
   */
  protected ActivityWelcomeUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView demoLink, TextView getStartedLearner, TextView getStartedOrganization, TextView login,
      ImageView logo, TextView welcomeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.demoLink = demoLink;
    this.getStartedLearner = getStartedLearner;
    this.getStartedOrganization = getStartedOrganization;
    this.login = login;
    this.logo = logo;
    this.welcomeText = welcomeText;
  }

  @NonNull
  public static ActivityWelcomeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout; root and attachToRoot have their usual LayoutInflater meaning.
    return ViewDataBinding.<ActivityWelcomeUserBinding>inflateInternal(inflater, R.layout.activity_welcome_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelcomeUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityWelcomeUserBinding>inflateInternal(inflater, R.layout.activity_welcome_user, null, false, component);
  }

  @NonNull
  public static ActivityWelcomeUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // activity_welcome_user.
    return (ActivityWelcomeUserBinding)bind(component, view, R.layout.activity_welcome_user);
  }
}
