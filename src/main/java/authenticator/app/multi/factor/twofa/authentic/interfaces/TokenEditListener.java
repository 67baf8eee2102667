/*
 * Callbacks that request save, delete, share or recent-delete of a Token; every method takes only
 * the token and returns nothing.
 */
package authenticator.app.multi.factor.twofa.authentic.interfaces;

import authenticator.app.multi.factor.twofa.authentic.tokenclass.Token;

public interface TokenEditListener {
    void onTokenSaveRequested(Token token);

    void onTokenDeleteRequested(Token token);

    void onTokenShareRequested(Token token);

    void onTokenRecentDeleteRequested(Token token);

}
