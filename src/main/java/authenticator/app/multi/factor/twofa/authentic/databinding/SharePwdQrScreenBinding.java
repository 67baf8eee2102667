/*
 * Typed handle for share_pwd_qr_screen that holds its three view fields and offers static inflate
 * and bind methods. The short overloads pass DataBindingUtil's default component to the deprecated
 * component-taking ones. Those hand the layout id to ViewDataBinding and get back a concrete
 * subclass that has already filled the fields.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import authenticator.app.multi.factor.twofa.authentic.R;

/**
 * Binding for share_pwd_qr_screen: the toolbar back button, the QR preview and the share button.
 */
public abstract class SharePwdQrScreenBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btnShareMore;
    @NonNull
    public final ImageView ivPreview;
    @NonNull
    public final ImageView toolbarBack;

    /**
     * ivPreview and toolbarBack are both ImageView, so a subclass that swapped them would still
     * compile and run, but each field would point at the other view.
     */
    protected SharePwdQrScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout btnShareMore
        , ImageView ivPreview
        , ImageView toolbarBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShareMore = btnShareMore;
        this.ivPreview = ivPreview;
        this.toolbarBack = toolbarBack;
    }

    @NonNull
    public static SharePwdQrScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SharePwdQrScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SharePwdQrScreenBinding>inflateInternal(inflater, R.layout.share_pwd_qr_screen, root, attachToRoot, component);
    }

    @NonNull
    public static SharePwdQrScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SharePwdQrScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<SharePwdQrScreenBinding>inflateInternal(inflater, R.layout.share_pwd_qr_screen, null, false, component);
    }

    public static SharePwdQrScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SharePwdQrScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The library's bind returns a ViewDataBinding, hence the cast; the view is expected to be
        // the root of an inflated share_pwd_qr_screen.
        return (SharePwdQrScreenBinding)bind(component, view, R.layout.share_pwd_qr_screen);
    }
}
