/*
 * Wraps the list_item_social layout, whose RelativeLayout root holds a heading text, a logo image,
 * a website text and a second RelativeLayout. inflate builds the tree and hands it to bind. bind
 * resolves the four children by id and builds the binding only when all four are found; otherwise
 * it throws, naming the first missing id.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont;
import authenticator.app.multi.factor.twofa.authentic.utils.TextFont;

public final class ListItemSocialBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Capitalised field names follow the ids as they stand, such as R.id.HeadingTxt.
     */
    @NonNull
    public final MediumTextFont HeadingTxt;

    @NonNull
    public final ImageView LogoImg;

    @NonNull
    public final TextFont WebSiteTxt;

    /**
     * mainRelLayout is a child found by R.id.mainRelLayout, separate from rootView even though
     * both are RelativeLayouts.
     */
    @NonNull
    public final RelativeLayout mainRelLayout;

    private ListItemSocialBinding(@NonNull RelativeLayout rootView,
                                  @NonNull MediumTextFont HeadingTxt, @NonNull ImageView LogoImg,
                                  @NonNull TextFont WebSiteTxt,
                                  @NonNull RelativeLayout mainRelLayout) {
        this.rootView = rootView;
        this.HeadingTxt = HeadingTxt;
        this.LogoImg = LogoImg;
        this.WebSiteTxt = WebSiteTxt;
        this.mainRelLayout = mainRelLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemSocialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemSocialBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so bind always gets the layout root;
        // attachToParent true then adds the root and needs a non-null parent.
        View root = inflater.inflate(R.layout.list_item_social, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemSocialBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // Lookups go HeadingTxt, LogoImg, WebSiteTxt, mainRelLayout; if LogoImg and mainRelLayout
        // are both missing, id is R.id.LogoImg when the block exits, so only that one is named.
        missingId: {
            id = R.id.HeadingTxt;
            MediumTextFont HeadingTxt = ViewBindings.findChildViewById(rootView, id);
            if (HeadingTxt == null) {
                break missingId;
            }

            id = R.id.LogoImg;
            ImageView LogoImg = ViewBindings.findChildViewById(rootView, id);
            if (LogoImg == null) {
                break missingId;
            }

            id = R.id.WebSiteTxt;
            TextFont WebSiteTxt = ViewBindings.findChildViewById(rootView, id);
            if (WebSiteTxt == null) {
                break missingId;
            }

            id = R.id.mainRelLayout;
            RelativeLayout mainRelLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainRelLayout == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout, otherwise
            // ClassCastException is thrown.
            return new ListItemSocialBinding((RelativeLayout) rootView, HeadingTxt, LogoImg,
                    WebSiteTxt, mainRelLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
