/*
 * Fills a top program card from a Program. The thumbnail URL goes to courseImage through the
 * project's setImageURL adapter, the name to courseTitle, and the first creator's first and last
 * names, joined by a space, to courseAuthor. setCurrentProgram stores the program, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings takes and clears the
 * bits and, on either, recomputes and applies all three values. The rating bar is only located by
 * id.
 */
package esw.raoatech.learnerkia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.model.Program;

public class TopProgramItemBindingImpl extends TopProgramItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // courseRating has no bound expression, so it is looked up by id into slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.courseRating, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public TopProgramItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TopProgramItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the superclass in its parameter order, so slot 3 becomes courseAuthor and
        // slot 2 becomes courseTitle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.RatingBar) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.courseAuthor.setTag(null);
        this.courseImage.setTag(null);
        this.courseTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces an initial pass so the card is filled even before a program arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 12 is handled; any other id returns false.
        if (12 == variableId) {
            setCurrentProgram((Program) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentProgram(@Nullable Program CurrentProgram) {
        this.mCurrentProgram = CurrentProgram;
        synchronized(this) {
            // Bit 0x1 marks the program as changed for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a program set during the pass schedules
            // another.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        esw.raoatech.learnerkia.model.Program currentProgram = mCurrentProgram;
        java.util.List<esw.raoatech.learnerkia.model.ProgramCreator> currentProgramCreator = null;
        java.lang.String currentProgramName = null;
        java.lang.String currentProgramThumbnail = null;
        java.lang.String currentProgramCreatorFullName = null;
        esw.raoatech.learnerkia.model.ProgramCreator currentProgramCreatorGet0 = null;
        java.lang.String currentProgramLastname = null;
        java.lang.String currentProgramFirstname = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null program leaves every derived value null.
                if (currentProgram != null) {
                    // read currentProgram.creator
                    currentProgramCreator = currentProgram.getCreator();
                    // read currentProgram.name
                    currentProgramName = currentProgram.getName();
                    // read currentProgram.thumbnail
                    currentProgramThumbnail = currentProgram.getThumbnail();
                }

                // getFromList yields null on an empty creator list instead of throwing.
                if (currentProgramCreator != null) {
                    // read currentProgram.creator.get(0)
                    currentProgramCreatorGet0 = androidx.databinding.ViewDataBinding.getFromList(currentProgramCreator, 0);
                }

                // Only the first creator contributes: firstname "Ada" and lastname "Obi" give "Ada
                // Obi", and a null name appears as the text "null" through string concatenation.
                if (currentProgramCreatorGet0 != null) {
                    // read currentProgram.creator.get(0).lastname
                    currentProgramLastname = currentProgramCreatorGet0.getLastname();
                    // read currentProgram.creator.get(0).firstname
                    currentProgramFirstname = currentProgramCreatorGet0.getFirstname();
                }

                // read (currentProgram.creator.get(0).firstname) + (" ")
                currentProgramCreatorFullName = (currentProgramFirstname) + (" "
                );
                // read ((currentProgram.creator.get(0).firstname) + (" ")) + (currentProgram.creator.get(0).lastname)
                currentProgramCreatorFullName = ((currentProgramCreatorFullName) + (currentProgramLastname
                ));
        }
        // One mask covers all three views, so they always update together.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseAuthor, currentProgramCreatorFullName);
            esw.raoatech.learnerkia.Util.BindingAdapters.setImageURL(this.courseImage, currentProgramThumbnail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseTitle, currentProgramName);
        }
    }
}
