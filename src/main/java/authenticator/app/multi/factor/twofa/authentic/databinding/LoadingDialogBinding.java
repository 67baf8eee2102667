/*
 * Wraps the loading_dialog layout, a LinearLayout root with one text view. inflate creates the
 * tree, and bind finds tvLoadingText by id. bind then returns a binding holding the root and that
 * view, or throws a NullPointerException naming the missing id.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.utils.TextFont;

public final class LoadingDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Public and final; nothing in this class writes its text.
     */
    @NonNull
    public final TextFont tvLoadingText;

    private LoadingDialogBinding(@NonNull LinearLayout rootView,
                                 @NonNull TextFont tvLoadingText) {
        this.rootView = rootView;
        this.tvLoadingText = tvLoadingText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so bind receives the LinearLayout root itself;
        // attachToParent true then adds the root and requires a non-null parent.
        View root = inflater.inflate(R.layout.loading_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingDialogBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // Only tvLoadingText is looked up, so it is the only id the message below can name.
        missingId: {
            id = R.id.tvLoadingText;
            TextFont tvLoadingText = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadingText == null) {
                break missingId;
            }

            // The cast needs the layout root to be a LinearLayout.
            return new LoadingDialogBinding((LinearLayout) rootView, tvLoadingText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
