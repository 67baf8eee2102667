/*
 * Checks the biometric lock's settings screen and its login screen. Robolectric's
 * ShadowBiometricManager decides whether the device can authenticate, and ShadowBiometricPrompt
 * answers each prompt with success, a lockout error or one failed try. The lock state is the
 * "Biometric" preference; tests read it to see results and set it directly to start in the locked
 * state. Both shadows keep static state, which tearDown resets after every test.
 */
package authenticator.app.multi.factor.twofa.authentic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.view.View;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadow.api.Shadow;

import authenticator.app.multi.factor.twofa.authentic.activity.AuthenticatorMainScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.BiometricLoginScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.BiometricSettingScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.SettingScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.SplashScreen;
import authenticator.app.multi.factor.twofa.authentic.utils.SpUtil;

/**
 * Issue 9: the biometric lock. Robolectric's biometric shadows stand in for the sensor: the
 * framework prompt the androidx prompt opens is answered with success, an error or a failed try.
 */
public class BiometricTest extends AppTestBase {

    /**
     * The shadows' current prompt and capability setting are static and would carry into the next
     * test without these resets.
     */
    @After
    public void tearDown() {
        ShadowBiometricPrompt.reset();
        ShadowBiometricManager.reset();
    }

    /**
     * The stored lock flag. Tests compare it before and after each prompt to see whether the
     * prompt's answer changed it.
     */
    private static boolean lockOn() {
        return SpUtil.getInstance().getBoolean("Biometric");
    }

    /** Visibilities of allow, retry and disable, in that order. */
    private static List<Integer> buttons(Activity activity) {
        return List.of(visibility(activity, R.id.allow_biometric), visibility(activity, R.id.retry_biometric),
                visibility(activity, R.id.disable_biometric));
    }

    private static void unsupportedDevice() {
        // Makes the app's BiometricManager report that it cannot authenticate. The screens treat
        // this as an unsupported device.
        ShadowBiometricManager manager = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
        manager.setCanAuthenticate(false);
    }

    private static void clickToPrompt(Activity activity, int id) {
        click(activity, id);
        // Checked at each click that should prompt, so a later succeed or fail has a current
        // session to answer.
        assertNotNull("no prompt shown", ShadowBiometricPrompt.getCurrentPrompt());
    }

    private static void succeed() {
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        idle();
    }

    private static void fail() {
        // A lockout error ends the session. The screens then show retry in place of the button
        // that was clicked.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT, "Too many attempts");
        idle();
    }

    private BiometricSettingScreen openFromSettings() {
        SettingScreen settings = start(SettingScreen.class);
        return open(settings, R.id.layout_biometric, BiometricSettingScreen.class);
    }

