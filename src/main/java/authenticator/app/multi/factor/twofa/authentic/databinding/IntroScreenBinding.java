/*
 * Base type for the intro screen binding: typed references to the pager, the title and description
 * texts, and the skip and next buttons. It also holds five bindable variables: the IntroScreen
 * click target and four display strings. The getters read the protected fields directly, while the
 * abstract setters let the subclass pair each store with its dirty bit and a rebind request, so
 * the texts reach the views only through the subclass's rebind. Static inflate and bind methods
 * create the binding from intro_screen, either by inflating it with or without a parent or by
 * wrapping an inflated view; the overloads without a component use the library's default
 * DataBindingComponent.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the intro layout binding: the page pager, the page's heading and text, and the
 * skip and next buttons with their labels.
 */
public abstract class IntroScreenBinding extends ViewDataBinding {
    @NonNull
    public final authenticator.app.multi.factor.twofa.authentic.utils.TextFont descriptionText;
    @NonNull
    public final authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont nextBtn;
    @NonNull
    public final authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont skipBtn;
    @NonNull
    public final authenticator.app.multi.factor.twofa.authentic.utils.BoldTextFont titleText;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    // variables
    @Bindable
    @Nullable
    protected authenticator.app.multi.factor.twofa.authentic.activity.IntroScreen mClick;
    /**
     * Each string stays null until its setter is called.
     */
    @Bindable
    @Nullable
    protected String mHeadingText;
    @Bindable
    @Nullable
    protected String mIntroText;
    @Bindable
    @Nullable
    protected String mNextText;
    @Bindable
    @Nullable
    protected String mSkipText;

    /**
     * The subclass has already cast the views, picking them from its binding array in this
     * parameter order.
     */
    protected IntroScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
            , authenticator.app.multi.factor.twofa.authentic.utils.TextFont descriptionText
            , authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont nextBtn
            , authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont skipBtn
            , authenticator.app.multi.factor.twofa.authentic.utils.BoldTextFont titleText
            , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionText = descriptionText;
        this.nextBtn = nextBtn;
        this.skipBtn = skipBtn;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

    //getters
    @Nullable
    public authenticator.app.multi.factor.twofa.authentic.activity.IntroScreen getClick() {
        // May be null; the click listeners in the subclass read this field at click time.
        return mClick;
    }

    @Nullable
    public String getHeadingText() {
        return mHeadingText;
    }

    @Nullable
    public String getIntroText() {
        return mIntroText;
    }

    @Nullable
    public String getNextText() {
        return mNextText;
    }

    @Nullable
    public String getSkipText() {
        return mSkipText;
    }

    //setters

    public abstract void setClick(@Nullable authenticator.app.multi.factor.twofa.authentic.activity.IntroScreen click);

    /**
     * Abstract so each implementation can record which string changed and request a rebind;
     * writing mHeadingText directly would leave the old text on screen until the next rebind.
     */
    public abstract void setHeadingText(@Nullable String headingText);

    public abstract void setIntroText(@Nullable String introText);

    public abstract void setNextText(@Nullable String nextText);

    public abstract void setSkipText(@Nullable String skipText);

// Inflate, bind methods

    @NonNull
    public static IntroScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IntroScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates intro_screen and returns its binding; when attachToRoot is
        // true, the view is added to root.
        return ViewDataBinding.<IntroScreenBinding>inflateInternal(inflater, authenticator.app.multi.factor.twofa.authentic.R.layout.intro_screen, root, attachToRoot, component);
    }

    @NonNull
    public static IntroScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IntroScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IntroScreenBinding>inflateInternal(inflater, authenticator.app.multi.factor.twofa.authentic.R.layout.intro_screen, null, false, component);
    }

    public static IntroScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IntroScreenBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only for a view inflated from intro_screen; the layout id lets the
        // library choose the binding class.
        return (IntroScreenBinding)bind(component, view, authenticator.app.multi.factor.twofa.authentic.R.layout.intro_screen);
    }
}
