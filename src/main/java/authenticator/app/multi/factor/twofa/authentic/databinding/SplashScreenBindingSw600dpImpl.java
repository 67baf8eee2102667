package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The sw600dp counterpart of SplashScreenBindingImpl. There is no tablet copy of the layout, so
 * it binds the same views the same way.
 */
public class SplashScreenBindingSw600dpImpl extends SplashScreenBindingImpl {

    /**
     * Inherits all mapping from SplashScreenBindingImpl; only the type differs.
     */
    public SplashScreenBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
