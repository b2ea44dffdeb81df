/*
 * Declares the typed view fields and the four bindable values of the dashboard app bar, along with
 * the static ways to obtain an instance. Values live in protected fields that plain getters read,
 * while the setters are abstract so that the concrete binding can record what changed and schedule
 * a rebind. Each inflate overload ends in inflateInternal with the app_bar_learner_dashboard
 * layout, and bind wraps a view that already holds that layout. Overloads without a component use
 * DataBindingUtil's default one.
 */
package esw.raoatech.learnerkia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import esw.raoatech.learnerkia.R;

/**
 * Holds the app_bar_learner_dashboard views: the menu toggle, the bell, the avatar, the greeting
 * with the search field, the account header and the section container dashboardFrame.
 */
public abstract class AppBarLearnerDashboardBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected String mAvatar;
  /**
   * Used by the concrete binding both as the account name text and inside the greeting.
   */
  @Bindable
  protected String mName;
  /**
   * Turned into a visibility by the concrete binding; null counts as false there.
   */
  @Bindable
  protected Boolean mIsDashboard;
  @Bindable
  protected Boolean mIsAccount;
  /**
   * Each view is resolved once at construction and, being final, is never reassigned.
   */
  @NonNull
  public final CircleImageView accountAvatar;
  @NonNull
  public final LinearLayout accountHeader;
  @NonNull
  public final TextView accountName;
  @NonNull
  public final FrameLayout dashboardFrame;
  @NonNull
  public final LinearLayout dashboardHeader;
  @NonNull
  public final TextView greetingText;
  @NonNull
  public final ImageView notifications;
  @NonNull
  public final ImageView openMenu;
  @NonNull
  public final ImageView searchBtn;
  @NonNull
  public final EditText searchText;
  @NonNull
  public final CircleImageView userAvatar;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the concrete binding
   * passes 0.
   */
  protected AppBarLearnerDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount
      , @NonNull CircleImageView accountAvatar
      , @NonNull LinearLayout accountHeader
      , @NonNull TextView accountName
      , @NonNull FrameLayout dashboardFrame
      , @NonNull LinearLayout dashboardHeader
      , @NonNull TextView greetingText
      , @NonNull ImageView notifications
      , @NonNull ImageView openMenu
      , @NonNull ImageView searchBtn
      , @NonNull EditText searchText
      , @NonNull CircleImageView userAvatar
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountAvatar = accountAvatar;
    this.accountHeader = accountHeader;
    this.accountName = accountName;
    this.dashboardFrame = dashboardFrame;
    this.dashboardHeader = dashboardHeader;
    this.greetingText = greetingText;
    this.notifications = notifications;
    this.openMenu = openMenu;
    this.searchBtn = searchBtn;
    this.searchText = searchText;
    this.userAvatar = userAvatar;
  }

  /**
   * Implementations store the value and request a rebind, so the getter reflects the last set call
   * even before the views have updated.
   */
  public abstract void setAvatar(@Nullable String Avatar);
  @Nullable
  public String getAvatar() {
    return mAvatar;
  }

  public abstract void setName(@Nullable String Name);
  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setIsDashboard(@Nullable Boolean IsDashboard);
  @Nullable
  public Boolean getIsDashboard() {
    return mIsDashboard;
  }

  public abstract void setIsAccount(@Nullable Boolean IsAccount);
  @Nullable
  public Boolean getIsAccount() {
    return mIsAccount;
  }

  @NonNull
  public static AppBarLearnerDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AppBarLearnerDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout and its binding are created together through inflateInternal.
    return ViewDataBinding.<AppBarLearnerDashboardBinding>inflateInternal(inflater, R.layout.app_bar_learner_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarLearnerDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AppBarLearnerDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the result is not attached and no parent layout params are applied.
    return ViewDataBinding.<AppBarLearnerDashboardBinding>inflateInternal(inflater, R.layout.app_bar_learner_dashboard, null, false, component);
  }

  @NonNull
  public static AppBarLearnerDashboardBinding bind(@NonNull View view) {
    // Expects view to be the root of an app_bar_learner_dashboard layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AppBarLearnerDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind is cast to this type.
    return (AppBarLearnerDashboardBinding)bind(component, view, R.layout.app_bar_learner_dashboard);
  }
}
