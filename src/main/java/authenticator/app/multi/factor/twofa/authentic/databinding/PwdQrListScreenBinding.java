/*
 * Declares the typed view fields for pwd_qr_list_screen and the static entry points that create a
 * binding for it. Each inflate overload either inflates the layout through
 * ViewDataBinding.inflateInternal or, when no component is given, forwards to its component-taking
 * twin with DataBindingUtil's default component. bind does the same for a view that is already
 * inflated. The data binding library picks the concrete class that fills the fields from the
 * layout, so callers only ever handle this abstract type.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont;

/**
 * Binding for pwd_qr_list_screen: the toolbar back button, the ad container, the QR image list
 * and its no-data text.
 */
public abstract class PwdQrListScreenBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adViewContainer;
    @NonNull
    public final RecyclerView rvQRList;
    @NonNull
    public final ImageView toolbarBack;
    @NonNull
    public final MediumTextFont tvNoData;

    /**
     * Subclasses pass the views in this parameter order, which is alphabetical by field name
     * rather than by the views' slot numbers; the fields are final and are set only here.
     */
    protected PwdQrListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout adViewContainer
        , RecyclerView rvQRList
        , ImageView toolbarBack
        , MediumTextFont tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adViewContainer = adViewContainer;
        this.rvQRList = rvQRList;
        this.toolbarBack = toolbarBack;
        this.tvNoData = tvNoData;
    }

    @NonNull
    public static PwdQrListScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PwdQrListScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters for the returned view.
        return ViewDataBinding.<PwdQrListScreenBinding>inflateInternal(inflater, R.layout.pwd_qr_list_screen, root, attachToRoot, component);
    }

    @NonNull
    public static PwdQrListScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PwdQrListScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the returned root view is detached and gets no layout parameters
        // from a parent.
        return ViewDataBinding.<PwdQrListScreenBinding>inflateInternal(inflater, R.layout.pwd_qr_list_screen, null, false, component);
    }

    public static PwdQrListScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PwdQrListScreenBinding bind(@NonNull View view, @Nullable Object component) {
        return (PwdQrListScreenBinding)bind(component, view, R.layout.pwd_qr_list_screen);
    }
}
