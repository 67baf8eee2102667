package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for a layout-sw600dp/import_export_screen; that variant has the same views as the phone
 * layout, so it binds them the same way.
 */
public class ImportExportScreenBindingSw600dpImpl extends ImportExportScreenBindingImpl {

    /**
     * Reuses the phone slot mapping, so the sw600dp layout must keep the same ids and view types.
     */
    public ImportExportScreenBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
