/*
 * Runs the Drive backup screen. onCreate shows the sign-in view or, when an account is already
 * signed in, the details view. The sign-in callbacks set or clear the repository that every Drive
 * action needs. A backup turns the token table and the password database into one JSON text
 * through createBackupData and uploads it under a single file name. A restore downloads that name
 * and merges it through restoreBackupData. After a successful upload, the date, time and counts
 * are stored in preferences and read back by the details view.
 */
package authenticator.app.multi.factor.twofa.authentic.activity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import authenticator.app.multi.factor.twofa.authentic.AppController;
import authenticator.app.multi.factor.twofa.authentic.CustomFontScaleContextWrapper;
import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.adsutil.Constant;
import authenticator.app.multi.factor.twofa.authentic.adsutil.DetailSaved;
import authenticator.app.multi.factor.twofa.authentic.backupRestore.google.DriveApiDataRepository;
import authenticator.app.multi.factor.twofa.authentic.backupRestore.google.GoogleDriveScreen;
import authenticator.app.multi.factor.twofa.authentic.databinding.BackupRestoreScreenBinding;
import authenticator.app.multi.factor.twofa.authentic.databse.PwdExpertDatabaseHelper;
import authenticator.app.multi.factor.twofa.authentic.databse.TokenGenerateProvider;
import authenticator.app.multi.factor.twofa.authentic.model.PasswordModel;
import authenticator.app.multi.factor.twofa.authentic.tokenclass.MalformedTokenException;
import authenticator.app.multi.factor.twofa.authentic.tokenclass.Token;
import authenticator.app.multi.factor.twofa.authentic.utils.SpUtil;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.api.services.drive.Drive;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import nl.qbusict.cupboard.CupboardFactory;

/**
 * Google Drive backup: sign in, back up now, auto backup on adding a token, and restore. The
 * backup is one file holding the tokens (their otpauth URIs) and the saved passwords; the
 * Import/Export screen writes and reads the same format.
 */
public class BackupRestoreScreen extends GoogleDriveScreen implements View.OnClickListener {

    /**
     * Upload and download both use this one name, so a restore fetches whatever the last upload
     * stored under it.
     */
    public static final String BACKUP_FILE_NAME = "authenticator_backup.json";
    /**
     * Preference keys for the last successful backup; the upload's success listener writes them
     * and showBackupDetail reads them.
     */
    private static final String KEY_BACKUP_DATE = "BackupDate";
    private static final String KEY_BACKUP_TIME = "BackupTime";
    private static final String KEY_BACKUP_NO_OF_ACCOUNT = "BackupNoOfAccount";
    private static final String KEY_BACKUP_NO_OF_PASSWORD = "BackupNoOfPassword";

    /**
     * Stays null on an instance made with new, which never runs onCreate; backUpToDrive checks it
     * before refreshing the details.
     */
    BackupRestoreScreenBinding backupRestoreScreenBinding;
    /**
     * Null until Drive sign-in succeeds, and null again after sign-out or a failed sign-in; backup
     * and restore return at once while it is null.
     */
    DriveApiDataRepository repository;
    DetailSaved detailSaved;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(new CustomFontScaleContextWrapper(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The Constant setup calls come before super.onCreate and setContentView, so the layout is
        // inflated after they have run; layout direction is set once super.onCreate is done.
        Constant.setScreenShotFlag(this);
        Constant.setLanguage(this);
        Constant.setTheme();
        super.onCreate(savedInstanceState);
        Constant.setLTR_RTL(this);
        backupRestoreScreenBinding = DataBindingUtil.setContentView(this, R.layout.backup_restore_screen);
        backupRestoreScreenBinding.setClick(this);
        AppController.getInstance().firebaseEvent(this.getClass().getSimpleName());
        detailSaved = new DetailSaved(this);
        // The account edit sheet starts hidden; the edit icon shows it, and the bottom overlay and
        // both account actions hide it again.
        backupRestoreScreenBinding.setEditDialogVisibility(View.GONE);

        // TokenCreateFragment reads this key when a token is added and then backs up at once.
        backupRestoreScreenBinding.switchAutoBackup.setChecked(SpUtil.getInstance().getBoolean("isSwitchAutoBackupKey", AuthenticatorMainScreen.isSwitchAutoBackup));
        // Each toggle is written to preferences at once, so there is no separate save step.
        backupRestoreScreenBinding.switchAutoBackup.setOnCheckedChangeListener((buttonView, isChecked) ->
                SpUtil.getInstance().putBoolean("isSwitchAutoBackupKey", isChecked));

        // An account that is already signed in goes through onGoogleSignedInSuccess; with none,
        // the sign-in view shows and no repository exists until the sign-in button is used.
        GoogleSignInAccount googleSignInAccount = GoogleSignIn.getLastSignedInAccount(this);
        if (googleSignInAccount != null) {
            onGoogleSignedInSuccess(googleSignInAccount);
        } else {
            showSignIn();
        }
    }

    public void backClick() {
        finish();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_sign_in_google) {
            startGoogleDriveSignIn();
        } else if (view.getId() == R.id.img_google_ac_edit) {
            backupRestoreScreenBinding.setEditDialogVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.TransparentImgBottom) {
            backupRestoreScreenBinding.setEditDialogVisibility(View.GONE);
        } else if (view.getId() == R.id.txtChangeAccount) {
            // Changing account signs out and drops the old repository, so no later click reaches
            // the previous account's Drive, then opens sign-in again; the details come back only
            // through onGoogleDriveSignedInSuccess.
            backupRestoreScreenBinding.setEditDialogVisibility(View.GONE);
            googleDriveSignOut();
            repository = null;
            startGoogleDriveSignIn();
        } else if (view.getId() == R.id.txtLogOut) {
            // Logging out also clears the repository, so Backup and Restore do nothing until the
            // next sign-in.
            backupRestoreScreenBinding.setEditDialogVisibility(View.GONE);
            googleDriveSignOut();
            repository = null;
            showSignIn();
        } else if (view.getId() == R.id.btnBackup) {
            // This screen passes its own repository and detailSaved, and its binding is set, so
            // the success listener also refreshes the details shown here.
            backUpToDrive(this, repository, detailSaved);
        } else if (view.getId() == R.id.btnRestore) {
            restoreFromDrive();
        }
    }

