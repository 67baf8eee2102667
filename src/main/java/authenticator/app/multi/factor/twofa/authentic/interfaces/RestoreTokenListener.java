/*
 * Two callbacks on one Token: one restores it, the other deletes it permanently.
 */
package authenticator.app.multi.factor.twofa.authentic.interfaces;

import authenticator.app.multi.factor.twofa.authentic.tokenclass.Token;

public interface RestoreTokenListener {
     void onRestoreToken(Token token);
     void onPermanentDeleteToken(Token token);

}
