/*
 * Gives typed access to the how_use_details_screen layout. It holds public final references to the
 * contact text, back image, six question rows que1Ll to que6Ll, guide text, toolbar and toolbar
 * title. It also declares seven bindable values: six int row visibilities and a
 * HowToUseDetailScreen click handler. Subclasses implement the abstract setters, which store into
 * the protected fields that the getters here read back and schedule a rebind. Every static inflate
 * and bind method ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.how_use_details_screen, so instances come from those factories rather than from the
 * protected constructor.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.activity.HowToUseDetailScreen;
import authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont;
import authenticator.app.multi.factor.twofa.authentic.utils.TextFont;

public abstract class HowUseDetailsScreenBinding extends ViewDataBinding {
    @NonNull
    public final TextFont contact;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final LinearLayout que1Ll;
    @NonNull
    public final LinearLayout que2Ll;
    @NonNull
    public final LinearLayout que3Ll;
    @NonNull
    public final LinearLayout que4Ll;
    @NonNull
    public final LinearLayout que5Ll;
    @NonNull
    public final LinearLayout que6Ll;
    @NonNull
    public final TextFont queGuideTv;
    @NonNull
    public final RelativeLayout toolbar;
    @NonNull
    public final MediumTextFont txtToolbar;
    /**
     * Each visibility field holds the value a subclass passes to setVisibility on the matching
     * queNLl row, so it should be View.VISIBLE, INVISIBLE or GONE; until set it is 0, which equals
     * View.VISIBLE.
     */
    @Bindable
    protected int mQue1Visibility;
    @Bindable
    protected int mQue6Visibility;
    @Bindable
    protected int mQue4Visibility;
    @Bindable
    protected int mQue2Visibility;
    /**
     * Receiver for the screen's clicks; it may be null, and then the subclasses' click callbacks
     * do nothing.
     */
    @Bindable
    protected HowToUseDetailScreen mClick;
    @Bindable
    protected int mQue5Visibility;
    @Bindable
    protected int mQue3Visibility;

    /**
     * Stores views the subclass has already located in the inflated root; _localFieldCount is the
     * number of observed fields handed to ViewDataBinding, and both subclasses pass 0.
     */
    protected HowUseDetailsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, TextFont contact
            , ImageView imgBack, LinearLayout que1Ll, LinearLayout que2Ll, LinearLayout que3Ll, LinearLayout que4Ll, LinearLayout que5Ll, LinearLayout que6Ll, TextFont queGuideTv, RelativeLayout toolbar, MediumTextFont txtToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contact = contact;
        this.imgBack = imgBack;
        this.que1Ll = que1Ll;
        this.que2Ll = que2Ll;
        this.que3Ll = que3Ll;
        this.que4Ll = que4Ll;
        this.que5Ll = que5Ll;
        this.que6Ll = que6Ll;
        this.queGuideTv = queGuideTv;
        this.toolbar = toolbar;
        this.txtToolbar = txtToolbar;
    }

    public abstract void setQue1Visibility(int QueVisibility);

    /**
     * Returns the last value given to setQue1Visibility, not the row's live visibility, so a
     * change made directly on que1Ll is not reflected here; the other getters behave the same way.
     */
    public int getQue1Visibility() {
        return mQue1Visibility;
    }

    public abstract void setQue6Visibility(int QueVisibility);

    public int getQue6Visibility() {
        return mQue6Visibility;
    }

    public abstract void setQue4Visibility(int QueVisibility);

    public int getQue4Visibility() {
        return mQue4Visibility;
    }

    public abstract void setQue2Visibility(int QueVisibility);

    public int getQue2Visibility() {
        return mQue2Visibility;
    }

    public abstract void setClick(@Nullable HowToUseDetailScreen Click);

    public HowToUseDetailScreen getClick() {
        return mClick;
    }

    public abstract void setQue5Visibility(int QueVisibility);

    public int getQue5Visibility() {
        return mQue5Visibility;
    }

    public abstract void setQue3Visibility(int QueVisibility);

    public int getQue3Visibility() {
        return mQue3Visibility;
    }

    @NonNull
    public static HowUseDetailsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HowUseDetailsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HowUseDetailsScreenBinding>inflateInternal(inflater, R.layout.how_use_details_screen, root, attachToRoot, component);
    }

    @NonNull
    public static HowUseDetailsScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HowUseDetailsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the returned root gets no layout params
        // from a parent and the caller must add it to a hierarchy.
        return ViewDataBinding.<HowUseDetailsScreenBinding>inflateInternal(inflater, R.layout.how_use_details_screen, null, false, component);
    }

    @NonNull
    @Deprecated
    public static HowUseDetailsScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a how_use_details_screen layout; the result is returned as
        // this abstract type whichever subclass backs it.
        return (HowUseDetailsScreenBinding) bind(component, view, R.layout.how_use_details_screen);
    }

    @NonNull
    public static HowUseDetailsScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
