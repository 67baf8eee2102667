/*
 * Callback contract for per-token row actions; four of the five methods also pass the token's list
 * index, and two pass a Context.
 */
package authenticator.app.multi.factor.twofa.authentic.interfaces;

import android.content.Context;

import authenticator.app.multi.factor.twofa.authentic.tokenclass.Token;

public interface GenerateTokenActionListener {

    void confirmDelete(Context context, Token token, int index);

    void setHiddenState(Token token, int index, boolean hide);

    void onNewHOTPRequested(Token token);

    void share(Context context, Token token, int index);

    void copyToClipboard(Token token, int index);
}
