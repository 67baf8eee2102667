/*
 * Callback that receives a search query as a plain String.
 */
package authenticator.app.multi.factor.twofa.authentic.interfaces;

public interface SearchQueryListener {
    void onSearchQuery(String data);
}
