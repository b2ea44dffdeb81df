/*
 * Exposes the fragment_documents RecyclerView as a final field and supplies static factories that
 * inflate that layout or attach to a view tree already built from it. Overloads without a
 * component argument forward DataBindingUtil's default component to the deprecated ones. Those
 * hand R.layout.fragment_documents to ViewDataBinding to build the concrete binding.
 */
package esw.raoatech.learnerkia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import esw.raoatech.learnerkia.R;

/**
 * Holds the fragment_documents views: the list of saved offline files.
 */
public abstract class FragmentDocumentsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView downloadsRecycler;

  /**
   * Called by the concrete binding with the list it located, which is stored unchanged.
   */
  protected FragmentDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , @NonNull RecyclerView downloadsRecycler
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadsRecycler = downloadsRecycler;
  }

  /**
   * Inflates under root and attaches to it only when attachToRoot is true; root may be null.
   */
  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDocumentsBinding>inflateInternal(inflater, R.layout.fragment_documents, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Same as a null root with attachToRoot false, so the view comes back detached.
   */
  @NonNull
  @Deprecated
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDocumentsBinding>inflateInternal(inflater, R.layout.fragment_documents, null, false, component);
  }

  @NonNull
  public static FragmentDocumentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Expects a view inflated from fragment_documents.
   */
  @NonNull
  @Deprecated
  public static FragmentDocumentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDocumentsBinding)bind(component, view, R.layout.fragment_documents);
  }
}
