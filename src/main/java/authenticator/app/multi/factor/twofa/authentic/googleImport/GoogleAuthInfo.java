package authenticator.app.multi.factor.twofa.authentic.googleImport;

import android.net.Uri;
import android.util.Base64;

import authenticator.app.multi.factor.twofa.authentic.AppController;
import authenticator.app.multi.factor.twofa.authentic.event.TokenEvent;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Reads a Google Authenticator export, otpauth-migration://offline?data=&lt;base64 protobuf&gt;.
 * The payload holds repeated OTP parameters (field 1), each with secret (1, bytes), name (2),
 * issuer (3), algorithm (4), digits (5), type (6) and counter (7). Every account is turned into an
 * otpauth URI and posted as its own TokenEvent on the app bus, so the token list adds them one by
 * one with its usual duplicate check.
 */
public final class GoogleAuthInfo {

    /**
     * Indexed by the export's algorithm value: 0 and 1 both give SHA1, and values outside the
     * table fall back to SHA1 below.
     */
    private static final String[] ALGORITHMS = {"SHA1", "SHA1", "SHA256", "SHA512", "MD5"};
    private static final char[] BASE32 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".toCharArray();

    private GoogleAuthInfo() {
    }

    /**
     * Posts one TokenEvent per account in the export and returns the URIs posted. Throws
     * IllegalArgumentException when the text is not an export or its payload cannot be read.
     */
    public static List<String> parseExportUri(String exportUri) {
        Uri uri = Uri.parse(exportUri);
        // A missing scheme or a missing data parameter is rejected before any decoding.
        if (!"otpauth-migration".equals(uri.getScheme()) || uri.getQueryParameter("data") == null) {
            throw new IllegalArgumentException("Not a Google Authenticator export");
        }
        // A '+' left unescaped in the query reads back as a space.
        byte[] payload = Base64.decode(uri.getQueryParameter("data").replace(' ', '+'), Base64.DEFAULT);

        List<String> uris = new ArrayList<>();
        ProtoReader reader = new ProtoReader(payload);
        while (reader.hasMore()) {
            int tag = (int) reader.readVarint();
            // A tag is field number << 3 | wire type. Field 1 with wire type 2 is one account; any
            // other field is skipped by its wire type.
            if (tag >>> 3 == 1 && (tag & 7) == 2) {
                uris.add(toOtpAuthUri(new ProtoReader(reader.readBytes())));
            } else {
                reader.skip(tag & 7);
            }
        }
        // Events are posted only after the whole payload has been read, so an export that throws
        // part way through posts nothing.
        for (String otpUri : uris) {
            AppController.getBus().post(new TokenEvent(otpUri));
        }
        return uris;
    }

    private static String toOtpAuthUri(ProtoReader reader) {
        // These defaults stand for fields missing from an entry: an empty secret and name, SHA1,
        // six digits, TOTP and counter 0.
        byte[] secret = new byte[0];
        String name = "";
        String issuer = "";
        int algorithm = 0;
        int digits = 0;
        int type = 0;
        long counter = 0;
        while (reader.hasMore()) {
            int tag = (int) reader.readVarint();
            int field = tag >>> 3;
            if (field == 1 && (tag & 7) == 2) {
                secret = reader.readBytes();
            } else if (field == 2 && (tag & 7) == 2) {
                name = new String(reader.readBytes(), StandardCharsets.UTF_8);
            } else if (field == 3 && (tag & 7) == 2) {
                issuer = new String(reader.readBytes(), StandardCharsets.UTF_8);
            } else if (field == 4 && (tag & 7) == 0) {
                algorithm = (int) reader.readVarint();
            } else if (field == 5 && (tag & 7) == 0) {
                digits = (int) reader.readVarint();
            } else if (field == 6 && (tag & 7) == 0) {
                type = (int) reader.readVarint();
            } else if (field == 7 && (tag & 7) == 0) {
                counter = reader.readVarint();
            } else {
                reader.skip(tag & 7);
            }
        }
        // The name is often "Issuer:account"; otherwise the issuer is put in front of it.
        String account = name;
        String labelIssuer = issuer;
        // Only the first colon splits the name. For example, "GitHub:alice" gives issuer "GitHub"
        // and account "alice". The name "alice" with issuer "Acme" gives "Acme:alice".
        int colon = name.indexOf(':');
        if (colon >= 0) {
            labelIssuer = name.substring(0, colon);
            account = name.substring(colon + 1).trim();
        }
        if (issuer.isEmpty()) {
            issuer = labelIssuer;
        }
        String label = labelIssuer.isEmpty() ? Uri.encode(account) : Uri.encode(labelIssuer) + ":" + Uri.encode(account);
        // Type 1 is HOTP; 2 and unspecified are TOTP. Digits 2 means eight, anything else six.
        boolean hotp = type == 1;
        String otpUri = String.format(Locale.US, "otpauth://%s/%s?secret=%s&issuer=%s&algorithm=%s&digits=%d",
                hotp ? "hotp" : "totp", label, base32(secret), Uri.encode(issuer),
                algorithm >= 0 && algorithm < ALGORITHMS.length ? ALGORITHMS[algorithm] : "SHA1",
                digits == 2 ? 8 : 6);
        // HOTP carries its counter; TOTP always gets a 30 second period, because no period field
        // is read from the export.
        return otpUri + (hotp ? "&counter=" + counter : "&period=30");
    }

