/*
 * Declares the binding for the module_item layout. It exposes eight views as final fields and two
 * bindable values, the current ProgramModule and whether the item is expanded; both setters are
 * abstract. Static factories inflate the layout or bind a view that was already inflated from it.
 */
package esw.raoatech.learnerkia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.model.ProgramModule;

public abstract class ModuleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final ConstraintLayout detailsView;

  @NonNull
  public final RecyclerView filesRecycler;

  @NonNull
  public final CardView mainCard;

  @NonNull
  public final TextView moduleDescription;

  @NonNull
  public final TextView moduleName;

  @NonNull
  public final TextView readMore;

  @NonNull
  public final ImageView stateIndicator;

  /**
   * May be null; the implementation in this package then binds null name and description texts.
   */
  @Bindable
  protected ProgramModule mCurrentModule;

  /**
   * Boxed, so it may be null; the implementation in this package treats null as collapsed.
   */
  @Bindable
  protected Boolean mIsExpanded;

  /**
   * Passes _localFieldCount straight to ViewDataBinding, then stores each view argument in the
   * field of the same name.
   */
  protected ModuleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionTitle, ConstraintLayout detailsView, RecyclerView filesRecycler,
      CardView mainCard, TextView moduleDescription, TextView moduleName, TextView readMore,
      ImageView stateIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTitle = descriptionTitle;
    this.detailsView = detailsView;
    this.filesRecycler = filesRecycler;
    this.mainCard = mainCard;
    this.moduleDescription = moduleDescription;
    this.moduleName = moduleName;
    this.readMore = readMore;
    this.stateIndicator = stateIndicator;
  }

  public abstract void setCurrentModule(@Nullable ProgramModule CurrentModule);

  @Nullable
  public ProgramModule getCurrentModule() {
    return mCurrentModule;
  }

  public abstract void setIsExpanded(@Nullable Boolean IsExpanded);

  @Nullable
  public Boolean getIsExpanded() {
    return mIsExpanded;
  }

  @NonNull
  public static ModuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overload exists only to take an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ModuleItemBinding)ViewDataBinding.<ModuleItemBinding>inflateInternal(inflater, R.layout.module_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ModuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, returning the new root's binding.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ModuleItemBinding)ViewDataBinding.<ModuleItemBinding>inflateInternal(inflater, R.layout.module_item, null, false, bindingComponent);
  }

  @NonNull
  public static ModuleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Passes module_item along with the view, so the view must be the root of that layout.
    return (ModuleItemBinding)bind(bindingComponent, view, R.layout.module_item);
  }
}