    @Override
    protected void onGoogleDriveSignedInSuccess(Drive driveService) {
        // Every backup and restore on this screen goes through this repository, built from the
        // signed-in Drive service.
        repository = new DriveApiDataRepository(driveService);
        GoogleSignInAccount googleSignInAccount = GoogleSignIn.getLastSignedInAccount(this);
        // A null last account shows an empty email instead of failing.
        backupRestoreScreenBinding.setEmailName(googleSignInAccount == null ? "" : googleSignInAccount.getEmail());
        // The device line is the manufacturer, one space, then the model.
        backupRestoreScreenBinding.setDeviceName(Build.MANUFACTURER + " " + Build.MODEL);
        showBackupDetail();
        backupRestoreScreenBinding.setSignInVisibility(View.GONE);
        backupRestoreScreenBinding.setSignInDetailVisibility(View.VISIBLE);
    }

    @Override
    protected void onGoogleDriveSignedInFailed(ApiException e) {
        // A failed sign-in leaves no repository and puts the sign-in view back.
        repository = null;
        showSignIn();
    }

    private void showSignIn() {
        backupRestoreScreenBinding.setSignInVisibility(View.VISIBLE);
        backupRestoreScreenBinding.setSignInDetailVisibility(View.GONE);
    }

    /**
     * Date, time and counts of the last backup; before the first one the date and time show "-".
     */
    private void showBackupDetail() {
        backupRestoreScreenBinding.setBackupDate(savedOr(detailSaved, KEY_BACKUP_DATE, "-"));
        backupRestoreScreenBinding.setBackupTime(savedOr(detailSaved, KEY_BACKUP_TIME, "-"));
        backupRestoreScreenBinding.setBackupNoOfAccount(savedOr(detailSaved, KEY_BACKUP_NO_OF_ACCOUNT, "0"));
        backupRestoreScreenBinding.setBackupNoOfPassword(savedOr(detailSaved, KEY_BACKUP_NO_OF_PASSWORD, "0"));
    }

    private static String savedOr(DetailSaved detailSaved, String key, String whenNone) {
        // A stored value of "no" counts as nothing saved and is replaced by whenNone; any other
        // value is shown as it is.
        String value = detailSaved.getStringSharedPreferences(key);
        return "no".equals(value) ? whenNone : value;
    }

