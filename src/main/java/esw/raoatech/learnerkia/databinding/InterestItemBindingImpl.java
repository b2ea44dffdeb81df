/*
 * Keeps one TextView, the layout's root, in step with two values: the interest text and whether it
 * is selected. A setter, or setVariable by numeric id, stores the value, sets that value's bit in
 * mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits, then
 * writes only the view properties whose inputs changed. The constructor ends in invalidateAll, so
 * the first bind writes text, color and background together.
 */
package esw.raoatech.learnerkia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import esw.raoatech.learnerkia.R;

public class InterestItemBindingImpl extends InterestItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views looked up by id, so mapBindings finds the root only
        // through its layout tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView0;

    public InterestItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a one-slot array; slot 0 holds the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private InterestItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clears the tag that the layout used so that mapBindings could locate this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and lies inside both masks used in executeBindings,
                // so every property is rewritten. Assigning rather than OR-ing is enough, because
                // 0x4 already covers the work of the other bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is owed, including a bit set by a setter while a bind
            // was running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (40 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (18 == variableId) {
            setInterest((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable maps to this setter.
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setInterest(@Nullable java.lang.String Interest) {
        this.mInterest = Interest;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given a local field count of 0, so no observed field can
        // trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a setter that runs while the views are
        // being updated leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.String interest = mInterest;
        int isSelectedMboundView0AndroidColorColorPrimaryDarkMboundView0AndroidColorWhite = 0;
        android.graphics.drawable.Drawable isSelectedTxtRingBlueRippleViewJavaLangObjectNullTxtRingTransRipple = null;

        // Mask 0x5 means isSelected changed or a full refresh is due. safeUnbox turns a null
        // isSelected into false, which gives colorPrimaryDark text on the trans ripple; true gives
        // white text on the blue ripple.
        if ((dirtyFlags & 0x5L) != 0) {
                // read isSelected ? @color/white : @color/colorPrimaryDark
                isSelectedMboundView0AndroidColorColorPrimaryDarkMboundView0AndroidColorWhite = androidx.databinding.ViewDataBinding.safeUnbox(isSelected)?getColorFromResource(mboundView0, R.color.white):getColorFromResource(mboundView0, R.color.colorPrimaryDark);
                // read isSelected ? @drawable/txt_ring_blue_ripple : @drawable/txt_ring_trans_ripple
                isSelectedTxtRingBlueRippleViewJavaLangObjectNullTxtRingTransRipple = ((androidx.databinding.ViewDataBinding.safeUnbox(isSelected)) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.txt_ring_blue_ripple)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.txt_ring_trans_ripple)));
        }
        // Mask 0x6 means interest changed or a full refresh is due. Example: after only
        // setInterest the flags are 0x2; 0x2 & 0x6 sets the text, while 0x2 & 0x5 is 0, so color
        // and background stay as they are.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, interest);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setTextColor(isSelectedMboundView0AndroidColorColorPrimaryDarkMboundView0AndroidColorWhite);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, isSelectedTxtRingBlueRippleViewJavaLangObjectNullTxtRingTransRipple);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): interest
        flag 2 (0x4L): null
    flag mapping end*/
}
