/*
 * Binds trasaction_item by locating its views once and tracking pending work in a dirty-flag word.
 * The public constructor maps the root into a four-slot array, with slot 0 the root
 * ConstraintLayout and slots 1 to 3 the views listed in sViewsWithIds, and passes those slots to
 * the parent constructor. executeBindings only clears the flags, so no view is written from the
 * Transaction variable, and setTransaction just stores the value.
 */
package esw.raoatech.learnerkia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.model.Transaction;

public class TrasactionItemBindingImpl extends TrasactionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; these slot numbers
        // must match the indexes read in the private constructor, for example transactionAmount at
        // 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.transactionIndicator, 1);
        sViewsWithIds.put(R.id.transactionAmount, 2);
        sViewsWithIds.put(R.id.transactionDate, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TrasactionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TrasactionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single full-invalidation bit so a binding pass is scheduled right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class sets; hasPendingBindings reports true until
                // executeBindings resets the word to 0.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "transaction"
        if (49 == variableId) {
            // Any id other than 49 returns false and leaves state untouched; a value that is not a
            // Transaction throws ClassCastException at this cast.
            setTransaction((Transaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransaction(@Nullable Transaction Transaction) {
        // Stores the value without marking a flag or requesting a rebind, so nothing is scheduled
        // by this call.
        this.mTransaction = Transaction;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
