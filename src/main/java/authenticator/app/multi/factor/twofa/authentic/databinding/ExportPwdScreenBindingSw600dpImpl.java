package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the sw600dp variant of export_pwd_screen; that variant has the same views, so the
 * phone binding serves it.
 */
public class ExportPwdScreenBindingSw600dpImpl extends ExportPwdScreenBindingImpl {

    /**
     * Reuses the phone slot casts, so the sw600dp layout must keep the same ids and view types.
     */
    public ExportPwdScreenBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
