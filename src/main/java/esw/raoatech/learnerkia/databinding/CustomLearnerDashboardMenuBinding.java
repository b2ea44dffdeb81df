/*
 * Holds typed references to the views of the learner dashboard side menu layout, plus eight
 * nullable Boolean flags, one per menu entry, that mark which entry is active. Callers get an
 * instance in one of two ways: inflate builds the view tree from
 * R.layout.custom_learner_dashboard_menu, and bind wraps a view already inflated from that layout.
 * The flag setters are abstract, so a subclass decides how a new flag value reaches the icons and
 * indicators. The getters only read back the last value stored. The view fields are final and are
 * set once in the constructor.
 */
package esw.raoatech.learnerkia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import esw.raoatech.learnerkia.R;

/**
 * Each menu entry has a LinearLayout row, and most rows also have an ImageView icon and a plain
 * View indicator. The close, logout and support rows expose only a single view here.
 */
abstract public class CustomLearnerDashboardMenuBinding extends ViewDataBinding {
    @NonNull
    public final ImageView accountIcon;
    @NonNull
    public final View accountIndicator;
    @NonNull
    public final LinearLayout accountMenu;
    @NonNull
    public final ImageView billsIcon;
    @NonNull
    public final View billsIndicator;
    @NonNull
    public final LinearLayout billsMenu;
    /**
     * Exposed so callers can attach a click handler; no flag drives it.
     */
    @NonNull
    public final ImageView closeMenu;
    @NonNull
    public final ImageView dashboardIcon;
    @NonNull
    public final View dashboardIndicator;
    @NonNull
    public final LinearLayout dashboardMenu;
    @NonNull
    public final ImageView documentIcon;
    @NonNull
    public final View documentIndicator;
    @NonNull
    public final LinearLayout documentMenu;
    @NonNull
    public final ImageView examsIcon;
    @NonNull
    public final View examsIndicator;
    @NonNull
    public final LinearLayout examsMenu;
    @NonNull
    public final ImageView groupsIcon;
    @NonNull
    public final View groupsIndicator;
    @NonNull
    public final LinearLayout groupsMenu;
    /**
     * The logout row has no icon or indicator field and no matching flag, so its look never
     * changes with the active entry.
     */
    @NonNull
    public final LinearLayout logoutMenu;
    @NonNull
    public final ImageView programIcon;
    @NonNull
    public final View programIndicator;
    @NonNull
    public final LinearLayout programMenu;
    /**
     * Only the row is exposed for support, although it has an isSupport flag; the subclass updates
     * its icon and indicator through its own private fields.
     */
    @NonNull
    public final LinearLayout supportMenu;
    /**
     * Null until a setter runs. A subclass treats null the same as false when it renders the
     * entry.
     */
    @Bindable
    protected Boolean mIsExams;
    @Bindable
    protected Boolean mIsBills;
    @Bindable
    protected Boolean mIsPrograms;
    @Bindable
    protected Boolean mIsAccount;
    @Bindable
    protected Boolean mIsGroups;
    @Bindable
    protected Boolean mIsDashboard;
    @Bindable
    protected Boolean mIsDocuments;
    @Bindable
    protected Boolean mIsSupport;

