package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the sw600dp variant of pwd_qr_list_screen; that variant has the same views, so the
 * phone binding serves it.
 */
public class PwdQrListScreenBindingSw600dpImpl extends PwdQrListScreenBindingImpl {

    /**
     * Inherits all mapping from the phone binding; only the type differs.
     */
    public PwdQrListScreenBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