    /**
     * Uploads the tokens and passwords to the signed-in account's Drive. It uses only the given
     * activity (TokenCreateFragment calls it on an instance made with new); on this screen it also
     * refreshes the backup details. With no repository or no signed-in account it does nothing.
     */
    public void backUpToDrive(Activity activity, DriveApiDataRepository repository, DetailSaved detailSaved) {
        // Both checks return without a toast, so an automatic backup with no account signed in
        // passes silently.
        if (repository == null || GoogleSignIn.getLastSignedInAccount(activity) == null) {
            return;
        }
        JSONObject backupData;
        try {
            // A JSON error while building the content stops before any upload is started.
            backupData = createBackupData(activity);
        } catch (JSONException e) {
            Toast.makeText(activity, R.string.something_went_wrong_please_try_again, Toast.LENGTH_SHORT).show();
            return;
        }
        // Both arrays are always present because createBackupData puts them, so optJSONArray gives
        // no null here; for example, 3 tokens and 0 passwords still upload, and only 0 and 0
        // stops.
        int noOfAccount = backupData.optJSONArray("tokens").length();
        int noOfPassword = backupData.optJSONArray("passwords").length();
        // An empty backup would overwrite the one already in Drive.
        if (noOfAccount == 0 && noOfPassword == 0) {
            Toast.makeText(activity, R.string.there_is_no_data_for_uploading, Toast.LENGTH_SHORT).show();
            return;
        }
        // The upload is asynchronous, and details and the backup flag are written only in the
        // success listener, so a failed upload keeps the previous backup's date and counts.
        repository.uploadFile(BACKUP_FILE_NAME, backupData.toString())
                .addOnSuccessListener(fileId -> {
                    // Date and time come from one Date, so both describe the same instant; with
                    // the hh:mm a pattern, 14:15 is stored as 02:15 PM in an English locale.
                    Date now = new Date();
                    detailSaved.savedStringSharedPreferences(KEY_BACKUP_DATE, new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(now));
                    detailSaved.savedStringSharedPreferences(KEY_BACKUP_TIME, new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(now));
                    // The counts saved are the ones taken from the content just uploaded, captured
                    // before the asynchronous call.
                    detailSaved.savedStringSharedPreferences(KEY_BACKUP_NO_OF_ACCOUNT, String.valueOf(noOfAccount));
                    detailSaved.savedStringSharedPreferences(KEY_BACKUP_NO_OF_PASSWORD, String.valueOf(noOfPassword));
                    // The main list hides its backup banner while this is true.
                    SpUtil.getInstance().putBoolean(Constant.IS_Backup, true);
                    if (backupRestoreScreenBinding != null) {
                        showBackupDetail();
                    }
                    Toast.makeText(activity, R.string.your_data_is_backup_on_the_google_cloud_account, Toast.LENGTH_SHORT).show();
                })
                .addOnFailureListener(e -> Toast.makeText(activity, R.string.something_went_wrong_please_try_again, Toast.LENGTH_SHORT).show());
    }

    /**
     * Downloads the backup file and adds the tokens and passwords that are not stored yet.
     */
    private void restoreFromDrive() {
        // Without a repository, a Restore click does nothing and shows no message.
        if (repository == null) {
            return;
        }
        repository.downloadFile(BACKUP_FILE_NAME)
                .addOnSuccessListener(backupData -> {
                    try {
                        // Null content is turned into a JSONException so that it shows the same
                        // import_error toast as malformed data.
                        if (backupData == null) {
                            throw new JSONException("No backup in this account");
                        }
                        // A bad token URI raises MalformedTokenException and lands in the same
                        // toast; because restoreBackupData parses everything before storing,
                        // nothing is added in that case.
                        restoreBackupData(this, backupData);
                        Toast.makeText(this, R.string.import_successful, Toast.LENGTH_SHORT).show();
                    } catch (JSONException | MalformedTokenException e) {
                        Toast.makeText(this, R.string.import_error, Toast.LENGTH_SHORT).show();
                    }
                })
                .addOnFailureListener(e -> Toast.makeText(this, R.string.something_went_wrong_please_try_again, Toast.LENGTH_SHORT).show());
    }

    /**
     * The backup content: {"tokens": [otpauth URI with icon, ...], "passwords": [{passwordAccount,
     * passwordData, savedDate, savedTime, isFavourite}, ...]}. Tokens in Recently deleted are left
     * out.
     */
    public static JSONObject createBackupData(Context context) throws JSONException {
        // Tokens go in as URI strings, one per row, so restoreBackupData can rebuild each one with
        // the Token(String) constructor.
        JSONArray tokens = new JSONArray();
        // The selection keeps rows whose delete_token is 0 or NULL, so rows where the column was
        // never set are backed up too; sorting by sortOrder keeps the main list's order in the
        // file.
        List<Token> savedTokens = CupboardFactory.cupboard().withContext(context)
                .query(TokenGenerateProvider.URI_TOKEN, Token.class)
                .withSelection("(delete_token=0 OR delete_token IS NULL)")
                .orderBy("sortOrder ASC")
                .list();
        for (Token token : savedTokens) {
            tokens.put(token.toUri(true).toString());
        }
        JSONArray passwords = new JSONArray();
        // Every saved password is included, with no filter; each becomes an object holding the
        // five fields that restoreBackupData reads back.
        for (PasswordModel passwordModel : new PwdExpertDatabaseHelper(context).getPasswordData()) {
            JSONObject password = new JSONObject();
            password.put("passwordAccount", passwordModel.getPasswordAccount());
            password.put("passwordData", passwordModel.getPasswordData());
            password.put("savedDate", passwordModel.getSavedDate());
            password.put("savedTime", passwordModel.getSavedTime());
            password.put("isFavourite", passwordModel.getIsFavourite());
            passwords.put(password);
        }
        JSONObject backupData = new JSONObject();
        backupData.put("tokens", tokens);
        backupData.put("passwords", passwords);
        return backupData;
    }

