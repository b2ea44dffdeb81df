/*
 * Gives typed handles to the fragment_support views and static ways to obtain this binding. The
 * inflate and bind overloads without a component pass DataBindingUtil's default one to the
 * deprecated overloads. Those inflate or bind R.layout.fragment_support and cast the result to
 * this type.
 */
package esw.raoatech.learnerkia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import esw.raoatech.learnerkia.R;

/**
 * Holds the fragment_support views: the sender name, the message and the send button.
 */
public abstract class FragmentSupportBinding extends ViewDataBinding {
  /**
   * All three are final and set once by the constructor from views found in the layout.
   */
  @NonNull
  public final EditText message;
  @NonNull
  public final EditText name;
  @NonNull
  public final TextView sendBtn;

  protected FragmentSupportBinding(Object _bindingComponent, View _root, int _localFieldCount
      , @NonNull EditText message
      , @NonNull EditText name
      , @NonNull TextView sendBtn
      ) {
    // The subclass passes 0 as _localFieldCount, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.name = name;
    this.sendBtn = sendBtn;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the view starts unattached.
    return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, null, false, component);
  }

  @NonNull
  public static FragmentSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_support layout.
    return (FragmentSupportBinding)bind(component, view, R.layout.fragment_support);
  }
}
