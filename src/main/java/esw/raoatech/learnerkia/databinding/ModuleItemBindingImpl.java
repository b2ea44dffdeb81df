/*
 * Drives the module_item views from two inputs. The expanded flag picks the state icon and shows
 * or hides detailsView; the current module supplies the name and description texts. Setters store
 * a value, set its dirty bit and request a rebind. executeBindings snapshots and clears the bits,
 * computes only the values whose inputs changed, then applies them. The constructor ends in
 * invalidateAll, so the first pass sets all four properties.
 */
package esw.raoatech.learnerkia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import esw.raoatech.learnerkia.R;

public class ModuleItemBindingImpl extends ModuleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 8 are found by id. Slots 0 to 4 are filled from layout tags, and those are
        // the views whose tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainCard, 5);
        sViewsWithIds.put(R.id.descriptionTitle, 6);
        sViewsWithIds.put(R.id.readMore, 7);
        sViewsWithIds.put(R.id.filesRecycler, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ModuleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the five tagged views and the four views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ModuleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach super in its parameter order, so descriptionTitle is slot 6 and moduleName
        // is slot 1. If the layout changes, these indices must stay in step with sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            );
        this.detailsView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moduleDescription.setTag(null);
        this.moduleName.setTag(null);
        this.stateIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x5 and 0x6 masks, so a full refresh recomputes the
                // icon, the visibility and both texts.
                mDirtyFlags = 0x4L;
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
        // Id 26 maps to isExpanded and id 11 to currentModule, matching the ids each setter passes
        // to notifyPropertyChanged.
        if (26 == variableId) {
            setIsExpanded((java.lang.Boolean) variable);
        }
        else if (11 == variableId) {
            setCurrentModule((esw.raoatech.learnerkia.model.ProgramModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsExpanded(@Nullable java.lang.Boolean IsExpanded) {
        this.mIsExpanded = IsExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setCurrentModule(@Nullable esw.raoatech.learnerkia.model.ProgramModule CurrentModule) {
        this.mCurrentModule = CurrentModule;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isExpanded = mIsExpanded;
        // Kept as a boxed Integer. It is read only under the same 0x5 mask that assigns it, so it
        // is set whenever it is unboxed.
        java.lang.Integer detailsViewJavaLangObjectNullDetailsViewVISIBLEDetailsViewGONE = null;
        esw.raoatech.learnerkia.model.ProgramModule currentModule = mCurrentModule;
        java.lang.String moduleDescriptionCurrentModuleDescription = null;
        java.lang.String moduleCurrentModuleName = null;
        android.graphics.drawable.Drawable isExpandedStateIndicatorAndroidDrawableIcListExpandedStateIndicatorAndroidDrawableIcListFolded = null;

        // Mask 0x5 means isExpanded changed or a full refresh is due. A null isExpanded unboxes to
        // false, which gives the folded icon and GONE; true gives the expanded icon and VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
                // read isExpanded ? @drawable/ic_list_expanded : @drawable/ic_list_folded
                isExpandedStateIndicatorAndroidDrawableIcListExpandedStateIndicatorAndroidDrawableIcListFolded = ((androidx.databinding.ViewDataBinding.safeUnbox(isExpanded)) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(stateIndicator.getContext(), R.drawable.ic_list_expanded)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(stateIndicator.getContext(), R.drawable.ic_list_folded)));
                // read isExpanded ? View.VISIBLE : View.GONE
                detailsViewJavaLangObjectNullDetailsViewVISIBLEDetailsViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(isExpanded)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null module skips both getters, so the name and description views receive null
                // text instead of the call failing.
                if (currentModule != null) {
                    // read currentModule.description
                    moduleDescriptionCurrentModuleDescription = currentModule.getDescription();
                    // read currentModule.name
                    moduleCurrentModuleName = currentModule.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.detailsView.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(detailsViewJavaLangObjectNullDetailsViewVISIBLEDetailsViewGONE));
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.stateIndicator, isExpandedStateIndicatorAndroidDrawableIcListExpandedStateIndicatorAndroidDrawableIcListFolded);
        }
        // Example: setCurrentModule alone leaves the flags at 0x2. 0x2 & 0x6 updates both texts,
        // while 0x2 & 0x5 is 0, so the icon and the details visibility keep their current state.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moduleDescription, moduleDescriptionCurrentModuleDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moduleName, moduleCurrentModuleName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isExpanded
        flag 1 (0x2L): currentModule
        flag 2 (0x4L): null
    flag mapping end*/
}
