/*
 * Shows any text as a row of bullets of the same length, so the masked field keeps each caret
 * position. The masking wrapper reads only the length of the text it wraps, never its characters.
 */
package authenticator.app.multi.factor.twofa.authentic.tokenclass;

import android.view.View;

/**
 * Masks every character of the text with a dot, with no brief reveal of the last typed one.
 */
public class PasswordTransformationMethod extends android.text.method.PasswordTransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new MaskedText(source);
    }

    private static class MaskedText implements CharSequence {
        private final CharSequence mSource;

        MaskedText(CharSequence source) {
            mSource = source;
        }

        @Override
        public int length() {
            return mSource.length();
        }

        @Override
        public char charAt(int index) {
            // Every index returns the bullet, whatever the source character is.
            return '\u2022';
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            // A slice is masked too, so layout and copy code that takes part of the text also sees
            // only bullets.
            return new MaskedText(mSource.subSequence(start, end));
        }

        @Override
        public String toString() {
            // Builds the bullets from length() and charAt(), so turning the shown text into a
            // String gives no source characters.
            StringBuilder masked = new StringBuilder();
            for (int i = 0; i < length(); i++) {
                masked.append(charAt(i));
            }
            return masked.toString();
        }
    }
}
