/*
 * Wraps an inflated image_icon_recycler_view layout whose RelativeLayout root contains one
 * ImageView, iv_app_icons. inflate loads the layout and hands it to bind, which finds the image or
 * throws NullPointerException naming the missing id.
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

public final class ImageIconRecyclerViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView ivAppIcons;

    private ImageIconRecyclerViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAppIcons) {
        this.rootView = rootView;
        this.ivAppIcons = ivAppIcons;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageIconRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageIconRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is still passed so it can supply layout params, even though the view is attached
        // only afterwards by addView, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.image_icon_recycler_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageIconRecyclerViewBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found
        int id;
        // With one required view, id can only be R.id.iv_app_icons when this block is left early.
        missingId:
        {
            id = R.id.iv_app_icons;
            ImageView ivAppIcons = ViewBindings.findChildViewById(rootView, id);
            if (ivAppIcons == null) {
                break missingId;
            }

            return new ImageIconRecyclerViewBinding((RelativeLayout) rootView, ivAppIcons);
        }
        // getResourceName gives the full package:type/name of the id for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