    /**
     * Adds what the backup holds and the app does not: a token unless an equal one (Token.equals,
     * as when adding a token) is in any row, a password unless one with the same account and
     * password is saved. The whole content is read first, so a bad file adds nothing.
     */
    public static void restoreBackupData(Context context, String backupData) throws JSONException, MalformedTokenException {
        // Everything is parsed before any write: a missing "tokens" or "passwords" array, a
        // missing account or password field, or a bad URI throws here and stores nothing.
        JSONObject backup = new JSONObject(backupData);
        JSONArray tokenUris = backup.getJSONArray("tokens");
        JSONArray passwords = backup.getJSONArray("passwords");
        List<Token> tokens = new ArrayList<>();
        for (int i = 0; i < tokenUris.length(); i++) {
            tokens.add(new Token(tokenUris.getString(i)));
        }
        List<PasswordModel> passwordModels = new ArrayList<>();
        for (int i = 0; i < passwords.length(); i++) {
            JSONObject password = passwords.getJSONObject(i);
            PasswordModel passwordModel = new PasswordModel();
            passwordModel.setPasswordAccount(password.getString("passwordAccount"));
            passwordModel.setPasswordData(password.getString("passwordData"));
            // Date, time and favourite are optional: a missing date or time becomes an empty
            // string, and a missing favourite becomes 0.
            passwordModel.setSavedDate(password.optString("savedDate"));
            passwordModel.setSavedTime(password.optString("savedTime"));
            passwordModel.setIsFavourite(password.optInt("isFavourite"));
            passwordModels.add(passwordModel);
        }

        // Unlike createBackupData, this query has no selection, so rows in Recently deleted also
        // take part in the comparison.
        List<Token> storedTokens = CupboardFactory.cupboard().withContext(context)
                .query(TokenGenerateProvider.URI_TOKEN, Token.class).list();
        // Added tokens take the next orders of the main list's counter, as a token added there does.
        SharedPreferences prefs = context.getSharedPreferences("auths", Context.MODE_PRIVATE);
        // The counter defaults to 0 when it is unset; for example, a counter of 5 and three new
        // tokens give sortOrders 5, 6 and 7, and 8 is written back.
        int nextOrder = prefs.getInt("next_token_orders", 0);
        for (Token token : tokens) {
            // Each added token joins storedTokens, so a token that appears twice in the file is
            // stored only once.
            if (!storedTokens.contains(token)) {
                token.setSortOrder(nextOrder++);
                CupboardFactory.cupboard().withContext(context).put(TokenGenerateProvider.URI_TOKEN, token);
                storedTokens.add(token);
            }
        }
        // The counter is written once after the loop; when no token was added, it is written back
        // unchanged.
        prefs.edit().putInt("next_token_orders", nextOrder).apply();
        PwdExpertDatabaseHelper db = new PwdExpertDatabaseHelper(context);
        List<PasswordModel> storedPasswords = db.getPasswordData();
        // Matching compares account and password exactly, with String.equals; date, time and
        // favourite are ignored, so a saved copy with another date still counts as present.
        for (PasswordModel passwordModel : passwordModels) {
            boolean isSaved = false;
            for (PasswordModel storedPassword : storedPasswords) {
                if (passwordModel.getPasswordAccount().equals(storedPassword.getPasswordAccount())
                        && passwordModel.getPasswordData().equals(storedPassword.getPasswordData())) {
                    isSaved = true;
                    break;
                }
            }
            if (!isSaved) {
                db.insertPassword(passwordModel.getPasswordAccount(), passwordModel.getPasswordData(),
                        passwordModel.getSavedDate(), passwordModel.getSavedTime(), passwordModel.getIsFavourite());
                // Added to the list so that a repeated pair later in the same file is skipped.
                storedPasswords.add(passwordModel);
            }
        }
    }
}
