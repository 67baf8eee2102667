package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the tablet (sw600dp) social_guide_screen. The tablet layout has the same views, so
 * the phone binding does all the work.
 */
public class SocialGuideScreenBindingSw600dpImpl extends SocialGuideScreenBindingImpl {

    public SocialGuideScreenBindingSw600dpImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
