/*
 * Wraps an inflated howto_import_googleqr_screen layout: inflate loads it and passes the root to
 * bind, which looks up the back image and toolbar by id and stores them with the root. There are
 * no variables or listeners, so callers work on the public view fields directly.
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

public final class HowtoImportGoogleqrScreenBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final RelativeLayout toolbar;

    private HowtoImportGoogleqrScreenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack, @NonNull RelativeLayout toolbar) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HowtoImportGoogleqrScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HowtoImportGoogleqrScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view afterwards keeps root as the layout's
        // own top view for bind; attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.howto_import_googleqr_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HowtoImportGoogleqrScreenBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found
        int id;
        // A failed lookup breaks out of this block with id still naming the missing view; reaching
        // the return means both views were found.
        missingId:
        {
            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.toolbar;
            RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so a layout with any other root type throws
            // ClassCastException here.
            return new HowtoImportGoogleqrScreenBinding((RelativeLayout) rootView, imgBack, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
