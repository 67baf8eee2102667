/*
 * Declares view references and two bindable variables for the guide_screen layout: a header string
 * and a GuideScreen object that receives back clicks. The concrete subclass implements the
 * abstract setters, which store the value, mark it dirty and schedule a rebind. The getters only
 * read the protected fields back. The static inflate and bind overloads create or attach the
 * binding through ViewDataBinding for R.layout.guide_screen.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.activity.GuideScreen;
import authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont;

public abstract class GuideScreenBinding extends ViewDataBinding {

    /**
     * The subclass's click callback reads this at tap time, not at bind time, so replacing it
     * takes effect on the next tap without touching any view.
     */
    @Bindable
    protected GuideScreen mClick;
    @Nullable
    public String getHeaderText() {
        return mHeaderText;
    }

    public abstract void setHeaderText(@Nullable String headerText);

    /**
     * The subclass's binding pass writes this into txtToolbar. A null value is passed to the text
     * adapter as is.
     */
    @Bindable
    protected String mHeaderText;

    public final FrameLayout adViewContainer;

    public final ImageView imgBack;

    public final RecyclerView rvGuideList;

    public final RelativeLayout toolbar;

    public final MediumTextFont txtToolbar;

    /**
     * Subclasses pass the views in this order from their slot array. _localFieldCount is the
     * number of watched observable fields.
     */
    protected GuideScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout adViewContainer, ImageView imgBack, RecyclerView rvGuideList,
        RelativeLayout toolbar, MediumTextFont txtToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adViewContainer = adViewContainer;
        this.imgBack = imgBack;
        this.rvGuideList = rvGuideList;
        this.toolbar = toolbar;
        this.txtToolbar = txtToolbar;
    }
    public abstract void setClick(@Nullable GuideScreen click);
    @Nullable
    public GuideScreen getClick() {
        return mClick;
    }

    /**
     * Uses the default component. With attachToRoot false, the caller adds the root view itself,
     * while root still supplies layout parameters.
     */
    @NonNull
    public static GuideScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GuideScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GuideScreenBinding>inflateInternal(inflater, R.layout.guide_screen, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the result is not attached and has no container layout
     * parameters.
     */
    @NonNull
    public static GuideScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GuideScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<GuideScreenBinding>inflateInternal(inflater, R.layout.guide_screen, null, false, component);
    }

    /**
     * Wraps an already-inflated guide_screen view tree instead of inflating a new one.
     */
    public static GuideScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GuideScreenBinding bind(@NonNull View view, @Nullable Object component) {
        return (GuideScreenBinding)bind(component, view, R.layout.guide_screen);
    }
}
