package authenticator.app.multi.factor.twofa.authentic.utils;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Span that draws and measures its text in the given typeface (used for menu titles).
 */
public class CustomTypefaceSpanFont extends MetricAffectingSpan {
    private final Typeface typeface;

    public CustomTypefaceSpanFont(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        apply(paint);
    }

    /**
     * Measuring with the same typeface keeps the width and line height in step with what is drawn.
     * Otherwise the text could clip or leave gaps.
     */
    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint);
    }

    private void apply(Paint paint) {
        paint.setTypeface(typeface);
    }
}
