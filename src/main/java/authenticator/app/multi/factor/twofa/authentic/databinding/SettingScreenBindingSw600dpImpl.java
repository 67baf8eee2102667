package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the sw600dp variant of setting_screen; that variant has the same views, ids and
 * tags as the phone layout, so the phone wiring is reused as is.
 */
public class SettingScreenBindingSw600dpImpl extends SettingScreenBindingImpl {

    /**
     * No overrides, so any change to the phone mapping applies here too.
     */
    public SettingScreenBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
