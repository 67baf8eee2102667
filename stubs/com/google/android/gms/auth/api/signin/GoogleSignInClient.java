// Stand-in for Google Play services' GoogleSignInClient (play-services-auth).
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Starts the stand-in account picker and forgets the signed-in account on sign-out.
 */
public class GoogleSignInClient {

    /** Action of the account picker intent; its result carries the chosen account's e-mail. */
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    private final Context context;

    GoogleSignInClient(Context context) {
        this.context = context;
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN);
    }

    public Task<Void> signOut() {
        context.getSharedPreferences(GoogleSignIn.PREFS_NAME, Context.MODE_PRIVATE).edit().remove(GoogleSignIn.KEY_ACCOUNT_NAME).apply();
        // Completes at once; real sign-out finishes asynchronously.
        return Tasks.forResult(null);
    }
}
