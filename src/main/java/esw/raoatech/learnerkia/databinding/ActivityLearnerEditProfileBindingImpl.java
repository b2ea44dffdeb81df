/*
 * Implements the edit-profile binding by pushing its six bound values into the views. Each setter
 * stores its value, sets one bit in mDirtyFlags, notifies property listeners and calls
 * requestRebind. executeBindings later takes and clears the flags under a lock, then updates only
 * the views whose bits are set. invalidateAll sets bit 0x40, which every mask in executeBindings
 * includes, so a full refresh touches all bound views. setVariable maps numeric variable ids onto
 * the typed setters, so callers holding only a ViewDataBinding can still set values.
 */
package esw.raoatech.learnerkia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import esw.raoatech.learnerkia.R;

public class ActivityLearnerEditProfileBindingImpl extends ActivityLearnerEditProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array filled by mapBindings; slots 7 to 14 are views reached
     * only by id, while slots 0 to 6 are filled from the layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backBtn, 7);
        sViewsWithIds.put(R.id.activityTitle, 8);
        sViewsWithIds.put(R.id.changeAvatar, 9);
        sViewsWithIds.put(R.id.dobLayout, 10);
        sViewsWithIds.put(R.id.genderSpinner, 11);
        sViewsWithIds.put(R.id.countrySpinner, 12);
        sViewsWithIds.put(R.id.stateSpinner, 13);
        sViewsWithIds.put(R.id.updateBtn, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The container that isStatesLoaded shows or hides; it has no public field, so among the code
     * shown only executeBindings changes it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    /**
     * Asks mapBindings for 15 slots, one more than the highest index used, 14.
     */
    public ActivityLearnerEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the base constructor's parameter order, e.g. bindings[8] becomes
     * activityTitle and bindings[14] updateBtn; a wrong index would throw ClassCastException or
     * wire the wrong view.
     */
    private ActivityLearnerEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.Button) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            );
        // Clears the tags of the views that receive bound values, now that mapBindings has found
        // them.
        this.firstName.setTag(null);
        this.lastName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.userAvatar.setTag(null);
        this.userDob.setTag(null);
        this.userPhone.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later, then
        // invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x40 alone matches every mask in executeBindings,
                // so the per-value bits are not needed for a full pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter call or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            setUserPhoneText((String) variable);
        }
        else if (4 == variableId) {
            setCurrentAvatar((String) variable);
        }
        else if (5 == variableId) {
            setCurrentDob((String) variable);
        }
        else if (41 == variableId) {
            setIsStatesLoaded((Boolean) variable);
        }
        else if (9 == variableId) {
            setCurrentLastName((String) variable);
        }
        else if (8 == variableId) {
            setCurrentFirstName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserPhoneText(@Nullable String UserPhoneText) {
        this.mUserPhoneText = UserPhoneText;
        synchronized(this) {
            // Bit 0x1 is only in the 0x41 mask, so the next pass rewrites userPhone and no other
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setCurrentAvatar(@Nullable String CurrentAvatar) {
        this.mCurrentAvatar = CurrentAvatar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setCurrentDob(@Nullable String CurrentDob) {
        this.mCurrentDob = CurrentDob;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setIsStatesLoaded(@Nullable Boolean IsStatesLoaded) {
        this.mIsStatesLoaded = IsStatesLoaded;
        synchronized(this) {
            // Bit 0x8 is in the 0x48 masks, which recompute the visibility of mboundView6 and
            // apply it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setCurrentLastName(@Nullable String CurrentLastName) {
        this.mCurrentLastName = CurrentLastName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setCurrentFirstName(@Nullable String CurrentFirstName) {
        this.mCurrentFirstName = CurrentFirstName;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters use, so a setter racing with
        // this pass sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once into a local so every view in this pass sees the same values.
        java.lang.String userPhoneText = mUserPhoneText;
        java.lang.String currentAvatar = mCurrentAvatar;
        java.lang.String currentDob = mCurrentDob;
        java.lang.Boolean isStatesLoaded = mIsStatesLoaded;
        java.lang.String currentLastName = mCurrentLastName;
        java.lang.String currentFirstName = mCurrentFirstName;
        int isStatesLoadedMboundView6AndroidViewVisibleViewGONE = 0;

        // Runs on a full refresh or an isStatesLoaded change; e.g. after setIsStatesLoaded(true)
        // the flags are 0x8, 0x8 & 0x48 is non-zero, and the container becomes View.VISIBLE.
        if ((dirtyFlags & 0x48L) != 0) {

                // a null isStatesLoaded counts as false
                boolean isStatesLoadedSafeUnbox = ViewDataBinding.safeUnbox(isStatesLoaded);
            if ((dirtyFlags & 0x48L) != 0) {
                if (isStatesLoadedSafeUnbox) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read isStatesLoaded ? View.VISIBLE : View.GONE
                isStatesLoadedMboundView6AndroidViewVisibleViewGONE = ((isStatesLoadedSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: after setCurrentFirstName("A") only 0x20 is set; 0x20 & 0x60 is non-zero, so
        // firstName gets "A", while 0x20 & 0x50 is zero and lastName is left as is.
        if ((dirtyFlags & 0x60L) != 0) {

            TextViewBindingAdapter.setText(this.firstName, currentFirstName);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            TextViewBindingAdapter.setText(this.lastName, currentLastName);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // GONE rather than INVISIBLE, so the container takes no layout space while
            // isStatesLoaded is false or null.
            this.mboundView6.setVisibility(isStatesLoadedMboundView6AndroidViewVisibleViewGONE);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // Avatar loading goes to the app's BindingAdapters.setAvatarURL with the raw string,
            // null included.
            esw.raoatech.learnerkia.Util.BindingAdapters.setAvatarURL(this.userAvatar, currentAvatar);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            TextViewBindingAdapter.setText(this.userDob, currentDob);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            TextViewBindingAdapter.setText(this.userPhone, userPhoneText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userPhoneText
        flag 1 (0x2L): currentAvatar
        flag 2 (0x4L): currentDob
        flag 3 (0x8L): isStatesLoaded
        flag 4 (0x10L): currentLastName
        flag 5 (0x20L): currentFirstName
        flag 6 (0x40L): null
        flag 7 (0x80L): isStatesLoaded is false
        flag 8 (0x100L): isStatesLoaded is true
    flag mapping end*/
}
