/*
 * Binds the sign-in screen's views to two nullable Boolean variables: password visibility and
 * loading state. Each setter stores its value, sets a bit in mDirtyFlags under the instance lock,
 * notifies listeners and requests a rebind. executeBindings later takes and clears those bits and
 * updates only the views they cover. Bit 0x1 is password visibility, 0x2 is loading, and 0x4 means
 * "invalidate everything", so the masks 0x5 and 0x6 each pair one variable with the invalidate
 * bit. The constructor resolves the views from the root and ends with invalidateAll, so the first
 * pass applies every binding.
 */
package esw.raoatech.learnerkia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import esw.raoatech.learnerkia.R;

public class ActivitySignInBindingImpl extends ActivitySignInBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots in the bindings array. Slots 1 to 4 are not listed here; those
        // are the views whose tags the constructor clears, and they are the ones with bound
        // expressions.
        sViewsWithIds.put(R.id.logo, 5);
        sViewsWithIds.put(R.id.pageTitle, 6);
        sViewsWithIds.put(R.id.pageSubtitle, 7);
        sViewsWithIds.put(R.id.emailLayout, 8);
        sViewsWithIds.put(R.id.userEmail, 9);
        sViewsWithIds.put(R.id.passwordLayout, 10);
        sViewsWithIds.put(R.id.userPassword, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, slots 0 through 11; the root ConstraintLayout sits
        // in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices must line up with the superclass constructor's parameter order. For
        // example, slot 8 (emailLayout) fills the first view parameter and slot 11 (userPassword)
        // fills the last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            );
        // Tags are cleared on the root and on slots 1 to 4 once those views have been resolved.
        this.forgotPassword.setTag(null);
        this.loginBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordVisibility.setTag(null);
        this.registerLink.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so every view gets its initial state without any setter
        // being called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags, because 0x4 falls inside both the 0x5 and 0x6
                // masks and so already covers any pending 0x1 or 0x2 bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, whether from a setter or from invalidateAll; this layout
            // has no child bindings to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its setter and returns false for any other id. A value of the
        // wrong type throws ClassCastException at the cast.
        if (36 == variableId) {
            setIsPasswordVisible((Boolean) variable);
        }
        else if (29 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPasswordVisible(@Nullable Boolean IsPasswordVisible) {
        this.mIsPasswordVisible = IsPasswordVisible;
        synchronized(this) {
            // The flag is set under the lock, but the field write above happens outside it; the
            // rebind reads the field later, in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the superclass receives a
        // local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass marks a new bit for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isPasswordVisible = mIsPasswordVisible;
        java.lang.Boolean isLoading = mIsLoading;
        boolean jGetIsPasswordVisible0 = false;
        java.lang.Boolean jGetIsLoading1 = false;
        android.graphics.drawable.Drawable isPasswordVisibleEyeFromAndroidXAppCompatResourcesGetDrawablePasswordVisibilityContextIcHiddenIcVisible = null;
        jGetIsLoading1 = isLoading;

        if ((dirtyFlags & 0x5L) != 0) {



                // safeUnbox turns null into false. So true shows ic_hidden, while false or null
                // shows ic_visible.
                jGetIsPasswordVisible0 = androidx.databinding.ViewDataBinding.safeUnbox(isPasswordVisible);
            if((dirtyFlags & 0x5L) != 0) {
                if(jGetIsPasswordVisible0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read isPasswordVisible ? @drawable/ic_hidden : @drawable/ic_visible
                isPasswordVisibleEyeFromAndroidXAppCompatResourcesGetDrawablePasswordVisibilityContextIcHiddenIcVisible = jGetIsPasswordVisible0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(passwordVisibility.getContext(), R.drawable.ic_hidden) : androidx.appcompat.content.res.AppCompatResources.getDrawable(passwordVisibility.getContext(), R.drawable.ic_visible);
        }

        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoading = false;
        // This branch runs when the loading bit or the invalidate bit is set. The unboxed value is
        // negated, so isLoading true gives false (controls disabled), and false or null gives true
        // (controls enabled).
        if ((dirtyFlags & 0x6L) != 0) {



                androidxDatabindingViewDataBindingSafeUnboxIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(jGetIsLoading1);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsLoading) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(isLoading)
                androidxDatabindingViewDataBindingSafeUnboxIsLoading = !androidxDatabindingViewDataBindingSafeUnboxIsLoading;
        }
        // The same negated loading value drives all three controls, so the login button,
        // forgot-password link and register link are always enabled or disabled together.
        if ((dirtyFlags & 0x6L) != 0) {

            this.forgotPassword.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsLoading);
            this.loginBtn.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsLoading);
            this.registerLink.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsLoading);
        }
        // Uses the same mask as the computation above, so the drawable variable is only read after
        // it has been set in this pass.
        if ((dirtyFlags & 0x5L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.passwordVisibility, isPasswordVisibleEyeFromAndroidXAppCompatResourcesGetDrawablePasswordVisibilityContextIcHiddenIcVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
