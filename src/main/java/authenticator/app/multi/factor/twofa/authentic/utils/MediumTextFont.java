/*
 * A text view that switches to the medium-weight Noto Sans asset font when inflated from XML, and
 * otherwise behaves like AppCompatTextView.
 */
package authenticator.app.multi.factor.twofa.authentic.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import authenticator.app.multi.factor.twofa.authentic.R;

public class MediumTextFont extends AppCompatTextView {
    public MediumTextFont(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    public MediumTextFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MediumTextFont(Context context) {
        super(context);
        init(null);
    }

    private void init(AttributeSet attrs) {
        // A null attribute set comes only from the single-argument constructor, which leaves the
        // typeface untouched.
        if (attrs != null) {

            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MyTextView);
            // The font is read from assets each time a view is built. The file name must exist
            // under assets, or createFromAsset throws.
            Typeface customFont = Typeface.createFromAsset(getContext().getAssets(), "NotoSansMedium.ttf");
            setTypeface(customFont);
            typedArray.recycle();
        }
    }
}
