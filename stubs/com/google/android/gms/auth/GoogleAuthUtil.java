// Stand-in for Google Play services' GoogleAuthUtil (play-services-auth): hands out an access token for the signed-in account.
package com.google.android.gms.auth;

import android.content.Context;

import java.io.IOException;

/**
 * Gives GoogleAccountCredential a bearer token for an account. The token names the account, so a
 * Drive replacement can keep each account's files apart; nothing is cached, so clearing is a no-op.
 */
public final class GoogleAuthUtil {

    private GoogleAuthUtil() {
    }

    public static String getToken(Context context, String accountName, String scope)
            throws IOException, UserRecoverableAuthException, GoogleAuthException {
        if (accountName == null || accountName.isEmpty()) {
            throw new GoogleAuthException("No account selected for " + scope);
        }
        // Never asks for consent, unlike the real call's UserRecoverableAuthException.
        return "standin." + accountName;
    }

    public static void clearToken(Context context, String token) {
    }
}
