/*
 * Declares the learner dashboard's binding: the drawer layout and navigation view, plus two nested
 * bindings, appBar and sideMenu, for the layouts included in it. The static inflate and bind
 * overloads all resolve to R.layout.activity_learner_dashboard. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package esw.raoatech.learnerkia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import esw.raoatech.learnerkia.R;

public abstract class ActivityLearnerDashboardBinding extends ViewDataBinding {
  /**
   * This is a binding, not a view. The included app bar's widgets are reached through it, and the
   * subclass invalidates and rebinds it together with this one.
   */
  @NonNull
  public final AppBarLearnerDashboardBinding appBar;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  /**
   * This is also a nested binding, for the side menu's included layout.
   */
  @NonNull
  public final CustomLearnerDashboardMenuBinding sideMenu;

  /**
   * appBar and sideMenu arrive already created by the subclass, typed as bindings rather than
   * views.
   */
  protected ActivityLearnerDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLearnerDashboardBinding appBar, DrawerLayout drawerLayout,
      NavigationView navView, CustomLearnerDashboardMenuBinding sideMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
    this.sideMenu = sideMenu;
  }

  @NonNull
  public static ActivityLearnerDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLearnerDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller attaches the root view.
    return ViewDataBinding.<ActivityLearnerDashboardBinding>inflateInternal(inflater, R.layout.activity_learner_dashboard, null, false, component);
  }

  @NonNull
  public static ActivityLearnerDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLearnerDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityLearnerDashboardBinding>inflateInternal(inflater, R.layout.activity_learner_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLearnerDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLearnerDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from activity_learner_dashboard.
    return (ActivityLearnerDashboardBinding)bind(component, view, R.layout.activity_learner_dashboard);
  }
}
