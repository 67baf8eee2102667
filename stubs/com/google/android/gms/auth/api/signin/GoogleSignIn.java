// Stand-in for Google Play services' GoogleSignIn (play-services-auth): signs in the account the run picks.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * The sign-in intent stands for the account picker: whoever answers it (a person's run, or a test
 * through the activity result) puts the chosen e-mail in {@link AccountManager#KEY_ACCOUNT_NAME}.
 * That account is then remembered in this app's preferences until sign-out.
 */
public final class GoogleSignIn {

    static final String PREFS_NAME = "google_sign_in_stand_in";
    static final String KEY_ACCOUNT_NAME = "account_name";
    static final String ACCOUNT_TYPE = "com.google";

    /** Application context of the last client, where a picked account is remembered. */
    private static Context sContext;

    private GoogleSignIn() {
    }

    /**
     * Options are ignored here; real sign-in honours requested scopes.
     */
    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        sContext = activity.getApplicationContext();
        return new GoogleSignInClient(sContext);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        String name = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KEY_ACCOUNT_NAME, null);
        return name == null ? null : GoogleSignInAccount.fromAccount(new Account(name, ACCOUNT_TYPE));
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String name = data == null ? null : data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
        // Fails if getClient never ran; the real call has no such order.
        if (name == null || name.isEmpty() || sContext == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED)));
        }
        sContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(KEY_ACCOUNT_NAME, name).apply();
        return Tasks.forResult(GoogleSignInAccount.fromAccount(new Account(name, ACCOUNT_TYPE)));
    }
}
