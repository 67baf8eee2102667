/*
 * Holds typed references to the views of the premium_screen layout, plus one bindable variable:
 * the PremiumScreen that handles clicks. A subclass resolves the views and passes them to the
 * protected constructor, which stores each one in a public final field. The subclass also
 * implements setClick to store the handler and schedule a rebind. The static inflate methods
 * create a new view tree from R.layout.premium_screen, and bind wraps a view that is already
 * inflated. Both use DataBindingUtil's default component unless one is given.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.activity.PremiumScreen;
import authenticator.app.multi.factor.twofa.authentic.utils.BoldTextFont;
import authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont;
import authenticator.app.multi.factor.twofa.authentic.utils.TextFont;

public abstract class PremiumScreenBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout LayoutPrice;
    @NonNull
    public final RelativeLayout LayoutYearlySubscription;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final RelativeLayout imgGetplan;
    @NonNull
    public final View lifeTimePriceView;
    @NonNull
    public final RadioButton lifeTimeRadioButton;
    @NonNull
    public final MediumTextFont lifeTimeTxt;
    @NonNull
    public final LinearLayout llPrivacy;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RelativeLayout relMainpBg;
    @NonNull
    public final TextView tvPrivacy;
    @NonNull
    public final TextFont txt;
    @NonNull
    public final TextFont txtDaystrial;
    @NonNull
    public final MediumTextFont txtLifetimePrice;
    @NonNull
    public final TextFont txtPrivacydetails;
    @NonNull
    public final TextView txtRestoreplan;
    @NonNull
    public final BoldTextFont txtStartPlan;
    @NonNull
    public final MediumTextFont txtYearPrice;
    @NonNull
    public final View yearPriceView;
    @NonNull
    public final RadioButton yearlyRadioButton;
    @NonNull
    public final MediumTextFont yerlyTxt;
    /**
     * Subclasses write this field in setClick and read it when a click arrives. It may be null
     * until a handler is set.
     */
    @Bindable
    protected PremiumScreen mClick;

    /**
     * Arguments are matched by position with a subclass's super call. Several parameters share a
     * type (five MediumTextFont, three TextFont, four RelativeLayout), so swapping two of them
     * still compiles but binds the wrong view to a field.
     */
    protected PremiumScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout LayoutPrice, RelativeLayout LayoutYearlySubscription, ImageView imgClose
        , RelativeLayout imgGetplan, View lifeTimePriceView, RadioButton lifeTimeRadioButton
        , MediumTextFont lifeTimeTxt, LinearLayout llPrivacy, RadioGroup radioGroup, RelativeLayout relMainpBg
        , TextView tvPrivacy, TextFont txt, TextFont txtDaystrial, MediumTextFont txtLifetimePrice
        , TextFont txtPrivacydetails, TextView txtRestoreplan, BoldTextFont txtStartPlan
        , MediumTextFont txtYearPrice, View yearPriceView, RadioButton yearlyRadioButton
        , MediumTextFont yerlyTxt) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        // The subclasses shown pass 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.LayoutPrice = LayoutPrice;
        this.LayoutYearlySubscription = LayoutYearlySubscription;
        this.imgClose = imgClose;
        this.imgGetplan = imgGetplan;
        this.lifeTimePriceView = lifeTimePriceView;
        this.lifeTimeRadioButton = lifeTimeRadioButton;
        this.lifeTimeTxt = lifeTimeTxt;
        this.llPrivacy = llPrivacy;
        this.radioGroup = radioGroup;
        this.relMainpBg = relMainpBg;
        this.tvPrivacy = tvPrivacy;
        this.txt = txt;
        this.txtDaystrial = txtDaystrial;
        this.txtLifetimePrice = txtLifetimePrice;
        this.txtPrivacydetails = txtPrivacydetails;
        this.txtRestoreplan = txtRestoreplan;
        this.txtStartPlan = txtStartPlan;
        this.txtYearPrice = txtYearPrice;
        this.yearPriceView = yearPriceView;
        this.yearlyRadioButton = yearlyRadioButton;
        this.yerlyTxt = yerlyTxt;
    }
    /**
     * Abstract so each subclass can set its own dirty bit and request a rebind when the handler
     * changes.
     */
    public abstract void setClick(@Nullable PremiumScreen Click);
    /**
     * Returns whatever setClick last stored, with no copy or default, so the result may be null.
     */
    @Nullable
    public PremiumScreen getClick() {
        return mClick;
    }
    @NonNull
    public static PremiumScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PremiumScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.premium_screen and attaches it to root only when
        // attachToRoot is true. root may be null, and then nothing is attached.
        return ViewDataBinding.<PremiumScreenBinding>inflateInternal(inflater, R.layout.premium_screen, root, attachToRoot, component);
    }
    @NonNull
    public static PremiumScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PremiumScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null root and attachToRoot false, the result stands alone; the caller must add
        // getRoot() to a parent.
        return ViewDataBinding.<PremiumScreenBinding>inflateInternal(inflater, R.layout.premium_screen, null, false, component);
    }
    public static PremiumScreenBinding bind(@NonNull View view) {
        // Use this when the layout was inflated without data binding, for example by
        // setContentView, and only the binding object is needed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PremiumScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from R.layout.premium_screen. A view from another
        // layout gives no PremiumScreenBinding.
        return (PremiumScreenBinding)bind(component, view, R.layout.premium_screen);
    }
}
