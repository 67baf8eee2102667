/*
 * Holds typed references to the views of the pwd_main_screen layout: toolbar, ad container,
 * several buttons and their icons. It declares no bindable variables. A subclass resolves the
 * views and passes them positionally to the protected constructor, which stores each in a public
 * final field. The static inflate methods build a new view tree from R.layout.pwd_main_screen, and
 * bind wraps a view that is already inflated. Each falls back to DataBindingUtil's default
 * component when none is passed.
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
import authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont;
import authenticator.app.multi.factor.twofa.authentic.utils.TextFont;

public abstract class PwdMainScreenBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adViewContainer;
    @NonNull
    public final LinearLayout btnExportPassword;
    @NonNull
    public final LinearLayout btnFavouritePassword;
    @NonNull
    public final RelativeLayout btnGeneratePass;
    @NonNull
    public final LinearLayout btnQRCodes;
    @NonNull
    public final LinearLayout btnSavedPassword;
    @NonNull
    public final RelativeLayout icExportQr;
    @NonNull
    public final RelativeLayout icExportSave;
    @NonNull
    public final RelativeLayout icSavePwd;
    @NonNull
    public final ImageView imgNext1;
    @NonNull
    public final ImageView imgNext2;
    @NonNull
    public final ImageView imgNext3;
    @NonNull
    public final ImageView toolbarBack;
    @NonNull
    public final RelativeLayout toolbarRel;
    @NonNull
    public final MediumTextFont toolbarTxt;
    @NonNull
    public final TextFont txtPwd1;

    /**
     * Arguments bind by position. Many share a type (five RelativeLayout, four LinearLayout, four
     * ImageView), so swapping two of them in a subclass's super call compiles but points a field
     * at the wrong view.
     */
    protected PwdMainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout adViewContainer, LinearLayout btnExportPassword, LinearLayout btnFavouritePassword
        , RelativeLayout btnGeneratePass
        , LinearLayout btnQRCodes, LinearLayout btnSavedPassword, RelativeLayout icExportQr
        , RelativeLayout icExportSave, RelativeLayout icSavePwd, ImageView imgNext1, ImageView imgNext2
        , ImageView imgNext3, ImageView toolbarBack, RelativeLayout toolbarRel
        , MediumTextFont toolbarTxt, TextFont txtPwd1) {
        // _localFieldCount is the number of observable fields the subclass tracks. This class
        // itself declares none.
        super(_bindingComponent, _root, _localFieldCount);
        this.adViewContainer = adViewContainer;
        this.btnExportPassword = btnExportPassword;
        this.btnFavouritePassword = btnFavouritePassword;
        this.btnGeneratePass = btnGeneratePass;
        this.btnQRCodes = btnQRCodes;
        this.btnSavedPassword = btnSavedPassword;
        this.icExportQr = icExportQr;
        this.icExportSave = icExportSave;
        this.icSavePwd = icSavePwd;
        this.imgNext1 = imgNext1;
        this.imgNext2 = imgNext2;
        this.imgNext3 = imgNext3;
        this.toolbarBack = toolbarBack;
        this.toolbarRel = toolbarRel;
        this.toolbarTxt = toolbarTxt;
        this.txtPwd1 = txtPwd1;
    }
    @NonNull
    public static PwdMainScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PwdMainScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.pwd_main_screen. The result is added to root only when attachToRoot is
        // true; root may be null.
        return ViewDataBinding.<PwdMainScreenBinding>inflateInternal(inflater, R.layout.pwd_main_screen, root, attachToRoot, component);
    }
    @NonNull
    public static PwdMainScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // This form has no parent, so layout params from a parent are not applied and the view is
        // not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PwdMainScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root and false attachToRoot mean the caller must place getRoot() into a parent
        // itself.
        return ViewDataBinding.<PwdMainScreenBinding>inflateInternal(inflater, R.layout.pwd_main_screen, null, false, component);
    }
    public static PwdMainScreenBinding bind(@NonNull View view) {
        // Use this for a view already inflated from pwd_main_screen, such as one set by
        // setContentView.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PwdMainScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from R.layout.pwd_main_screen; a view from another layout
        // yields no PwdMainScreenBinding.
        return (PwdMainScreenBinding)bind(component, view, R.layout.pwd_main_screen);
    }
}
