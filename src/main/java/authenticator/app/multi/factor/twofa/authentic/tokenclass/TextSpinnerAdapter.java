/*
 * Fills a spinner from a string-array resource using row_spinner_item rows, and applies the app's
 * default typeface to both the shown item and its dropdown rows.
 */
package authenticator.app.multi.factor.twofa.authentic.tokenclass;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import authenticator.app.multi.factor.twofa.authentic.R;

public class TextSpinnerAdapter extends ArrayAdapter<String> {
    public TextSpinnerAdapter(Context context, int arrayId) {
        super(context, R.layout.row_spinner_item, context.getResources().getStringArray(arrayId));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast needs row_spinner_item to be a bare TextView, which ArrayAdapter also requires
        // when no text view id is given.
        final TextView tv = (TextView) super.getView(position, convertView, parent);
        // Only the closed spinner's shown item is forced to white; dropdown rows keep the layout's
        // own text color.
        tv.setTextColor(getContext().getResources().getColor(R.color.white));
        FontUtil.setTypeface(tv);
        return tv;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        final TextView tv = (TextView) super.getDropDownView(position, convertView, parent);
        FontUtil.setTypeface(tv);
        return tv;
    }
}
