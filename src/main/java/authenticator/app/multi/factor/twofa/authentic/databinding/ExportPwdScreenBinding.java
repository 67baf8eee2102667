/*
 * Data-binding class for the export_pwd_screen layout. It holds that layout's five views in final
 * fields, which the constructor sets once. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the layout id. Overloads that take no component use
 * DataBindingUtil's default component.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont;

/**
 * Binding for export_pwd_screen: the back button, the ad container, the exported-file list, its
 * no-file text and the export button.
 */
public abstract class ExportPwdScreenBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView ExportList;
    @NonNull
    public final FrameLayout adViewContainer;
    @NonNull
    public final LinearLayout btnExport;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final MediumTextFont noExpertFile;

    /**
     * The constructor only stores the views it is given. It is protected, so callers get instances
     * through the static inflate and bind methods.
     */
    protected ExportPwdScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView ExportList
        , FrameLayout adViewContainer
        , LinearLayout btnExport
        , ImageView imgBack
        , MediumTextFont noExpertFile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ExportList = ExportList;
        this.adViewContainer = adViewContainer;
        this.btnExport = btnExport;
        this.imgBack = imgBack;
        this.noExpertFile = noExpertFile;
    }

    /**
     * root and attachToRoot work as in LayoutInflater.inflate: when attachToRoot is true, the
     * inflated view is added to root.
     */
    @NonNull
    public static ExportPwdScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExportPwdScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ExportPwdScreenBinding>inflateInternal(inflater, R.layout.export_pwd_screen, root, attachToRoot, component);
    }

    /**
     * This overload inflates with no parent, passing a null root and false. The new view is
     * attached nowhere, and layout params from a parent are not applied.
     */
    @NonNull
    public static ExportPwdScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExportPwdScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ExportPwdScreenBinding>inflateInternal(inflater, R.layout.export_pwd_screen, null, false, component);
    }

    /**
     * This wraps a view that was already inflated from export_pwd_screen instead of inflating a
     * new one.
     */
    public static ExportPwdScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExportPwdScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the lookup which binding to build for the given view.
        return (ExportPwdScreenBinding)bind(component, view, R.layout.export_pwd_screen);
    }
}
