/*
 * Connects the program details screen's views to three variables: a price string, a Program and a
 * loaded flag. Each setter stores its value, sets one bit in mDirtyFlags under a lock and
 * schedules a rebind. executeBindings later takes and clears those bits and rewrites only the
 * views whose inputs changed. The constructor finds the views through mapBindings, clears their
 * tags and calls invalidateAll so that the first pass fills every view. Bit 0x8 stands for a full
 * refresh and is tested together with each variable's own bit.
 */
package esw.raoatech.learnerkia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import esw.raoatech.learnerkia.R;

public class ActivityLearnerProgramDetailsBindingImpl extends ActivityLearnerProgramDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by resource ID, not by a binding tag. Each gets a slot from 11 to
        // 15 in the array mapBindings fills, after slots 0 to 10, which hold the root and the
        // bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 11);
        sViewsWithIds.put(R.id.backBtn, 12);
        sViewsWithIds.put(R.id.shareProgram, 13);
        sViewsWithIds.put(R.id.ratingTitle, 14);
        sViewsWithIds.put(R.id.descriptionTitle, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLearnerProgramDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: one slot for each index from 0 to 15 used in the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityLearnerProgramDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; none are tracked here, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RatingBar) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, which frees
        // each view's tag for other use.
        this.buyBtn.setTag(null);
        this.courseAuthor.setTag(null);
        this.courseDescription.setTag(null);
        this.courseImage.setTag(null);
        this.coursePrice.setTag(null);
        this.courseRating.setTag(null);
        this.courseReviewCount.setTag(null);
        this.courseTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.readMore.setTag(null);
        this.resumeCourse.setTag(null);
        // Stores this binding on the root so a later lookup of the binding for the same view
        // returns this instance.
        setRootTag(root);
        // Marks everything stale so the first executeBindings pass writes every bound view, even
        // before any setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 alone matches every mask tested in
                // executeBindings (0xa, 0xc and 0x9), so all three groups of views are refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set from a setter or invalidateAll means executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by variable ID: 3, 12 and 28 go to the three setters. Any other ID returns
     * false so the caller knows nothing was applied, and a value of the wrong type makes the cast
     * throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setCoursePrice((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setCurrentProgram((esw.raoatech.learnerkia.model.Program) variable);
        }
        else if (28 == variableId) {
            setIsLoaded((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoursePrice(@Nullable java.lang.String CoursePrice) {
        this.mCoursePrice = CoursePrice;
        synchronized(this) {
            // Bit 0x1 covers only the price text, which executeBindings rewrites when this bit or
            // the full-refresh bit is set.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers that property 3 changed, then schedules a rebind. Several setters called
        // before the next frame share one executeBindings pass.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setCurrentProgram(@Nullable esw.raoatech.learnerkia.model.Program CurrentProgram) {
        this.mCurrentProgram = CurrentProgram;
        synchronized(this) {
            // Bit 0x2 marks every output derived from the program: title, description, image,
            // author, review count and both button visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setIsLoaded(@Nullable java.lang.Boolean IsLoaded) {
        this.mIsLoaded = IsLoaded;
        synchronized(this) {
            // Bit 0x4 drives only the visibility of the description, rating, review count and
            // read-more views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and resets them inside one lock, so a setter that runs during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading each field once means the whole pass works on one set of values, even if a
        // setter replaces a field meanwhile.
        java.lang.String coursePrice = mCoursePrice;
        esw.raoatech.learnerkia.model.Program currentProgram = mCurrentProgram;
        java.lang.Boolean isLoaded = mIsLoaded;
        // These defaults apply when the program is null: text outputs stay null, the review count
        // is 0 and userCourse is false.
        java.lang.String currentProgramName = null;
        java.lang.String currentProgramReview = null;
        java.lang.String programReviews2 = null;
        java.lang.String currentProgramThumbnail = null;
        java.lang.String currentProgramDescription = null;
        java.lang.String programReviews = null;
        esw.raoatech.learnerkia.model.ProgramCreator currentProgramGetCreator = null;
        int currentProgramReviewInt = 0;
        java.util.List<esw.raoatech.learnerkia.model.ProgramCreator> currentProgramGetCreator2 = null;
        boolean currentProgramUserCourse = false;
        java.lang.String creatorFirstName = null;
        int visibilityIsLoadedVisibleProgramLoadedGoneProgramLoadingPGone = 0;
        java.lang.String creatorFullName = null;
        java.util.List<esw.raoatech.learnerkia.model.ProgramReview> currentProgramReviewList = null;
        java.lang.String creatorLastName = null;
        int currentProgramUserCourseVisibleUserCourse = 0;
        boolean isLoadedBoolNull = false;
        int currentProgramBuyVisibleUserCourse = 0;

        // 0xa is the program bit 0x2 plus the full-refresh bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null program every read is skipped and the defaults flow through. The
                // review text becomes "(0)", both names stay null so the author text becomes "null
                // null", and userCourse false shows the buy button.
                if (currentProgram != null) {
                    // read currentProgram.name
                    currentProgramName = currentProgram.getName();
                    // read currentProgram.description
                    currentProgramDescription = currentProgram.getDescription();
                    // read currentProgram.thumbnail
                    currentProgramThumbnail = currentProgram.getThumbnail();
                    // read currentProgram.creator
                    currentProgramGetCreator2 = currentProgram.getCreator();
                    // read currentProgram.userCourse
                    currentProgramUserCourse = currentProgram.isUser_course();
                    // read currentProgram.review
                    currentProgramReviewList = currentProgram.getReview();
                }
            // These bits record which userCourse branch was taken, as in the flag mapping; they
            // are set on the local copy only.
            if ((dirtyFlags & 0xaL) != 0) {
                // A user already on the course sees resumeCourse (0, View.VISIBLE) while buyBtn is
                // hidden (8, View.GONE); otherwise the reverse.
                if (currentProgramUserCourse) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
                // getFromList returns null when the list has no item at index 0, so an empty
                // creator list leaves both author names null.
                if (currentProgramGetCreator2 != null) {
                    // read currentProgram.creator.get(0)
                    currentProgramGetCreator = androidx.databinding.ViewDataBinding.getFromList(currentProgramGetCreator2, 0);
                }


                // read currentProgram.userCourse ? 0 : 8
                currentProgramUserCourseVisibleUserCourse = (currentProgramUserCourse) ? 0 : 8;
                // read currentProgram.userCourse ? 8 : 0
                currentProgramBuyVisibleUserCourse = (currentProgramUserCourse) ? 8 : 0;
                // A missing review list counts as 0 reviews. For example, a list of 3 reviews
                // gives currentProgramReview "3" and programReviews "(3)".
                if (currentProgramReviewList != null) {
                    // read currentProgram.review.size()
                    currentProgramReviewInt = currentProgramReviewList.size();
                }


                // read Integer.toString(currentProgramReview.int)
                currentProgramReview = java.lang.Integer.toString(currentProgramReviewInt);


                // read ("(" + (currentProgramReview))
                programReviews2 = ("(") + (currentProgramReview);
                // The author text is the first name, a space, then the last name; firstname "A"
                // and lastname "B" give "A B".
                if (currentProgramGetCreator != null) {
                    // read currentProgram.creator.get(0).firstname
                    creatorFirstName = currentProgramGetCreator.getFirstname();
                    // read currentProgram.creator.get(0).lastname
                    creatorLastName = currentProgramGetCreator.getLastname();
                }


                // read ((("(") + (currentProgramReview)) + ")")
                programReviews = (programReviews2) + (")");


                // read ((creatorFirstName + " ") + (creatorLastName))
                creatorFullName = ((creatorFirstName + " ")) + (creatorLastName);
        }
        // 0xc is the loaded bit 0x4 plus the full-refresh bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {



                // read safeUnbox(isLoaded)
                isLoadedBoolNull = androidx.databinding.ViewDataBinding.safeUnbox(isLoaded);
            // safeUnbox turns a null Boolean into false, so the four affected views stay GONE
            // until isLoaded is set to true.
            if ((dirtyFlags & 0xcL) != 0) {
                if(isLoadedBoolNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read safeUnbox(isLoaded) ? View.VISIBLE : View.GONE
                visibilityIsLoadedVisibleProgramLoadedGoneProgramLoadingPGone = (isLoadedBoolNull) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Program-derived views are written only when a program change or a full refresh is
        // pending, using the values computed in the first block.
        if ((dirtyFlags & 0xaL) != 0) {

            this.buyBtn.setVisibility(currentProgramBuyVisibleUserCourse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseAuthor, creatorFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseDescription, currentProgramDescription);
            // The thumbnail URL goes through the app's own setImageURL adapter rather than a
            // built-in setter.
            esw.raoatech.learnerkia.Util.BindingAdapters.setImageURL(this.courseImage, currentProgramThumbnail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseReviewCount, programReviews);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseTitle, currentProgramName);
            this.resumeCourse.setVisibility(currentProgramUserCourseVisibleUserCourse);
        }
        // One visibility value drives all four views, so they appear and disappear together.
        if ((dirtyFlags & 0xcL) != 0) {

            this.courseDescription.setVisibility(visibilityIsLoadedVisibleProgramLoadedGoneProgramLoadingPGone);
            this.courseRating.setVisibility(visibilityIsLoadedVisibleProgramLoadedGoneProgramLoadingPGone);
            this.courseReviewCount.setVisibility(visibilityIsLoadedVisibleProgramLoadedGoneProgramLoadingPGone);
            this.readMore.setVisibility(visibilityIsLoadedVisibleProgramLoadedGoneProgramLoadingPGone);
        }
        // 0x9 is the price bit 0x1 plus the full-refresh bit 0x8. The price string is shown
        // exactly as given, with no formatting.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coursePrice, coursePrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coursePrice
        flag 1 (0x2L): currentProgram
        flag 2 (0x4L): isLoaded
        flag 3 (0x8L): null
        flag 4 (0x10L): !currentProgram.userCourse
        flag 5 (0x20L): currentProgram.userCourse
        flag 6 (0x40L): !isLoaded
        flag 7 (0x80L): isLoaded
        flag 8 (0x100L): !currentProgram.userCourse
        flag 9 (0x200L): currentProgram.userCourse
    flag mapping end*/

}
