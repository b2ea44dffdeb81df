/*
 * Binds the learner settings screen to three values: bank details, a bank-availability flag and
 * the current user. Each setter stores its value, sets one bit in mDirtyFlags under the object
 * lock and requests a rebind. executeBindings later takes and clears those bits, computes only the
 * values whose inputs changed, and writes them into the account number, bank name, status dot and
 * interest-count views. invalidateAll sets a bit that every group in executeBindings tests, so the
 * first pass after construction fills all views.
 */
package esw.raoatech.learnerkia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import esw.raoatech.learnerkia.R;

public class ActivityLearnerSettingsBindingImpl extends ActivityLearnerSettingsBinding  {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that only need a field reference sit in slots 5 to 14 of the bindings array; slots
        // 0 to 4, read in the constructor, hold the root and the views that receive bound values.
        sViewsWithIds.put(R.id.topBar, 5);
        sViewsWithIds.put(R.id.backBtn, 6);
        sViewsWithIds.put(R.id.courseTitle, 7);
        sViewsWithIds.put(R.id.cardInputSection, 8);
        sViewsWithIds.put(R.id.currencyLayout, 9);
        sViewsWithIds.put(R.id.currencySpinner, 10);
        sViewsWithIds.put(R.id.interestLayout, 11);
        sViewsWithIds.put(R.id.updateInterest, 12);
        sViewsWithIds.put(R.id.bankLayout, 13);
        sViewsWithIds.put(R.id.changeBank, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bankDets
        flag 1 (0x2L): isBankAvailable
        flag 2 (0x4L): currentUser
        flag 3 (0x8L): null
    flag mapping end*/
    @SuppressWarnings("unchecked")
    public ActivityLearnerSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, one slot for each index 0 to 14 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLearnerSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view type and passed in the superclass constructor's parameter
        // order, so a slot number here must match the mapping above; the 0 means no observable
        // fields are watched, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            );
        // Bound views have their tags cleared once captured in fields, and setRootTag links the
        // root view back to this binding.
        this.accountNum.setTag(null);
        this.activeDot.setTag(null);
        this.bankName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last, so the full rebind is scheduled only after every view field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to no variable, yet every mask tested in executeBindings (0xb, 0xa,
                // 0xc) includes it, so this forces every bound view to be rewritten; it replaces
                // the initial all-ones value.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2, 20 and 14 are the same ids the setters pass to notifyPropertyChanged; an unknown
        // id changes nothing and returns false, and a value of the wrong type fails the cast.
        if (2 == variableId) {
            setBankDets((esw.raoatech.learnerkia.responses.GetBankResponse) variable);
        }
        else if (20 == variableId) {
            setIsBankAvailable((java.lang.Boolean) variable);
        }
        else if (14 == variableId) {
            setCurrentUser((esw.raoatech.learnerkia.model.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBankDets(@Nullable esw.raoatech.learnerkia.responses.GetBankResponse BankDets) {
        this.mBankDets = BankDets;
        synchronized(this) {
            // Bit 0x1 marks bank details as changed; notifyPropertyChanged then tells listeners of
            // id 2, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setIsBankAvailable(@Nullable java.lang.Boolean IsBankAvailable) {
        this.mIsBankAvailable = IsBankAvailable;
        synchronized(this) {
            // Bit 0x2 feeds both the bank texts and the status dot.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setCurrentUser(@Nullable esw.raoatech.learnerkia.model.User CurrentUser) {
        this.mCurrentUser = CurrentUser;
        synchronized(this) {
            // Bit 0x4 only affects the interest-count text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0 there are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset inside the lock, so a setter running during this pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        esw.raoatech.learnerkia.responses.GetBankResponse bankDets = mBankDets;
        java.lang.Boolean isBankAvailable = mIsBankAvailable;
        esw.raoatech.learnerkia.model.User currentUser = mCurrentUser;
        int size = 0;
        java.util.List currentUserInterest = null;
        java.lang.String accountNum3 = null;
        java.lang.String accountNumText = null;
        java.lang.String bankNameColon = null;
        java.lang.String concatIntegerInterests = null;
        java.lang.String bankName1 = null;
        java.lang.Boolean isBankAvailable2 = null;
        boolean isBankAvailableBoolean = false;
        android.graphics.drawable.Drawable activeDotAndroidDrawableIcGreenDotActiveDotAndroidDrawableIcRedDot = null;

        // 0xb covers bankDets, isBankAvailable and full invalidation, because both bank texts
        // depend on the flag as well as on the details.
        if ((dirtyFlags & 0xbL) != 0) {

                // read isBankAvailable
                isBankAvailable2 = isBankAvailable;
                // read ViewDataBinding.safeUnbox(isBankAvailable)
                isBankAvailableBoolean = ViewDataBinding.safeUnbox(isBankAvailable2);
            if((dirtyFlags & 0xaL) != 0) {
                if(isBankAvailableBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(isBankAvailableBoolean) {
                        // Bits 0x80 and 0x200 are set only when the flag is true and gate the
                        // reads of the bank name and account number below, so bankDets is not read
                        // when no bank is shown.
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

            // Under 0xa the dot is recomputed when the flag changes or on full invalidation, but
            // not when only bankDets changes.
            if ((dirtyFlags & 0xaL) != 0) {
                // read isBankAvailable ? @drawable/ic_green_dot : @drawable/ic_red_dot
                activeDotAndroidDrawableIcGreenDotActiveDotAndroidDrawableIcRedDot = ((isBankAvailableBoolean) ? (AppCompatResources.getDrawable(activeDot.getContext(), R.drawable.ic_green_dot)) : (AppCompatResources.getDrawable(activeDot.getContext(), R.drawable.ic_red_dot)));
            }
        }
        // 0xc covers currentUser and full invalidation. A null user or null interest list counts
        // as 0, giving "0 interests saved."; a list of 3 gives "3 interests saved.".
        if ((dirtyFlags & 0xcL) != 0) {

                // read currentUser.interest
                if (currentUser != null) {
                    currentUserInterest = currentUser.getInterest();
                }
                // read currentUser.interest.size()
                size = ((currentUserInterest != null) ? (currentUserInterest.size()) : (0));

                // read ((currentUser.interest.size()) + (" interests saved."))
                concatIntegerInterests = ((size) + (" interests saved."));
        }
        if ((dirtyFlags & 0x200L) != 0) {

                // read bankDets.account_number
                accountNum3 = ((bankDets != null) ? (bankDets.getAccount_number()) : (null));
        }
        // With a bank of "X" the label becomes "X: "; if bankDets or its bank is null, string
        // concatenation yields "null: ".
        if ((dirtyFlags & 0x80L) != 0) {

                // read bankDets.bank
                bankNameColon = ((bankDets != null) ? (bankDets.getBank()) : (null));

                // read bankDets.bank + ": "
                bankNameColon = (bankNameColon) + (": ");
        }
        // With the flag false the details are ignored and the fixed empty account text and "Bank
        // Not Added" label are used.
        if ((dirtyFlags & 0xbL) != 0) {

                // read isBankAvailable ? (bankDets.account_number) : ("")
                accountNumText = ((isBankAvailableBoolean) ? (accountNum3) : (""));
                // read isBankAvailable ? (bankDets.bank + ": ") : ("Bank Not Added")
                bankName1 = ((isBankAvailableBoolean) ? (bankNameColon) : ("Bank Not Added"));
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // Both text views are written only when the bank group is dirty, using the values
            // picked just above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountNum, accountNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankName, bankName1);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.activeDot, activeDotAndroidDrawableIcGreenDotActiveDotAndroidDrawableIcRedDot);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Written only when the user changed or on full invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, concatIntegerInterests);
        }
    }
}
