/*
 * Lets the user turn the app's biometric lock on or off, and shows which choice is open. onCreate
 * picks visible buttons from two things: device support reported by BiometricPromptUtils, and the
 * "Biometric" flag stored in SpUtil. Allow runs showBiometricPrompt, which sets the flag to true
 * on success. Disable runs showDisableBiometricPrompt, which sets it to false on success. Either
 * success finishes the screen. An error or rejected attempt in either flow hides allow and disable
 * and shows retry. Retry then reads the stored flag to choose which of the two flows to run again.
 */
package authenticator.app.multi.factor.twofa.authentic.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.databinding.DataBindingUtil;

import authenticator.app.multi.factor.twofa.authentic.AppController;
import authenticator.app.multi.factor.twofa.authentic.CustomFontScaleContextWrapper;
import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.adsutil.Constant;
import authenticator.app.multi.factor.twofa.authentic.databinding.BiometricScreenBinding;
import authenticator.app.multi.factor.twofa.authentic.utils.BiometricPromptUtils;
import authenticator.app.multi.factor.twofa.authentic.utils.SpUtil;

public class BiometricSettingScreen extends AppCompatActivity implements View.OnClickListener {

    BiometricScreenBinding biometricScreenBinding;

    //
    // Prompt types used to pick which prompt to show
    //
    private static final int BIOMETRIC_STRONG = 0;
    private static final int BIOMETRIC_WEAK = 1;
    private static final int DEVICE_CREDENTIAL = 2;
    /**
     * These constants are this class's own selector codes, not the androidx Authenticators flags
     * of the same names, which appear only in the canAuthenticate calls. 1 | 2 equals 3, so this
     * value differs from the other three codes and selects its own case in the prompt switches.
     */
    private static final int BIOMETRIC_WEAK_DEVICE_CREDENTIAL =
            BIOMETRIC_WEAK | DEVICE_CREDENTIAL;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(new CustomFontScaleContextWrapper(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Constant.setLanguage(this);
        Constant.setTheme();
        super.onCreate(savedInstanceState);
        Constant.setLTR_RTL(this);
        biometricScreenBinding = DataBindingUtil.setContentView(this, R.layout.biometric_screen);
        biometricScreenBinding.setClick(this);
        AppController.getInstance().firebaseEvent(this.getClass().getSimpleName());
        // Without support, allow, retry and disable are hidden and only the unsupported message
        // shows. With support, only unsupported, retry and disable are hidden here, so allow keeps
        // whatever visibility the layout gives it.
        if (!BiometricPromptUtils.canAuthenticateWithBiometrics(this)) {
            biometricScreenBinding.setAllowVisibility(View.GONE);
            biometricScreenBinding.setRetryVisibility(View.GONE);
            biometricScreenBinding.setDisableVisibility(View.GONE);
            biometricScreenBinding.setUnSupportedVisibility(View.VISIBLE);
        } else {
            biometricScreenBinding.setUnSupportedVisibility(View.GONE);
            biometricScreenBinding.setRetryVisibility(View.GONE);
            biometricScreenBinding.setDisableVisibility(View.GONE);
        }
        // This check runs after the support branch and overrides it. With the flag stored as true,
        // disable is shown even on a device reported as unsupported. In that case the unsupported
        // message stays visible alongside it.
        if (SpUtil.getInstance().getBoolean("Biometric")) {
            biometricScreenBinding.setAllowVisibility(View.GONE);
            biometricScreenBinding.setRetryVisibility(View.GONE);
            biometricScreenBinding.setDisableVisibility(View.VISIBLE);
        }
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);

    }

