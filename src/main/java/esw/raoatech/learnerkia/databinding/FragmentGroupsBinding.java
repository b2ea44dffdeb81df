/*
 * Binds the fragment_groups layout, which gives the class nothing to store. It consists of a
 * pass-through constructor and static factories that inflate the layout or attach to a view built
 * from it. Overloads without a component use DataBindingUtil's default one and forward to the
 * deprecated overloads. Those give R.layout.fragment_groups to ViewDataBinding.
 */
package esw.raoatech.learnerkia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import esw.raoatech.learnerkia.R;

/**
 * Binding for fragment_groups. The layout has no views with ids and no variables.
 */
public abstract class FragmentGroupsBinding extends ViewDataBinding {

  /**
   * Forwards to ViewDataBinding and keeps nothing else.
   */
  protected FragmentGroupsBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates under root when attachToRoot is true, and otherwise returns a view the caller must
   * attach.
   */
  @NonNull
  public static FragmentGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupsBinding>inflateInternal(inflater, R.layout.fragment_groups, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Parentless inflate, so the root's layout parameters from the XML are not applied by a parent.
   */
  @NonNull
  @Deprecated
  public static FragmentGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupsBinding>inflateInternal(inflater, R.layout.fragment_groups, null, false, component);
  }

  @NonNull
  public static FragmentGroupsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Expects a view inflated from fragment_groups.
   */
  @NonNull
  @Deprecated
  public static FragmentGroupsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGroupsBinding)bind(component, view, R.layout.fragment_groups);
  }
}
