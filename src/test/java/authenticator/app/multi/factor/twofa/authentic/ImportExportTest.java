package authenticator.app.multi.factor.twofa.authentic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import authenticator.app.multi.factor.twofa.authentic.activity.AuthenticatorMainScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.ImportExportScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.SettingScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.SplashScreen;
import authenticator.app.multi.factor.twofa.authentic.databse.PwdExpertDatabaseHelper;
import authenticator.app.multi.factor.twofa.authentic.databse.TokenGenerateProvider;
import authenticator.app.multi.factor.twofa.authentic.model.PasswordModel;
import authenticator.app.multi.factor.twofa.authentic.tokenclass.Token;
import authenticator.app.multi.factor.twofa.authentic.utils.SharedPreferencesHelper;

import nl.qbusict.cupboard.CupboardFactory;

/**
 * Issue 8: export to a file in Downloads, import of a file picked with the document picker.
 */
@RunWith(RobolectricTestRunner.class)
public class ImportExportTest {

    static final String GITHUB = "otpauth://totp/GitHub:alice?secret=JBSWY3DPEHPK3PXP&issuer=GitHub&icon=github";
    static final String EXAMPLE = "otpauth://hotp/Example:carol?secret=KRSXG5CTMVRXEZLU&issuer=Example&counter=3";

    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        SplashScreen.isActivityStarted = false;
        SplashScreen.AdsClose = false;
        // The app creates its token provider (which sets Cupboard up) at start; Robolectric only
        // on first use, so it is used once before the tests write through Cupboard.
        app.getContentResolver().query(TokenGenerateProvider.URI_TOKEN, null, null, null, null).close();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
        SplashScreen.isActivityStarted = false;
        SplashScreen.AdsClose = false;
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        idle();
        return controller.get();
    }

    private ImportExportScreen startScreen() {
        return start(ImportExportScreen.class, new Intent(app, ImportExportScreen.class));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private void storeData() throws Exception {
        for (String uri : new String[]{GITHUB, EXAMPLE}) {
            CupboardFactory.cupboard().withContext(app).put(TokenGenerateProvider.URI_TOKEN, new Token(uri));
        }
        new PwdExpertDatabaseHelper(app).insertPassword("mail", "s3cret!", "01 Aug 2026", "10:00 AM", 1);
    }

    private List<Token> storedTokens() {
        return CupboardFactory.cupboard().withContext(app).query(TokenGenerateProvider.URI_TOKEN, Token.class).list();
    }

    private static File[] downloads() {
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles();
        return files == null ? new File[0] : files;
    }

    /** Taps "Import file" and picks this file in the document picker. */
    private static void importFile(ImportExportScreen screen, File file) {
        screen.findViewById(R.id.btnImportFile).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
    }

    private File writeFile(String name, String content) throws Exception {
        File file = new File(app.getCacheDir(), name);
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    // --- jobs ---

    @Test
    public void fromLaunchSettingsExportWritesBothTokensToDownloads() throws Exception {
        storeData();
        SharedPreferencesHelper.setFirstTimeIntro(app, false);
        SharedPreferencesHelper.setFirstTime(app, false);
        SplashScreen splash = start(SplashScreen.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(AuthenticatorMainScreen.class.getName(), next.getComponent().getClassName());
        AuthenticatorMainScreen main = start(AuthenticatorMainScreen.class, next);
        main.findViewById(R.id.btnSetting).performClick();
        SettingScreen settings = start(SettingScreen.class, shadowOf(main).getNextStartedActivity());
        settings.findViewById(R.id.layout_import_export).performClick();
        Intent importExport = shadowOf(settings).getNextStartedActivity();
        assertEquals(ImportExportScreen.class.getName(), importExport.getComponent().getClassName());
        ImportExportScreen screen = start(ImportExportScreen.class, importExport);

        screen.findViewById(R.id.btnExportFile).performClick();

        assertEquals(app.getString(R.string.data_export_successfully_in_to_download_folder), ShadowToast.getTextOfLatestToast());
        assertEquals(1, downloads().length);
        JSONObject exported = new JSONObject(new String(Files.readAllBytes(downloads()[0].toPath()), StandardCharsets.UTF_8));
        assertEquals(2, exported.getJSONArray("tokens").length());
        List<Token> tokens = List.of(new Token(exported.getJSONArray("tokens").getString(0)), new Token(exported.getJSONArray("tokens").getString(1)));
        assertTrue(tokens.contains(new Token(GITHUB)) && tokens.contains(new Token(EXAMPLE)));
        assertEquals("mail", exported.getJSONArray("passwords").getJSONObject(0).getString("passwordAccount"));
    }

    @Test
    public void importOfTheExportIntoAnEmptiedAppRestoresBoth() throws Exception {
        storeData();
        ImportExportScreen screen = startScreen();
        screen.findViewById(R.id.btnExportFile).performClick();
        File exported = downloads()[0];
        for (Token token : storedTokens()) {
            CupboardFactory.cupboard().withContext(app).delete(TokenGenerateProvider.URI_TOKEN, token);
        }
        PwdExpertDatabaseHelper db = new PwdExpertDatabaseHelper(app);
        db.deletePassword(db.getPasswordData().get(0).getId());

        importFile(screen, exported);

        assertEquals(app.getString(R.string.data_import_successfully), ShadowToast.getTextOfLatestToast());
        List<Token> tokens = storedTokens();
        assertEquals(2, tokens.size());
        assertTrue(tokens.contains(new Token(GITHUB)) && tokens.contains(new Token(EXAMPLE)));
        assertEquals("github", tokens.get(tokens.indexOf(new Token(GITHUB))).getStrIcon());
        PasswordModel password = db.getPasswordData().get(0);
        assertEquals("s3cret!", password.getPasswordData());
        assertEquals(1, password.getIsFavourite());

        // Importing it again finds everything already there.
        importFile(screen, exported);
        assertEquals(2, storedTokens().size());
        assertEquals(1, db.getPasswordData().size());
    }

    @Test
    public void importOfJunkShowsTheErrorAndAddsNothing() throws Exception {
        ImportExportScreen screen = startScreen();
        importFile(screen, writeFile("notes.txt", "just some notes, not an export"));
        assertEquals(app.getString(R.string.data_import_error), ShadowToast.getTextOfLatestToast());
        assertTrue(storedTokens().isEmpty());

        // One bad token stops the whole file: neither the good token nor the password is added.
        ShadowToast.reset();
        importFile(screen, writeFile("broken.json", "{\"tokens\":[\"" + GITHUB + "\",\"otpauth://totp/x?secret=1\"],"
                + "\"passwords\":[{\"passwordAccount\":\"mail\",\"passwordData\":\"pw\"}]}"));
        assertEquals(app.getString(R.string.data_import_error), ShadowToast.getTextOfLatestToast());
        assertTrue(storedTokens().isEmpty());
        assertTrue(new PwdExpertDatabaseHelper(app).getPasswordData().isEmpty());

        // A cancelled pick does nothing at all.
        ShadowToast.reset();
        screen.findViewById(R.id.btnImportFile).performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        idle();
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
