/*
 * Immutable event carrying a token URI and an id; the one-argument constructor sets the id to -1.
 */
package authenticator.app.multi.factor.twofa.authentic.event;

public class TokenEvent {
    public final String tokenEventUri;
    public final long tokenEventId;

    public TokenEvent(String uri) {
        this.tokenEventUri = uri;
        this.tokenEventId = -1;
    }

    public TokenEvent(String uri, long tokenEventId) {
        this.tokenEventUri = uri;
        this.tokenEventId = tokenEventId;
    }
}
