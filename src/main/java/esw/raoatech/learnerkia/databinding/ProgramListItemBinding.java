/*
 * Declares the view holder for one program list row. It exposes the image view and two text views
 * as public fields, keeps the current Program for bound expressions, and supplies static inflate
 * and bind entry points. Every inflate or bind overload resolves to the program_list_item layout,
 * and the overloads without a component pass the default component from DataBindingUtil. A
 * concrete subclass implements setCurrentProgram and decides how the program reaches the views.
 */
package esw.raoatech.learnerkia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.model.Program;

public abstract class ProgramListItemBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected Program mCurrentProgram;
  @NonNull
  public final RoundedImageView downloadImage;
  @NonNull
  public final TextView fileName;
  @NonNull
  public final TextView fileProgram;

  /**
   * Receives views a subclass has already located; the local field count goes straight to
   * ViewDataBinding.
   */
  protected ProgramListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , @NonNull RoundedImageView downloadImage
      , @NonNull TextView fileName
      , @NonNull TextView fileProgram
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadImage = downloadImage;
    this.fileName = fileName;
    this.fileProgram = fileProgram;
  }

  /**
   * Implementations store the program and schedule a rebind; the getter below just returns the
   * stored value.
   */
  public abstract void setCurrentProgram(@Nullable Program CurrentProgram);
  @Nullable
  public Program getCurrentProgram() {
    return mCurrentProgram;
  }

  /**
   * Inflates program_list_item; root supplies layout parameters and becomes the parent only when
   * attachToRoot is true.
   */
  @NonNull
  public static ProgramListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ProgramListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProgramListItemBinding>inflateInternal(inflater, R.layout.program_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the row gets no layout parameters from a container.
   */
  @NonNull
  public static ProgramListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ProgramListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProgramListItemBinding>inflateInternal(inflater, R.layout.program_list_item, null, false, component);
  }

  /**
   * Wraps an already-inflated view; the cast assumes the view came from program_list_item.
   */
  @NonNull
  public static ProgramListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ProgramListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProgramListItemBinding)bind(component, view, R.layout.program_list_item);
  }
}