    /** RFC 4648 Base32 without padding, as otpauth secrets are written. */
    private static String base32(byte[] data) {
        // Example: the single byte 0xFF gives "74". Its first five bits make 31, which is '7'. The
        // last three bits, padded with two zero bits, make 28, which is '4'.
        StringBuilder sb = new StringBuilder();
        int buffer = 0;
        int bits = 0;
        for (byte b : data) {
            // Only the low `bits` bits of buffer are still pending, so the older bits shifted off
            // the int do no harm.
            buffer = (buffer << 8) | (b & 0xff);
            bits += 8;
            while (bits >= 5) {
                sb.append(BASE32[(buffer >> (bits - 5)) & 31]);
                bits -= 5;
            }
        }
        if (bits > 0) {
            sb.append(BASE32[(buffer << (5 - bits)) & 31]);
        }
        return sb.toString();
    }

    /** Reads the protobuf wire format: varints, length-delimited fields and skipped fixed ones. */
    private static final class ProtoReader {
        private final byte[] data;
        private int pos;

        ProtoReader(byte[] data) {
            this.data = data;
        }

        boolean hasMore() {
            return pos < data.length;
        }

        long readVarint() {
            long value = 0;
            // A varint is at most ten bytes (shifts 0 to 63); a longer run of continuation bytes
            // is rejected.
            for (int shift = 0; shift < 64; shift += 7) {
                byte b = next();
                value |= (long) (b & 0x7f) << shift;
                if ((b & 0x80) == 0) {
                    return value;
                }
            }
            throw new IllegalArgumentException("Malformed varint");
        }

        byte[] readBytes() {
            int length = (int) readVarint();
            // The length must fit in what is left of the buffer; otherwise nothing is read and pos
            // stays where it was.
            if (length < 0 || length > data.length - pos) {
                throw new IllegalArgumentException("Truncated field");
            }
            byte[] out = new byte[length];
            System.arraycopy(data, pos, out, 0, length);
            pos += length;
            return out;
        }

        void skip(int wireType) {
            if (wireType == 0) {
                readVarint();
            } else if (wireType == 1) {
                advance(8);
            } else if (wireType == 2) {
                readBytes();
            } else if (wireType == 5) {
                advance(4);
            } else {
                // Wire types 3 and 4 (protobuf groups) and unknown types end the parse with an
                // exception.
                throw new IllegalArgumentException("Unsupported wire type " + wireType);
            }
        }

        private void advance(int n) {
            if (n > data.length - pos) {
                throw new IllegalArgumentException("Truncated field");
            }
            pos += n;
        }

        private byte next() {
            if (pos >= data.length) {
                throw new IllegalArgumentException("Truncated field");
            }
            return data[pos++];
        }
    }
}
