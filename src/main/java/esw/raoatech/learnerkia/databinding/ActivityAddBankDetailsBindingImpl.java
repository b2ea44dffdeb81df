package esw.raoatech.learnerkia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;

import esw.raoatech.learnerkia.R;

/**
 * Binds the account type choice. The chosen card gets the filled background, and the routing
 * number row shows only for an international account.
 */
public class ActivityAddBankDetailsBindingImpl extends ActivityAddBankDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 11 are id-only views. Slot 0 is the root and slots 1 to 3 are the tagged
        // views that carry expressions.
        sViewsWithIds.put(R.id.topBar, 4);
        sViewsWithIds.put(R.id.backBtn, 5);
        sViewsWithIds.put(R.id.courseTitle, 6);
        sViewsWithIds.put(R.id.bankSpinner, 7);
        sViewsWithIds.put(R.id.accountNumber, 8);
        sViewsWithIds.put(R.id.holderName, 9);
        sViewsWithIds.put(R.id.routingNumber, 10);
        sViewsWithIds.put(R.id.saveCardBtn, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ActivityAddBankDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover indexes 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAddBankDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[10]
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.internationalCard.setTag(null);
        this.localCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is inside the 0x3 mask, so a full invalidate rewrites all three views.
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
        // 34 must match notifyPropertyChanged(34) in setIsLocal. Any other id returns false.
        if (34 == variableId) {
            setIsLocal((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLocal(@Nullable java.lang.Boolean IsLocal) {
        this.mIsLocal = IsLocal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLocal = mIsLocal;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLocal = false;
        android.graphics.drawable.Drawable isLocalLocalCardLightBlueBtnLocalCardTxtRingBlueRipple = null;
        android.graphics.drawable.Drawable isLocalInternationalCardTxtRingBlueRippleInternationalCardLightBlueBtn = null;
        int isLocalViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // read isLocal. A null isLocal counts as false, which shows the international form.
                androidxDatabindingViewDataBindingSafeUnboxIsLocal = androidx.databinding.ViewDataBinding.safeUnbox(isLocal);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsLocal) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read isLocal ? @drawable/light_blue_btn : @drawable/txt_ring_blue_ripple
                isLocalLocalCardLightBlueBtnLocalCardTxtRingBlueRipple = ((androidxDatabindingViewDataBindingSafeUnboxIsLocal) ? (AppCompatResources.getDrawable(localCard.getContext(), R.drawable.light_blue_btn)) : (AppCompatResources.getDrawable(localCard.getContext(), R.drawable.txt_ring_blue_ripple)));
                // read isLocal ? @drawable/txt_ring_blue_ripple : @drawable/light_blue_btn
                isLocalInternationalCardTxtRingBlueRippleInternationalCardLightBlueBtn = ((androidxDatabindingViewDataBindingSafeUnboxIsLocal) ? (AppCompatResources.getDrawable(internationalCard.getContext(), R.drawable.txt_ring_blue_ripple)) : (AppCompatResources.getDrawable(internationalCard.getContext(), R.drawable.light_blue_btn)));
                // read isLocal ? View.GONE : View.VISIBLE
                isLocalViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsLocal) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setBackground(this.internationalCard, isLocalInternationalCardTxtRingBlueRippleInternationalCardLightBlueBtn);
            ViewBindingAdapter.setBackground(this.localCard, isLocalLocalCardLightBlueBtnLocalCardTxtRingBlueRipple);
            this.mboundView3.setVisibility(isLocalViewGONEViewVISIBLE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLocal
        flag 1 (0x2L): null
        flag 2 (0x4L): isLocal ? @drawable/light_blue_btn : @drawable/txt_ring_blue_ripple, false branch
        flag 3 (0x8L): isLocal ? @drawable/light_blue_btn : @drawable/txt_ring_blue_ripple, true branch
        flag 4 (0x10L): isLocal ? @drawable/txt_ring_blue_ripple : @drawable/light_blue_btn, false branch
        flag 5 (0x20L): isLocal ? @drawable/txt_ring_blue_ripple : @drawable/light_blue_btn, true branch
        flag 6 (0x40L): isLocal ? View.GONE : View.VISIBLE, false branch
        flag 7 (0x80L): isLocal ? View.GONE : View.VISIBLE, true branch
    flag mapping end*/
}
