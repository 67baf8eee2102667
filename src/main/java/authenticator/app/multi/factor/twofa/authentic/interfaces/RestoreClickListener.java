/*
 * Single-method callback that receives the Token whose restore was clicked.
 */
package authenticator.app.multi.factor.twofa.authentic.interfaces;

import authenticator.app.multi.factor.twofa.authentic.tokenclass.Token;

public interface RestoreClickListener {
    void onRestoreClick(Token token);
}
