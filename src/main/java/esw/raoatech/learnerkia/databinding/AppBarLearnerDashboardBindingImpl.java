/*
 * Pushes the four app-bar values into their views and writes only what changed. Each setter stores
 * its value, ORs in its own dirty bit and requests a rebind. executeBindings takes and clears the
 * bits under the lock, derives the greeting text and two visibilities, and writes to a view only
 * when that view's mask matches. The avatar URL goes to both avatar views through the app's
 * BindingAdapters, the name goes to the account name and to a "Hello, " greeting, and the two
 * Booleans show or collapse the dashboard and account headers. invalidateAll sets bit 0x10, which
 * every mask includes, forcing a full pass.
 */
package esw.raoatech.learnerkia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import esw.raoatech.learnerkia.R;

public class AppBarLearnerDashboardBindingImpl extends AppBarLearnerDashboardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views looked up only by id take slots 7 to 11; slots 0 to 6 are the views written in
        // executeBindings.
        sViewsWithIds.put(R.id.openMenu, 7);
        sViewsWithIds.put(R.id.notifications, 8);
        sViewsWithIds.put(R.id.searchText, 9);
        sViewsWithIds.put(R.id.searchBtn, 10);
        sViewsWithIds.put(R.id.dashboardFrame, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppBarLearnerDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AppBarLearnerDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot numbers: for example, slot
        // 5 is accountAvatar and slot 1 is userAvatar.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            );
        // Tags are cleared on the bound views, and the root is tagged so bind can find this
        // instance.
        this.accountAvatar.setTag(null);
        this.accountHeader.setTag(null);
        this.accountName.setTag(null);
        this.dashboardHeader.setTag(null);
        this.greetingText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userAvatar.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 replaces the initial all-ones value and is the one bit that every mask
                // below shares.
                mDirtyFlags = 0x10L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged; a value of the wrong
        // type fails the cast with ClassCastException.
        if (1 == variableId) {
            setAvatar((java.lang.String) variable);
        }
        else if (44 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (22 == variableId) {
            setIsDashboard((java.lang.Boolean) variable);
        }
        else if (19 == variableId) {
            setIsAccount((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * requestRebind schedules executeBindings, so the views update later, not inside this call.
     */
    public void setAvatar(@Nullable java.lang.String Avatar) {
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setIsDashboard(@Nullable java.lang.Boolean IsDashboard) {
        this.mIsDashboard = IsDashboard;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setIsAccount(@Nullable java.lang.Boolean IsAccount) {
        this.mIsAccount = IsAccount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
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
            // Copying and resetting under the lock means a setter that runs mid-pass sets new bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String avatar = mAvatar;
        java.lang.String name = mName;
        java.lang.Boolean isDashboard = mIsDashboard;
        java.lang.Boolean isAccount = mIsAccount;
        java.lang.String javaLangStringHelloName = null;
        int isDashboardViewVISIBLEViewGONE = 0;
        int isAccountViewVISIBLEViewGONE = 0;

        // 0x12 is the name bit 0x2 plus the full-pass bit 0x10. Example: the name "Ada" gives
        // "Hello, Ada"; a null name gives "Hello, null", because Java string concatenation prints
        // null.
        if ((dirtyFlags & 0x12L) != 0) {

                // read ("Hello, ") + (name)
                javaLangStringHelloName = ("Hello, ") + (name);
        }
        // The isDashboard bit 0x4 or a full pass; safeUnbox turns null into false, so the header
        // is GONE unless the value is true.
        if ((dirtyFlags & 0x14L) != 0) {

                // read isDashboard ? View.VISIBLE : View.GONE
                isDashboardViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(isDashboard)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The isAccount bit 0x8 or a full pass, with the same null-to-false rule as above.
        if ((dirtyFlags & 0x18L) != 0) {

                // read isAccount ? View.VISIBLE : View.GONE
                isAccountViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(isAccount)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            esw.raoatech.learnerkia.Util.BindingAdapters.setAvatarURL(this.accountAvatar, avatar);
            // 0x11 is the avatar bit 0x1 plus a full pass; the same URL feeds both avatar views.
            esw.raoatech.learnerkia.Util.BindingAdapters.setAvatarURL(this.userAvatar, avatar);
        }
        // Only accountHeader's visibility is written here; accountAvatar and accountName keep
        // their own masks, so hiding the header leaves their content unchanged.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            this.accountHeader.setVisibility(isAccountViewVISIBLEViewGONE);
        }
        // Example: setName("Ada") alone sets 0x2; 0x2 & 0x12 is non-zero, so both texts update,
        // while 0x2 & 0x14 and 0x2 & 0x18 are 0, so neither header's visibility is touched.
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountName, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.greetingText, javaLangStringHelloName);
        }
        // The dashboard header's visibility changes only on the isDashboard bit or a full pass.
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            this.dashboardHeader.setVisibility(isDashboardViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): avatar
        flag 1 (0x2L): name
        flag 2 (0x4L): isDashboard
        flag 3 (0x8L): isAccount
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
