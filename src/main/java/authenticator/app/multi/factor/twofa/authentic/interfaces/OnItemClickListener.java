/*
 * Click callback that passes the clicked View and its int position.
 */
package authenticator.app.multi.factor.twofa.authentic.interfaces;

import android.view.View;

public interface OnItemClickListener {
    public void OnClick(View v, int position);

}
