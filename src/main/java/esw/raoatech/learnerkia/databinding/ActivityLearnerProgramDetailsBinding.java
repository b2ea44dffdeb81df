/*
 * Gives the program details screen typed access to fifteen views and three bindable values: the
 * Program shown, a price string and a loaded flag. The static inflate and bind methods either
 * create or attach an instance for R.layout.activity_learner_program_details, and the constructor
 * keeps the views a subclass passes in. The setters are abstract, so a subclass decides how each
 * value reaches the views, while the getters return the protected fields directly, null until
 * something is stored.
 */
package esw.raoatech.learnerkia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.model.Program;

public abstract class ActivityLearnerProgramDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Button buyBtn;

  @NonNull
  public final TextView courseAuthor;

  @NonNull
  public final TextView courseDescription;

  @NonNull
  public final RoundedImageView courseImage;

  @NonNull
  public final TextView coursePrice;

  @NonNull
  public final RatingBar courseRating;

  @NonNull
  public final TextView courseReviewCount;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final TextView ratingTitle;

  @NonNull
  public final TextView readMore;

  @NonNull
  public final Button resumeCourse;

  @NonNull
  public final ImageView shareProgram;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * The Program model for this screen; it stays null until a subclass setter stores one.
   */
  @Bindable
  protected Program mCurrentProgram;

  /**
   * The price text, set through its own setter apart from mCurrentProgram, so either can change
   * without the other.
   */
  @Bindable
  protected String mCoursePrice;

  /**
   * A boxed Boolean, so null is a possible state besides true and false.
   */
  @Bindable
  protected Boolean mIsLoaded;

  /**
   * Receives the views a subclass has located, in this parameter order, and keeps them in final
   * fields for the binding's life.
   */
  protected ActivityLearnerProgramDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, Button buyBtn, TextView courseAuthor,
      TextView courseDescription, RoundedImageView courseImage, TextView coursePrice,
      RatingBar courseRating, TextView courseReviewCount, TextView courseTitle,
      TextView descriptionTitle, TextView ratingTitle, TextView readMore, Button resumeCourse,
      ImageView shareProgram, ConstraintLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.buyBtn = buyBtn;
    this.courseAuthor = courseAuthor;
    this.courseDescription = courseDescription;
    this.courseImage = courseImage;
    this.coursePrice = coursePrice;
    this.courseRating = courseRating;
    this.courseReviewCount = courseReviewCount;
    this.courseTitle = courseTitle;
    this.descriptionTitle = descriptionTitle;
    this.ratingTitle = ratingTitle;
    this.readMore = readMore;
    this.resumeCourse = resumeCourse;
    this.shareProgram = shareProgram;
    this.topBar = topBar;
  }

  /**
   * How a new Program reaches the views is left to the subclass; getCurrentProgram below only
   * reads the field back.
   */
  public abstract void setCurrentProgram(@Nullable Program currentProgram);

  @Nullable
  public Program getCurrentProgram() {
    return mCurrentProgram;
  }

  public abstract void setCoursePrice(@Nullable String coursePrice);

  @Nullable
  public String getCoursePrice() {
    return mCoursePrice;
  }

  public abstract void setIsLoaded(@Nullable Boolean isLoaded);

  @Nullable
  public Boolean getIsLoaded() {
    return mIsLoaded;
  }

  /**
   * Inflates with no parent and no attachment, using DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityLearnerProgramDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLearnerProgramDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes this screen's layout id to inflateInternal, so the cast to this binding type matches
    // what is inflated.
    return (ActivityLearnerProgramDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_learner_program_details, null, false, component);
  }

  /**
   * Lets the caller choose the parent and whether to attach to it, still with the default
   * component.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityLearnerProgramDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityLearnerProgramDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityLearnerProgramDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_learner_program_details, root, attachToRoot, component);
  }

  /**
   * Wraps a view of this layout that is already inflated instead of inflating a new one.
   */
  @NonNull
  public static ActivityLearnerProgramDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLearnerProgramDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id; this overload lets a caller
    // pass its own binding component.
    return (ActivityLearnerProgramDetailsBinding)bind(component, view, R.layout.activity_learner_program_details);
  }
}
