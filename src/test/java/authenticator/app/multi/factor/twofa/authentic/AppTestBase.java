package authenticator.app.multi.factor.twofa.authentic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import authenticator.app.multi.factor.twofa.authentic.activity.AuthenticatorMainScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.LanguageScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.SettingScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.SplashScreen;
import authenticator.app.multi.factor.twofa.authentic.adsutil.AdsConstant.AdsConstant;
import authenticator.app.multi.factor.twofa.authentic.adsutil.ConnectionUtil.NetworkUtils;
import authenticator.app.multi.factor.twofa.authentic.databse.TokenGenerateProvider;
import authenticator.app.multi.factor.twofa.authentic.event.TokenEvent;
import authenticator.app.multi.factor.twofa.authentic.fragment.TokenCreateFragment;
import authenticator.app.multi.factor.twofa.authentic.retrofit.ApiClient;
import authenticator.app.multi.factor.twofa.authentic.tokenclass.Token;
import authenticator.app.multi.factor.twofa.authentic.utils.SharedPreferencesHelper;

import nl.qbusict.cupboard.CupboardFactory;

/**
 * What every test class shares: the activities it starts (destroyed after each test), the app's
 * statics reset before and after each test, the launch through SplashScreen, and small helpers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * Holds every activity built through build or launchApp; tearDown pauses, stops and destroys
     * them in the order they were created.
     */
    protected final List<ActivityController<?>> controllers = new ArrayList<>();
    protected Application app;
    private Locale locale;
    private File storage;

    @Before
    public void setUpApp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Saved so tearDown can put back the default locale that a language test may change.
        locale = Locale.getDefault();
        // Statics outlive a test. Resetting them at both ends means every test starts from the
        // same values.
        resetStatics();
        // The app creates its token provider (which sets Cupboard up) at start; Robolectric only
        // on first use, so it is used once before the tests write through Cupboard.
        app.getContentResolver().query(TokenGenerateProvider.URI_TOKEN, null, null, null, null).close();
    }

    @After
    public void tearDownApp() throws Exception {
        // Destroying cancels the splash countdown and unregisters the main screen from the bus.
        for (ActivityController<?> controller : controllers) {
            // The controllers were left resumed by setup(), so they go through pause and stop
            // before destroy.
            controller.pause().stop().destroy();
        }
        resetStatics();
        // This runs after resetStatics has emptied AppCompat's activity list, so changing the mode
        // recreates nothing.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
        Locale.setDefault(locale);
        // Storage is only set when useTempStorage ran; otherwise the AsyncTask and Environment
        // shadows were never changed.
        if (storage != null) {
            ShadowPausedAsyncTask.reset();
            ShadowEnvironment.reset();
            try (Stream<Path> files = Files.walk(storage.toPath())) {
                // Sorting in reverse puts the deepest paths first (a/b/c.txt, then a/b, then a).
                // File.delete refuses a directory that is not empty, so each directory must
                // already be emptied.
                files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
            }
        }
    }

    /** The splash flow, the ad counters, the screens and the Retrofit client keep state in statics. */
    private static void resetStatics() throws Exception {
        SplashScreen.adsConstant = null;
        SplashScreen.isActivityStarted = false;
        SplashScreen.isNetConnected = false;
        SplashScreen.isConsentFormShow = false;
        SplashScreen.isFromSplash = false;
        SplashScreen.AdsClose = false;
        AdsConstant.Counting_Normal = 1;
        AdsConstant.Counting_Normal_Pwd = 1;
        AdsConstant.Inter_Failed_Splash = 0;
        AdsConstant.Inter_Failed_Normal = 0;
        AppController.LanguageSelectPos = -1;
        LanguageScreen.isLanguageSelected = false;
        SettingScreen.instance = null;
        TokenCreateFragment.isSearching = false;
        AuthenticatorMainScreen.isGoogleExport = false;
        AuthenticatorMainScreen.isSwitchAutoBackup = false;
        ApiClient.retrofit = null;
        // The singleton keeps the application context of the test that created it.
        staticField(NetworkUtils.class, "instance").set(null, null);
        // FileProvider keeps the roots it read at first use (under an earlier test's storage).
        ((Map<?, ?>) staticField(FileProvider.class, "sCache").get(null)).clear();
        // A night mode change makes AppCompat recreate every activity it still knows; those left
        // by earlier tests belong to a finished test's looper.
        ((Collection<?>) staticField(AppCompatDelegate.class, "sActivityDelegates").get(null)).clear();
    }

    /**
     * getDeclaredField sees only fields declared on that exact class. If a library renames the
     * field, setup fails with NoSuchFieldException before any test runs.
     */
    private static Field staticField(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        // Needed because the library fields read here are not public.
        field.setAccessible(true);
        return field;
    }

    /**
     * Gives the test its own external storage; as on a device, the public folders lie under the
     * root that the FileProvider's external-path entries start from. The password screens' list
     * loaders (AsyncTasks) run at once.
     */
    protected void useTempStorage() throws Exception {
        // Granted up front so the screens find the permissions already held and never ask for
        // them.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Each test gets a new directory, which tearDown deletes.
        storage = Files.createTempDirectory("pwd-storage").toFile();
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        ShadowEnvironment.setExternalStoragePublicDirectory(storage.toPath());
        // Runs each task's background work on the calling thread instead of a thread pool.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    // --- activities ---

    /** Creates, starts and resumes the activity; tearDown destroys it. */
    protected <T extends Activity> ActivityController<T> build(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, postCreate, resume and visible.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        // Runs work the activity posted while starting, such as delayed steps of up to 500 ms.
        idle();
        return controller;
    }

    protected <T extends Activity> ActivityController<T> build(Class<T> type) {
        return build(type, new Intent(app, type));
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        return build(type, intent).get();
    }

    protected <T extends Activity> T start(Class<T> type) {
        return build(type).get();
    }

    /** The intent the activity has just started, which must open the expected screen. */
    protected static Intent nextStarted(Activity from, Class<?> expected) {
        // This takes the intent out of the shadow's queue. A second call returns the next started
        // intent, or null.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Starts the activity the given one has just launched. */
    protected <T extends Activity> T follow(Activity from, Class<T> expected) {
        return start(expected, nextStarted(from, expected));
    }

    /** Clicks the view with this id and starts the screen the click opened. */
    protected <T extends Activity> T open(Activity from, int id, Class<T> expected) {
        click(from, id);
        return follow(from, expected);
    }

    /** Marks intro and consent as done, as on any launch after the first. */
    protected void laterLaunch() {
        SharedPreferencesHelper.setFirstTimeIntro(app, false);
        SharedPreferencesHelper.setFirstTime(app, false);
    }

    /** Starts the activity the launcher would start, and lets its start-up flow run for 2 s. */
    protected SplashScreen launchApp() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("manifest has a launcher activity", launch);
        assertEquals(SplashScreen.class.getName(), launch.getComponent().getClassName());
        // Built directly rather than through build(), so the looper advances by the 2 s below and
        // no extra 600 ms.
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class, launch).setup();
        controllers.add(splash);
        idle(2000);
        return splash.get();
    }

    /**
     * Launches a later run and starts the screen the splash opened. The splash countdown (8 s) is
     * let run out first, so that it does not end in the middle of the test.
     */
    protected <T extends Activity> T launchInto(Class<T> expected) {
        laterLaunch();
        SplashScreen splash = launchApp();
        // Together with the 2 s from launchApp, this puts the clock 10 s past start, beyond the 8
        // s countdown.
        idle(8000);
        return follow(splash, expected);
    }

    /** The main screen as the launcher reaches it on a later run: SplashScreen, then AuthenticatorMainScreen. */
    protected AuthenticatorMainScreen launchMain() {
        return launchInto(AuthenticatorMainScreen.class);
    }

    // --- looper and views ---

    /** Runs what the main looper has due, and delays up to 600 ms (the longest a screen waits is 500 ms). */
    protected static void idle() {
        // 600 ms leaves 100 ms of margin over the 500 ms wait.
        idle(600);
    }

    protected static void idle(long millis) {
        // This advances the paused looper's own clock and runs whatever falls due. No real time
        // passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds (loaders, Drive and server calls run on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        // Up to 300 rounds: 6 s of looper time (300 × 20 ms) and at least 3 s of real time (300 ×
        // 10 ms).
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            idle(20);
            try {
                // Gives the background threads real time to finish; idle alone only moves the
                // looper clock.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Checked once more after the loop, so a condition that is never met fails with this
        // message.
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    protected static void click(View view) {
        // performClick returns false when the view has no click listener, so a click that would do
        // nothing fails here.
        assertTrue(view.performClick());
        idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    protected static int visibility(View parent, int id) {
        return parent.findViewById(id).getVisibility();
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Lays the list out so that its rows exist, and returns them top to bottom. */
    protected static List<View> rows(RecyclerView list) {
        layOut(list);
        List<View> rows = new ArrayList<>();
        // Only rows laid out within the 4000 px height are children. Rows below that are not
        // returned.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** Lays the list out and returns the row at the adapter position. */
    protected static View row(RecyclerView list, int position) {
        layOut(list);
        // A position outside the laid-out height has no view holder, so this throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static void layOut(View view) {
        // An exact 1080 × 4000 size, tall enough that the lists in these tests lay out all their
        // rows.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    protected static String decodeQr(Bitmap bitmap) throws Exception {
        // One ARGB int per pixel, e.g. a 300 × 300 picture needs 90,000 ints.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        // The pictures hold nothing but the code; without this hint, detection misses a few codes.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)),
                Map.of(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }

    /** The content URI names the file, and the provider reports its name and size. */
    protected void assertResolvesTo(Uri uri, File file) {
        assertEquals("content", uri.getScheme());
        try (Cursor cursor = app.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals(file.getName(), cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)));
            assertEquals(file.length(), cursor.getLong(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE)));
        }
    }

    // --- tokens ---

    /** Posts the URIs on the app bus, as every way of adding a token ends. */
    static void add(String... uris) {
        for (String uri : uris) {
            // One event per URI, so three URIs give three separate adds.
            AppController.getBus().post(new TokenEvent(uri));
        }
    }

    /** Writes the tokens straight through the provider. */
    static void store(String... uris) throws Exception {
        for (String uri : uris) {
            // Bypasses the bus, so nothing that listens for TokenEvent runs.
            CupboardFactory.cupboard().withContext(RuntimeEnvironment.getApplication()).put(TokenGenerateProvider.URI_TOKEN, new Token(uri));
        }
    }

    static List<Token> storedTokens() {
        // Ordered by sortOrder so the list comes back in a fixed order.
        return CupboardFactory.cupboard().withContext(RuntimeEnvironment.getApplication())
                .query(TokenGenerateProvider.URI_TOKEN, Token.class).orderBy("sortOrder ASC").list();
    }
}
