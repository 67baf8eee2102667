package authenticator.app.multi.factor.twofa.authentic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import authenticator.app.multi.factor.twofa.authentic.activity.AuthenticatorMainScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.BiometricLoginScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.IntroScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.LanguageScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.SplashScreen;
import authenticator.app.multi.factor.twofa.authentic.adsutil.AdsConstant.AdsConstant;
import authenticator.app.multi.factor.twofa.authentic.adsutil.ConnectionUtil.NetworkUtils;
import authenticator.app.multi.factor.twofa.authentic.utils.SharedPreferencesHelper;
import authenticator.app.multi.factor.twofa.authentic.utils.SpUtil;

/**
 * Issue 3: the app starts at SplashScreen (through the manifest's launcher intent) and opens
 * exactly one next screen: the intro on the first run (then the language choice, then the main
 * screen), the biometric lock when it is on, else the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest {

    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private Locale defaultLocale;

    @Before
    public void setUp() throws Exception {
        defaultLocale = Locale.getDefault();
        resetStatics();
        // A normal permission, granted at install on a device.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
    }

    @After
    public void tearDown() throws Exception {
        // Pausing cancels the splash countdown and its pending ad load.
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
        resetStatics();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
        Locale.setDefault(defaultLocale);
    }

    private static void resetStatics() throws Exception {
        SplashScreen.adsConstant = null;
        SplashScreen.isActivityStarted = false;
        SplashScreen.isNetConnected = false;
        SplashScreen.isConsentFormShow = false;
        SplashScreen.isFromSplesh = false;
        SplashScreen.AdsClose = false;
        AdsConstant.Counting_Normal = 1;
        AdsConstant.Counting_Normal_Pwd = 1;
        AdsConstant.Inter_Failed_Splash = 0;
        AdsConstant.Inter_Failed_Normal = 0;
        AppController.LanguageSelectPos = -1;
        LanguageScreen.isLanguageSelected = false;
        // The singleton keeps the application context of the test that created it.
        Field instance = NetworkUtils.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        controllers.add(controller);
        return controller.setup().get();
    }

    /**
     * Starts the activity the launcher would start, and lets its start-up flow run.
     */
    private SplashScreen launchApp() throws Exception {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertNotNull("manifest has a launcher activity", launch);
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        assertEquals(SplashScreen.class, launcher);
        SplashScreen splash = start(SplashScreen.class, launch);
        idle(Duration.ofSeconds(2));
        return splash;
    }

    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    private static void laterLaunch() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper.setFirstTimeIntro(context, false);
        SharedPreferencesHelper.setFirstTime(context, false);
    }

    private static Intent nextStarted(Activity activity, Class<?> expected) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("a next screen is started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void firstLaunch_goesThroughIntroAndLanguageToMainScreen() throws Exception {
        SplashScreen splash = launchApp();
        Intent toIntro = nextStarted(splash, IntroScreen.class);
        assertTrue(splash.isFinishing());
        // The consent step ran (no form needed here) and is not asked again.
        assertFalse(SharedPreferencesHelper.IsFirstTime(app()));

        IntroScreen intro = start(IntroScreen.class, toIntro);
        TextView next = intro.findViewById(R.id.nextBtn);
        assertEquals(intro.getString(R.string.start_label_1), ((TextView) intro.findViewById(R.id.titleText)).getText().toString());
        next.performClick();
        next.performClick();
        idle(Duration.ofSeconds(1));
        assertEquals(intro.getString(R.string.start_label_3), ((TextView) intro.findViewById(R.id.titleText)).getText().toString());
        assertEquals(intro.getString(R.string.letsstart), next.getText().toString());
        assertNull("no screen before the last page", shadowOf(intro).peekNextStartedActivity());
        next.performClick();
        Intent toLanguage = nextStarted(intro, LanguageScreen.class);
        assertEquals("true", toLanguage.getStringExtra("isFirstTime"));
        assertFalse("the intro is shown once", SharedPreferencesHelper.IsFirstTimeIntro(app()));

        LanguageScreen language = start(LanguageScreen.class, toLanguage);
        idle(Duration.ofMillis(100));
        assertEquals(View.GONE, language.findViewById(R.id.imgBack).getVisibility());
        RecyclerView list = language.findViewById(R.id.rv_language);
        list.getChildAt(0).performClick();
        View done = language.findViewById(R.id.img_done);
        assertEquals(View.VISIBLE, done.getVisibility());
        done.performClick();
        Intent toMain = nextStarted(language, AuthenticatorMainScreen.class);

        AuthenticatorMainScreen main = start(AuthenticatorMainScreen.class, toMain);
        assertFalse(main.isFinishing());
    }

    @Test
    public void introSkip_endsIntroAndOpensLanguageInFirstRunMode() {
        IntroScreen intro = start(IntroScreen.class, new Intent(app(), IntroScreen.class));
        intro.findViewById(R.id.skipBtn).performClick();
        Intent toLanguage = nextStarted(intro, LanguageScreen.class);
        assertEquals("true", toLanguage.getStringExtra("isFirstTime"));
        assertFalse(SharedPreferencesHelper.IsFirstTimeIntro(app()));
        assertTrue(intro.isFinishing());
    }

    @Test
    public void laterLaunch_goesStraightToMainScreen_once() throws Exception {
        laterLaunch();
        SplashScreen splash = launchApp();
        nextStarted(splash, AuthenticatorMainScreen.class);
        ProgressBar progressBar = splash.findViewById(R.id.progressBar);
        assertEquals(8, progressBar.getMax());
        assertEquals(8, progressBar.getProgress());
        // The countdown and the connectivity callbacks do not open a second screen.
        idle(Duration.ofSeconds(10));
        assertNull(shadowOf(splash).getNextStartedActivity());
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
        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashScreen splash = launchApp();
        nextStarted(splash, IntroScreen.class);
        assertTrue("consent is asked on a later online launch", SharedPreferencesHelper.IsFirstTime(app()));
    }

    @Test
    public void splash_appliesStoredScreenshotLanguageAndTheme() throws Exception {
        laterLaunch();
        SharedPreferencesHelper.setScreenshotAllowed(app(), false);
        SpUtil.getInstance().putString("lang", "ar");
        SpUtil.getInstance().putBoolean("nightTheme", true);
        SplashScreen splash = launchApp();
        assertNotEquals(0, splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
        assertEquals(View.LAYOUT_DIRECTION_RTL, splash.getWindow().getDecorView().getLayoutDirection());
        assertEquals("ar", splash.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }
}
