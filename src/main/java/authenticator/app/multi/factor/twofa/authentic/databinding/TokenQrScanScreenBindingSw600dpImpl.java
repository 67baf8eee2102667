package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for a sw600dp token_qr_scan_screen. The tablet layout has the same views and ids as
 * the phone one, so the phone binding is reused as it is.
 */
public class TokenQrScanScreenBindingSw600dpImpl extends TokenQrScanScreenBindingImpl {

  public TokenQrScanScreenBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nothing is added to the phone binding; the bindingComponent and root are passed through
    // unchanged.
    super(bindingComponent, root);
  }
}
