/*
 * Unit tests of Token built from otpauth URIs. Generated codes are compared with the RFC 4226 and
 * RFC 6238 vectors, badly formed URIs must throw MalformedTokenException, and a URI written by
 * toUri must read back into an equal token. Equality and hashCode must ignore the row id, sort
 * order and hidden flag, while a Parcel round trip must keep them. The keys and the EXAMPLE URI
 * come from MainScreenTest.
 */
package authenticator.app.multi.factor.twofa.authentic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

import authenticator.app.multi.factor.twofa.authentic.tokenclass.MalformedTokenException;
import authenticator.app.multi.factor.twofa.authentic.tokenclass.Token;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import android.os.Parcel;
import authenticator.app.multi.factor.twofa.authentic.tokenclass.TokenType;

/**
 * Issue 4: the rules of a token — the codes of RFC 4226 / RFC 6238, the URIs it accepts, and what
 * makes two tokens the same account.
 */
public class TokenTest extends AppTestBase {

    /** RFC 6238's 64-byte SHA512 key, in Base32. */
    private static final String SHA512_KEY = "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ"
            + "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQGEZDGNA";

    /**
     * Builds an HOTP URI so each vector takes one call; SHA1_KEY with SHA1, 6 digits and counter 1
     * yields the RFC code 287082.
     */
    private static String hotp(String key, String algorithm, int digits, long counter) throws MalformedTokenException {
        return new Token("otpauth://hotp/Test:t?secret=" + key + "&algorithm=" + algorithm
                + "&digits=" + digits + "&counter=" + counter).getCode();
    }

    @Test
    public void codesMatchTheRfcTestVectors() throws Exception {
        // RFC 4226 appendix D: counters 0..9, HMAC-SHA1, 6 digits.
        String[] rfc4226 = {"755224", "287082", "359152", "969429", "338314",
                "254676", "287922", "162583", "399871", "520489"};
        // The index doubles as the counter, since the RFC lists the codes for counters 0 to 9 in
        // order.
        for (int counter = 0; counter < rfc4226.length; counter++) {
            assertEquals(rfc4226[counter], hotp(MainScreenTest.SHA1_KEY, "SHA1", 6, counter));
        }
        // RFC 6238 appendix B: T = 59 s and T = 1111111109 s are time steps 1 and 37037036.
        assertEquals("94287082", hotp(MainScreenTest.SHA1_KEY, "SHA1", 8, 1));
        assertEquals("46119246", hotp(MainScreenTest.SHA256_KEY, "SHA256", 8, 1));
        assertEquals("90693936", hotp(SHA512_KEY, "SHA512", 8, 1));
        // Lower-case algorithm names must give the same codes; step 37037036 is 1111111109 divided
        // by the 30 s period, rounded down.
        assertEquals("07081804", hotp(MainScreenTest.SHA1_KEY, "sha1", 8, 37037036));
        assertEquals("68084774", hotp(MainScreenTest.SHA256_KEY, "sha256", 8, 37037036));
        assertEquals("25091201", hotp(SHA512_KEY, "sha512", 8, 37037036));
        // A TOTP token takes its step from the clock: step 1 for a 10^9 s period.
        assertEquals("90693936", new Token("otpauth://totp/T:t?secret=" + SHA512_KEY
                + "&algorithm=SHA512&digits=8&period=1000000000").getCode());

        // One increment must give the code listed above for counter 1.
        Token hotp = new Token(MainScreenTest.EXAMPLE);
        hotp.increment();
        assertEquals("287082", hotp.getCode());
    }

    @Test
    public void malformedUrisAreRefused() {
        // Each bad URI breaks one rule: null, a non-otpauth scheme, an unknown type, no secret, a
        // secret with characters outside Base32, too few digits, non-numeric digits, an unknown
        // algorithm and a zero period.
        String key = "secret=" + MainScreenTest.SHA1_KEY;
        String[] bad = {null, "https://example.com/?" + key, "otpauth://motp/A:b?" + key,
                "otpauth://totp/A:b", "otpauth://totp/A:b?secret=ABC1!", "otpauth://totp/A:b?" + key + "&digits=5",
                "otpauth://totp/A:b?" + key + "&digits=six", "otpauth://totp/A:b?" + key + "&algorithm=MD4",
                "otpauth://totp/A:b?" + key + "&period=0"};
        for (String uri : bad) {
            try {
                new Token(uri);
                // This runs only if the constructor accepted the URI; the URI becomes the failure
                // message, so the accepted case is named.
                fail(uri);
            } catch (MalformedTokenException expected) {
                // refused
            }
        }
    }

    @Test
    public void theManualFormsUriIsReadAndWrittenBack() throws Exception {
        // As ManualTokenScreen builds it: encoded names, lower-case algorithm, icon.
        Token token = new Token("otpauth://totp/My%20Bank:jo%40mail.com?secret=jbsw%20y3dp&icon=icons/bank.svg"
                + "&algorithm=sha256&digits=6&issuer=My%20Bank&period=45");
        assertEquals(TokenType.TOTP, token.getType());
        assertEquals("My Bank", token.getIssuer());
        assertEquals("jo@mail.com", token.getLabel());
        // The secret is stored with its space removed and in upper case.
        assertEquals("JBSWY3DP", token.getSecret());
        assertEquals("SHA256", token.getAlgorithm());
        assertEquals(45, token.getIntervalSec());
        assertEquals("icons/bank.svg", token.getStrIcon());

        // Written without the icon, so the copy reads back equal but with no icon; toUri(true)
        // keeps the icon.
        Token again = new Token(token.toUri(false).toString());
        assertEquals(token, again);
        assertNull(again.getStrIcon());
        assertEquals("icons/bank.svg", new Token(token.toUri(true).toString()).getStrIcon());

        // Row id, order and hidden flag are not part of the account; they travel in a Parcel.
        token.setDatabaseId(7);
        token.setSortOrder(3);
        token.setHidden(true);
        // Row id, sort order and hidden flag now differ, yet equals and hashCode must still match.
        assertEquals(again, token);
        assertEquals(again.hashCode(), token.hashCode());
        Parcel parcel = Parcel.obtain();
        token.writeToParcel(parcel, 0);
        // Writing left the position at the end, so it must be rewound to 0 before reading.
        parcel.setDataPosition(0);
        Token read = Token.CREATOR.createFromParcel(parcel);
        assertEquals(7, read.getDatabaseId());
        assertEquals(3, read.getSortOrder());
        assertTrue(read.isHidden());
        assertEquals(token, read);
        // Changing only the user part of the label makes a different account.
        assertFalse(token.equals(new Token(token.toUri(false).toString().replace("jo%40", "al%40"))));
    }
}
