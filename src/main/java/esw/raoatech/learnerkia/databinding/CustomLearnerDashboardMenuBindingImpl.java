/*
 * Implements the dashboard menu binding. It finds the menu's views once and records in a bit mask
 * which of the eight active flags have changed. On the next rebind it swaps each changed entry's
 * icon between its active and inactive drawable and shows or hides its indicator. Each setter
 * stores its value, sets its own bit in mDirtyFlags under the instance lock, notifies property
 * listeners and requests a rebind. executeBindings later takes and clears the mask and touches
 * only the views whose own bit, or the shared refresh-all bit 0x100, is set. mDirtyFlags is read
 * and written only inside synchronized(this).
 */
package esw.raoatech.learnerkia.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import esw.raoatech.learnerkia.R;

/**
 * Watches no observable objects, so views change only after a flag setter or invalidateAll runs
 * and a rebind follows.
 */
public class CustomLearnerDashboardMenuBindingImpl extends CustomLearnerDashboardMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each id-only view (one with an id but no bound value) to its slot in the bindings
        // array. Slots 17 to 26 are filled this way. Slot 0 is the root ScrollView, and slots 1 to
        // 16 hold the icons and indicators that take bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, closeMenu lands in slot 17, and the private constructor passes bindings[17]
        // as the closeMenu argument.
        sViewsWithIds.put(R.id.closeMenu, 17);
        sViewsWithIds.put(R.id.dashboardMenu, 18);
        sViewsWithIds.put(R.id.programMenu, 19);
        sViewsWithIds.put(R.id.documentMenu, 20);
        sViewsWithIds.put(R.id.examsMenu, 21);
        sViewsWithIds.put(R.id.groupsMenu, 22);
        sViewsWithIds.put(R.id.billsMenu, 23);
        sViewsWithIds.put(R.id.accountMenu, 24);
        sViewsWithIds.put(R.id.supportMenu, 25);
        sViewsWithIds.put(R.id.logoutMenu, 26);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Support indicator, taken from slot 15; executeBindings sets its visibility from isSupport.
     */
    @NonNull
    private final android.view.View mboundView15;
    /**
     * Support icon, taken from slot 16; executeBindings sets its drawable from isSupport.
     */
    @NonNull
    private final android.widget.ImageView mboundView16;

    /**
     * mapBindings walks the view tree from root into an array of 27 slots, 0 to 26, then hands it
     * to the private constructor.
     */
    public CustomLearnerDashboardMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type of the matching superclass parameter. The indices must agree
     * with the slot numbers in the layout and in sViewsWithIds, or a cast fails or the wrong view
     * gets bound.
     */
    private CustomLearnerDashboardMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no observable object feeds this layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[25]
            );
        // Clears the tags of the views that take bound values once mapping is done; only the root
        // keeps a binding reference, through setRootTag.
        this.accountIcon.setTag(null);
        this.accountIndicator.setTag(null);
        this.billsIcon.setTag(null);
        this.billsIndicator.setTag(null);
        this.dashboardIcon.setTag(null);
        this.dashboardIndicator.setTag(null);
        this.documentIcon.setTag(null);
        this.documentIndicator.setTag(null);
        this.examsIcon.setTag(null);
        this.examsIndicator.setTag(null);
        this.groupsIcon.setTag(null);
        this.groupsIndicator.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.programIcon.setTag(null);
        this.programIndicator.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) returns it
        // later.
        setRootTag(root);
        // Marks everything dirty so the first rebind applies all eight flags. With every flag
        // still null, each entry starts with its inactive icon and an invisible indicator.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // Called after the lock is released; requestRebind only schedules a pass and does not run
        // executeBindings here.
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
        // variable ids as generated in BR
        boolean variableSet = true;
        // Id 25 is isExams. The same ids are the ones passed to notifyPropertyChanged in each
        // setter, so the two must stay in step.
        if (25 == variableId) {
            setIsExams((Boolean) variable);
        }
        else if (21 == variableId) {
            setIsBills((Boolean) variable);
        }
        else if (39 == variableId) {
            setIsPrograms((Boolean) variable);
        }
        else if (19 == variableId) {
            setIsAccount((Boolean) variable);
        }
        else if (27 == variableId) {
            setIsGroups((Boolean) variable);
        }
        else if (22 == variableId) {
            setIsDashboard((Boolean) variable);
        }
        else if (23 == variableId) {
            setIsDocuments((Boolean) variable);
        }
        else if (42 == variableId) {
            setIsSupport((Boolean) variable);
        }
        else {
            // Unknown id: report it, so the caller can tell the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsExams(@Nullable Boolean IsExams) {
        this.mIsExams = IsExams;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setIsBills(@Nullable Boolean IsBills) {
        // Bills uses bit 0x2 and property id 21.
        this.mIsBills = IsBills;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setIsPrograms(@Nullable Boolean IsPrograms) {
        // Programs uses bit 0x4 and property id 39.
        this.mIsPrograms = IsPrograms;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setIsAccount(@Nullable Boolean IsAccount) {
        // Account uses bit 0x8 and property id 19.
        this.mIsAccount = IsAccount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setIsGroups(@Nullable Boolean IsGroups) {
        // Groups uses bit 0x10 and property id 27.
        this.mIsGroups = IsGroups;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setIsDashboard(@Nullable Boolean IsDashboard) {
        // Dashboard uses bit 0x20 and property id 22.
        this.mIsDashboard = IsDashboard;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setIsDocuments(@Nullable Boolean IsDocuments) {
        // Documents uses bit 0x40 and property id 23.
        this.mIsDocuments = IsDocuments;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setIsSupport(@Nullable Boolean IsSupport) {
        // Support uses bit 0x80 and property id 42, the highest of the eight variable bits below
        // the refresh-all bit 0x100.
        this.mIsSupport = IsSupport;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and zeroes it in one locked step. A setter that runs during this pass
        // sets a fresh bit for the next pass instead of losing its change.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each flag once into a local, so the drawable and the visibility for an entry come
        // from the same value.
        java.lang.Boolean isExams = mIsExams;
        java.lang.Boolean isBills = mIsBills;
        java.lang.Boolean isPrograms = mIsPrograms;
        java.lang.Boolean isAccount = mIsAccount;
        java.lang.Boolean isGroups = mIsGroups;
        java.lang.Boolean isDashboard = mIsDashboard;
        java.lang.Boolean isDocuments = mIsDocuments;
        java.lang.Boolean isSupport = mIsSupport;
        // One drawable and one visibility per entry. The else branches give placeholder values
        // only to satisfy Java's definite-assignment rule; they are written to views only when the
        // same mask is set, which never happens on that path.
        Drawable drawableExamsIconAndroidAppCompatResourcesGetDrawableExamsIconContextR_drawable_menu_exam_activeExamsIconContextR_drawable_menu_exam_inactive;
        int examsIndicatorAndroidVisibility;
        Drawable drawableBillsIconAndroidAppCompatResourcesGetDrawableBillsIconContextR_drawable_menu_bills_activeBillsIconContextR_drawable_menu_bills_inactive;
        int billsIndicatorAndroidVisibility;
        Drawable drawableProgramIconAndroidAppCompatResourcesGetDrawableProgramIconContextR_drawable_menu_programs_activeProgramIconContextR_drawable_menu_programs_inactive;
        int programIndicatorAndroidVisibility;
        Drawable drawableAccountIconAndroidAppCompatResourcesGetDrawableAccountIconContextR_drawable_menu_account_activeAccountIconContextR_drawable_menu_account_inactive;
        int AccountIndicatorAndroidVisibility;
        Drawable drawableGroupsIconAndroidAppCompatResourcesGetDrawableGroupIconContextR_drawable_menu_group_activeGroupsIconContextR_drawable_menu_group_inactive;
        int GroupsIndicatorAndroidVisibility;
        Drawable drawableDashboardIconAndroidAppCompatResourcesGetDrawableDashboardIconContextR_drawable_menu_home_activeDashboardIconContextR_drawable_menu_home_inactive;
        int DashboardIndicatorAndroidVisibility;
        Drawable drawableDocumentIconAndroidAppCompatResourcesGetDrawableDocumentIconContextR_drawable_menu_document_activeDocumentIconContextR_drawable_menu_document_inactive;
        int documentIndicatorAndroidVisibility;
        Drawable drawableSupportIconAndroidAppCompatResourcesGetDrawableSupportIconContextR_drawable_menu_support_activeSupportIconContextR_drawable_menu_support_inactive;
        int IsSupportAndroidVisibility;

        // Each mask pairs one variable bit with 0x100. After only setIsBills(true), the snapshot
        // is 0x2, so dirtyFlagsSum1 = 0x2 & 0x102 = 0x2 and only the bills group runs. After
        // invalidateAll, the snapshot is 0x100 and all eight masks are nonzero.
        long dirtyFlagsSum = dirtyFlags & 0x101L;
        long dirtyFlagsSum1 = dirtyFlags & 0x102L;
        long dirtyFlagsSum2 = dirtyFlags & 0x104L;
        long dirtyFlagsSum3 = dirtyFlags & 0x108L;
        long dirtyFlagsSum4 = dirtyFlags & 0x110L;
        long dirtyFlagsSum5 = dirtyFlags & 0x120L;
        long dirtyFlagsSum6 = dirtyFlags & 0x140L;
        long dirtyFlagsSum7 = dirtyFlags & 0x180L;
        // For true, picks menu_exam_active and VISIBLE; for false, menu_exam_inactive and
        // INVISIBLE. INVISIBLE keeps the indicator's space, so the row does not shift. The
        // drawable is loaded through AppCompatResources with the icon's own context.
        if (dirtyFlagsSum != 0) {
            // read IsExams
            boolean IsExams = androidx.databinding.ViewDataBinding.safeUnbox(isExams);
            if((dirtyFlagsSum) != 0) {
                if(IsExams) {
                    dirtyFlags |= 0x4000000L;
                    dirtyFlags |= 0x40000000L;
                }
                else {
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x20000000L;
                }
            }


            // read IsExams ? @drawable/menu_exam_active : @drawable/menu_exam_inactive
            drawableExamsIconAndroidAppCompatResourcesGetDrawableExamsIconContextR_drawable_menu_exam_activeExamsIconContextR_drawable_menu_exam_inactive = ((IsExams) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(examsIcon.getContext(), R.drawable.menu_exam_active)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(examsIcon.getContext(), R.drawable.menu_exam_inactive)));
            // read IsExams ? View.VISIBLE : View.INVISIBLE
            examsIndicatorAndroidVisibility = ((IsExams) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        } else {
            drawableExamsIconAndroidAppCompatResourcesGetDrawableExamsIconContextR_drawable_menu_exam_activeExamsIconContextR_drawable_menu_exam_inactive = null;
            examsIndicatorAndroidVisibility = 0;
        }
        // Bills follows the same rule with menu_bills_active or menu_bills_inactive, using
        // billsIcon's context.
        if (dirtyFlagsSum1 != 0) {
            // read IsBills
            boolean IsBills = androidx.databinding.ViewDataBinding.safeUnbox(isBills);
            if((dirtyFlagsSum1) != 0) {
                if(IsBills) {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x800000L;
                }
            }


            // read IsBills ? @drawable/menu_bills_active : @drawable/menu_bills_inactive
            drawableBillsIconAndroidAppCompatResourcesGetDrawableBillsIconContextR_drawable_menu_bills_activeBillsIconContextR_drawable_menu_bills_inactive = ((IsBills) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(billsIcon.getContext(), R.drawable.menu_bills_active)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(billsIcon.getContext(), R.drawable.menu_bills_inactive)));
            // read IsBills ? View.VISIBLE : View.INVISIBLE
            billsIndicatorAndroidVisibility = ((IsBills) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        } else {
            drawableBillsIconAndroidAppCompatResourcesGetDrawableBillsIconContextR_drawable_menu_bills_activeBillsIconContextR_drawable_menu_bills_inactive = null;
            billsIndicatorAndroidVisibility = 0;
        }
        // Programs uses menu_programs_active or menu_programs_inactive, loaded with programIcon's
        // context.
        if (dirtyFlagsSum2 != 0) {
            // read IsPrograms
            boolean IsPrograms = androidx.databinding.ViewDataBinding.safeUnbox(isPrograms);
            if((dirtyFlagsSum2) != 0) {
                if(IsPrograms) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000000L;
                }
            }


            // read IsPrograms ? View.VISIBLE : View.INVISIBLE
            programIndicatorAndroidVisibility = ((IsPrograms) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read IsPrograms ? @drawable/menu_programs_active : @drawable/menu_programs_inactive
            drawableProgramIconAndroidAppCompatResourcesGetDrawableProgramIconContextR_drawable_menu_programs_activeProgramIconContextR_drawable_menu_programs_inactive = ((IsPrograms) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(programIcon.getContext(), R.drawable.menu_programs_active)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(programIcon.getContext(), R.drawable.menu_programs_inactive)));
        } else {
            programIndicatorAndroidVisibility = 0;
            drawableProgramIconAndroidAppCompatResourcesGetDrawableProgramIconContextR_drawable_menu_programs_activeProgramIconContextR_drawable_menu_programs_inactive = null;
        }
        // Account uses menu_account_active or menu_account_inactive, loaded with accountIcon's
        // context.
        if (dirtyFlagsSum3 != 0) {
            // read IsAccount
            boolean IsAccount = androidx.databinding.ViewDataBinding.safeUnbox(isAccount);
            if((dirtyFlagsSum3) != 0) {
                if(IsAccount) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000000000L;
                }
                else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000000000L;
                }
            }


            // read IsAccount ? @drawable/menu_account_active : @drawable/menu_account_inactive
            drawableAccountIconAndroidAppCompatResourcesGetDrawableAccountIconContextR_drawable_menu_account_activeAccountIconContextR_drawable_menu_account_inactive = ((IsAccount) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(accountIcon.getContext(), R.drawable.menu_account_active)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(accountIcon.getContext(), R.drawable.menu_account_inactive)));
            // read IsAccount ? View.VISIBLE : View.INVISIBLE
            AccountIndicatorAndroidVisibility = ((IsAccount) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        } else {
            drawableAccountIconAndroidAppCompatResourcesGetDrawableAccountIconContextR_drawable_menu_account_activeAccountIconContextR_drawable_menu_account_inactive = null;
            AccountIndicatorAndroidVisibility = 0;
        }
        // Groups uses menu_group_active or menu_group_inactive, loaded with groupsIcon's context.
        if (dirtyFlagsSum4 != 0) {
            // read IsGroups
            boolean IsGroups = androidx.databinding.ViewDataBinding.safeUnbox(isGroups);
            if((dirtyFlagsSum4) != 0) {
                if(IsGroups) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x10000000000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000000000L;
                }
            }


            // read IsGroups ? View.VISIBLE : View.INVISIBLE
            GroupsIndicatorAndroidVisibility = ((IsGroups) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read IsGroups ? @drawable/menu_group_active : @drawable/menu_group_inactive
            drawableGroupsIconAndroidAppCompatResourcesGetDrawableGroupIconContextR_drawable_menu_group_activeGroupsIconContextR_drawable_menu_group_inactive = ((IsGroups) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(groupsIcon.getContext(), R.drawable.menu_group_active)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(groupsIcon.getContext(), R.drawable.menu_group_inactive)));
        } else {
            GroupsIndicatorAndroidVisibility = 0;
            drawableGroupsIconAndroidAppCompatResourcesGetDrawableGroupIconContextR_drawable_menu_group_activeGroupsIconContextR_drawable_menu_group_inactive = null;
        }
        // Dashboard uses menu_home_active or menu_home_inactive, loaded with dashboardIcon's
        // context.
        if (dirtyFlagsSum5 != 0) {
            // read IsDashboard
            boolean IsDashboard = androidx.databinding.ViewDataBinding.safeUnbox(isDashboard);
            if((dirtyFlagsSum5) != 0) {
                if(IsDashboard) {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x100000000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x80000000L;
                }
            }


            // read IsDashboard ? @drawable/menu_home_active : @drawable/menu_home_inactive
            drawableDashboardIconAndroidAppCompatResourcesGetDrawableDashboardIconContextR_drawable_menu_home_activeDashboardIconContextR_drawable_menu_home_inactive = ((IsDashboard) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(dashboardIcon.getContext(), R.drawable.menu_home_active)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(dashboardIcon.getContext(), R.drawable.menu_home_inactive)));
            // read IsDashboard ? View.VISIBLE : View.INVISIBLE
            DashboardIndicatorAndroidVisibility = ((IsDashboard) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        } else {
            drawableDashboardIconAndroidAppCompatResourcesGetDrawableDashboardIconContextR_drawable_menu_home_activeDashboardIconContextR_drawable_menu_home_inactive = null;
            DashboardIndicatorAndroidVisibility = 0;
        }
        // Documents uses menu_document_active or menu_document_inactive, loaded with
        // documentIcon's context.
        if (dirtyFlagsSum6 != 0) {
            // read IsDocuments
            boolean IsDocuments = androidx.databinding.ViewDataBinding.safeUnbox(isDocuments);
            if((dirtyFlagsSum6) != 0) {
                if(IsDocuments) {
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x1000000000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x800000000L;
                }
            }


            // read IsDocuments ? @drawable/menu_document_active : @drawable/menu_document_inactive
            drawableDocumentIconAndroidAppCompatResourcesGetDrawableDocumentIconContextR_drawable_menu_document_activeDocumentIconContextR_drawable_menu_document_inactive = ((IsDocuments) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(documentIcon.getContext(), R.drawable.menu_document_active)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(documentIcon.getContext(), R.drawable.menu_document_inactive)));
            // read IsDocuments ? View.VISIBLE : View.INVISIBLE
            documentIndicatorAndroidVisibility = ((IsDocuments) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        } else {
            drawableDocumentIconAndroidAppCompatResourcesGetDrawableDocumentIconContextR_drawable_menu_document_activeDocumentIconContextR_drawable_menu_document_inactive = null;
            documentIndicatorAndroidVisibility = 0;
        }
        // Support has no public icon field, so its drawable is loaded with the context of
        // mboundView16, the view that will show it.
        if (dirtyFlagsSum7 != 0) {
            // read IsSupport
            boolean IsSupport = androidx.databinding.ViewDataBinding.safeUnbox(isSupport);
            if((dirtyFlagsSum7) != 0) {
                if(IsSupport) {
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x400000000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x200000000L;
                }
            }


            // read IsSupport ? @drawable/menu_support_active : @drawable/menu_support_inactive
            drawableSupportIconAndroidAppCompatResourcesGetDrawableSupportIconContextR_drawable_menu_support_activeSupportIconContextR_drawable_menu_support_inactive = ((IsSupport) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView16.getContext(), R.drawable.menu_support_active)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView16.getContext(), R.drawable.menu_support_inactive)));
            // read IsSupport ? View.VISIBLE : View.INVISIBLE
            IsSupportAndroidVisibility = ((IsSupport) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        } else {
            drawableSupportIconAndroidAppCompatResourcesGetDrawableSupportIconContextR_drawable_menu_support_activeSupportIconContextR_drawable_menu_support_inactive = null;
            IsSupportAndroidVisibility = 0;
        }
        // Writes only the entries whose mask is set, so the other entries keep their current
        // drawable and visibility. The write order between entries does not matter, because each
        // entry touches its own views.
        if (dirtyFlagsSum3 != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.accountIcon, drawableAccountIconAndroidAppCompatResourcesGetDrawableAccountIconContextR_drawable_menu_account_activeAccountIconContextR_drawable_menu_account_inactive);
            this.accountIndicator.setVisibility(AccountIndicatorAndroidVisibility);
        }
        if (dirtyFlagsSum2 != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.programIcon, drawableProgramIconAndroidAppCompatResourcesGetDrawableProgramIconContextR_drawable_menu_programs_activeProgramIconContextR_drawable_menu_programs_inactive);
            this.programIndicator.setVisibility(programIndicatorAndroidVisibility);
        }
        if (dirtyFlagsSum5 != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.dashboardIcon, drawableDashboardIconAndroidAppCompatResourcesGetDrawableDashboardIconContextR_drawable_menu_home_activeDashboardIconContextR_drawable_menu_home_inactive);
            this.dashboardIndicator.setVisibility(DashboardIndicatorAndroidVisibility);
        }
        if (dirtyFlagsSum6 != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.documentIcon, drawableDocumentIconAndroidAppCompatResourcesGetDrawableDocumentIconContextR_drawable_menu_document_activeDocumentIconContextR_drawable_menu_document_inactive);
            this.documentIndicator.setVisibility(documentIndicatorAndroidVisibility);
        }
        if (dirtyFlagsSum != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.examsIcon, drawableExamsIconAndroidAppCompatResourcesGetDrawableExamsIconContextR_drawable_menu_exam_activeExamsIconContextR_drawable_menu_exam_inactive);
            this.examsIndicator.setVisibility(examsIndicatorAndroidVisibility);
        }
        if (dirtyFlagsSum4 != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.groupsIcon, drawableGroupsIconAndroidAppCompatResourcesGetDrawableGroupIconContextR_drawable_menu_group_activeGroupsIconContextR_drawable_menu_group_inactive);
            this.groupsIndicator.setVisibility(GroupsIndicatorAndroidVisibility);
        }
        // Support writes go to the private views in slots 15 and 16, not to public fields.
        if (dirtyFlagsSum7 != 0) {
            this.mboundView15.setVisibility(IsSupportAndroidVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView16, drawableSupportIconAndroidAppCompatResourcesGetDrawableSupportIconContextR_drawable_menu_support_activeSupportIconContextR_drawable_menu_support_inactive);
        }
        // Bills is applied last, with the same icon-then-indicator pair as the other entries.
        if (dirtyFlagsSum1 != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.billsIcon, drawableBillsIconAndroidAppCompatResourcesGetDrawableBillsIconContextR_drawable_menu_bills_activeBillsIconContextR_drawable_menu_bills_inactive);
            this.billsIndicator.setVisibility(billsIndicatorAndroidVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
