/*
 * Declares the binding for the module_file_item layout: three views exposed as final fields and
 * one bindable file name. The name's setter is abstract, so a concrete subclass decides how the
 * name reaches the views. Static factories either inflate the layout or bind a view that was
 * already inflated from it.
 */
package esw.raoatech.learnerkia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import esw.raoatech.learnerkia.R;

public abstract class ModuleFileItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView direction;

  @NonNull
  public final TextView fileTitle;

  @NonNull
  public final ImageView fileType;

  /**
   * Changed only through the abstract setter; getFileName just returns it.
   */
  @Bindable
  protected String mFileName;

  protected ModuleFileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView direction, TextView fileTitle, ImageView fileType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.direction = direction;
    this.fileTitle = fileTitle;
    this.fileType = fileType;
  }

  public abstract void setFileName(@Nullable String FileName);

  @Nullable
  public String getFileName() {
    return mFileName;
  }

  @NonNull
  public static ModuleFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this overload and the deprecated one that takes an explicit
    // component inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ModuleFileItemBinding)ViewDataBinding.<ModuleFileItemBinding>inflateInternal(inflater, R.layout.module_file_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ModuleFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the new root is never attached to any
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ModuleFileItemBinding)ViewDataBinding.<ModuleFileItemBinding>inflateInternal(inflater, R.layout.module_file_item, null, false, bindingComponent);
  }

  @NonNull
  public static ModuleFileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleFileItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Passes module_file_item along with the view, so the view is expected to be the root of that
    // layout.
    return (ModuleFileItemBinding)bind(bindingComponent, view, R.layout.module_file_item);
  }
}
