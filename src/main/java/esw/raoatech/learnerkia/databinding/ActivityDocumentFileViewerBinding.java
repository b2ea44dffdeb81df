/*
 * Declares the typed binding for the activity_document_file_viewer layout. It holds final
 * references to a back button, a title, a card that serves as the file button, a PDF view and a
 * top bar, plus four bindable state values: the file name and the downloaded, loading and
 * loading-PDF flags. Instances come from the static inflate and bind methods, which resolve the
 * layout resource. State goes in through the abstract setters and comes back through getters that
 * only return the stored field.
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

import esw.raoatech.learnerkia.R;

public abstract class ActivityDocumentFileViewerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView courseTitle;

  /**
   * Typed as CardView, not ImageView as in the audio player binding, so code handling both screens
   * cannot treat the two file buttons as one type.
   */
  @NonNull
  public final CardView fileBtn;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * These start null, so callers reading them through the getters must treat null as unset.
   */
  @Bindable
  protected String mFileName;

  @Bindable
  protected Boolean mIsDownloaded;

  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected Boolean mIsLoadingPdf;

  /**
   * Passes the component, root and observed-field count to ViewDataBinding, then stores each view
   * the subclass hands in.
   */
  protected ActivityDocumentFileViewerBinding(Object _bindingComponent, View _root,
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

  public abstract void setIsDownloaded(@Nullable Boolean isDownloaded);

  @Nullable
  public Boolean getIsDownloaded() {
    return mIsDownloaded;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * Abstract like the other setters; getIsLoadingPdf returns whatever the implementing class last
   * stored.
   */
  public abstract void setIsLoadingPdf(@Nullable Boolean isLoadingPdf);

  @Nullable
  public Boolean getIsLoadingPdf() {
    return mIsLoadingPdf;
  }

  /**
   * Uses DataBindingUtil's default component. attachToRoot decides whether the inflated tree is
   * added to root.
   */
  @NonNull
  public static ActivityDocumentFileViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityDocumentFileViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDocumentFileViewerBinding>inflateInternal(inflater, R.layout.activity_document_file_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDocumentFileViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityDocumentFileViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root stays detached until the caller
    // adds it.
    return ViewDataBinding.<ActivityDocumentFileViewerBinding>inflateInternal(inflater, R.layout.activity_document_file_viewer, null, false, component);
  }

  public static ActivityDocumentFileViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityDocumentFileViewerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build. The cast assumes the view came
    // from activity_document_file_viewer.
    return (ActivityDocumentFileViewerBinding)bind(component, view, R.layout.activity_document_file_viewer);
  }
}
