/*
 * The argument is a boxed Boolean, so callers could pass null.
 */
package authenticator.app.multi.factor.twofa.authentic.interfaces;

public interface TokenHiddenHandler {
    void onToggleHiddenItemsRequested(Boolean isHiddenVisible);
}
