/*
 * Parsing an otpauth URI checks each part and fills the fields, throwing MalformedTokenException
 * at the first bad value, and toUri writes the same fields back out. getCode derives the current
 * one-time code from the secret, algorithm, digits and either the clock and period or the stored
 * counter. equals and hashCode compare the same set of fields, so the two stay consistent. The
 * Parcel constructor must read the fields in exactly the order writeToParcel writes them.
 */
package authenticator.app.multi.factor.twofa.authentic.tokenclass;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Locale;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import nl.qbusict.cupboard.annotation.Column;

/**
 * One two-factor account, built from an
 * {@code otpauth://totp|hotp/issuer:label?secret=…&issuer=…&algorithm=…&digits=…&period=…|counter=…&icon=…}
 * URI. Cupboard stores it as a row of the "Token" table (the column names are the ones the
 * queries use), and it travels between screens as a Parcelable.
 */
public class Token implements Parcelable {

    /**
     * Null for a token built from a URI until a row id is set.
     */
    @Column("_id")
    private Long mId;
    /**
     * The issuer query parameter; null when the URI has none.
     */
    @Column("issuer_int")
    public String mIssuerInt;
    /**
     * The issuer before the ':' in the URI path; empty when the path has no colon.
     */
    @Column("issuer_ext")
    public String mIssuerExt;
    @Column("label")
    public String mLabel;
    @Column("icon")
    private String mStrIcon;
    @Column("type")
    private TokenType mType;
    @Column("algorithm")
    private String mAlgorithm;
    /** Base32 text of the key, upper case, without spaces or padding. */
    @Column("secret")
    private String mSecret;
    @Column("digits")
    private int mDigits;
    @Column("counter")
    private long mCounter;
    /**
     * In seconds; at least 1, and 30 when the URI gives none.
     */
    @Column("period")
    public int mPeriod;
    @Column("hidden")
    private boolean mHidden;
    @Column("delete_token")
    private int mDeleteToken;
    @Column("sortOrder")
    private int mSortOrder;

    /**
     * Used by Cupboard, which fills the fields from a row.
     */
    public Token() {
    }

    public Token(String uri) throws MalformedTokenException {
        if (uri == null) {
            throw new MalformedTokenException("No token URI");
        }
        Uri u = Uri.parse(uri.trim());
        if (!"otpauth".equalsIgnoreCase(u.getScheme())) {
            throw new MalformedTokenException("Not an otpauth URI: " + u.getScheme());
        }
        String authority = u.getAuthority();
        if ("totp".equalsIgnoreCase(authority)) {
            mType = TokenType.TOTP;
        } else if ("hotp".equalsIgnoreCase(authority)) {
            mType = TokenType.HOTP;
        } else {
            throw new MalformedTokenException("Unknown token type: " + authority);
        }

        // The path is "/issuer:label" or "/label"; it is split before decoding, so an encoded
        // ':' stays part of its name.
        String path = u.getEncodedPath() == null ? "" : u.getEncodedPath();
        if (path.startsWith("/")) {
            path = path.substring(1);
        }
        // Example: path "Example:alice%40mail" gives issuer "Example" and label "alice@mail". With
        // no colon, colon is -1, so substring(0) keeps the whole path as the label.
        int colon = path.indexOf(':');
        mIssuerExt = colon < 0 ? "" : Uri.decode(path.substring(0, colon)).trim();
        mLabel = Uri.decode(path.substring(colon + 1)).trim();
        mIssuerInt = u.getQueryParameter("issuer");
        mStrIcon = u.getQueryParameter("icon");

        String secret = u.getQueryParameter("secret");
        if (secret == null) {
            throw new MalformedTokenException("No secret");
        }
        // Example: "jbsw y3dp==" becomes "JBSWY3DP".
        mSecret = secret.replace(" ", "").replace("=", "").toUpperCase(Locale.US);
        if (mSecret.isEmpty()) {
            throw new MalformedTokenException("Empty secret");
        }
        // The bytes are thrown away; the call only rejects a secret with a character outside the
        // Base32 alphabet now rather than later in getCode.
        base32Decode(mSecret);

        String algorithm = u.getQueryParameter("algorithm");
        mAlgorithm = algorithm == null ? "SHA1" : algorithm.toUpperCase(Locale.US);
        // Only these three are accepted, so a URI asking for MD5 fails here.
        if (!mAlgorithm.equals("SHA1") && !mAlgorithm.equals("SHA256") && !mAlgorithm.equals("SHA512")) {
            throw new MalformedTokenException("Unknown algorithm: " + algorithm);
        }

        try {
            String digits = u.getQueryParameter("digits");
            mDigits = digits == null ? 6 : Integer.parseInt(digits);
            String period = u.getQueryParameter("period");
            mPeriod = period == null ? 30 : Integer.parseInt(period);
            String counter = u.getQueryParameter("counter");
            mCounter = counter == null ? 0 : Long.parseLong(counter);
        } catch (NumberFormatException e) {
            throw new MalformedTokenException("Bad number in token URI", e);
        }
        // Besides the allowed range, this bound keeps 10^digits within an int in getCode.
        if (mDigits < 6 || mDigits > 8) {
            throw new MalformedTokenException("Bad digits: " + mDigits);
        }
        // getCode and getProgress divide by the period, so zero or a negative value is rejected
        // here.
        if (mPeriod < 1) {
            throw new MalformedTokenException("Bad period: " + mPeriod);
        }
    }

