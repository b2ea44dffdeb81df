/*
 * Exposes the three CardViews of the fragment_account layout as final fields and offers static
 * factories that either inflate that layout or attach to a view tree already built from it. Each
 * overload without a component argument passes DataBindingUtil's default component to its
 * deprecated twin. That twin hands R.layout.fragment_account to ViewDataBinding, which builds and
 * returns the concrete binding for the layout.
 */
package esw.raoatech.learnerkia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import esw.raoatech.learnerkia.R;

/**
 * Holds the fragment_account views: the profile, payment and settings cards.
 */
public abstract class FragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final CardView paymentCard;
  @NonNull
  public final CardView profileCard;
  @NonNull
  public final CardView settingsCard;

  /**
   * Called by the concrete subclass with the cards it located; they are stored unchanged, so
   * callers must pass them in payment, profile, settings order.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
      , @NonNull CardView paymentCard
      , @NonNull CardView profileCard
      , @NonNull CardView settingsCard
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentCard = paymentCard;
    this.profileCard = profileCard;
    this.settingsCard = settingsCard;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to its own hierarchy.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  /**
   * Expects a view that was inflated from fragment_account.
   */
  @NonNull
  public static FragmentAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
