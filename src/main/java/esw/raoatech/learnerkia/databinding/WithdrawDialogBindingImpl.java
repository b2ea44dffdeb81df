/*
 * Binds withdraw_dialog by turning three variables into view state: bank name and account text, a
 * green or red status dot, and the loading appearance of the progress indicator, label, close icon
 * and withdraw button. Each setter stores its value, sets its own dirty bit (bankDets 0x1,
 * isLoading 0x2, isBankAvailable 0x4), notifies listeners and schedules a rebind, while
 * invalidateAll sets 0x8. executeBindings then takes a snapshot of the bits and recomputes only
 * the outputs that depend on them. Null Booleans are unboxed as false throughout.
 */
package esw.raoatech.learnerkia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.responses.GetBankResponse;

public class WithdrawDialogBindingImpl extends WithdrawDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to slots 8 to 14 of the array that mapBindings fills; these numbers must match
        // the indexes the private constructor reads, for example amount at 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.withdrawNote, 8);
        sViewsWithIds.put(R.id.amountLayout, 9);
        sViewsWithIds.put(R.id.amount, 10);
        sViewsWithIds.put(R.id.reasonLayout, 11);
        sViewsWithIds.put(R.id.reason, 12);
        sViewsWithIds.put(R.id.bankLayout, 13);
        sViewsWithIds.put(R.id.changeBank, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Begins with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WithdrawDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: 0 is the root, 1 to 7 are views that binding expressions write, and 8 to
        // 14 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private WithdrawDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags of the slot 1 to 7 views and the root, the views this class writes to in
        // executeBindings.
        this.accountNum.setTag(null);
        this.activeDot.setTag(null);
        this.bankName.setTag(null);
        this.closeDialog.setTag(null);
        this.loginProgress.setTag(null);
        this.loginText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.withdrawBtn.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views show the null-variable
        // state (Bank Not Added, red dot, not loading) before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask tested in executeBindings (0xa, 0xc, 0xd), so a full
                // invalidation recomputes every output.
                mDirtyFlags = 0x8L;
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
        // variable ids of "bankDets", "isLoading" and "isBankAvailable"
        if (2 == variableId) {
            setBankDets((GetBankResponse) variable);
        }
        else if (29 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else if (20 == variableId) {
            setIsBankAvailable((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBankDets(@Nullable GetBankResponse BankDets) {
        // Each setter stores its value before setting its bit, so the next executeBindings pass
        // reads the new value; the bit is set under the same lock that executeBindings uses to
        // take and clear the flags.
        this.mBankDets = BankDets;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setIsBankAvailable(@Nullable Boolean IsBankAvailable) {
        this.mIsBankAvailable = IsBankAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and resets the flags under the lock, so a setter called during this pass sets
        // fresh bits and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GetBankResponse bankDets = mBankDets;
        java.lang.Boolean isLoading = mIsLoading;
        java.lang.Boolean isBankAvailable = mIsBankAvailable;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoading = false;
        java.lang.String accountNumBankDetsAccount_number = null;
        java.lang.String bankNameBankDetsBank = null;
        java.lang.String accountNumIsBankAvailableAccountNumberEmpty = null;
        java.lang.String bankNameIsBankAvailableBankNotAdded = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsBankAvailable = false;
        boolean isLoading1 = false;
        int loginProgressVisibilityIsLoadingViewVISIBLEViewINVISIBLE = 0;
        int loginTextVisibilityIsLoadingViewINVISIBLEViewVISIBLE = 0;
        android.graphics.drawable.Drawable activeDotAndroidDrawableIcGreenDotActiveDotAndroidDrawableIcRedDot = null;

        // 0xa is isLoading or full invalidation. With isLoading true, the progress indicator
        // becomes VISIBLE, the label INVISIBLE, and the close icon and withdraw button disabled;
        // false or null gives the reverse.
        if ((dirtyFlags & 0xaL) != 0) {
            // read isLoading.booleanValue()
            androidxDatabindingViewDataBindingSafeUnboxIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
            if((dirtyFlags & 0xaL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsLoading) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
            }


                // read !isLoading.booleanValue()
                isLoading1 = !androidxDatabindingViewDataBindingSafeUnboxIsLoading;
                // read isLoading.booleanValue() ? View.VISIBLE : View.INVISIBLE
                loginProgressVisibilityIsLoadingViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read isLoading.booleanValue() ? View.INVISIBLE : View.VISIBLE
                loginTextVisibilityIsLoadingViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsLoading) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // 0xd covers bankDets, isBankAvailable and full invalidation, since the text depends on
        // both variables while the dot depends only on the flag.
        if ((dirtyFlags & 0xdL) != 0) {
            // read isBankAvailable.booleanValue()
            androidxDatabindingViewDataBindingSafeUnboxIsBankAvailable = androidx.databinding.ViewDataBinding.safeUnbox(isBankAvailable);
            // Bits 0x80 and 0x40 are added to the local copy only, recording which branch the flag
            // took.
            if((dirtyFlags & 0xcL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsBankAvailable) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // 0x200 and 0x2000 are set when the bank is available; they are tested below to decide
            // whether bankDets fields are read at all.
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsBankAvailable) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }

            // Only 0xc, not 0x1, reaches the dot: calling setBankDets alone refreshes the text but
            // leaves the drawable unchanged.
            if((dirtyFlags & 0xcL) != 0) {
                // read isBankAvailable.booleanValue() ? @drawable/ic_green_dot : @drawable/ic_red_dot
                activeDotAndroidDrawableIcGreenDotActiveDotAndroidDrawableIcRedDot = ((androidxDatabindingViewDataBindingSafeUnboxIsBankAvailable) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(activeDot.getContext(), R.drawable.ic_green_dot)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(activeDot.getContext(), R.drawable.ic_red_dot)));
            }
        }
        // Reached only when isBankAvailable unboxed to true in this pass, so bankDets is never
        // read for an unavailable bank.
        if ((dirtyFlags & 0x2200L) != 0) {
                if((dirtyFlags & 0x2000L) != 0) {
                        if (bankDets != null) {
                            // read bankDets.account_number
                            accountNumBankDetsAccount_number = bankDets.getAccount_number();
                        }
                }
                // Appends ": " to the bank name; for example, bank "Demo" becomes "Demo: ".
                if((dirtyFlags & 0x200L) != 0) {
                        if (bankDets != null) {
                            // read bankDets.bank
                            bankNameBankDetsBank = bankDets.getBank();
                        }


                        // read (bankDets.bank) + (": ")
                        bankNameBankDetsBank = (bankNameBankDetsBank) + (": ");
                }
        }
        // When the bank is available, the texts are the account number and "Demo: "; otherwise
        // they are "" and "Bank Not Added", whatever bankDets holds.
        if ((dirtyFlags & 0xdL) != 0) {
                // read isBankAvailable.booleanValue() ? bankDets.account_number : ""
                accountNumIsBankAvailableAccountNumberEmpty = ((androidxDatabindingViewDataBindingSafeUnboxIsBankAvailable) ? (accountNumBankDetsAccount_number) : (""));
                // read isBankAvailable.booleanValue() ? (bankDets.bank) + (": ") : "Bank Not Added"
                bankNameIsBankAvailableBankNotAdded = ((androidxDatabindingViewDataBindingSafeUnboxIsBankAvailable) ? (bankNameBankDetsBank) : ("Bank Not Added"));
        }
        // Views are written only under the same masks used to compute their values, so an
        // unchanged variable leaves its views untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountNum, accountNumIsBankAvailableAccountNumberEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankName, bankNameIsBankAvailableBankNotAdded);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.activeDot, activeDotAndroidDrawableIcGreenDotActiveDotAndroidDrawableIcRedDot);
        }
        // Both controls take the negated flag: the close icon and withdraw button accept input
        // only while isLoading is false or null.
        if ((dirtyFlags & 0xaL) != 0) {
            this.closeDialog.setEnabled(isLoading1);
            this.loginProgress.setVisibility(loginProgressVisibilityIsLoadingViewVISIBLEViewINVISIBLE);
            this.loginText.setVisibility(loginTextVisibilityIsLoadingViewINVISIBLEViewVISIBLE);
            this.withdrawBtn.setEnabled(isLoading1);
        }
    }
}
