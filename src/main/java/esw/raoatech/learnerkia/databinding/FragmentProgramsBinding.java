/*
 * Declares typed view handles and the isOngoingExpanded variable for the fragment_programs layout,
 * plus static factories. Each inflate and bind overload without a component passes
 * DataBindingUtil's default one to the deprecated overload. That overload inflates or binds
 * R.layout.fragment_programs and casts the result to this type. setIsOngoingExpanded is left to
 * the subclass, which stores the value and schedules the visibility update.
 */
package esw.raoatech.learnerkia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import esw.raoatech.learnerkia.R;

/**
 * Holds the fragment_programs views and the isOngoingExpanded variable, which shows or hides the
 * ongoing programs list below its card.
 */
public abstract class FragmentProgramsBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected Boolean mIsOngoingExpanded;
  /**
   * Set once by the constructor from views found in the layout and never null afterwards.
   */
  @NonNull
  public final CardView browseCard;
  @NonNull
  public final CardView ongoingCard;
  @NonNull
  public final RecyclerView ongoingRecycler;
  @NonNull
  public final TextView viewAllOngoing;

  /**
   * Subclasses pass in the views already pulled from the layout; _localFieldCount is how many
   * observable fields the binding tracks.
   */
  protected FragmentProgramsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , @NonNull CardView browseCard
      , @NonNull CardView ongoingCard
      , @NonNull RecyclerView ongoingRecycler
      , @NonNull TextView viewAllOngoing
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browseCard = browseCard;
    this.ongoingCard = ongoingCard;
    this.ongoingRecycler = ongoingRecycler;
    this.viewAllOngoing = viewAllOngoing;
  }

  public abstract void setIsOngoingExpanded(@Nullable Boolean IsOngoingExpanded);
  @Nullable
  public Boolean getIsOngoingExpanded() {
    // Returns null until a value has been set.
    return mIsOngoingExpanded;
  }

  @NonNull
  public static FragmentProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component; with attachToRoot true the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProgramsBinding>inflateInternal(inflater, R.layout.fragment_programs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated unattached and without parent layout params.
    return ViewDataBinding.<FragmentProgramsBinding>inflateInternal(inflater, R.layout.fragment_programs, null, false, component);
  }

  @NonNull
  public static FragmentProgramsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentProgramsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_programs layout.
    return (FragmentProgramsBinding)bind(component, view, R.layout.fragment_programs);
  }
}
