/*
 * Writes the formatted card number into cardNumber and keeps the card object without displaying
 * it. setFormatedNumber stores the text, sets bit 0x1 and requests a rebind. executeBindings takes
 * and clears the bits under the lock and sets the text when that bit or the full-pass bit 0x2 is
 * set. setTheCard only stores its value, so changing the card alone never updates a view.
 */
package esw.raoatech.learnerkia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import esw.raoatech.learnerkia.R;

public class CardItemBindingImpl extends CardItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only deleteCard is looked up by id, in slot 2; slot 1 is cardNumber and slot 0 is the
        // root LinearLayout.
        sViewsWithIds.put(R.id.deleteCard, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.cardNumber.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-pass bit included in the mask in executeBindings, so the first
                // pass writes the text even if nothing was set.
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
        // Both ids are accepted, but only the second one leads to a rebind.
        if (46 == variableId) {
            setTheCard((esw.raoatech.learnerkia.model.Card) variable);
        }
        else if (16 == variableId) {
            setFormatedNumber((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets no dirty bit and calls neither notifyPropertyChanged nor requestRebind, unlike
     * setFormatedNumber, so observers of this property are not told of the change.
     */
    public void setTheCard(@Nullable esw.raoatech.learnerkia.model.Card TheCard) {
        this.mTheCard = TheCard;
    }
    public void setFormatedNumber(@Nullable java.lang.String FormatedNumber) {
        this.mFormatedNumber = FormatedNumber;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and reset under the lock, so a setter that runs mid-pass triggers
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String formatedNumber = mFormatedNumber;

        // This check has an empty body because no value needs deriving; 0x3 is the text bit 0x1
        // plus the full-pass bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumber, formatedNumber);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): formatedNumber
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