    /**
     * Handles the enabling flow. The prompt is built only when BiometricManager returns
     * BIOMETRIC_SUCCESS for any of the three authenticator kinds. On any other result, nothing is
     * shown and the buttons stay unchanged. The argument only chooses which PromptInfo factory is
     * used, and an unknown code falls to createDefaultPrompt.
     */
    private void showBiometricPrompt(int allowedAuthenticators) {
        BiometricManager biometricManager = BiometricManager.from(getApplicationContext());
        int canAuthenticate = biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG
                | BiometricManager.Authenticators.BIOMETRIC_WEAK
                | BiometricManager.Authenticators.DEVICE_CREDENTIAL);
        switch (canAuthenticate) {
            case BiometricManager.BIOMETRIC_SUCCESS:
                BiometricPrompt myBiometricPrompt = BiometricPromptUtils.createBiometricPrompt(BiometricSettingScreen.this, new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                        super.onAuthenticationError(errorCode, errString);
                        AppController.getInstance().clickLogFirebaseEvent("Click_4", BiometricSettingScreen.this.getClass().getSimpleName(), "allow_biometric_error");
                        // Errors such as cancel or lockout leave the stored flag untouched and
                        // offer retry. Because the flag is still false, retry comes back to this
                        // enabling flow.
                        biometricScreenBinding.setAllowVisibility(View.GONE);
                        biometricScreenBinding.setRetryVisibility(View.VISIBLE);
                        biometricScreenBinding.setDisableVisibility(View.GONE);
                    }

                    @Override
                    public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                        super.onAuthenticationSucceeded(result);
                        AppController.getInstance().clickLogFirebaseEvent("Click_5", BiometricSettingScreen.this.getClass().getSimpleName(), "allow_biometric_succeeded");
                        Toast.makeText(BiometricSettingScreen.this, "SUCCESS", Toast.LENGTH_SHORT).show();
                        biometricScreenBinding.setAllowVisibility(View.GONE);
                        biometricScreenBinding.setRetryVisibility(View.GONE);
                        biometricScreenBinding.setDisableVisibility(View.VISIBLE);
                        // The flag is written only after a successful authentication. The login
                        // screen reads it on later launches.
                        SpUtil.getInstance().putBoolean("Biometric", true);
                        finish();
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        super.onAuthenticationFailed();
                        AppController.getInstance().clickLogFirebaseEvent("Click_6", BiometricSettingScreen.this.getClass().getSimpleName(), "allow_biometric_fail");
                        biometricScreenBinding.setAllowVisibility(View.GONE);
                        // A rejected biometric shows the same retry state as an error. The stored
                        // flag stays false.
                        biometricScreenBinding.setRetryVisibility(View.VISIBLE);
                        biometricScreenBinding.setDisableVisibility(View.GONE);
                    }
                });
                BiometricPrompt.PromptInfo promptInfo;
                // The onClick handlers all pass BIOMETRIC_WEAK_DEVICE_CREDENTIAL, which is 3, so
                // the weak plus device-credential prompt is the one chosen from those buttons.
                switch (allowedAuthenticators) {
                    case BIOMETRIC_STRONG:
                        promptInfo = BiometricPromptUtils.createBiometricStrongPrompt(this);
                        break;
                    case BIOMETRIC_WEAK:
                        promptInfo = BiometricPromptUtils.createBiometricWeakPrompt(this);
                        break;
                    case DEVICE_CREDENTIAL:
                        promptInfo = BiometricPromptUtils.createDeviceCredentialPrompt(this);
                        break;
                    case BIOMETRIC_WEAK_DEVICE_CREDENTIAL:
                        promptInfo = BiometricPromptUtils.createBiometricWeakDevicePrompt(this);
                        break;
                    default:
                        promptInfo = BiometricPromptUtils.createDefaultPrompt(this);
                }
                myBiometricPrompt.authenticate(promptInfo);
                break;
        }
    }

    /**
     * Handles the disabling flow and mirrors showBiometricPrompt, apart from different event names
     * and the flag it writes. The user must pass the same prompt to turn the lock off that was
     * needed to turn it on.
     */
    private void showDisableBiometricPrompt(int allowedAuthenticators) {
        BiometricManager biometricManager = BiometricManager.from(getApplicationContext());
        int canAuthenticate = biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG
                | BiometricManager.Authenticators.BIOMETRIC_WEAK
                | BiometricManager.Authenticators.DEVICE_CREDENTIAL);
        switch (canAuthenticate) {
            case BiometricManager.BIOMETRIC_SUCCESS:
                BiometricPrompt myBiometricPrompt = BiometricPromptUtils.createBiometricPrompt(BiometricSettingScreen.this, new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                        super.onAuthenticationError(errorCode, errString);
                        AppController.getInstance().clickLogFirebaseEvent("Click_7", BiometricSettingScreen.this.getClass().getSimpleName(), "disable_biometric_error");
                        biometricScreenBinding.setAllowVisibility(View.GONE);
                        biometricScreenBinding.setRetryVisibility(View.VISIBLE);
                        biometricScreenBinding.setDisableVisibility(View.GONE);
                    }

                    @Override
                    public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                        super.onAuthenticationSucceeded(result);
                        AppController.getInstance().clickLogFirebaseEvent("Click_8", BiometricSettingScreen.this.getClass().getSimpleName(), "disable_biometric_succeeded");
                        Toast.makeText(BiometricSettingScreen.this, "SUCCESS", Toast.LENGTH_SHORT).show();
                        // The flag is cleared only after the user proves identity. An error or
                        // failed attempt leaves the lock on.
                        SpUtil.getInstance().putBoolean("Biometric", false);
                        biometricScreenBinding.setAllowVisibility(View.VISIBLE);
                        biometricScreenBinding.setRetryVisibility(View.GONE);
                        biometricScreenBinding.setDisableVisibility(View.GONE);
                        finish();
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        super.onAuthenticationFailed();
                        AppController.getInstance().clickLogFirebaseEvent("Click_9", BiometricSettingScreen.this.getClass().getSimpleName(), "disable_biometric_fail");
                        biometricScreenBinding.setAllowVisibility(View.GONE);
                        // The flag remains true here, so a retry tap returns to this disabling
                        // flow.
                        biometricScreenBinding.setRetryVisibility(View.VISIBLE);
                        biometricScreenBinding.setDisableVisibility(View.GONE);
                    }
                });
                BiometricPrompt.PromptInfo promptInfo;
                switch (allowedAuthenticators) {
                    case BIOMETRIC_STRONG:
                        promptInfo = BiometricPromptUtils.createBiometricStrongPrompt(this);
                        break;
                    case BIOMETRIC_WEAK:
                        promptInfo = BiometricPromptUtils.createBiometricWeakPrompt(this);
                        break;
                    case DEVICE_CREDENTIAL:
                        promptInfo = BiometricPromptUtils.createDeviceCredentialPrompt(this);
                        break;
                    case BIOMETRIC_WEAK_DEVICE_CREDENTIAL:
                        promptInfo = BiometricPromptUtils.createBiometricWeakDevicePrompt(this);
                        break;
                    default:
                        promptInfo = BiometricPromptUtils.createDefaultPrompt(this);
                }
                myBiometricPrompt.authenticate(promptInfo);
                break;
        }
    }

    /**
     * Finishes the screen, just as the back callback registered in onCreate does.
     */
    public void backClick() {
        finish();
    }

    @Override
    public void onClick(View v) {
        // Each button tap is logged before its prompt is shown, so the click event is recorded
        // even when the device check later shows nothing.
        if (v.getId() == R.id.disable_biometric) {
            AppController.getInstance().clickLogFirebaseEvent("Click_2", this.getClass().getSimpleName(), "disable_biometric_click");
            showDisableBiometricPrompt(BIOMETRIC_WEAK_DEVICE_CREDENTIAL);
        } else if (v.getId() == R.id.allow_biometric) {
            AppController.getInstance().clickLogFirebaseEvent("Click_1", this.getClass().getSimpleName(), "allow_biometric_click");
            showBiometricPrompt(BIOMETRIC_WEAK_DEVICE_CREDENTIAL);
        } else if (v.getId() == R.id.retry_biometric) {
            AppController.getInstance().clickLogFirebaseEvent("Click_3", this.getClass().getSimpleName(), "retry_biometric_click");
            // The stored flag tells which flow last failed. True can only mean a failed disable,
            // because enabling sets true only on success and finishes the screen.
            if (SpUtil.getInstance().getBoolean("Biometric")) {
                showDisableBiometricPrompt(BIOMETRIC_WEAK_DEVICE_CREDENTIAL);
            } else {
                showBiometricPrompt(BIOMETRIC_WEAK_DEVICE_CREDENTIAL);
            }
        }
    }
}
