/*
 * Drives the backup screen through sign-in, backup, restore, auto backup, account change and
 * log-out against a local DriveStandInServer started fresh for each test. The server's root URL is
 * stored in preferences under GoogleDriveScreen.DRIVE_ROOT_URL_KEY, so the screen's Drive requests
 * go to it. Sign-in is completed by answering the account picker's activity result with an account
 * name. Backed-up content is checked by reading the backup file straight from the server and
 * rebuilding each URI in its "tokens" array as a Token. Upload and restore results are not in
 * place when a click returns, so tests poll for them with waitFor.
 */
package authenticator.app.multi.factor.twofa.authentic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.robolectric.shadows.ShadowToast;

import authenticator.app.multi.factor.twofa.authentic.activity.BackupRestoreScreen;
import authenticator.app.multi.factor.twofa.authentic.adsutil.Constant;
import authenticator.app.multi.factor.twofa.authentic.utils.SpUtil;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.appcompat.widget.SwitchCompat;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.api.services.drive.DriveStandInServer;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import java.util.ArrayList;
import java.util.List;
import authenticator.app.multi.factor.twofa.authentic.activity.AuthenticatorMainScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.SettingScreen;
import authenticator.app.multi.factor.twofa.authentic.backupRestore.google.GoogleDriveScreen;
import authenticator.app.multi.factor.twofa.authentic.databse.PwdExpertDatabaseHelper;
import authenticator.app.multi.factor.twofa.authentic.databse.TokenGenerateProvider;
import authenticator.app.multi.factor.twofa.authentic.tokenclass.Token;
import nl.qbusict.cupboard.CupboardFactory;

/**
 * Issue 7: Google Drive backup. The real Drive client talks to the Drive stand-in server started
 * here; the stand-in sign-in picker is answered through the activity result.
 */
public class BackupRestoreTest extends AppTestBase {

    /**
     * Three otpauth URIs of different shapes: a TOTP with default options, a TOTP with SHA256 and
     * 8 digits, and an HOTP with counter 3. This lets backups carry more than one kind of token.
     */
    static final String GITHUB = "otpauth://totp/GitHub:alice?secret=JBFHX9CSUMMI2IFV&issuer=GitHub";
    static final String DROPBOX = "otpauth://totp/Dropbox:bob?secret=GEZDGNBVGY3TQOJQ&issuer=Dropbox&algorithm=SHA256&digits=8";
    static final String EXAMPLE = "otpauth://hotp/Example:carol?secret=KRSXG5CTMVRXEZLU&issuer=Example&counter=3";
    /**
     * The account name the picker returns. It must show on screen and also be the account the
     * sign-in library reports as last signed in.
     */
    static final String EMAIL = "jo@example.com";

    /**
     * Replaced in each setUp and stopped in tearDown, so files uploaded in one test are not seen
     * by the next.
     */
    private DriveStandInServer drive;

    @Before
    public void setUp() throws Exception {
        // Port 0 leaves the choice of a free port to the server, and getRootUrl reports the
        // address actually used.
        drive = DriveStandInServer.start(0);
        // Stored before any screen starts, so each test's Drive traffic reaches this server.
        // unreachableDriveLeavesTheBackupFlagOff overwrites this key afterwards.
        SpUtil.getInstance().putString(GoogleDriveScreen.DRIVE_ROOT_URL_KEY, drive.getRootUrl());
    }

    @After
    public void tearDown() {
        drive.stop();
    }

    // --- helpers ---

    private BackupRestoreScreen startScreen() {
        return start(BackupRestoreScreen.class);
    }

    /** Taps "Sign in with Google" and answers the account picker with this account. */
    private static void signIn(BackupRestoreScreen screen, String email) {
        click(screen, R.id.btn_sign_in_google);
        // The click must have started an activity for a result. The assertion checks that it is
        // the Google sign-in action before the test answers it.
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(GoogleSignInClient.ACTION_SIGN_IN, picker.intent.getAction());
        // RESULT_OK with the account under AccountManager.KEY_ACCOUNT_NAME stands for a chosen
        // account. idle then runs the screen's handling of the result on the main looper.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, email));
        idle();
    }

