/*
 * Gates entry to the main screen behind a device biometric or credential check. When the device
 * cannot authenticate, it stores "Biometric" as false and jumps straight to
 * AuthenticatorMainScreen. Otherwise, half a second after onCreate and again after each onResume,
 * it shows the prompt if SplashScreen.AdsClose is set, or else shows the retry button. A
 * successful authentication opens AuthenticatorMainScreen and finishes this screen. Errors and
 * rejected attempts leave the user here with the retry button, whose click runs the same prompt
 * again.
 */
package authenticator.app.multi.factor.twofa.authentic.activity;

import static androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG;
import static androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK;
import static androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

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
import authenticator.app.multi.factor.twofa.authentic.databinding.BiometricLoginScreenBinding;
import authenticator.app.multi.factor.twofa.authentic.utils.BiometricPromptUtils;
import authenticator.app.multi.factor.twofa.authentic.utils.SpUtil;

public class BiometricLoginScreen extends AppCompatActivity implements View.OnClickListener {

    BiometricLoginScreenBinding loginScreenBinding;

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
        loginScreenBinding = DataBindingUtil.setContentView(this, R.layout.biometric_login_screen);

        loginScreenBinding.setClick(this);

        AppController.getInstance().firebaseEvent(this.getClass().getSimpleName());

        // On a device that cannot authenticate, the saved "Biometric" setting is cleared so the
        // lock is off, and the user goes on to the main screen. Calling finish() keeps this screen
        // out of the back stack.
        if (!BiometricPromptUtils.canAuthenticateWithBiometrics(this)) {
            loginScreenBinding.setRetryVisibility(View.GONE);
            SpUtil.getInstance().putBoolean("Biometric", false);
            Intent intent = new Intent(BiometricLoginScreen.this, AuthenticatorMainScreen.class);
            startActivity(intent);
            finish();
        } else {
            // The retry button starts hidden. The delayed runnable then decides between the prompt
            // and the retry button. new Handler() binds to the looper of the calling thread, which
            // here is the main thread, so the view updates inside run() happen on the UI thread.
            loginScreenBinding.setRetryVisibility(View.GONE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The prompt is shown only when the static flag in SplashScreen is true at the
                    // moment the 500 ms delay ends. If it is still false, the user must tap retry
                    // to get the prompt.
                    if (SplashScreen.AdsClose) {
                        loginScreenBinding.setRetryVisibility(View.GONE);
                        showBiometricPrompt();
                    } else {
                        loginScreenBinding.setRetryVisibility(View.VISIBLE);
                    }
                }
            }, 500);

        }
        // Back closes this screen without opening the main screen.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);

    }

    /**
     * Builds and shows the prompt only when BiometricManager reports BIOMETRIC_SUCCESS for strong
     * biometrics, weak biometrics or device credential. Any other result falls out of the switch,
     * so nothing is shown and the retry visibility stays as it was.
     */
    private void showBiometricPrompt() {
        BiometricManager biometricManager = BiometricManager.from(getApplicationContext());
        int canAuthenticate = biometricManager.canAuthenticate(BIOMETRIC_STRONG | BIOMETRIC_WEAK | DEVICE_CREDENTIAL);
        switch (canAuthenticate) {
            case BiometricManager.BIOMETRIC_SUCCESS:
                BiometricPrompt myBiometricPrompt = BiometricPromptUtils.createBiometricPrompt(BiometricLoginScreen.this, new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                        super.onAuthenticationError(errorCode, errString);
                        AppController.getInstance().clickLogFirebaseEvent("Click_1", BiometricLoginScreen.this.getClass().getSimpleName(), "biometric_login_error");
                        // androidx.biometric reports cancellation, lockout and other unrecoverable
                        // cases here. Showing retry is the only way back to the prompt from this
                        // screen.
                        loginScreenBinding.setRetryVisibility(View.VISIBLE);
                    }


                    @Override
                    public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                        super.onAuthenticationSucceeded(result);
                        AppController.getInstance().clickLogFirebaseEvent("Click_1", BiometricLoginScreen.this.getClass().getSimpleName(), "biometric_login_success");
                        // Success is the only path from the prompt to the main screen. Finishing
                        // here keeps this lock screen out of the back stack.
                        Intent intent = new Intent(BiometricLoginScreen.this, AuthenticatorMainScreen.class);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        super.onAuthenticationFailed();
                        AppController.getInstance().clickLogFirebaseEvent("Click_1", BiometricLoginScreen.this.getClass().getSimpleName(), "biometric_login_fail");
                        // Called when a biometric is presented but not recognised, while the
                        // system prompt can stay open. The retry button is shown as a fallback.
                        loginScreenBinding.setRetryVisibility(View.VISIBLE);
                    }
                });
                // This screen always uses the prompt settings that BiometricPromptUtils builds for
                // weak biometrics plus device credential.
                myBiometricPrompt.authenticate(BiometricPromptUtils.createBiometricWeakDevicePrompt(this));
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after onCreate and again each time the screen returns to the foreground.
        // It repeats the same support check and delayed prompt, so a device that has lost its
        // enrolled biometrics or credential in the meantime is sent to the main screen with the
        // setting cleared.
        if (!BiometricPromptUtils.canAuthenticateWithBiometrics(this)) {
            SpUtil.getInstance().putBoolean("Biometric", false);
            Intent intent = new Intent(BiometricLoginScreen.this, AuthenticatorMainScreen.class);
            startActivity(intent);
            finish();
        } else {
            loginScreenBinding.setRetryVisibility(View.GONE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (SplashScreen.AdsClose) {
                        loginScreenBinding.setRetryVisibility(View.GONE);
                        showBiometricPrompt();
                    } else {
                        loginScreenBinding.setRetryVisibility(View.VISIBLE);
                    }
                }
            }, 500);

        }
    }

    @Override
    public void onClick(View v) {
        // Retry skips both the SplashScreen.AdsClose check and the delay, and shows the prompt at
        // once.
        if (v.getId() == R.id.retry_biometric) {
            showBiometricPrompt();
        }
    }
}
