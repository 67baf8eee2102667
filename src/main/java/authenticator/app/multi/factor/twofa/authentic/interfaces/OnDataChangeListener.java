/*
 * Callback that reports, as one boolean, whether any data exists.
 */
package authenticator.app.multi.factor.twofa.authentic.interfaces;

public interface OnDataChangeListener {
    void onDataChanged(boolean isDataExist);
}