    /**
     * _localFieldCount is the number of observable objects the binding watches; it passes straight
     * to the superclass with the root view. The view arguments must arrive in this exact order,
     * because each one is stored in the same-named field.
     */
    protected CustomLearnerDashboardMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView accountIcon, View accountIndicator, LinearLayout accountMenu, ImageView billsIcon,
        View billsIndicator, LinearLayout billsMenu, ImageView closeMenu, ImageView dashboardIcon,
        View dashboardIndicator, LinearLayout dashboardMenu, ImageView documentIcon,
        View documentIndicator, LinearLayout documentMenu, ImageView examsIcon, View examsIndicator,
        LinearLayout examsMenu, ImageView groupsIcon, View groupsIndicator, LinearLayout groupsMenu,
        LinearLayout logoutMenu, ImageView programIcon, View programIndicator,
        LinearLayout programMenu, LinearLayout supportMenu) {
        // The superclass must be set up first, because it ties the binding to _root before the
        // view fields are filled.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountIcon = accountIcon;
        this.accountIndicator = accountIndicator;
        this.accountMenu = accountMenu;
        this.billsIcon = billsIcon;
        this.billsIndicator = billsIndicator;
        this.billsMenu = billsMenu;
        this.closeMenu = closeMenu;
        this.dashboardIcon = dashboardIcon;
        this.dashboardIndicator = dashboardIndicator;
        this.dashboardMenu = dashboardMenu;
        this.documentIcon = documentIcon;
        this.documentIndicator = documentIndicator;
        this.documentMenu = documentMenu;
        this.examsIcon = examsIcon;
        this.examsIndicator = examsIndicator;
        this.examsMenu = examsMenu;
        this.groupsIcon = groupsIcon;
        this.groupsIndicator = groupsIndicator;
        this.groupsMenu = groupsMenu;
        this.logoutMenu = logoutMenu;
        this.programIcon = programIcon;
        this.programIndicator = programIndicator;
        this.programMenu = programMenu;
        this.supportMenu = supportMenu;
    }

    /**
     * The only write path for mIsExams from outside; the implementing class also marks the value
     * for redraw.
     */
    public abstract void setIsExams(@Nullable Boolean isExams);

    @Nullable
    public Boolean getIsExams() {
        return mIsExams;
    }

    public abstract void setIsBills(@Nullable Boolean isBills);

    @Nullable
    public Boolean getIsBills() {
        return mIsBills;
    }

    public abstract void setIsPrograms(@Nullable Boolean isPrograms);

    @Nullable
    public Boolean getIsPrograms() {
        return mIsPrograms;
    }

    public abstract void setIsAccount(@Nullable Boolean isAccount);

    @Nullable
    public Boolean getIsAccount() {
        return mIsAccount;
    }

    public abstract void setIsGroups(@Nullable Boolean isGroups);

    @Nullable
    public Boolean getIsGroups() {
        return mIsGroups;
    }

    public abstract void setIsDashboard(@Nullable Boolean isDashboard);

    @Nullable
    public Boolean getIsDashboard() {
        return mIsDashboard;
    }

    public abstract void setIsDocuments(@Nullable Boolean isDocuments);

    @Nullable
    public Boolean getIsDocuments() {
        return mIsDocuments;
    }

    public abstract void setIsSupport(@Nullable Boolean isSupport);

    @Nullable
    public Boolean getIsSupport() {
        return mIsSupport;
    }

    /**
     * Uses the process-wide default binding component. root and attachToRoot have the same meaning
     * as in LayoutInflater.inflate.
     */
    @NonNull
    public static CustomLearnerDashboardMenuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomLearnerDashboardMenuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by resource id and returns the binding instance for
        // its root view.
        return ViewDataBinding.<CustomLearnerDashboardMenuBinding>inflateInternal(inflater, R.layout.custom_learner_dashboard_menu, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root is not attached to any parent and no parent layout
     * params are applied.
     */
    @NonNull
    public static CustomLearnerDashboardMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomLearnerDashboardMenuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The null root and false flag force a detached view tree.
        return ViewDataBinding.<CustomLearnerDashboardMenuBinding>inflateInternal(inflater, R.layout.custom_learner_dashboard_menu, null, false, component);
    }

    /**
     * The view must be the root of a view tree inflated from custom_learner_dashboard_menu.
     */
    public static CustomLearnerDashboardMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomLearnerDashboardMenuBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The superclass bind resolves the binding for this layout id; the cast holds because the
        // layout id fixes the binding type.
        return (CustomLearnerDashboardMenuBinding)bind(component, view, R.layout.custom_learner_dashboard_menu);
    }
}
