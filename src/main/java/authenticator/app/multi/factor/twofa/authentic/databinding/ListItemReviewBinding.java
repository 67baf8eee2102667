/*
 * Wraps the list_item_review layout, a RelativeLayout root with a copy image and a review text
 * view. inflate builds the view tree and hands it to bind, which finds both children by id or
 * fails, naming the first missing id. The binding then holds the views for its caller.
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
import authenticator.app.multi.factor.twofa.authentic.utils.TextFont;

public final class ListItemReviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgCopy;

    @NonNull
    public final TextFont reviewText;

    private ListItemReviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCopy,
                                  @NonNull TextFont reviewText) {
        this.rootView = rootView;
        this.imgCopy = imgCopy;
        this.reviewText = reviewText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemReviewBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the parent supply layout params; when
        // attachToParent is true the view is added here, so parent must not be null in that case.
        View root = inflater.inflate(R.layout.list_item_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemReviewBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // Lookups run in order, so if img_copy is found but review_text is not, id holds
        // R.id.review_text when the block is left and the message names it.
        missingId: {
            id = R.id.img_copy;
            ImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
            if (imgCopy == null) {
                break missingId;
            }

            id = R.id.review_text;
            TextFont reviewText = ViewBindings.findChildViewById(rootView, id);
            if (reviewText == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout; any other root type throws
            // ClassCastException.
            return new ListItemReviewBinding((RelativeLayout) rootView, imgCopy, reviewText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
