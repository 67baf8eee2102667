/*
 * Declares the binding for the biometric login layout. It keeps the four views that have ids and
 * the two bindable variables, while subclasses supply the setters that store values and schedule
 * view updates. Every static inflate and bind method ends in ViewDataBinding's helpers with
 * R.layout.biometric_login_screen. Callers therefore get a binding of this type without naming a
 * subclass.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BiometricLoginScreenBinding extends ViewDataBinding {
    @NonNull
    public final authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont biometricHeading;
    @NonNull
    public final authenticator.app.multi.factor.twofa.authentic.utils.TextFont biometricTxt;
    @NonNull
    public final android.widget.ImageView iconModel;
    @NonNull
    public final android.widget.RelativeLayout retryBiometric;
    // variables
    @Bindable
    @Nullable
    protected authenticator.app.multi.factor.twofa.authentic.activity.BiometricLoginScreen mClick;
    /**
     * Holds 0 until setRetryVisibility is called; 0 equals View.VISIBLE.
     */
    @Bindable
    protected int mRetryVisibility;

    /**
     * The subclass constructor has already located the views; this constructor only stores them in
     * the public fields.
     */
    protected BiometricLoginScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
            , authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont biometricHeading
            , authenticator.app.multi.factor.twofa.authentic.utils.TextFont biometricTxt
            , android.widget.ImageView iconModel
            , android.widget.RelativeLayout retryBiometric
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.biometricHeading = biometricHeading;
        this.biometricTxt = biometricTxt;
        this.iconModel = iconModel;
        this.retryBiometric = retryBiometric;
    }

    //getters
    public authenticator.app.multi.factor.twofa.authentic.activity.BiometricLoginScreen getClick() {
        return mClick;
    }

    /**
     * Returns the last value given to setRetryVisibility, or 0 before any call.
     */
    public int getRetryVisibility() {
        return mRetryVisibility;
    }

    //setters

    public abstract void setClick(@Nullable authenticator.app.multi.factor.twofa.authentic.activity.BiometricLoginScreen Click);

    public abstract void setRetryVisibility(int RetryVisibility);

// Inflate, bind methods

    public static BiometricLoginScreenBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; the overloads that take an explicit component are
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BiometricLoginScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BiometricLoginScreenBinding>inflateInternal(inflater, authenticator.app.multi.factor.twofa.authentic.R.layout.biometric_login_screen, root, attachToRoot, component);
    }

    @NonNull
    public static BiometricLoginScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add the returned root view to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BiometricLoginScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root stands alone and gets no
        // layout params from a parent.
        return ViewDataBinding.<BiometricLoginScreenBinding>inflateInternal(inflater, authenticator.app.multi.factor.twofa.authentic.R.layout.biometric_login_screen, null, false, component);
    }

    /**
     * The view must be the root of a layout already inflated from biometric_login_screen.
     */
    public static BiometricLoginScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BiometricLoginScreenBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (BiometricLoginScreenBinding)bind(component, view, authenticator.app.multi.factor.twofa.authentic.R.layout.biometric_login_screen);
    }
}
