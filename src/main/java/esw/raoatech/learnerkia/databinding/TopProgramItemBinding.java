/*
 * Declares the view holder for one top program card. It exposes an author text view, an image, a
 * rating bar and a title as public fields, keeps the current Program for bound expressions, and
 * provides static inflate and bind entry points. Every overload targets top_program_item, and
 * those without a component argument use DataBindingUtil's default component. A concrete subclass
 * implements setCurrentProgram.
 */
package esw.raoatech.learnerkia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.model.Program;

public abstract class TopProgramItemBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected Program mCurrentProgram;
  @NonNull
  public final TextView courseAuthor;
  @NonNull
  public final RoundedImageView courseImage;
  @NonNull
  public final RatingBar courseRating;
  @NonNull
  public final TextView courseTitle;

  /**
   * Stores views that a subclass has already located, passed in this parameter order.
   */
  protected TopProgramItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , @NonNull TextView courseAuthor
      , @NonNull RoundedImageView courseImage
      , @NonNull RatingBar courseRating
      , @NonNull TextView courseTitle
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseAuthor = courseAuthor;
    this.courseImage = courseImage;
    this.courseRating = courseRating;
    this.courseTitle = courseTitle;
  }

  /**
   * Implementations store the program and schedule a rebind; the getter returns what was stored.
   */
  public abstract void setCurrentProgram(@Nullable Program CurrentProgram);
  @Nullable
  public Program getCurrentProgram() {
    return mCurrentProgram;
  }

  /**
   * Inflates top_program_item; root supplies layout parameters and becomes the parent only when
   * attachToRoot is true.
   */
  @NonNull
  public static TopProgramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static TopProgramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopProgramItemBinding>inflateInternal(inflater, R.layout.top_program_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied.
   */
  @NonNull
  public static TopProgramItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static TopProgramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TopProgramItemBinding>inflateInternal(inflater, R.layout.top_program_item, null, false, component);
  }

  /**
   * Wraps a view inflated from top_program_item; the cast assumes that layout.
   */
  @NonNull
  public static TopProgramItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static TopProgramItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TopProgramItemBinding)bind(component, view, R.layout.top_program_item);
  }
}
