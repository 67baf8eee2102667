/*
 * Wraps the list_item_token_create layout: a LinearLayout root with seventeen children, namely
 * five images, a CircleProgressBar, seven text views in three font classes, two LinearLayouts and
 * two RelativeLayouts. inflate creates the tree and passes it to bind, which looks up every child
 * by id in a fixed order. The binding is built only when all seventeen are found; otherwise a
 * NullPointerException names the first missing id. Callers read the public fields directly, and
 * nothing in this class sets text, images or progress, so all content is written by the code
 * holding the binding.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.circleProgressbar.CircleProgressBar;
import authenticator.app.multi.factor.twofa.authentic.utils.BoldTextFont;
import authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont;
import authenticator.app.multi.factor.twofa.authentic.utils.TextFont;

/**
 * Implements ViewBinding only, so unlike the data-binding class for the recently deleted item
 * there is no variable, dirty flag or rebind; views are located once in bind.
 */
public final class ListItemTokenCreateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by R.id.app_icon; snake_case ids such as app_icon and main_rel_token map to camelCase
     * fields.
     */
    @NonNull
    public final ImageView appIcon;

    /**
     * The progress view is the app's own CircleProgressBar class, resolved by id like any other
     * child.
     */
    @NonNull
    public final CircleProgressBar circleProgressView;

    @NonNull
    public final TextFont issuerExtTxt;

    @NonNull
    public final TextFont label;

    @NonNull
    public final LinearLayout layout1;

    @NonNull
    public final LinearLayout layoutToken;

    /**
     * mainRelToken and progressRel are RelativeLayout children, distinct from the LinearLayout
     * root.
     */
    @NonNull
    public final RelativeLayout mainRelToken;

    @NonNull
    public final RelativeLayout progressRel;

    /**
     * tokenCode and userName are the two BoldTextFont views, and tvCounter is the only
     * MediumTextFont.
     */
    @NonNull
    public final BoldTextFont tokenCode;

    @NonNull
    public final ImageView tokenCopy;

    @NonNull
    public final ImageView tokenEdit;

    @NonNull
    public final ImageView tokenMoreDetails;

    @NonNull
    public final ImageView tokenRefresh;

    @NonNull
    public final MediumTextFont tvCounter;

    @NonNull
    public final TextFont tvSecond;

    @NonNull
    public final TextFont txtUserName;

    @NonNull
    public final BoldTextFont userName;

    /**
     * Private and reached only from bind once all seventeen lookups succeed, so no field is null.
     */
    private ListItemTokenCreateBinding(@NonNull LinearLayout rootView, @NonNull ImageView appIcon,
                                       @NonNull CircleProgressBar circleProgressView,
                                       @NonNull TextFont issuerExtTxt, @NonNull TextFont label,
                                       @NonNull LinearLayout layout1,
                                       @NonNull LinearLayout layoutToken,
                                       @NonNull RelativeLayout mainRelToken,
                                       @NonNull RelativeLayout progressRel,
                                       @NonNull BoldTextFont tokenCode, @NonNull ImageView tokenCopy,
                                       @NonNull ImageView tokenEdit,
                                       @NonNull ImageView tokenMoreDetails,
                                       @NonNull ImageView tokenRefresh,
                                       @NonNull MediumTextFont tvCounter,
                                       @NonNull TextFont tvSecond, @NonNull TextFont txtUserName,
                                       @NonNull BoldTextFont userName) {
        this.rootView = rootView;
        this.appIcon = appIcon;
        this.circleProgressView = circleProgressView;
        this.issuerExtTxt = issuerExtTxt;
        this.label = label;
        this.layout1 = layout1;
        this.layoutToken = layoutToken;
        this.mainRelToken = mainRelToken;
        this.progressRel = progressRel;
        this.tokenCode = tokenCode;
        this.tokenCopy = tokenCopy;
        this.tokenEdit = tokenEdit;
        this.tokenMoreDetails = tokenMoreDetails;
        this.tokenRefresh = tokenRefresh;
        this.tvCounter = tvCounter;
        this.tvSecond = tvSecond;
        this.txtUserName = txtUserName;
        this.userName = userName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root LinearLayout that contains all seventeen children.
        return rootView;
    }

    @NonNull
    public static ListItemTokenCreateBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false means the root gets no parent layout params and
        // is not added anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemTokenCreateBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root, which bind must receive;
        // adding to the parent is done separately below.
        View root = inflater.inflate(R.layout.list_item_token_create, parent, false);
        // Needs a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemTokenCreateBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // Seventeen lookups run from app_icon to userName, and the block is left at the first
        // null; if tokenCode and userName are both missing, only tokenCode is reported.
        missingId: {
            id = R.id.app_icon;
            ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
            if (appIcon == null) {
                break missingId;
            }

            id = R.id.circleProgressView;
            CircleProgressBar circleProgressView = ViewBindings.findChildViewById(rootView, id);
            if (circleProgressView == null) {
                break missingId;
            }

            id = R.id.issuerExtTxt;
            TextFont issuerExtTxt = ViewBindings.findChildViewById(rootView, id);
            if (issuerExtTxt == null) {
                break missingId;
            }

            id = R.id.label;
            TextFont label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.layout1;
            LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.layoutToken;
            LinearLayout layoutToken = ViewBindings.findChildViewById(rootView, id);
            if (layoutToken == null) {
                break missingId;
            }

            id = R.id.main_rel_token;
            RelativeLayout mainRelToken = ViewBindings.findChildViewById(rootView, id);
            if (mainRelToken == null) {
                break missingId;
            }

            id = R.id.progressRel;
            RelativeLayout progressRel = ViewBindings.findChildViewById(rootView, id);
            if (progressRel == null) {
                break missingId;
            }

            id = R.id.tokenCode;
            BoldTextFont tokenCode = ViewBindings.findChildViewById(rootView, id);
            if (tokenCode == null) {
                break missingId;
            }

            id = R.id.tokenCopy;
            ImageView tokenCopy = ViewBindings.findChildViewById(rootView, id);
            if (tokenCopy == null) {
                break missingId;
            }

            id = R.id.tokenEdit;
            ImageView tokenEdit = ViewBindings.findChildViewById(rootView, id);
            if (tokenEdit == null) {
                break missingId;
            }

            id = R.id.tokenMoreDetails;
            ImageView tokenMoreDetails = ViewBindings.findChildViewById(rootView, id);
            if (tokenMoreDetails == null) {
                break missingId;
            }

            id = R.id.tokenRefresh;
            ImageView tokenRefresh = ViewBindings.findChildViewById(rootView, id);
            if (tokenRefresh == null) {
                break missingId;
            }

            id = R.id.tvCounter;
            MediumTextFont tvCounter = ViewBindings.findChildViewById(rootView, id);
            if (tvCounter == null) {
                break missingId;
            }

            id = R.id.tvSecond;
            TextFont tvSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvSecond == null) {
                break missingId;
            }

            id = R.id.txtUserName;
            TextFont txtUserName = ViewBindings.findChildViewById(rootView, id);
            if (txtUserName == null) {
                break missingId;
            }

            id = R.id.userName;
            BoldTextFont userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // Argument order must match the private constructor's parameter order, since several
            // neighbours share a type: swapping tokenCopy and tokenEdit, both ImageView, would
            // still compile but bind the wrong views.
            return new ListItemTokenCreateBinding((LinearLayout) rootView, appIcon, circleProgressView,
                    issuerExtTxt, label, layout1, layoutToken, mainRelToken, progressRel, tokenCode,
                    tokenCopy, tokenEdit, tokenMoreDetails, tokenRefresh, tvCounter, tvSecond,
                    txtUserName, userName);
        }
        // id still holds the last id assigned, which is the one whose lookup failed;
        // getResourceName turns it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
