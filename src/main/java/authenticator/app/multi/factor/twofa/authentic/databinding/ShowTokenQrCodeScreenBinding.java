/*
 * Declares the typed view holder for the QR-code token screen layout. Nine public final fields
 * hold views taken from the inflated layout, and static factories either inflate
 * R.layout.show_token_qr_code_screen or attach to a view already inflated from it. Every factory
 * ends in ViewDataBinding.inflateInternal or bind, and the data binding library then returns
 * whichever concrete subclass matches the inflated root, such as ShowTokenQrCodeScreenBindingImpl
 * or ShowTokenQrCodeScreenBindingSw600dpImpl. No bindable variables are declared, so callers only
 * read the view fields after inflation.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.utils.TextFont;

public abstract class ShowTokenQrCodeScreenBinding extends ViewDataBinding {

    @NonNull
    public final TextFont UriTxt;

    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final LinearLayout bottomLay;

    @NonNull
    public final LinearLayout btnCopy;

    @NonNull
    public final LinearLayout btnShare;

    @NonNull
    public final ImageView ivQr;

    @NonNull
    public final RelativeLayout qrLayout;

    @NonNull
    public final RelativeLayout relToolbar;

    @NonNull
    public final ImageView toolbarBack;

    /**
     * Receives views the subclass has already located and cast. _localFieldCount is the number of
     * observable fields the binding watches, and both subclasses pass 0.
     */
    protected ShowTokenQrCodeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextFont UriTxt, FrameLayout adViewContainer, LinearLayout bottomLay, LinearLayout btnCopy,
            LinearLayout btnShare, ImageView ivQr, RelativeLayout qrLayout, RelativeLayout relToolbar,
            ImageView toolbarBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.UriTxt = UriTxt;
        this.adViewContainer = adViewContainer;
        this.bottomLay = bottomLay;
        this.btnCopy = btnCopy;
        this.btnShare = btnShare;
        this.ivQr = ivQr;
        this.qrLayout = qrLayout;
        this.relToolbar = relToolbar;
        this.toolbarBack = toolbarBack;
    }

    /**
     * Uses the app-wide default binding component. attachToRoot follows LayoutInflater rules, so
     * when it is true the inflated root is added to root.
     */
    @NonNull
    public static ShowTokenQrCodeScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShowTokenQrCodeScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding instance the library matched
        // to the inflated root.
        return ViewDataBinding.<ShowTokenQrCodeScreenBinding>inflateInternal(inflater, R.layout.show_token_qr_code_screen, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root view itself.
     */
    @NonNull
    public static ShowTokenQrCodeScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShowTokenQrCodeScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The parent is null and attachToRoot is false here, so no container layout params are
        // applied to the root.
        return ViewDataBinding.<ShowTokenQrCodeScreenBinding>inflateInternal(inflater, R.layout.show_token_qr_code_screen, null, false, component);
    }

    /**
     * view is expected to be the root of show_token_qr_code_screen, because the layout id passed
     * on is fixed.
     */
    public static ShowTokenQrCodeScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShowTokenQrCodeScreenBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShowTokenQrCodeScreenBinding)bind(component, view, R.layout.show_token_qr_code_screen);
    }
}