    @Test
    public void enableLockFromSettings() {
        BiometricSettingScreen screen = openFromSettings();
        // With no lock set, only allow shows, and the unsupported text stays hidden.
        assertEquals(List.of(View.VISIBLE, View.GONE, View.GONE), buttons(screen));
        assertEquals(View.GONE, visibility(screen, R.id.unsupported_tv));

        clickToPrompt(screen, R.id.allow_biometric);
        // The click alone does not turn the lock on; the lock changes only on the prompt's
        // success.
        assertFalse(lockOn());
        succeed();

        assertTrue(lockOn());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void enableErrorOffersRetryWhichPromptsAgain() {
        BiometricSettingScreen screen = start(BiometricSettingScreen.class);
        clickToPrompt(screen, R.id.allow_biometric);
        fail();
        assertEquals(List.of(View.GONE, View.VISIBLE, View.GONE), buttons(screen));
        assertFalse(lockOn());
        assertFalse(screen.isFinishing());

        clickToPrompt(screen, R.id.retry_biometric);
        // A single failed try is not an error: the buttons keep showing retry, and the following
        // success still turns the lock on.
        ShadowBiometricPrompt.failCurrentSessionOnce();
        idle();
        assertEquals(List.of(View.GONE, View.VISIBLE, View.GONE), buttons(screen));
        succeed();
        assertTrue(lockOn());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void disableLock() {
        SpUtil.getInstance().putBoolean("Biometric", true);
        BiometricSettingScreen screen = start(BiometricSettingScreen.class);
        // Starting locked makes the screen offer only disable.
        assertEquals(List.of(View.GONE, View.GONE, View.VISIBLE), buttons(screen));

        clickToPrompt(screen, R.id.disable_biometric);
        succeed();

        assertFalse(lockOn());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void disableErrorRetryDisablesAgain() {
        SpUtil.getInstance().putBoolean("Biometric", true);
        BiometricSettingScreen screen = start(BiometricSettingScreen.class);
        clickToPrompt(screen, R.id.disable_biometric);
        fail();
        assertEquals(List.of(View.GONE, View.VISIBLE, View.GONE), buttons(screen));
        // An error while disabling keeps the lock on until a retry succeeds.
        assertTrue(lockOn());

        clickToPrompt(screen, R.id.retry_biometric);
        succeed();
        assertFalse(lockOn());
    }

    @Test
    public void unsupportedDeviceOffersOnlyDisableOfAnExistingLock() {
        unsupportedDevice();
        BiometricSettingScreen screen = start(BiometricSettingScreen.class);
        // Unsupported and unlocked: no button shows, only the unsupported text. With a lock
        // stored, disable still shows, so an existing lock can be removed.
        assertEquals(List.of(View.GONE, View.GONE, View.GONE), buttons(screen));
        assertEquals(View.VISIBLE, visibility(screen, R.id.unsupported_tv));

        SpUtil.getInstance().putBoolean("Biometric", true);
        BiometricSettingScreen locked = start(BiometricSettingScreen.class);
        assertEquals(List.of(View.GONE, View.GONE, View.VISIBLE), buttons(locked));
    }

    @Test
    public void launchWithLockUnlocksIntoMainScreen() {
        SpUtil.getInstance().putBoolean("Biometric", true);
        // No splash ad was closed, so the screen waits for a tap on its button.
        BiometricLoginScreen login = launchInto(BiometricLoginScreen.class);
        // With SplashScreen.AdsClose not set, no prompt is open at start and retry is the way to
        // prompt.
        assertNull(ShadowBiometricPrompt.getCurrentPrompt());
        assertEquals(View.VISIBLE, visibility(login, R.id.retry_biometric));
        clickToPrompt(login, R.id.retry_biometric);
        fail();
        // A lockout leaves the login screen in place: retry stays visible and no activity is
        // started.
        assertEquals(View.VISIBLE, visibility(login, R.id.retry_biometric));
        assertNull(shadowOf(login).getNextStartedActivity());

        clickToPrompt(login, R.id.retry_biometric);
        succeed();
        // Success opens the main screen and finishes the login screen, while the lock stays on.
        nextStarted(login, AuthenticatorMainScreen.class);
        assertTrue(login.isFinishing());
        assertTrue(lockOn());
    }

    @Test
    public void loginPromptsByItselfOnceTheSplashAdClosed() {
        SpUtil.getInstance().putBoolean("Biometric", true);
        // With this static flag set, the login screen opens a prompt as soon as it starts, and
        // retry stays hidden.
        SplashScreen.AdsClose = true;
        BiometricLoginScreen login = start(BiometricLoginScreen.class);
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt());
        assertEquals(View.GONE, visibility(login, R.id.retry_biometric));
        succeed();
        nextStarted(login, AuthenticatorMainScreen.class);
    }

    @Test
    public void unsupportedDeviceAtLaunchClearsLockAndOpensMainScreen() {
        SpUtil.getInstance().putBoolean("Biometric", true);
        unsupportedDevice();
        // On an unsupported device at launch, the stored lock is cleared and the main screen opens
        // without any prompt.
        BiometricLoginScreen login = start(BiometricLoginScreen.class);
        assertFalse(lockOn());
        nextStarted(login, AuthenticatorMainScreen.class);
        assertTrue(login.isFinishing());
        assertNull(ShadowBiometricPrompt.getCurrentPrompt());
    }
}
