/*
 * Holds typed references to the four views of R.layout.download_item (a rounded image, a type icon
 * and two text views) plus an OfflineFile variable for the item being shown. Instances come from
 * inflate, which builds the view tree, or from bind, which wraps an existing view of that layout.
 * setCurrentDownload is abstract, so a subclass decides how the file's data reaches the views.
 * getCurrentDownload returns the last stored value, or null.
 */
package esw.raoatech.learnerkia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.model.OfflineFile;

abstract public class DownloadItemBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView downloadImage;
    @NonNull
    public final ImageView downloadType;
    @NonNull
    public final TextView fileName;
    @NonNull
    public final TextView fileProgram;
    /**
     * Null until setCurrentDownload runs; protected so the implementing setter can store into it.
     */
    @Bindable
    protected OfflineFile mCurrentDownload;

    /**
     * The views must be passed in field order, because each argument is stored in the same-named
     * field.
     */
    protected DownloadItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView downloadImage, ImageView downloadType, TextView fileName, TextView fileProgram) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadImage = downloadImage;
        this.downloadType = downloadType;
        this.fileName = fileName;
        this.fileProgram = fileProgram;
    }

    public abstract void setCurrentDownload(@Nullable OfflineFile currentDownload);

    @Nullable
    public OfflineFile getCurrentDownload() {
        return mCurrentDownload;
    }

    /**
     * Uses the default binding component; root and attachToRoot behave as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static DownloadItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DownloadItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DownloadItemBinding>inflateInternal(inflater, R.layout.download_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the item is returned detached and its parent's layout params are
     * not applied.
     */
    @NonNull
    public static DownloadItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DownloadItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DownloadItemBinding>inflateInternal(inflater, R.layout.download_item, null, false, component);
    }

    /**
     * The view must be the root of a tree inflated from download_item.
     */
    public static DownloadItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DownloadItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id fixes which binding type is returned.
        return (DownloadItemBinding)bind(component, view, R.layout.download_item);
    }
}
