/*
 * Fills in the fund-wallet binding. It finds the root and one label by tag and the id-only widgets
 * by slot, then keeps the label reading "Amount to fund " followed by currentLocale.
 * setCurrentLocale stores the value, sets bit 0x1 and asks for a rebind. executeBindings takes and
 * clears the flags, and rewrites the label when bit 0x1 or the catch-all bit 0x2 is set.
 */
package esw.raoatech.learnerkia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import esw.raoatech.learnerkia.R;

public class ActivityFundWalletBindingImpl extends ActivityFundWalletBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take slots 2 to 8, after the tagged root in slot 0 and the label in slot
        // 1.
        sViewsWithIds.put(R.id.topBar, 2);
        sViewsWithIds.put(R.id.backBtn, 3);
        sViewsWithIds.put(R.id.courseTitle, 4);
        sViewsWithIds.put(R.id.interestLayout, 5);
        sViewsWithIds.put(R.id.amount, 6);
        sViewsWithIds.put(R.id.separatorBar, 7);
        sViewsWithIds.put(R.id.paymentBtn, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
        @NonNull
    private final android.widget.TextView amountLabel;

    public ActivityFundWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots: the two tagged views plus the seven ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFundWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is bound. The slot numbers passed
        // here must match those in sViewsWithIds, or the casts fail.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[8]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountLabel = (android.widget.TextView) bindings[1];
        this.amountLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit and is matched by mask 0x3 in executeBindings, so the
                // first pass always sets the label.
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
        // 10 is the currentLocale variable id, and any other id returns false.
        if (10 == variableId) {
            setCurrentLocale((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentLocale(@Nullable String CurrentLocale) {
        this.mCurrentLocale = CurrentLocale;
        synchronized(this) {
            // The value is stored before the bit is set, so the pass this triggers reads the new
            // locale; id 10 is then reported to observers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen together under the lock, so a setter running during this
            // pass schedules another one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String currentLocale = mCurrentLocale;
        java.lang.String javaLangStringAmountToFundCurrentLocale = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // This is plain concatenation: a locale of "en" gives "Amount to fund en", and a null
            // locale gives "Amount to fund null".
            javaLangStringAmountToFundCurrentLocale = "Amount to fund "+currentLocale;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.amountLabel, javaLangStringAmountToFundCurrentLocale);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are bound, so field changes never arise.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentLocale
        flag 1 (0x2L): null
    flag mapping end*/
}
