/*
 * Declares the view references and the three bindable properties for the offline document viewer
 * layout; the setters are abstract and are implemented to push values into the views. The static
 * inflate and bind methods create or attach a binding for layout activity_offline_document_viewer,
 * using the default binding component unless one is supplied. Each getter returns the last value
 * given to its setter, or null before any call.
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

import com.github.barteksc.pdfviewer.PDFView;

public abstract class ActivityOfflineDocumentViewerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final CardView fileBtn;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Backing fields for the bindable properties; the implementation writes them in its setters and
   * reads them while binding.
   */
  @Bindable
  protected String mFileName;

  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected Boolean mIsLoadingPdf;

  /**
   * The view arguments are kept as public final fields so callers can reach the views directly;
   * _localFieldCount is passed through to the base class unchanged.
   */
  protected ActivityOfflineDocumentViewerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, TextView courseTitle, CardView fileBtn,
      PDFView pdfView, ConstraintLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.courseTitle = courseTitle;
    this.fileBtn = fileBtn;
    this.pdfView = pdfView;
    this.topBar = topBar;
  }

  public abstract void setFileName(@Nullable String fileName);

  @Nullable
  public String getFileName() {
    return mFileName;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsLoadingPdf(@Nullable Boolean isLoadingPdf);

  @Nullable
  public Boolean getIsLoadingPdf() {
    return mIsLoadingPdf;
  }

  /**
   * root may be null; when attachToRoot is true, the inflated layout is added to root.
   */
  @NonNull
  public static ActivityOfflineDocumentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with an explicit component that may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityOfflineDocumentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOfflineDocumentViewerBinding>inflateInternal(inflater, esw.raoatech.learnerkia.R.layout.activity_offline_document_viewer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching it anywhere.
   */
  @NonNull
  public static ActivityOfflineDocumentViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfflineDocumentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOfflineDocumentViewerBinding>inflateInternal(inflater, esw.raoatech.learnerkia.R.layout.activity_offline_document_viewer, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityOfflineDocumentViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfflineDocumentViewerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityOfflineDocumentViewerBinding)bind(component, view, esw.raoatech.learnerkia.R.layout.activity_offline_document_viewer);
  }
}
