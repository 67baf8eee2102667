/*
 * Robolectric tests that launch the app through SplashScreen and check which single activity it
 * opens next. The choice depends on stored state: first-run flags in SharedPreferencesHelper, and
 * the biometric, language, theme and screenshot settings in SpUtil, plus the device's connectivity
 * through the shadow ConnectivityManager. Each test sets that state first and then launches. It
 * takes the intent the previous activity started and builds the next activity from it, so extras
 * such as isFirstTime carry over. Clock-driven work is advanced with idle, which lets tests show
 * that nothing extra opens, even while the splash is paused, and that reconnects register no new
 * connectivity receivers.
 */
package authenticator.app.multi.factor.twofa.authentic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import authenticator.app.multi.factor.twofa.authentic.activity.AuthenticatorMainScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.BiometricLoginScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.IntroScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.LanguageScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.SplashScreen;
import authenticator.app.multi.factor.twofa.authentic.utils.SharedPreferencesHelper;
import authenticator.app.multi.factor.twofa.authentic.utils.SpUtil;

/**
 * Issue 3: the app starts at SplashScreen (through the manifest's launcher intent) and opens
 * exactly one next screen: the intro on the first run (then the language choice, then the main
 * screen), the biometric lock when it is on, else the main screen.
 */
public class StartUpTest extends AppTestBase {

    /**
     * JUnit runs this before every test, so each scenario already holds the network-state
     * permission, even the ones that later drop the active network.
     */
    @Before
    public void setUp() {
        // A normal permission, granted at install on a device.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
    }

    @Test
    public void firstLaunch_goesThroughIntroAndLanguageToMainScreen() throws Exception {
        SplashScreen splash = launchApp();
        // The intro is later built from this returned intent, and the splash must be finishing, so
        // it does not stay behind the screen it opened.
        Intent toIntro = nextStarted(splash, IntroScreen.class);
        assertTrue(splash.isFinishing());
        // The consent step ran (no form needed here) and is not asked again.
        assertFalse(SharedPreferencesHelper.IsFirstTime(app));

        IntroScreen intro = start(IntroScreen.class, toIntro);
        TextView next = intro.findViewById(R.id.nextBtn);
        assertEquals(intro.getString(R.string.start_label_1), text(intro, R.id.titleText));
        next.performClick();
        next.performClick();
        // Two clicks move from the first page to the third; idle lets the work queued by the page
        // change run before the title is read.
        idle(1000);
        assertEquals(intro.getString(R.string.start_label_3), text(intro, R.id.titleText));
        assertEquals(intro.getString(R.string.letsstart), next.getText().toString());
        // Peek leaves the queue untouched; null here shows that the first two clicks only turned
        // pages.
        assertNull("no screen before the last page", shadowOf(intro).peekNextStartedActivity());
        next.performClick();
        Intent toLanguage = nextStarted(intro, LanguageScreen.class);
        // The first-run flag travels as the string "true", not as a boolean extra, so it is read
        // with getStringExtra.
        assertEquals("true", toLanguage.getStringExtra("isFirstTime"));
        assertFalse("the intro is shown once", SharedPreferencesHelper.IsFirstTimeIntro(app));

        LanguageScreen language = start(LanguageScreen.class, toLanguage);
        idle(100);
        assertEquals(View.GONE, visibility(language, R.id.imgBack));
        RecyclerView list = language.findViewById(R.id.rv_language);
        list.getChildAt(0).performClick();
        View done = language.findViewById(R.id.img_done);
        assertEquals(View.VISIBLE, done.getVisibility());
        done.performClick();
        AuthenticatorMainScreen main = follow(language, AuthenticatorMainScreen.class);
        assertFalse(main.isFinishing());
    }

    @Test
    public void introSkip_endsIntroAndOpensLanguageInFirstRunMode() {
        IntroScreen intro = start(IntroScreen.class);
        intro.findViewById(R.id.skipBtn).performClick();
        Intent toLanguage = nextStarted(intro, LanguageScreen.class);
        assertEquals("true", toLanguage.getStringExtra("isFirstTime"));
        // Skipping clears the intro flag just as finishing the last page does.
        assertFalse(SharedPreferencesHelper.IsFirstTimeIntro(app));
        assertTrue(intro.isFinishing());
    }

