/*
 * Binds the learner sign-up screen to two values: whether the password is visible and whether a
 * request is loading. Setters store a value, set its bit in mDirtyFlags under the object lock and
 * request a rebind. executeBindings later takes and clears the bits, picks the eye icon from the
 * visibility flag, and enables or disables the six input and action views from the loading flag.
 * invalidateAll sets bit 0x4, which both masks include, so the first pass writes every bound view.
 */
package esw.raoatech.learnerkia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import esw.raoatech.learnerkia.R;

public class ActivityLearnerSignUpBindingImpl extends ActivityLearnerSignUpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 20 hold views the code only references; slots 0 to 7 hold the root and the
        // views written by executeBindings.
        sViewsWithIds.put(R.id.logo, 8);
        sViewsWithIds.put(R.id.passwordTipLayout, 9);
        sViewsWithIds.put(R.id.characterLength, 10);
        sViewsWithIds.put(R.id.uppercase, 11);
        sViewsWithIds.put(R.id.lowercase, 12);
        sViewsWithIds.put(R.id.specialCharacter, 13);
        sViewsWithIds.put(R.id.pageTitle, 14);
        sViewsWithIds.put(R.id.pageSubtitle, 15);
        sViewsWithIds.put(R.id.firstNameLayout, 16);
        sViewsWithIds.put(R.id.lastNameLayout, 17);
        sViewsWithIds.put(R.id.emailLayout, 18);
        sViewsWithIds.put(R.id.passwordLayout, 19);
        sViewsWithIds.put(R.id.policyCheck, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isPasswordVisible
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): null
    flag mapping end*/
    @SuppressWarnings("unchecked")
    public ActivityLearnerSignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size for slots 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityLearnerSignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in the superclass constructor's parameter order, not slot order: the first
        // argument, characterLength, comes from slot 10, so any slot changed in the mapping above
        // must be matched here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            );
        // Tags of the seven bound views and the root are cleared after capture; setRootTag then
        // links the root view to this binding.
        this.firstName.setTag(null);
        this.lastName.setTag(null);
        this.loginLink.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordVisibility.setTag(null);
        this.registerBtn.setTag(null);
        this.userEmail.setTag(null);
        this.userPassword.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to neither variable but is included in both 0x5 and 0x6, so a full
                // invalidation refreshes the icon and the enabled state.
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
        // 36 and 29 match the ids the two setters pass to notifyPropertyChanged; any other id
        // returns false without change.
        if (36 == variableId) {
            setIsPasswordVisible((java.lang.Boolean) variable);
        }
        else if (29 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsPasswordVisible(@Nullable java.lang.Boolean IsPasswordVisible) {
        this.mIsPasswordVisible = IsPasswordVisible;
        synchronized(this) {
            // Bit 0x1 only affects the eye icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x2 only affects whether the inputs are enabled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setter that runs during this
            // pass schedules another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isPasswordVisible = mIsPasswordVisible;
        java.lang.Boolean isLoading = mIsLoading;
        java.lang.Boolean isLoadingBoolean = null;
        boolean isLoadingBoolean1 = false;
        boolean isNotLoading = false;
        boolean isPasswordVisibleBoolean = false;
        android.graphics.drawable.Drawable passwordVisibilityAndroidDrawableIcHiddenPasswordVisibilityAndroidDrawableIcVisible = null;

        // 0x5 is visibility or full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {

                // read isPasswordVisible
                isPasswordVisibleBoolean = ViewDataBinding.safeUnbox(isPasswordVisible);
            if((dirtyFlags & 0x5L) != 0) {
                if(isPasswordVisibleBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read isPasswordVisible ? @drawable/ic_hidden : @drawable/ic_visible
                passwordVisibilityAndroidDrawableIcHiddenPasswordVisibilityAndroidDrawableIcVisible = ((isPasswordVisibleBoolean) ? (AppCompatResources.getDrawable(passwordVisibility.getContext(), R.drawable.ic_hidden)) : (AppCompatResources.getDrawable(passwordVisibility.getContext(), R.drawable.ic_visible)));
        }
        // 0x6 is loading or full invalidation.
        if ((dirtyFlags & 0x6L) != 0) {

                // read isLoading
                isLoadingBoolean = isLoading;
                // read ViewDataBinding.safeUnbox(isLoading)
                isLoadingBoolean1 = ViewDataBinding.safeUnbox(isLoadingBoolean);
            if((dirtyFlags & 0x6L) != 0) {
                if(isLoadingBoolean1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read !(ViewDataBinding.safeUnbox(isLoading))
                isNotLoading = !isLoadingBoolean1;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // With isLoading true all six views are disabled, blocking edits, a second
            // registration and the login link; they are enabled again once it is false or null.
            this.firstName.setEnabled(isNotLoading);
            this.lastName.setEnabled(isNotLoading);
            this.loginLink.setEnabled(isNotLoading);
            this.registerBtn.setEnabled(isNotLoading);
            this.userEmail.setEnabled(isNotLoading);
            this.userPassword.setEnabled(isNotLoading);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The icon is replaced only when visibility changed or on full invalidation.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.passwordVisibility, passwordVisibilityAndroidDrawableIcHiddenPasswordVisibilityAndroidDrawableIcVisible);
        }
    }
}