    /**
     * The token as an otpauth URI that {@link #Token(String)} reads back; the app's own icon
     * parameter is added only when asked for.
     */
    public Uri toUri(boolean withIcon) {
        // The issuer and label are encoded, so a ':' inside either stays escaped and splits the
        // same way when read back.
        String path = "/" + (mIssuerExt == null || mIssuerExt.isEmpty() ? "" : Uri.encode(mIssuerExt) + ":")
                + Uri.encode(mLabel == null ? "" : mLabel);
        Uri.Builder builder = new Uri.Builder()
                .scheme("otpauth")
                .authority(mType.name().toLowerCase(Locale.US))
                .encodedPath(path)
                .appendQueryParameter("secret", mSecret);
        if (mIssuerInt != null) {
            builder.appendQueryParameter("issuer", mIssuerInt);
        }
        builder.appendQueryParameter("algorithm", mAlgorithm)
                .appendQueryParameter("digits", String.valueOf(mDigits));
        // Only the field that matters for the type is written: period for TOTP, counter for HOTP.
        if (mType == TokenType.TOTP) {
            builder.appendQueryParameter("period", String.valueOf(mPeriod));
        } else {
            builder.appendQueryParameter("counter", String.valueOf(mCounter));
        }
        if (withIcon && mStrIcon != null) {
            builder.appendQueryParameter("icon", mStrIcon);
        }
        return builder.build();
    }

    @Override
    public String toString() {
        return toUri(true).toString();
    }

