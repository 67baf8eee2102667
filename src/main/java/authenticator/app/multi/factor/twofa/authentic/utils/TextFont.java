package authenticator.app.multi.factor.twofa.authentic.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import authenticator.app.multi.factor.twofa.authentic.R;

/**
 * Text view in the regular weight of the app font, for body text; MediumTextFont and
 * BoldTextFont are the heavier weights.
 */
public class TextFont extends AppCompatTextView {
    public TextFont(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    public TextFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public TextFont(Context context) {
        super(context);
        // Views made in code pass null attrs and keep the default typeface.
        init(null);
    }

    /**
     * As in MediumTextFont, the font is applied only when the view is inflated from XML.
     */
    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MyTextView);
            // Each inflated view loads the font from assets again. The file name must match the
            // asset exactly, or createFromAsset throws.
            Typeface customFont = Typeface.createFromAsset(getContext().getAssets(), "NotoSansRegular.ttf");
            setTypeface(customFont);
            typedArray.recycle();
        }
    }
}
