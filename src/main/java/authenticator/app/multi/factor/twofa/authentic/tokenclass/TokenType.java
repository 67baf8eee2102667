package authenticator.app.multi.factor.twofa.authentic.tokenclass;

/**
 * The two kinds of one-time password a token can make: counter based (RFC 4226) and time based
 * (RFC 6238).
 */
public enum TokenType {
    /**
     * A migration export's type 1 imports as HOTP and type 2 as TOTP.
     */
    HOTP, TOTP
}