    @Test
    public void laterLaunch_goesStraightToMainScreen_once() throws Exception {
        laterLaunch();
        SplashScreen splash = launchApp();
        nextStarted(splash, AuthenticatorMainScreen.class);
        ProgressBar progressBar = splash.findViewById(R.id.progressBar);
        // Max and progress both at 8 mean the splash bar was full by the time the main screen was
        // started.
        assertEquals(8, progressBar.getMax());
        assertEquals(8, progressBar.getProgress());
        // The countdown and the connectivity callbacks do not open a second screen.
        idle(10000);
        // Unlike peek, get removes the queued intent; null after ten idle seconds means nothing
        // beyond the first start was queued.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void relaunchInTheSameProcess_opensTheMainScreenAgain() throws Exception {
        // With ad purposes declined, the splash opens the next screen with no ad step.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("IABTCF_PurposeConsents", "0").commit();
        // The main screen runs first, then the splash launches again in the same process, so state
        // left from that run must not block the second hand-off.
        launchMain();
        nextStarted(launchApp(), AuthenticatorMainScreen.class);
    }

    @Test
    public void leavingTheSplashBriefly_opensTheMainScreenAfterReturning() {
        laterLaunch();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The package manager's launcher intent reaches SplashScreen through the manifest; setup
        // takes it through create, start and resume.
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class, launch).setup();
        controllers.add(splash);
        idle(100);
        splash.pause();
        idle(10000);
        assertNull("nothing opens from the background", shadowOf(splash.get()).peekNextStartedActivity());
        splash.resume();
        // Nothing opened during the ten paused seconds, yet 8.5 seconds after resume must be
        // enough for the hand-off.
        idle(8500);
        nextStarted(splash.get(), AuthenticatorMainScreen.class);
    }

    @Test
    public void navigationsAndReconnects_keepOneBannerAndNoNewConnectivityWatches() {
        AuthenticatorMainScreen main = launchMain();
        // A baseline taken once the main screen is up, so only receivers registered later change
        // the count.
        int watches = connectivityWatches();
        // An interstitial is shown (none fills here) and reloaded on every other navigation.
        for (int i = 0; i < 3; i++) {
            click(main, R.id.btnAddManual);
        }
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // Dropping the active network and then restoring it, with a broadcast each time, walks the
        // screen through a lost and a regained connection; idle delivers each broadcast.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        shadowOf(connectivity).setActiveNetworkInfo(network);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        // An unchanged count means the reconnect added no connectivity receiver.
        assertEquals(watches, connectivityWatches());
        // One child means the reloads did not stack a second banner into the container.
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.ad_view_container)).getChildCount());
    }

    /**
     * Counts the registered receivers whose filter includes CONNECTIVITY_ACTION; with two such
     * receivers it returns 2.
     */
    private int connectivityWatches() {
        return (int) shadowOf(app).getRegisteredReceivers().stream()
                .filter(receiver -> receiver.intentFilter.hasAction(ConnectivityManager.CONNECTIVITY_ACTION)).count();
    }

    @Test
    public void biometricLockOn_goesToBiometricLogin() throws Exception {
        laterLaunch();
        SpUtil.getInstance().putBoolean("Biometric", true);
        SplashScreen splash = launchApp();
        nextStarted(splash, BiometricLoginScreen.class);
    }

    @Test
    public void offlineFirstLaunch_opensIntroAfterRetry_consentStillPending() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashScreen splash = launchApp();
        nextStarted(splash, IntroScreen.class);
        // Unlike the online first launch above, IsFirstTime stays true here.
        assertTrue("consent is asked on a later online launch", SharedPreferencesHelper.IsFirstTime(app));
    }

    @Test
    public void splash_appliesStoredScreenshotLanguageAndTheme() throws Exception {
        laterLaunch();
        // With screenshots off, the splash window must carry FLAG_SECURE, checked below as a
        // non-zero masked bit.
        SharedPreferencesHelper.setScreenshotAllowed(app, false);
        SpUtil.getInstance().putString("lang", "ar");
        SpUtil.getInstance().putBoolean("nightTheme", true);
        SplashScreen splash = launchApp();
        assertNotEquals(0, splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
        // Arabic is written right to left, so the stored ar locale must flip the decor view's
        // layout direction.
        assertEquals(View.LAYOUT_DIRECTION_RTL, splash.getWindow().getDecorView().getLayoutDirection());
        assertEquals("ar", splash.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // AppCompat's default night mode is process-wide and static, so the check reads the global
        // value rather than the splash window.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }
}
