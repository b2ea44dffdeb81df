/*
 * Fills the program modules screen's title from the bound Program, using dirty bits.
 * setCurrentProgram sets bit 0x1 and schedules a rebind, invalidateAll sets bit 0x2, and
 * executeBindings clears both under a lock before rewriting the title. Only the title and the root
 * are bound; the other three views are looked up by resource ID and passed to the parent
 * untouched.
 */
package esw.raoatech.learnerkia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import esw.raoatech.learnerkia.R;

public class ActivityLearnerProgramModulesBindingImpl extends ActivityLearnerProgramModulesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The views found by ID take slots 2 to 4, after slot 0 for the root and slot 1 for the
        // bound title. That gives the array size of 5 used below.
        sViewsWithIds.put(R.id.topBar, 2);
        sViewsWithIds.put(R.id.backBtn, 3);
        sViewsWithIds.put(R.id.moduleRecycler, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLearnerProgramModulesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLearnerProgramModulesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.courseTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes the title even if no program has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning is enough here because the only mask tested, 0x3, includes 0x2.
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
        // 12 is the only variable ID this binding accepts; any other ID returns false without
        // changing state.
        if (12 == variableId) {
            setCurrentProgram((esw.raoatech.learnerkia.model.Program) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentProgram(@Nullable esw.raoatech.learnerkia.model.Program CurrentProgram) {
        this.mCurrentProgram = CurrentProgram;
        synchronized(this) {
            // Bit 0x1 records the program change; notifyPropertyChanged then tells observers that
            // property 12 changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits in one lock, so a setter that runs during this pass
            // triggers a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String currentProgramName = null;
        esw.raoatech.learnerkia.model.Program currentProgram = mCurrentProgram;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null program leaves currentProgramName null, so the title is set to null and
                // shows as empty.
                if (currentProgram != null) {
                    // read currentProgram.name
                    currentProgramName = currentProgram.getName();
                }
        }
        // Both blocks test 0x3: a program change or a full refresh.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseTitle, currentProgramName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentProgram
        flag 1 (0x2L): null
    flag mapping end*/

}
