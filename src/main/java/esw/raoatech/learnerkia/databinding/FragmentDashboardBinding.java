/*
 * Declares the fragment_dashboard pager and top-programs list plus two nullable Boolean values,
 * and provides static factories that inflate or attach to that layout. Each value has a getter
 * that reads its protected field and an abstract setter left to the concrete binding, which
 * decides whether a change reaches the views. Overloads without a component forward
 * DataBindingUtil's default component to the deprecated overloads. Those hand
 * R.layout.fragment_dashboard to ViewDataBinding.
 */
package esw.raoatech.learnerkia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import esw.raoatech.learnerkia.R;

/**
 * Holds the fragment_dashboard views: the get-started card pager, shown while isTutorialNeeded
 * is true, and the top programs list.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected Boolean mIsTutorialNeeded;
  /**
   * Kept for getHasRegisteredPrograms; the concrete setter stores it without scheduling a rebind.
   */
  @Bindable
  protected Boolean mHasRegisteredPrograms;
  @NonNull
  public final ViewPager dashViewPager;
  @NonNull
  public final RecyclerView topProgramsRecycler;

  /**
   * The views arrive in pager, list order and are stored unchanged.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount
      , @NonNull ViewPager dashViewPager
      , @NonNull RecyclerView topProgramsRecycler
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashViewPager = dashViewPager;
    this.topProgramsRecycler = topProgramsRecycler;
  }

  /**
   * Null is accepted; the concrete binding treats it as false when it chooses visibility.
   */
  public abstract void setIsTutorialNeeded(@Nullable Boolean IsTutorialNeeded);
  @Nullable
  public Boolean getIsTutorialNeeded() {
    return mIsTutorialNeeded;
  }

  public abstract void setHasRegisteredPrograms(@Nullable Boolean HasRegisteredPrograms);
  /**
   * Returns null until the setter is first called.
   */
  @Nullable
  public Boolean getHasRegisteredPrograms() {
    return mHasRegisteredPrograms;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent and without attaching, so the caller adds the root to its hierarchy.
   */
  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Expects a view inflated from fragment_dashboard.
   */
  @NonNull
  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}
