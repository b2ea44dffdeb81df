/*
 * Declares the views and the single bindable Program variable for the program modules screen, plus
 * static factories that inflate the layout or bind to an existing view. The concrete subclass
 * implements setCurrentProgram to store the value and schedule a rebind; getCurrentProgram returns
 * whatever was last stored. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package esw.raoatech.learnerkia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.model.Program;

public abstract class ActivityLearnerProgramModulesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final RecyclerView moduleRecycler;

  @NonNull
  public final ConstraintLayout topBar;

  @Bindable
  protected Program mCurrentProgram;

  /**
   * The subclass finds the views and hands them in; _localFieldCount is the number of observable
   * fields the subclass tracks.
   */
  protected ActivityLearnerProgramModulesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, TextView courseTitle, RecyclerView moduleRecycler,
      ConstraintLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.courseTitle = courseTitle;
    this.moduleRecycler = moduleRecycler;
    this.topBar = topBar;
  }

  public abstract void setCurrentProgram(@Nullable Program currentProgram);

  @Nullable
  public Program getCurrentProgram() {
    return mCurrentProgram;
  }

  @NonNull
  public static ActivityLearnerProgramModulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLearnerProgramModulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller adds it to the screen itself.
    return ViewDataBinding.<ActivityLearnerProgramModulesBinding>inflateInternal(inflater, R.layout.activity_learner_program_modules, null, false, bindingComponent);
  }



  @NonNull
  public static ActivityLearnerProgramModulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLearnerProgramModulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot false, the root supplies layout params but the view is
    // not added to it.
    return ViewDataBinding.<ActivityLearnerProgramModulesBinding>inflateInternal(inflater, R.layout.activity_learner_program_modules, root, attachToRoot, bindingComponent);
  }



  @NonNull
  public static ActivityLearnerProgramModulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLearnerProgramModulesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds to a view already inflated from activity_learner_program_modules; the cast narrows the
    // general binding result to this type.
    return (ActivityLearnerProgramModulesBinding)bind(bindingComponent, view, R.layout.activity_learner_program_modules);
  }


}
