package authenticator.app.multi.factor.twofa.authentic.tokenclass;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import authenticator.app.multi.factor.twofa.authentic.R;

import com.google.android.material.navigation.NavigationView;

/**
 * The row menu of a token (edit, copy, show QR, delete from menu_main_popup) shown as a popup
 * next to the row's "more" button. The popup closes when an item is picked, and the item goes to
 * the listener.
 */
public class ShowTokenPopupView {

    private final PopupWindow mPopupWindow;

    public ShowTokenPopupView(Activity activity, int layoutRes,
                              NavigationView.OnNavigationItemSelectedListener listener) {
        View content = LayoutInflater.from(activity).inflate(layoutRes, null);
        // The popup is focusable, so the back key and outside touches close it instead of reaching
        // the activity.
        mPopupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background is set so outside touches dismiss the popup; it is transparent so the
        // layout's own look shows.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);

        NavigationView navigationView = content.findViewById(R.id.navigation_view);
        navigationView.inflateMenu(R.menu.menu_main_popup);
        navigationView.setNavigationItemSelectedListener(item -> {
            // The popup is dismissed before the listener runs, so it is gone whatever the listener
            // does.
            mPopupWindow.dismiss();
            return listener.onNavigationItemSelected(item);
        });
    }

    public void show(View anchor) {
        mPopupWindow.showAsDropDown(anchor);
    }
}
