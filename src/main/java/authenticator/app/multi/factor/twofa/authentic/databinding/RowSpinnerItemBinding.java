/*
 * Wraps the spinner row layout, whose root view is itself the TextFont exposed as text1, so
 * getRoot() and text1 return the same object. inflate builds the view and hands it to bind, which
 * checks and casts it.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.utils.TextFont;

public final class RowSpinnerItemBinding implements ViewBinding {
    @NonNull
    private final TextFont rootView;
    @NonNull
    public final TextFont text1;

    private RowSpinnerItemBinding(@NonNull TextFont rootView, @NonNull TextFont text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public TextFont getRoot() {
        return rootView;
    }

    @NonNull
    public static RowSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowSpinnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, so parent supplies only layout parameters, and then
        // adds the view itself when asked. attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.row_spinner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowSpinnerItemBinding bind(@NonNull View rootView) {
        // Fails fast with a named NullPointerException rather than failing later inside the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is cast straight to TextFont, so a view of any other type throws
        // ClassCastException.
        TextFont text1 = (TextFont) rootView;

        return new RowSpinnerItemBinding((TextFont) rootView, text1);
    }
}
