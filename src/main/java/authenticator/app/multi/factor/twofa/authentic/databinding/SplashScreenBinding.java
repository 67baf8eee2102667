/*
 * Base binding type for splash_screen, exposing the logo ImageView and the ProgressBar as final
 * fields. Callers create it through inflate, which inflates the layout and returns the matching
 * subclass, or through bind for a view that is already inflated. The overloads without a component
 * fill in DataBindingUtil's default one.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the splash layout binding: the logo and the 8-step progress bar. The layout has
 * no variables.
 */
public abstract class SplashScreenBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.ImageView splashLogo;

    /**
     * The parameter order is progressBar, then splashLogo, which is the reverse of their slots 2
     * and 1 in the subclass.
     */
    protected SplashScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ProgressBar progressBar
            , android.widget.ImageView splashLogo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.splashLogo = splashLogo;
    }

// Inflate, bind methods

    @NonNull
    public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SplashScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // R is written out in full because this file does not import it.
        return ViewDataBinding.<SplashScreenBinding>inflateInternal(inflater, authenticator.app.multi.factor.twofa.authentic.R.layout.splash_screen, root, attachToRoot, component);
    }

    @NonNull
    public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SplashScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the view comes back detached and without
        // parent layout parameters.
        return ViewDataBinding.<SplashScreenBinding>inflateInternal(inflater, authenticator.app.multi.factor.twofa.authentic.R.layout.splash_screen, null, false, component);
    }

    public static SplashScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SplashScreenBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast narrows the ViewDataBinding that the library returns to this type.
        return (SplashScreenBinding)bind(component, view, authenticator.app.multi.factor.twofa.authentic.R.layout.splash_screen);
    }
}
