/*
 * Declares the typed view binding for the program-search screen. It holds final references to five
 * views with ids and two nullable Boolean bindable variables, isLoading and isLoadingMore. Their
 * setters are left abstract for ActivitySearchProgramsBindingImpl, while the getters only read the
 * fields. Every static inflate and bind factory ends in ViewDataBinding.inflateInternal or the
 * bind helper with the activity_search_programs layout. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package esw.raoatech.learnerkia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import esw.raoatech.learnerkia.R;

/**
 * Abstract binding for activity_search_programs with two separate flags, one for the first load
 * and one for loading more.
 */
public abstract class ActivitySearchProgramsBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the inflated layout and never
   * reassigned.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView programRecycler;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Null until setIsLoading is called, and the getter returns null rather than false.
   */
  @Bindable
  protected Boolean mIsLoading;

  /**
   * Like mIsLoading, this stays null until setIsLoadingMore runs, and its getter returns that
   * null.
   */
  @Bindable
  protected Boolean mIsLoadingMore;

  /**
   * The subclass casts array slots in exactly this argument order.
   */
  protected ActivitySearchProgramsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, RecyclerView programRecycler, ImageView searchBtn,
      EditText searchText, ConstraintLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.programRecycler = programRecycler;
    this.searchBtn = searchBtn;
    this.searchText = searchText;
    this.topBar = topBar;
  }

  /**
   * ActivitySearchProgramsBindingImpl stores the value, marks it dirty and schedules a rebind; the
   * getter below just returns the stored field.
   */
  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsLoadingMore(@Nullable Boolean isLoadingMore);

  @Nullable
  public Boolean getIsLoadingMore() {
    return mIsLoadingMore;
  }

  @NonNull
  public static ActivitySearchProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached tree, so the caller must attach
    // getRoot() itself.
    return ViewDataBinding.<ActivitySearchProgramsBinding>inflateInternal(inflater, R.layout.activity_search_programs, null, false, component);
  }

  @NonNull
  public static ActivitySearchProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivitySearchProgramsBinding>inflateInternal(inflater, R.layout.activity_search_programs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchProgramsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchProgramsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_search_programs, or the cast fails.
    return (ActivitySearchProgramsBinding)bind(component, view, R.layout.activity_search_programs);
  }
}
