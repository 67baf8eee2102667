/*
 * Wraps the list_item_saved_pwd layout, a LinearLayout root with ten child views: three images,
 * three inner LinearLayouts and four text views. inflate creates the tree and passes it to bind,
 * which looks up each child by id in a fixed order and builds the binding only when all ten are
 * present. A caller then reads the public view fields and gets the root from getRoot.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont;
import authenticator.app.multi.factor.twofa.authentic.utils.TextFont;

/**
 * Fields are final and set once in the private constructor, so a binding never switches to a
 * different view tree.
 */
public final class ListItemSavedPwdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCopy;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivFavourite;

    @NonNull
    public final LinearLayout llDateView;

    @NonNull
    public final LinearLayout llFavouriteRing;

    @NonNull
    public final LinearLayout llView;

    @NonNull
    public final MediumTextFont tvDate;

    @NonNull
    public final TextFont tvPassword;

    @NonNull
    public final MediumTextFont tvPasswordAccount;

    @NonNull
    public final TextFont tvSavedDate;

    /**
     * Only bind calls this, and only after every lookup has returned a view, so no field is ever
     * null.
     */
    private ListItemSavedPwdBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCopy,
                                    @NonNull ImageView ivDelete, @NonNull ImageView ivFavourite,
                                    @NonNull LinearLayout llDateView,
                                    @NonNull LinearLayout llFavouriteRing,
                                    @NonNull LinearLayout llView, @NonNull MediumTextFont tvDate,
                                    @NonNull TextFont tvPassword,
                                    @NonNull MediumTextFont tvPasswordAccount,
                                    @NonNull TextFont tvSavedDate) {
        this.rootView = rootView;
        this.ivCopy = ivCopy;
        this.ivDelete = ivDelete;
        this.ivFavourite = ivFavourite;
        this.llDateView = llDateView;
        this.llFavouriteRing = llFavouriteRing;
        this.llView = llView;
        this.tvDate = tvDate;
        this.tvPassword = tvPassword;
        this.tvPasswordAccount = tvPasswordAccount;
        this.tvSavedDate = tvSavedDate;
    }

    /**
     * Returns the same LinearLayout that was passed to bind, not one of the child views.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemSavedPwdBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent: the root gets no layout params from a parent and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemSavedPwdBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false, with attaching done just below instead, so inflate
        // returns the layout's own root rather than the parent and bind receives it.
        View root = inflater.inflate(R.layout.list_item_saved_pwd, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemSavedPwdBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // Each lookup sets id first; if both ivDelete and tvDate are absent, only ivDelete is
        // reported, because the block is left at the first miss.
        missingId: {
            id = R.id.ivCopy;
            ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
            if (ivCopy == null) {
                break missingId;
            }

            id = R.id.ivDelete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.ivFavourite;
            ImageView ivFavourite = ViewBindings.findChildViewById(rootView, id);
            if (ivFavourite == null) {
                break missingId;
            }

            id = R.id.llDateView;
            LinearLayout llDateView = ViewBindings.findChildViewById(rootView, id);
            if (llDateView == null) {
                break missingId;
            }

            id = R.id.llFavouriteRing;
            LinearLayout llFavouriteRing = ViewBindings.findChildViewById(rootView, id);
            if (llFavouriteRing == null) {
                break missingId;
            }

            id = R.id.llView;
            LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
            if (llView == null) {
                break missingId;
            }

            id = R.id.tvDate;
            MediumTextFont tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvPassword;
            TextFont tvPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvPassword == null) {
                break missingId;
            }

            id = R.id.tvPasswordAccount;
            MediumTextFont tvPasswordAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvPasswordAccount == null) {
                break missingId;
            }

            id = R.id.tvSavedDate;
            TextFont tvSavedDate = ViewBindings.findChildViewById(rootView, id);
            if (tvSavedDate == null) {
                break missingId;
            }

            // The cast needs the layout root to be a LinearLayout; any other type throws
            // ClassCastException here.
            return new ListItemSavedPwdBinding((LinearLayout) rootView, ivCopy, ivDelete, ivFavourite,
                    llDateView, llFavouriteRing, llView, tvDate, tvPassword, tvPasswordAccount,
                    tvSavedDate);
        }
        // getResourceName turns the numeric id into its package:type/name form, for instance
        // ending in id/tvSavedDate, so the NullPointerException names the view that is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
