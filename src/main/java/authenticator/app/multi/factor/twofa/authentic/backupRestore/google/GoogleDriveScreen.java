package authenticator.app.multi.factor.twofa.authentic.backupRestore.google;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.utils.SpUtil;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.DriveScopes;

import java.util.Collections;

/**
 * Base of the screens that reach Google Drive: it runs the Google sign-in and turns a signed-in
 * account into a Drive client for the app's own Drive data (the app data folder).
 */
public abstract class GoogleDriveScreen extends AppCompatActivity {

    /**
     * Request code of the sign-in screen. 283 is taken by the QR scan of AuthenticatorMainScreen.
     */
    private static final int REQUEST_CODE_GOOGLE_SIGN_IN = 284;

    /**
     * SpUtil key of the Drive root URL; without it the client talks to Drive itself.
     */
    public static final String DRIVE_ROOT_URL_KEY = "driveRootUrl";

    protected abstract void onGoogleDriveSignedInSuccess(Drive driveService);

    protected abstract void onGoogleDriveSignedInFailed(ApiException e);

    private GoogleSignInClient getGoogleSignInClient() {
        // The DRIVE_APPDATA scope must be granted at sign-in; the credential built after sign-in
        // asks for the same scope.
        GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestScopes(new Scope(DriveScopes.DRIVE_APPDATA))
                .build();
        return GoogleSignIn.getClient(this, signInOptions);
    }

    /**
     * Opens the Google account picker; the result comes back in onActivityResult.
     */
    protected void startGoogleDriveSignIn() {
        startActivityForResult(getGoogleSignInClient().getSignInIntent(), REQUEST_CODE_GOOGLE_SIGN_IN);
    }

    protected Task<Void> googleDriveSignOut() {
        return getGoogleSignInClient().signOut();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The super call keeps results for fragments and other request codes flowing; only the
        // sign-in code is handled here.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_GOOGLE_SIGN_IN) {
            try {
                // getResult throws ApiException when the picker is cancelled or sign-in fails, and
                // that exception goes to the failure callback.
                onGoogleSignedInSuccess(GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class));
            } catch (ApiException e) {
                onGoogleDriveSignedInFailed(e);
            }
        }
    }

    /**
     * Builds the Drive client for the account at once, so the caller can use what
     * onGoogleDriveSignedInSuccess set right after this returns. No account counts as a failed
     * sign-in.
     */
    public void onGoogleSignedInSuccess(GoogleSignInAccount googleSignInAccount) {
        if (googleSignInAccount == null || googleSignInAccount.getAccount() == null) {
            // A missing account is reported like any other failure, so subclasses handle one path
            // only.
            onGoogleDriveSignedInFailed(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED)));
            return;
        }
        GoogleAccountCredential credential = GoogleAccountCredential.usingOAuth2(this, Collections.singleton(DriveScopes.DRIVE_APPDATA));
        credential.setSelectedAccount(googleSignInAccount.getAccount());
        // The client is built with a plain HTTP transport and Gson for JSON. Its calls block, so
        // they must run off the main thread, as DriveApiDataRepository does.
        Drive googleDriveService = new Drive.Builder(new NetHttpTransport(), GsonFactory.getDefaultInstance(), credential)
                .setRootUrl(SpUtil.getInstance().getString(DRIVE_ROOT_URL_KEY, Drive.DEFAULT_ROOT_URL))
                .setApplicationName(getString(R.string.app_name))
                .build();
        onGoogleDriveSignedInSuccess(googleDriveService);
    }
}
