/*
 * Checks that the import/export screen writes the stored tokens and passwords as one JSON file
 * into the public Downloads folder, and that it reads such a file back through the document
 * picker. storeData seeds two tokens and one password. importFile answers the picker's
 * activity-for-result with a file URI. writeFile makes scratch input files outside Downloads. Each
 * test learns the outcome from the latest toast and then checks the stores directly through the
 * AppTestBase helpers.
 */
package authenticator.app.multi.factor.twofa.authentic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import authenticator.app.multi.factor.twofa.authentic.activity.AuthenticatorMainScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.ImportExportScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.SettingScreen;
import authenticator.app.multi.factor.twofa.authentic.databse.PwdExpertDatabaseHelper;
import authenticator.app.multi.factor.twofa.authentic.databse.TokenGenerateProvider;
import authenticator.app.multi.factor.twofa.authentic.model.PasswordModel;
import authenticator.app.multi.factor.twofa.authentic.tokenclass.Token;

import nl.qbusict.cupboard.CupboardFactory;

/**
 * Issue 8: export to a file in Downloads, import of a file picked with the document picker.
 */
public class ImportExportTest extends AppTestBase {

    /**
     * The icon parameter lets the round-trip test check that the icon survives export and import;
     * the HOTP token below carries a counter instead.
     */
    static final String GITHUB = "otpauth://totp/GitHub:alice?secret=JBFHX9CSUMMI2IFV&issuer=GitHub&icon=github";
    static final String EXAMPLE = "otpauth://hotp/Example:carol?secret=KRSXG5CTMVRXEZLU&issuer=Example&counter=3";

    /**
     * Seeds one favourite password (last argument 1, read back later as getIsFavourite() == 1), so
     * the exported "passwords" array holds exactly that one entry.
     */
    private void storeData() throws Exception {
        store(GITHUB, EXAMPLE);
        new PwdExpertDatabaseHelper(app).insertPassword("mail", "s3cret!", "01 Aug 2026", "10:00 AM", 1);
    }

    /**
     * listFiles returns null when the directory is missing or unreadable; returning an empty array
     * lets length checks report zero files instead of throwing.
     */
    private static File[] downloads() {
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles();
        return files == null ? new File[0] : files;
    }

    /** Taps "Import file" and picks this file in the document picker. */
    private static void importFile(ImportExportScreen screen, File file) {
        screen.findViewById(R.id.btnImportFile).performClick();
        // Pops the activity that the click started for a result, so each call consumes exactly one
        // pick; the action check proves the system document picker was asked for.
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
    }

    private File writeFile(String name, String content) throws Exception {
        // The cache directory keeps hand-made inputs out of Downloads.
        File file = new File(app.getCacheDir(), name);
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    // --- jobs ---

    @Test
    public void fromLaunchSettingsExportWritesBothTokensToDownloads() throws Exception {
        storeData();
        AuthenticatorMainScreen main = launchMain();
        SettingScreen settings = open(main, R.id.btnSetting, SettingScreen.class);
        ImportExportScreen screen = open(settings, R.id.layout_import_export, ImportExportScreen.class);

        screen.findViewById(R.id.btnExportFile).performClick();

        assertEquals(app.getString(R.string.data_export_successfully_in_to_download_folder), ShadowToast.getTextOfLatestToast());
        assertEquals(1, downloads().length);
        // The export is UTF-8 JSON with a "tokens" array of otpauth URI strings and a "passwords"
        // array of objects.
        JSONObject exported = new JSONObject(new String(Files.readAllBytes(downloads()[0].toPath()), StandardCharsets.UTF_8));
        assertEquals(2, exported.getJSONArray("tokens").length());
        // Token equality plus contains makes the check independent of the order in which the
        // export lists the tokens.
        List<Token> tokens = List.of(new Token(exported.getJSONArray("tokens").getString(0)), new Token(exported.getJSONArray("tokens").getString(1)));
        assertTrue(tokens.contains(new Token(GITHUB)) && tokens.contains(new Token(EXAMPLE)));
        assertEquals("mail", exported.getJSONArray("passwords").getJSONObject(0).getString("passwordAccount"));
    }

    @Test
    public void importOfTheExportIntoAnEmptiedAppRestoresBoth() throws Exception {
        storeData();
        ImportExportScreen screen = start(ImportExportScreen.class);
        screen.findViewById(R.id.btnExportFile).performClick();
        File exported = downloads()[0];
        // Deletes the token rows straight through the provider, bypassing the UI, so the import
        // starts from an empty token store.
        for (Token token : storedTokens()) {
            CupboardFactory.cupboard().withContext(app).delete(TokenGenerateProvider.URI_TOKEN, token);
        }
        PwdExpertDatabaseHelper db = new PwdExpertDatabaseHelper(app);
        // Index 0 is the single password that storeData inserted.
        db.deletePassword(db.getPasswordData().get(0).getId());

        importFile(screen, exported);

        assertEquals(app.getString(R.string.data_import_successfully), ShadowToast.getTextOfLatestToast());
        List<Token> tokens = storedTokens();
        assertEquals(2, tokens.size());
        assertTrue(tokens.contains(new Token(GITHUB)) && tokens.contains(new Token(EXAMPLE)));
        // The token is found by equality and its icon is then read, which proves the icon
        // parameter came back from the file.
        assertEquals("github", tokens.get(tokens.indexOf(new Token(GITHUB))).getStrIcon());
        PasswordModel password = db.getPasswordData().get(0);
        assertEquals("s3cret!", password.getPasswordData());
        assertEquals(1, password.getIsFavourite());

        // Importing it again finds everything already there.
        importFile(screen, exported);
        // Still two tokens and one password after the second import, so the import skips entries
        // that already exist instead of adding copies.
        assertEquals(2, storedTokens().size());
        assertEquals(1, db.getPasswordData().size());
    }

    @Test
    public void importOfJunkShowsTheErrorAndAddsNothing() throws Exception {
        ImportExportScreen screen = start(ImportExportScreen.class);
        // Plain text that is not JSON must end in the import error toast.
        importFile(screen, writeFile("notes.txt", "just some notes, not an export"));
        assertEquals(app.getString(R.string.data_import_error), ShadowToast.getTextOfLatestToast());
        assertTrue(storedTokens().isEmpty());

        // One bad token stops the whole file: neither the good token nor the password is added.
        ShadowToast.reset();
        // The second token URI is the bad one; the GitHub token and the "mail" password are both
        // valid, which is why the empty stores afterwards show that the whole file was refused.
        importFile(screen, writeFile("broken.json", "{\"tokens\":[\"" + GITHUB + "\",\"otpauth://totp/x?secret=1\"],"
                + "\"passwords\":[{\"passwordAccount\":\"mail\",\"passwordData\":\"pw\"}]}"));
        assertEquals(app.getString(R.string.data_import_error), ShadowToast.getTextOfLatestToast());
        assertTrue(storedTokens().isEmpty());
        assertTrue(new PwdExpertDatabaseHelper(app).getPasswordData().isEmpty());

        // A cancelled pick does nothing at all.
        ShadowToast.reset();
        screen.findViewById(R.id.btnImportFile).performClick();
        // A cancelled picker returns RESULT_CANCELED with no data intent; the null toast after the
        // reset proves no message of any kind was shown.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        idle();
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