    private List<Token> backedUpTokens() throws Exception {
        // Throws if there is no backup file or its JSON has no "tokens" array. Callers compare the
        // results with contains, which relies on Token equality.
        JSONArray uris = new JSONObject(drive.readFile(BackupRestoreScreen.BACKUP_FILE_NAME)).getJSONArray("tokens");
        List<Token> tokens = new ArrayList<>();
        for (int i = 0; i < uris.length(); i++) {
            tokens.add(new Token(uris.getString(i)));
        }
        return tokens;
    }

    /**
     * Used as a waitFor condition. It is false while the file is absent or holds another number of
     * tokens, and parse errors become AssertionError so the condition can be polled without a
     * checked exception.
     */
    private boolean backupHolds(int tokens) {
        try {
            return drive.readFile(BackupRestoreScreen.BACKUP_FILE_NAME) != null && backedUpTokens().size() == tokens;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The main screen's backup reminder. Tests expect it to be visible while no backup exists and
     * gone after one.
     */
    private static View banner(AuthenticatorMainScreen main) {
        return main.findViewById(R.id.layout2FASBackup);
    }

    // --- jobs ---

    @Test
    public void fromLaunchSettingsBackupSignsInAndShowsTheAccount() {
        // Reaches the backup screen from launch through the settings button. Before sign-in, only
        // the sign-in block may show.
        AuthenticatorMainScreen main = launchMain();
        SettingScreen settings = open(main, R.id.btnSetting, SettingScreen.class);
        BackupRestoreScreen screen = open(settings, R.id.layout_Backup, BackupRestoreScreen.class);
        assertEquals(View.VISIBLE, visibility(screen, R.id.ll_sign_in));
        assertEquals(View.GONE, visibility(screen, R.id.ll_signin_detail));

        signIn(screen, EMAIL);

        assertEquals(View.GONE, visibility(screen, R.id.ll_sign_in));
        assertEquals(View.VISIBLE, visibility(screen, R.id.ll_signin_detail));
        assertEquals(EMAIL, text(screen, R.id.txt_sign_id));
        // Confirms the sign-in is recorded by the Google Sign-In library, not only shown in the
        // text view.
        assertEquals(EMAIL, GoogleSignIn.getLastSignedInAccount(app).getEmail());
    }

    @Test
    public void backUpPutsTokensAndPasswordInDriveAndHidesTheBanner() throws Exception {
        store(GITHUB, DROPBOX);
        // One stored password next to the two tokens. The backup file must carry it under
        // "passwords" with these account and data values.
        new PwdExpertDatabaseHelper(app).insertPassword("mail", "s3cret!", "01 Aug 2026", "10:00 AM", 0);
        // Built through a controller so it can be paused and resumed later. The banner must show
        // first, since no backup has been made yet.
        ActivityController<AuthenticatorMainScreen> mainController = build(AuthenticatorMainScreen.class);
        AuthenticatorMainScreen main = mainController.get();
        waitFor(() -> banner(main).getVisibility() == View.VISIBLE);

        BackupRestoreScreen screen = startScreen();
        signIn(screen, EMAIL);
        click(screen, R.id.btnBackup);
        // The upload completes after the click returns, so the test polls the server until the
        // file holds two tokens.
        waitFor(() -> backupHolds(2));

        List<Token> backedUp = backedUpTokens();
        assertTrue(backedUp.contains(new Token(GITHUB)) && backedUp.contains(new Token(DROPBOX)));
        JSONObject password = new JSONObject(drive.readFile(BackupRestoreScreen.BACKUP_FILE_NAME)).getJSONArray("passwords").getJSONObject(0);
        assertEquals("mail", password.getString("passwordAccount"));
        assertEquals("s3cret!", password.getString("passwordData"));
        // The token count label changes only after the upload, so it is polled too. The password
        // count is then expected to be 1.
        waitFor(() -> "2".equals(text(screen, R.id.txt_no_token)));
        assertEquals("1", text(screen, R.id.txt_no_pwd));
        assertTrue(SpUtil.getInstance().getBoolean(Constant.IS_Backup));

        // The banner is expected to hide only after a pause and resume cycle, once
        // Constant.IS_Backup has been set.
        mainController.pause().resume();
        waitFor(() -> banner(main).getVisibility() == View.GONE);
    }

    @Test
    public void restoreBringsBackARemovedTokenWithoutDuplicates() throws Exception {
        store(GITHUB, DROPBOX);
        new PwdExpertDatabaseHelper(app).insertPassword("mail", "s3cret!", "01 Aug 2026", "10:00 AM", 0);
        BackupRestoreScreen screen = startScreen();
        signIn(screen, EMAIL);
        click(screen, R.id.btnBackup);
        waitFor(() -> backupHolds(2));

        // Finds the stored instance of the GITHUB token through Token equality and deletes it
        // through the content provider, leaving one token.
        Token github = storedTokens().get(storedTokens().indexOf(new Token(GITHUB)));
        CupboardFactory.cupboard().withContext(app).delete(TokenGenerateProvider.URI_TOKEN, github);
        assertEquals(1, storedTokens().size());

        // The backup holds both tokens. The count must reach 2 and stay there, so the token that
        // was never removed is not added twice, and the single password is not duplicated either.
        click(screen, R.id.btnRestore);
        waitFor(() -> storedTokens().size() == 2);
        // An extra idle lets pending main-looper work, such as the success toast, run before the
        // final checks.
        idle();
        assertTrue(storedTokens().contains(new Token(GITHUB)));
        assertEquals(2, storedTokens().size());
        assertEquals(1, new PwdExpertDatabaseHelper(app).getPasswordData().size());
        assertEquals(app.getString(R.string.import_successful), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void autoBackupOnUploadsAgainWhenATokenIsAdded() throws Exception {
        store(GITHUB);
        BackupRestoreScreen screen = startScreen();
        signIn(screen, EMAIL);
        SwitchCompat autoBackup = screen.findViewById(R.id.switchAutoBackup);
        // Auto backup starts off. One click turns it on and stores the choice under
        // "isSwitchAutoBackupKey".
        assertFalse(autoBackup.isChecked());
        autoBackup.performClick();
        assertTrue(SpUtil.getInstance().getBoolean("isSwitchAutoBackupKey"));

        // Adding EXAMPLE from the main screen must upload again without anyone pressing backup.
        // The test waits until the file holds both tokens and IS_Backup is set.
        start(AuthenticatorMainScreen.class);
        add(EXAMPLE);
        waitFor(() -> backupHolds(2));
        assertTrue(backedUpTokens().contains(new Token(EXAMPLE)));
        waitFor(() -> SpUtil.getInstance().getBoolean(Constant.IS_Backup));

        // The switch shows the stored choice when the screen opens again.
        assertTrue(((SwitchCompat) startScreen().findViewById(R.id.switchAutoBackup)).isChecked());
    }

    @Test
    public void logOutShowsSignInAgain() {
        BackupRestoreScreen screen = startScreen();
        signIn(screen, EMAIL);
        click(screen, R.id.img_google_ac_edit);
        assertEquals(View.VISIBLE, visibility(screen, R.id.dialogLayout));

        click(screen, R.id.txtLogOut);

        assertEquals(View.GONE, visibility(screen, R.id.dialogLayout));
        assertEquals(View.VISIBLE, visibility(screen, R.id.ll_sign_in));
        assertEquals(View.GONE, visibility(screen, R.id.ll_signin_detail));
        assertNull(GoogleSignIn.getLastSignedInAccount(app));
        assertEquals(View.VISIBLE, visibility(startScreen(), R.id.ll_sign_in));
    }

    @Test
    public void backUpWhileSignedOutDoesNothing() throws Exception {
        store(GITHUB);
        BackupRestoreScreen screen = startScreen();
        // With nobody signed in, backup and restore clicks must send nothing and leave the sign-in
        // block visible.
        click(screen, R.id.btnBackup);
        click(screen, R.id.btnRestore);

        // Auto backup on but nobody signed in: the token is still added, nothing is sent.
        SpUtil.getInstance().putBoolean("isSwitchAutoBackupKey", true);
        start(AuthenticatorMainScreen.class);
        add(EXAMPLE);
        waitFor(() -> storedTokens().size() == 2);
        // After the token count reaches 2, a short sleep plus idle gives any upload time to start
        // before the test asserts that the server still has no files.
        Thread.sleep(200);
        idle();

        assertEquals(0, drive.fileCount());
        assertFalse(SpUtil.getInstance().getBoolean(Constant.IS_Backup));
        assertEquals(View.VISIBLE, visibility(screen, R.id.ll_sign_in));
    }

    // --- rules, branches and errors ---

    @Test
    public void cancelledSignInKeepsSignInShown() {
        BackupRestoreScreen screen = startScreen();
        click(screen, R.id.btn_sign_in_google);
        // The picker is answered with RESULT_CANCELED and no data, so the screen must stay signed
        // out.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(View.VISIBLE, visibility(screen, R.id.ll_sign_in));
        assertEquals(View.GONE, visibility(screen, R.id.ll_signin_detail));
        assertNull(GoogleSignIn.getLastSignedInAccount(app));
    }

    @Test
    public void changeAccountKeepsEachAccountsBackupApart() throws Exception {
        store(GITHUB);
        BackupRestoreScreen screen = startScreen();
        signIn(screen, EMAIL);
        click(screen, R.id.btnBackup);
        waitFor(() -> backupHolds(1));

        click(screen, R.id.img_google_ac_edit);
        click(screen, R.id.txtChangeAccount);
        // Change account opens the picker again. Answering it with another name switches the
        // account shown.
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "sam@example.com"));
        idle();
        assertEquals("sam@example.com", text(screen, R.id.txt_sign_id));

        // The other account's Drive has no backup: restore adds nothing and says so.
        CupboardFactory.cupboard().withContext(app).delete(TokenGenerateProvider.URI_TOKEN, storedTokens().get(0));
        // The only stored token was deleted just before. Restoring for the second account finds no
        // backup file, so the error toast shows and nothing comes back.
        click(screen, R.id.btnRestore);
        waitFor(() -> app.getString(R.string.import_error).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(storedTokens().isEmpty());
    }

    @Test
    public void nothingToBackUpSendsNothing() {
        // Signed in, but no tokens or passwords are stored.
        BackupRestoreScreen screen = startScreen();
        signIn(screen, EMAIL);
        click(screen, R.id.btnBackup);
        // Checked without waitFor, so the empty case must be detected at the click, before any
        // upload could start.
        assertEquals(app.getString(R.string.there_is_no_data_for_uploading), ShadowToast.getTextOfLatestToast());
        assertEquals(0, drive.fileCount());
        assertFalse(SpUtil.getInstance().getBoolean(Constant.IS_Backup));
    }

    @Test
    public void unreachableDriveLeavesTheBackupFlagOff() throws Exception {
        store(GITHUB);
        // Nothing listens on port 1 of this machine.
        SpUtil.getInstance().putString(GoogleDriveScreen.DRIVE_ROOT_URL_KEY, "http://127.0.0.1:1/");
        // The root URL now points at a port where nothing listens, so the upload fails. The screen
        // must toast the generic error, keep IS_Backup false and leave the last sync date as "-".
        BackupRestoreScreen screen = startScreen();
        signIn(screen, EMAIL);
        click(screen, R.id.btnBackup);
        waitFor(() -> app.getString(R.string.something_went_wrong_please_try_again).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(SpUtil.getInstance().getBoolean(Constant.IS_Backup));
        assertEquals("-", text(screen, R.id.dateLastSync));
    }
}
