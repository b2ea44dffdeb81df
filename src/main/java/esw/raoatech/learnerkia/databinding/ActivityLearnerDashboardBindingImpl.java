/*
 * Wires the learner dashboard. The root drawer holds two included layouts, whose bindings become
 * appBar and sideMenu, plus a navigation view found by id. This binding has no variables of its
 * own. It passes invalidateAll, setLifecycleOwner and pending-binding checks down to both
 * children, and its executeBindings only clears its own flags and runs theirs. A change reported
 * through a child's field 0 sets that child's bit here, which makes this binding pending again.
 */
package esw.raoatech.learnerkia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import esw.raoatech.learnerkia.R;

public class ActivityLearnerDashboardBindingImpl extends ActivityLearnerDashboardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Room for five slots. setIncludes then records, for each parent slot, which layout it
        // includes and the slot that layout's binding fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The root in slot 0 includes app_bar_learner_dashboard, whose binding is stored in slot
        // 2.
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_learner_dashboard"},
            new int[] {2},
            new int[] {R.layout.app_bar_learner_dashboard});
        // The side-menu LinearLayout in slot 1 includes custom_learner_dashboard_menu, whose
        // binding goes into slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"custom_learner_dashboard_menu"},
            new int[] {3},
            new int[] {R.layout.custom_learner_dashboard_menu});
        sViewsWithIds = new android.util.SparseIntArray();
        // nav_view has no expressions and takes slot 4.
        sViewsWithIds.put(R.id.nav_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout sideMenuLayout;

    public ActivityLearnerDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLearnerDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2, and onFieldChange switches on local fields 0 and 1 for
        // appBar and sideMenu.
        super(bindingComponent, root, 2
            , (esw.raoatech.learnerkia.databinding.AppBarLearnerDashboardBinding) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.navigation.NavigationView) bindings[4]
            , (esw.raoatech.learnerkia.databinding.CustomLearnerDashboardMenuBinding) bindings[3]
            );
        // setContainedBinding records this binding as appBar's container, and sideMenu gets the
        // same treatment below.
        setContainedBinding(this.appBar);
        this.drawerLayout.setTag(null);
        this.sideMenuLayout = (android.widget.LinearLayout) bindings[1];
        this.sideMenuLayout.setTag(null);
        setContainedBinding(this.sideMenu);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so one call refreshes the whole screen rather than
        // only this binding's flag.
        appBar.invalidateAll();
        sideMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding is pending if it or either child still owes a pass.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (sideMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner goes to both children, so they observe under the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        sideMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is appBar and local field 1 is sideMenu; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((esw.raoatech.learnerkia.databinding.AppBarLearnerDashboardBinding) object, fieldId);
            case 1 :
                return onChangeSideMenu((esw.raoatech.learnerkia.databinding.CustomLearnerDashboardMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(esw.raoatech.learnerkia.databinding.AppBarLearnerDashboardBinding AppBar, int fieldId) {
        switch (fieldId) {
            // Only the child's field 0 is handled. It sets bit 0x1 here and returns true to mark
            // the change as handled, while other field ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSideMenu(esw.raoatech.learnerkia.databinding.CustomLearnerDashboardMenuBinding SideMenu, int fieldId) {
        switch (fieldId) {
            // This mirrors onChangeAppBar, using bit 0x2 for sideMenu.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nothing of this binding's own is written. The pass runs each child's pending bindings in
        // turn, appBar first.
        executeBindingsOn(appBar);
        executeBindingsOn(sideMenu);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): sideMenu
        flag 2 (0x4L): null
    flag mapping end*/
}