    /**
     * The current code: HOTP (RFC 4226) over the counter, or TOTP (RFC 6238) over the current
     * time step of the period.
     */
    public String getCode() {
        // Example: 59 s after the epoch with a 30 s period gives time step 1. The step is written
        // as 8 big-endian bytes below.
        long counter = mType == TokenType.TOTP ? System.currentTimeMillis() / 1000 / mPeriod : mCounter;
        try {
            Mac mac = Mac.getInstance("Hmac" + mAlgorithm);
            mac.init(new SecretKeySpec(base32Decode(mSecret), "Hmac" + mAlgorithm));
            byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(counter).array());
            // Dynamic truncation: the low nibble of the last byte picks four bytes.
            int offset = hash[hash.length - 1] & 0x0f;
            // Masking the top bit keeps the 31-bit value non-negative, so the remainder below is
            // never negative.
            int binary = ((hash[offset] & 0x7f) << 24) | ((hash[offset + 1] & 0xff) << 16)
                    | ((hash[offset + 2] & 0xff) << 8) | (hash[offset + 3] & 0xff);
            int modulo = 1;
            for (int i = 0; i < mDigits; i++) {
                modulo *= 10;
            }
            // Example: with 6 digits, a remainder of 4213 is padded to "004213".
            StringBuilder code = new StringBuilder(Integer.toString(binary % modulo));
            while (code.length() < mDigits) {
                code.insert(0, '0');
            }
            return code.toString();
        } catch (GeneralSecurityException | MalformedTokenException e) {
            // A secret that fails to decode or a MAC that cannot be set up gives null instead of a
            // code.
            return null;
        }
    }

    /**
     * The part of the TOTP period still left, from 1000 (just started) down to 0; 0 for HOTP.
     */
    public int getProgress() {
        if (mType != TokenType.TOTP) {
            return 0;
        }
        long period = mPeriod * 1000L;
        // Example: 30 s period, 7.5 s into it: (30000 - 7500) * 1000 / 30000 = 750. At the exact
        // start the result is 1000.
        return (int) ((period - System.currentTimeMillis() % period) * 1000 / period);
    }

    public int getIntervalSec() {
        return mPeriod;
    }

    /**
     * Moves an HOTP token on to its next counter value.
     */
    public void increment() {
        // Only changes this object; the counter is stored only when the token is saved again.
        mCounter++;
    }

    public TokenType getType() {
        return mType;
    }

    public String getLabel() {
        // Never null, so callers can show or compare it directly.
        return mLabel == null ? "" : mLabel;
    }

    /**
     * The issuer from the URI path, or the issuer parameter when the path has none.
     */
    public String getIssuer() {
        if (mIssuerExt != null && !mIssuerExt.isEmpty()) {
            return mIssuerExt;
        }
        return mIssuerInt == null ? "" : mIssuerInt;
    }

    public String getStrIcon() {
        return mStrIcon;
    }

    public String getSecret() {
        return mSecret;
    }

    public String getAlgorithm() {
        return mAlgorithm;
    }

    public int getDigits() {
        return mDigits;
    }

    public boolean isHidden() {
        return mHidden;
    }

    public void setHidden(boolean hidden) {
        mHidden = hidden;
    }

    public Long getId() {
        return mId;
    }

    public long getDatabaseId() {
        return mId;
    }

    public void setDatabaseId(long id) {
        mId = id;
    }

    public int getSortOrder() {
        return mSortOrder;
    }

    public void setSortOrder(int sortOrder) {
        mSortOrder = sortOrder;
    }

    /**
     * RFC 4648 Base32 (A-Z, 2-7), case already folded to upper.
     */
    private static byte[] base32Decode(String text) throws MalformedTokenException {
        // Each character holds 5 bits and leftover bits that do not fill a byte are dropped. Eight
        // characters give 5 bytes; seven give 35 bits, so 4 bytes.
        byte[] out = new byte[text.length() * 5 / 8];
        int buffer = 0;
        int bits = 0;
        int index = 0;
        for (char c : text.toCharArray()) {
            int value;
            if (c >= 'A' && c <= 'Z') {
                value = c - 'A';
            } else if (c >= '2' && c <= '7') {
                value = c - '2' + 26;
            } else {
                throw new MalformedTokenException("Bad secret character: " + c);
            }
            // Old high bits are shifted out of the int, which is harmless because at most 12
            // unread bits are ever pending.
            buffer = (buffer << 5) | value;
            bits += 5;
            if (bits >= 8) {
                // Emits the oldest 8 pending bits; the cast drops everything above them.
                out[index++] = (byte) (buffer >> (bits - 8));
                bits -= 8;
            }
        }
        return out;
    }

    /**
     * Two tokens are the same account when type, issuers, label, secret, algorithm, digits and
     * period match; the row id, icon, hidden flag, order, deleted flag and counter do not count.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Token)) {
            return false;
        }
        Token t = (Token) o;
        return mType == t.mType && mDigits == t.mDigits && mPeriod == t.mPeriod
                && CommonUtil.equals(mIssuerInt, t.mIssuerInt)
                && CommonUtil.equals(mIssuerExt, t.mIssuerExt)
                && CommonUtil.equals(mLabel, t.mLabel)
                && CommonUtil.equals(mSecret, t.mSecret)
                && CommonUtil.equals(mAlgorithm, t.mAlgorithm);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal tokens have equal hashes.
        return Arrays.hashCode(new Object[]{mType, mDigits, mPeriod, mIssuerInt, mIssuerExt, mLabel, mSecret, mAlgorithm});
    }

    /**
     * Reads fields in the exact order writeToParcel writes them; changing one side without the
     * other mixes up the values.
     */
    protected Token(Parcel in) {
        // readValue and writeValue carry a null id, which readLong could not.
        mId = (Long) in.readValue(Long.class.getClassLoader());
        mIssuerInt = in.readString();
        mIssuerExt = in.readString();
        mLabel = in.readString();
        mStrIcon = in.readString();
        // The type travels as its enum name.
        mType = TokenType.valueOf(in.readString());
        mAlgorithm = in.readString();
        mSecret = in.readString();
        mDigits = in.readInt();
        mCounter = in.readLong();
        mPeriod = in.readInt();
        mHidden = in.readInt() != 0;
        mDeleteToken = in.readInt();
        mSortOrder = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(mId);
        dest.writeString(mIssuerInt);
        dest.writeString(mIssuerExt);
        dest.writeString(mLabel);
        dest.writeString(mStrIcon);
        dest.writeString(mType.name());
        dest.writeString(mAlgorithm);
        dest.writeString(mSecret);
        dest.writeInt(mDigits);
        dest.writeLong(mCounter);
        dest.writeInt(mPeriod);
        // The boolean goes as 1 or 0, and any non-zero value reads back as true.
        dest.writeInt(mHidden ? 1 : 0);
        dest.writeInt(mDeleteToken);
        dest.writeInt(mSortOrder);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds tokens from a Parcel through the protected constructor.
     */
    public static final Creator<Token> CREATOR = new Creator<Token>() {
        @Override
        public Token createFromParcel(Parcel in) {
            return new Token(in);
        }

        @Override
        public Token[] newArray(int size) {
            return new Token[size];
        }
    };
}
