/*
 * Binds the file-name string to the fileTitle TextView of module_file_item. setFileName or
 * setVariable stores the value, sets a dirty bit and requests a rebind. executeBindings later
 * copies the name into fileTitle only when that bit or the full-refresh bit is set. The two image
 * views are located by id and are never written here.
 */
package esw.raoatech.learnerkia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import esw.raoatech.learnerkia.R;

public class ModuleFileItemBindingImpl extends ModuleFileItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // fileType and direction are located by id into slots 2 and 3; slots 0 and 1 hold the
        // tagged root and fileTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fileType, 2);
        sViewsWithIds.put(R.id.direction, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ModuleFileItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, fileTitle and the two image views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ModuleFileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Super takes its views in the order direction, fileTitle, fileType, which is slots 3, 1,
        // 2, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.fileTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and lies inside the 0x3 mask, so the first pass sets
                // the title.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 15 is handled; any other id returns false and leaves all state untouched.
        if (15 == variableId) {
            setFileName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFileName(@Nullable java.lang.String FileName) {
        this.mFileName = FileName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared together under the lock, so a setFileName that races with this pass
            // is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fileName = mFileName;

        // 0x3 covers both bits: a new name (0x1) or a full refresh (0x2) rewrites the text, and a
        // null name is passed through as it is.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileTitle, fileName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fileName
        flag 1 (0x2L): null
    flag mapping end*/
}
