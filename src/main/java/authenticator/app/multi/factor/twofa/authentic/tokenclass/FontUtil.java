/*
 * Applies the default typeface from AppController to text views, strings and menu item titles. The
 * string form wraps the text in one span, and the menu forms reuse it to replace each title with a
 * styled copy.
 */
package authenticator.app.multi.factor.twofa.authentic.tokenclass;

import android.text.Spannable;
import android.text.SpannableString;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import authenticator.app.multi.factor.twofa.authentic.AppController;
import authenticator.app.multi.factor.twofa.authentic.utils.CustomTypefaceSpanFont;

public final class FontUtil {

    private FontUtil() {}

    public static void setTypeface(TextView textView) {
        textView.setTypeface(AppController.getDefaultTypeface());
    }

    public static SpannableString setTypeface(String title) {
        final SpannableString s = new SpannableString(title);
        // The span runs from 0 to length, so "Settings" gets the typeface on all 8 characters;
        // with exclusive-exclusive, text inserted at either edge stays unstyled.
        s.setSpan(new CustomTypefaceSpanFont(AppController.getDefaultTypeface()), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    public static void setTypefaceOnMenu(Menu menu) {
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem menuItem = menu.getItem(i);
            setTypefaceOnMenu(menuItem);
        }
    }

    public static void setTypefaceOnMenu(MenuItem menuItem) {
        // The title is turned into a plain String first, so any spans it already had are dropped
        // and replaced.
        menuItem.setTitle(setTypeface(menuItem.getTitle().toString()));
    }
}
