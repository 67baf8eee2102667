package authenticator.app.multi.factor.twofa.authentic.utils;

import static androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG;
import static androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK;
import static androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL;

import android.content.Context;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import authenticator.app.multi.factor.twofa.authentic.R;

/**
 * Builds the biometric prompts of the lock screens. A prompt that allows the device credential
 * offers the PIN, pattern or password itself, so it has no negative button; the others show
 * cancel.
 */
public class BiometricPromptUtils {

    /**
     * Checks the same authenticator set the screens prompt with: a weak biometric or the device
     * credential.
     */
    public static boolean canAuthenticateWithBiometrics(Context context) {
        BiometricManager biometricManager = BiometricManager.from(context);
        // Only BIOMETRIC_SUCCESS counts. Any other status gives false, such as no hardware,
        // nothing enrolled or an update required. The strong-only and weak-only prompts are not
        // covered by this check.
        return biometricManager.canAuthenticate(BIOMETRIC_WEAK | DEVICE_CREDENTIAL) == BiometricManager.BIOMETRIC_SUCCESS;
    }

    /**
     * The callback runs on the main thread, so it may touch the screen's views directly.
     */
    public static BiometricPrompt createBiometricPrompt(FragmentActivity activity, BiometricPrompt.AuthenticationCallback callback) {
        return new BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), callback);
    }

    /**
     * This prompt has no negative button because DEVICE_CREDENTIAL is allowed. The androidx
     * builder refuses a negative button together with the device credential.
     */
    public static BiometricPrompt.PromptInfo createBiometricWeakDevicePrompt(Context context) {
        return new BiometricPrompt.PromptInfo.Builder()
                .setTitle(context.getString(R.string.prompt_info_title))
                .setAllowedAuthenticators(BIOMETRIC_WEAK | DEVICE_CREDENTIAL)
                .build();
    }

    /**
     * Without DEVICE_CREDENTIAL the builder requires a negative button, so the cancel text must
     * stay.
     */
    public static BiometricPrompt.PromptInfo createBiometricStrongPrompt(Context context) {
        return new BiometricPrompt.PromptInfo.Builder()
                .setTitle(context.getString(R.string.prompt_info_title))
                .setAllowedAuthenticators(BIOMETRIC_STRONG)
                .setNegativeButtonText(context.getString(R.string.cancel))
                .build();
    }

    /**
     * The weak class also accepts strong biometrics.
     */
    public static BiometricPrompt.PromptInfo createBiometricWeakPrompt(Context context) {
        return new BiometricPrompt.PromptInfo.Builder()
                .setTitle(context.getString(R.string.prompt_info_title))
                .setAllowedAuthenticators(BIOMETRIC_WEAK)
                .setNegativeButtonText(context.getString(R.string.cancel))
                .build();
    }

    public static BiometricPrompt.PromptInfo createDeviceCredentialPrompt(Context context) {
        return new BiometricPrompt.PromptInfo.Builder()
                .setTitle(context.getString(R.string.prompt_info_title))
                .setAllowedAuthenticators(DEVICE_CREDENTIAL)
                .build();
    }

    /**
     * Leaves the authenticators at the library default, which is a weak biometric.
     */
    public static BiometricPrompt.PromptInfo createDefaultPrompt(Context context) {
        return new BiometricPrompt.PromptInfo.Builder()
                .setTitle(context.getString(R.string.prompt_info_title))
                .setNegativeButtonText(context.getString(R.string.cancel))
                .build();
    }
}
