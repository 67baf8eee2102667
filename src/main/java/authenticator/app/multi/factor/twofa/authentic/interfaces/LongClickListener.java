/*
 * Single-method callback that hands the long-pressed Token to its implementer.
 */
package authenticator.app.multi.factor.twofa.authentic.interfaces;

import authenticator.app.multi.factor.twofa.authentic.tokenclass.Token;

public interface LongClickListener {
    void onLongClick(Token token);
}
