/*
 * Declares the typed handle for the authenticator main screen layout. It holds one final field for
 * each view that code reaches, five bindable variables (four visibility ints and the screen that
 * receives clicks), and static factories that inflate or bind that layout. The factories hand the
 * layout resource to the data binding library, which builds the concrete subclass. That subclass
 * implements the abstract setters and turns variable changes into view updates. Callers get a
 * binding from a factory first and then set its variables; the getters only return the last stored
 * values.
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
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.activity.AuthenticatorMainScreen;
import authenticator.app.multi.factor.twofa.authentic.utils.TextFont;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class AuthenticatorMainScreenBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final LinearLayout addLayout;

    @NonNull
    public final ImageView btn2FAGuide;

    @NonNull
    public final LinearLayout btnAddManual;

    @NonNull
    public final LinearLayout btnPhoto;

    @NonNull
    public final LinearLayout btnScanQr;

    @NonNull
    public final ImageView btnSetting;

    @NonNull
    public final FloatingActionButton btnTokenCreate;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final RelativeLayout iconLayout;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ImageView imgGetplan;

    @NonNull
    public final ImageView imgSearch;

    @NonNull
    public final ImageView ivReadGuideBtm;

    @NonNull
    public final LinearLayout linAddNewKeyLayout;

    @NonNull
    public final LinearLayout llBottomGuide;

    @NonNull
    public final LinearLayout llGuidesBtm;

    @NonNull
    public final TextFont needTxtBtm;

    @NonNull
    public final RelativeLayout searchLayout;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final TextFont tvGuideUnderBtm;

    /**
     * Holds a View visibility constant (VISIBLE, INVISIBLE or GONE) that the subclass passes to
     * adViewContainer.setVisibility when bindings run.
     */
    @Bindable
    protected int mAdFrameVisibility;

    /**
     * Although named like a layout, this is a visibility value: the subclass passes it to
     * setVisibility on linAddNewKeyLayout.
     */
    @Bindable
    protected int mAddNewKeyLayout;

    /**
     * Every click from the eleven wired views is forwarded here, with the clicked view as the
     * argument; while this is null, clicks are dropped.
     */
    @Bindable
    protected AuthenticatorMainScreen mClick;

    /**
     * Visibility value that the subclass applies to llBottomGuide.
     */
    @Bindable
    protected int mGuideVisibility;

    @Bindable
    protected int mPremiumVisibility;

    /**
     * Receives views that the subclass has already located in the inflated tree, in this fixed
     * parameter order. _localFieldCount is the number of observable fields the binding tracks, and
     * the subclass passes zero.
     */
    protected AuthenticatorMainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout adViewContainer, LinearLayout addLayout, ImageView btn2FAGuide,
        LinearLayout btnAddManual, LinearLayout btnPhoto, LinearLayout btnScanQr,
        ImageView btnSetting, FloatingActionButton btnTokenCreate, FrameLayout frameLayout,
        RelativeLayout iconLayout, ImageView imgClose, ImageView imgGetplan, ImageView imgSearch,
        ImageView ivReadGuideBtm, LinearLayout linAddNewKeyLayout, LinearLayout llBottomGuide,
        LinearLayout llGuidesBtm, TextFont needTxtBtm, RelativeLayout searchLayout,
        SearchView searchView, RelativeLayout toolbar, TextFont tvGuideUnderBtm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adViewContainer = adViewContainer;
        this.addLayout = addLayout;
        this.btn2FAGuide = btn2FAGuide;
        this.btnAddManual = btnAddManual;
        this.btnPhoto = btnPhoto;
        this.btnScanQr = btnScanQr;
        this.btnSetting = btnSetting;
        this.btnTokenCreate = btnTokenCreate;
        this.frameLayout = frameLayout;
        this.iconLayout = iconLayout;
        this.imgClose = imgClose;
        this.imgGetplan = imgGetplan;
        this.imgSearch = imgSearch;
        this.ivReadGuideBtm = ivReadGuideBtm;
        this.linAddNewKeyLayout = linAddNewKeyLayout;
        this.llBottomGuide = llBottomGuide;
        this.llGuidesBtm = llGuidesBtm;
        this.needTxtBtm = needTxtBtm;
        this.searchLayout = searchLayout;
        this.searchView = searchView;
        this.toolbar = toolbar;
        this.tvGuideUnderBtm = tvGuideUnderBtm;
    }

    public abstract void setAdFrameVisibility(int adFrameVisibility);

    public abstract void setAddNewKeyLayout(int addNewKeyLayout);

    public abstract void setClick(AuthenticatorMainScreen click);

    public abstract void setGuideVisibility(int guideVisibility);

    public abstract void setPremiumVisibility(int premiumVisibility);

    /**
     * Returns null until setClick has been called with a screen.
     */
    @Nullable
    public AuthenticatorMainScreen getClick() {
        return mClick;
    }

    public int getPremiumVisibility() {
        return mPremiumVisibility;
    }

    public int getAdFrameVisibility() {
        return mAdFrameVisibility;
    }

    public int getAddNewKeyLayout() {
        return mAddNewKeyLayout;
    }

    public int getGuideVisibility() {
        return mGuideVisibility;
    }

    /**
     * Uses the default binding component; when root is given it is the parent the layout is
     * inflated against, and attachToRoot decides whether the new tree is added to it.
     */
    @NonNull
    public static AuthenticatorMainScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AuthenticatorMainScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Delegates to the library, which inflates R.layout.authenticator_main_screen and returns
        // the binding subclass for that layout.
        return ViewDataBinding.<AuthenticatorMainScreenBinding>inflateInternal(inflater, R.layout.authenticator_main_screen, root, attachToRoot, component);
    }

    @NonNull
    public static AuthenticatorMainScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AuthenticatorMainScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached, with no parent and nothing attached, so the caller must add the
        // returned root view itself.
        return ViewDataBinding.<AuthenticatorMainScreenBinding>inflateInternal(inflater, R.layout.authenticator_main_screen, null, false, component);
    }

    /**
     * For a tree that is already inflated from authenticator_main_screen; view must be that tree's
     * root.
     */
    public static AuthenticatorMainScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AuthenticatorMainScreenBinding bind(@NonNull View view, @Nullable Object component) {
        return (AuthenticatorMainScreenBinding)bind(component, view, R.layout.authenticator_main_screen);
    }
}
