/*
 * Declares the view fields and bindable values for the learner sign-up layout, along with static
 * factories that inflate that layout or attach to an already inflated view. The setters are
 * abstract; the implementing subclass stores each value and schedules a rebind. The getters here
 * just return the stored values, which stay null until set.
 */
package esw.raoatech.learnerkia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Every view field is final and set once in the constructor, so views cannot be swapped after
 * binding.
 */
public abstract class ActivityLearnerSignUpBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView characterLength;
    @NonNull
    public final android.widget.LinearLayout emailLayout;
    @NonNull
    public final android.widget.EditText firstName;
    @NonNull
    public final android.widget.LinearLayout firstNameLayout;
    @NonNull
    public final android.widget.EditText lastName;
    @NonNull
    public final android.widget.LinearLayout lastNameLayout;
    @NonNull
    public final android.widget.TextView loginLink;
    @NonNull
    public final android.widget.ImageView logo;
    @NonNull
    public final android.widget.TextView lowercase;
    @NonNull
    public final android.widget.TextView pageSubtitle;
    @NonNull
    public final android.widget.TextView pageTitle;
    @NonNull
    public final android.widget.LinearLayout passwordLayout;
    @NonNull
    public final android.widget.LinearLayout passwordTipLayout;
    @NonNull
    public final android.widget.ImageView passwordVisibility;
    @NonNull
    public final android.widget.CheckBox policyCheck;
    @NonNull
    public final android.widget.Button registerBtn;
    @NonNull
    public final android.widget.TextView specialCharacter;
    @NonNull
    public final android.widget.TextView uppercase;
    @NonNull
    public final android.widget.EditText userEmail;
    @NonNull
    public final android.widget.EditText userPassword;
    /**
     * Holds the password-visibility state set through setIsPasswordVisible; getIsPasswordVisible
     * returns it as is, null before any set.
     */
    @Bindable
    protected java.lang.Boolean mIsPasswordVisible;
    /**
     * Loading state, set through setIsLoading and read back by getIsLoading; null until first set.
     */
    @Bindable
    protected java.lang.Boolean mIsLoading;

    /**
     * Views arrive in alphabetical field order; callers must pass them in exactly this order,
     * since several share a type and a swapped argument would still compile.
     */
    protected ActivityLearnerSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView characterLength
        , android.widget.LinearLayout emailLayout
        , android.widget.EditText firstName
        , android.widget.LinearLayout firstNameLayout
        , android.widget.EditText lastName
        , android.widget.LinearLayout lastNameLayout
        , android.widget.TextView loginLink
        , android.widget.ImageView logo
        , android.widget.TextView lowercase
        , android.widget.TextView pageSubtitle
        , android.widget.TextView pageTitle
        , android.widget.LinearLayout passwordLayout
        , android.widget.LinearLayout passwordTipLayout
        , android.widget.ImageView passwordVisibility
        , android.widget.CheckBox policyCheck
        , android.widget.Button registerBtn
        , android.widget.TextView specialCharacter
        , android.widget.TextView uppercase
        , android.widget.EditText userEmail
        , android.widget.EditText userPassword
    ) {
        // _localFieldCount tells the base class how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.characterLength = characterLength;
        this.emailLayout = emailLayout;
        this.firstName = firstName;
        this.firstNameLayout = firstNameLayout;
        this.lastName = lastName;
        this.lastNameLayout = lastNameLayout;
        this.loginLink = loginLink;
        this.logo = logo;
        this.lowercase = lowercase;
        this.pageSubtitle = pageSubtitle;
        this.pageTitle = pageTitle;
        this.passwordLayout = passwordLayout;
        this.passwordTipLayout = passwordTipLayout;
        this.passwordVisibility = passwordVisibility;
        this.policyCheck = policyCheck;
        this.registerBtn = registerBtn;
        this.specialCharacter = specialCharacter;
        this.uppercase = uppercase;
        this.userEmail = userEmail;
        this.userPassword = userPassword;
    }
    /**
     * Implementations store the value and schedule a rebind; null is accepted.
     */
    public abstract void setIsPasswordVisible(@Nullable java.lang.Boolean isPasswordVisible);
    @Nullable
    public java.lang.Boolean getIsPasswordVisible() {
        return mIsPasswordVisible;
    }
    public abstract void setIsLoading(@Nullable java.lang.Boolean isLoading);
    @Nullable
    public java.lang.Boolean getIsLoading() {
        return mIsLoading;
    }
    @NonNull
    public static ActivityLearnerSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, because the four-argument form is deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLearnerSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityLearnerSignUpBinding>inflateInternal(inflater, esw.raoatech.learnerkia.R.layout.activity_learner_sign_up, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLearnerSignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLearnerSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root view is not attached to any container and the
        // caller must add it.
        return ViewDataBinding.<ActivityLearnerSignUpBinding>inflateInternal(inflater, esw.raoatech.learnerkia.R.layout.activity_learner_sign_up, null, false, component);
    }
    @NonNull
    public static ActivityLearnerSignUpBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLearnerSignUpBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so view must come from activity_learner_sign_up.
        return (ActivityLearnerSignUpBinding)bind(component, view, esw.raoatech.learnerkia.R.layout.activity_learner_sign_up);
    }
}
