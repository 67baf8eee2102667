package authenticator.app.multi.factor.twofa.authentic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadow.api.Shadow;

import authenticator.app.multi.factor.twofa.authentic.activity.AuthenticatorMainScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.BiometricLoginScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.BiometricSettingScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.SettingScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.SplashScreen;
import authenticator.app.multi.factor.twofa.authentic.utils.SharedPreferencesHelper;
import authenticator.app.multi.factor.twofa.authentic.utils.SpUtil;

/**
 * Issue 9: the biometric lock. Robolectric's biometric shadows stand in for the sensor: the
 * framework prompt the androidx prompt opens is answered with success, an error or a failed try.
 */
@RunWith(RobolectricTestRunner.class)
public class BiometricTest {

    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Each screen sets the night mode; a change makes AppCompat recreate every activity it
        // still knows, and those left by earlier tests belong to a finished test's looper.
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
        SplashScreen.isActivityStarted = false;
        SplashScreen.AdsClose = false;
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
        ShadowBiometricPrompt.reset();
        ShadowBiometricManager.reset();
        SplashScreen.isActivityStarted = false;
        SplashScreen.AdsClose = false;
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        idle();
        return controller.get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private static boolean lockOn() {
        return SpUtil.getInstance().getBoolean("Biometric");
    }

    private static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    /** Visibilities of allow, retry and disable, in that order. */
    private static List<Integer> buttons(Activity activity) {
        return List.of(visibility(activity, R.id.allow_biometric), visibility(activity, R.id.retry_biometric),
                visibility(activity, R.id.disable_biometric));
    }

    private static void unsupportedDevice() {
        ShadowBiometricManager manager = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
        manager.setCanAuthenticate(false);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
        assertNotNull("no prompt shown", ShadowBiometricPrompt.getCurrentPrompt());
    }

    private static void succeed() {
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        idle();
    }

    private static void fail() {
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT, "Too many attempts");
        idle();
    }

    private BiometricSettingScreen openFromSettings() {
        SettingScreen settings = start(SettingScreen.class, new Intent(app, SettingScreen.class));
        settings.findViewById(R.id.layout_biometric).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(BiometricSettingScreen.class.getName(), next.getComponent().getClassName());
        return start(BiometricSettingScreen.class, next);
    }

    @Test
    public void enableLockFromSettings() {
        BiometricSettingScreen screen = openFromSettings();
        assertEquals(List.of(View.VISIBLE, View.GONE, View.GONE), buttons(screen));
        assertEquals(View.GONE, visibility(screen, R.id.unsupported_tv));

        click(screen, R.id.allow_biometric);
        assertFalse(lockOn());
        succeed();

        assertTrue(lockOn());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void enableErrorOffersRetryWhichPromptsAgain() {
        BiometricSettingScreen screen = start(BiometricSettingScreen.class, new Intent(app, BiometricSettingScreen.class));
        click(screen, R.id.allow_biometric);
        fail();
        assertEquals(List.of(View.GONE, View.VISIBLE, View.GONE), buttons(screen));
        assertFalse(lockOn());
        assertFalse(screen.isFinishing());

        click(screen, R.id.retry_biometric);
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
        BiometricSettingScreen screen = start(BiometricSettingScreen.class, new Intent(app, BiometricSettingScreen.class));
        assertEquals(List.of(View.GONE, View.GONE, View.VISIBLE), buttons(screen));

        click(screen, R.id.disable_biometric);
        succeed();

        assertFalse(lockOn());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void disableErrorRetryDisablesAgain() {
        SpUtil.getInstance().putBoolean("Biometric", true);
        BiometricSettingScreen screen = start(BiometricSettingScreen.class, new Intent(app, BiometricSettingScreen.class));
        click(screen, R.id.disable_biometric);
        fail();
        assertEquals(List.of(View.GONE, View.VISIBLE, View.GONE), buttons(screen));
        assertTrue(lockOn());

        click(screen, R.id.retry_biometric);
        succeed();
        assertFalse(lockOn());
    }

    @Test
    public void unsupportedDeviceOffersOnlyDisableOfAnExistingLock() {
        unsupportedDevice();
        BiometricSettingScreen screen = start(BiometricSettingScreen.class, new Intent(app, BiometricSettingScreen.class));
        assertEquals(List.of(View.GONE, View.GONE, View.GONE), buttons(screen));
        assertEquals(View.VISIBLE, visibility(screen, R.id.unsupported_tv));

        SpUtil.getInstance().putBoolean("Biometric", true);
        BiometricSettingScreen locked = start(BiometricSettingScreen.class, new Intent(app, BiometricSettingScreen.class));
        assertEquals(List.of(View.GONE, View.GONE, View.VISIBLE), buttons(locked));
    }

    @Test
    public void launchWithLockUnlocksIntoMainScreen() {
        SharedPreferencesHelper.setFirstTimeIntro(app, false);
        SharedPreferencesHelper.setFirstTime(app, false);
        SpUtil.getInstance().putBoolean("Biometric", true);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashScreen splash = start(SplashScreen.class, launch);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(BiometricLoginScreen.class.getName(), next.getComponent().getClassName());

        // No splash ad was closed, so the screen waits for a tap on its button.
        BiometricLoginScreen login = start(BiometricLoginScreen.class, next);
        assertNull(ShadowBiometricPrompt.getCurrentPrompt());
        assertEquals(View.VISIBLE, visibility(login, R.id.retry_biometric));
        click(login, R.id.retry_biometric);
        fail();
        assertEquals(View.VISIBLE, visibility(login, R.id.retry_biometric));
        assertNull(shadowOf(login).getNextStartedActivity());

        click(login, R.id.retry_biometric);
        succeed();
        assertEquals(AuthenticatorMainScreen.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertTrue(lockOn());
    }

    @Test
    public void loginPromptsByItselfOnceTheSplashAdClosed() {
        SpUtil.getInstance().putBoolean("Biometric", true);
        SplashScreen.AdsClose = true;
        BiometricLoginScreen login = start(BiometricLoginScreen.class, new Intent(app, BiometricLoginScreen.class));
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt());
        assertEquals(View.GONE, visibility(login, R.id.retry_biometric));
        succeed();
        assertEquals(AuthenticatorMainScreen.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unsupportedDeviceAtLaunchClearsLockAndOpensMainScreen() {
        SpUtil.getInstance().putBoolean("Biometric", true);
        unsupportedDevice();
        BiometricLoginScreen login = start(BiometricLoginScreen.class, new Intent(app, BiometricLoginScreen.class));
        assertFalse(lockOn());
        assertEquals(AuthenticatorMainScreen.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertNull(ShadowBiometricPrompt.getCurrentPrompt());
    }
}
