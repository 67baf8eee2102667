package authenticator.app.multi.factor.twofa.authentic.interfaces;

/**
 * Told the number of tokens the list shows whenever the list changes.
 */
public interface GenerateTokenEventListener {
    void onTokenCountChanged(int count);
}
