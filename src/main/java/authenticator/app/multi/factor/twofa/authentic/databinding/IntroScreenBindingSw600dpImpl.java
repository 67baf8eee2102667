package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The sw600dp counterpart of IntroScreenBindingImpl. There is no tablet copy of the layout, so it
 * binds the same views the same way.
 */
public class IntroScreenBindingSw600dpImpl extends IntroScreenBindingImpl {

    /**
     * Passes both arguments straight through; the parent maps the views and schedules the first
     * binding pass.
     */
    public IntroScreenBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
