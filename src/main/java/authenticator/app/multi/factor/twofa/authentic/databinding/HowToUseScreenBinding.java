/*
 * Declares typed references to the views of the how_to_use_screen layout and the bound
 * HowToUseScreen click target, plus static factories that inflate or bind that layout and cast the
 * result to this type. The view fields are final and set only by the constructor, so a subclass
 * must look the views up before calling it. setClick is abstract so each subclass can mark its own
 * dirty bits and request a rebind. getClick returns the stored target as is, which is null until
 * one is set.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import authenticator.app.multi.factor.twofa.authentic.R;

public abstract class HowToUseScreenBinding extends ViewDataBinding {
    /**
     * Text view that the concrete bindings give a click listener, which passes the view on to the
     * target's onClick.
     */
    @NonNull
    public final authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont contactUsTxt;
    /**
     * iv1 to iv6 are held only as references; the concrete bindings attach nothing to them.
     */
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final ImageView iv2;
    @NonNull
    public final ImageView iv3;
    @NonNull
    public final ImageView iv4;
    @NonNull
    public final ImageView iv5;
    @NonNull
    public final ImageView iv6;
    /**
     * Back image; in the concrete bindings its taps go to backClick rather than onClick.
     */
    @NonNull
    public final ImageView ivBack;
    /**
     * que1Rl to que6Rl are six tappable rows; each gets its own listener, and all of them forward
     * the tapped view to the target's onClick.
     */
    @NonNull
    public final RelativeLayout que1Rl;
    @NonNull
    public final RelativeLayout que2Rl;
    @NonNull
    public final RelativeLayout que3Rl;
    @NonNull
    public final RelativeLayout que4Rl;
    @NonNull
    public final RelativeLayout que5Rl;
    @NonNull
    public final RelativeLayout que6Rl;
    /**
     * The toolbar container and title are found by id only and are never bound to data or
     * listeners.
     */
    @NonNull
    public final RelativeLayout toolbarRel;
    @NonNull
    public final authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont toolbarTxt;
    @Bindable
    protected authenticator.app.multi.factor.twofa.authentic.activity.HowToUseScreen mClick;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; both concrete
     * bindings pass 0.
     */
    protected HowToUseScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont contactUsTxt,
        ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4, ImageView iv5,
        ImageView iv6, ImageView ivBack, RelativeLayout que1Rl, RelativeLayout que2Rl,
        RelativeLayout que3Rl, RelativeLayout que4Rl, RelativeLayout que5Rl, RelativeLayout que6Rl,
        RelativeLayout toolbarRel, authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont toolbarTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactUsTxt = contactUsTxt;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.iv5 = iv5;
        this.iv6 = iv6;
        this.ivBack = ivBack;
        this.que1Rl = que1Rl;
        this.que2Rl = que2Rl;
        this.que3Rl = que3Rl;
        this.que4Rl = que4Rl;
        this.que5Rl = que5Rl;
        this.que6Rl = que6Rl;
        this.toolbarRel = toolbarRel;
        this.toolbarTxt = toolbarTxt;
    }

    public abstract void setClick(@Nullable authenticator.app.multi.factor.twofa.authentic.activity.HowToUseScreen Click);

    @Nullable
    public authenticator.app.multi.factor.twofa.authentic.activity.HowToUseScreen getClick() {
        return mClick;
    }

    @NonNull
    public static HowToUseScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; the deprecated overloads take an explicit one
        // instead.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HowToUseScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.how_to_use_screen into root, attaching it only when
        // attachToRoot is true, and returns the binding mapped to that layout.
        return ViewDataBinding.<HowToUseScreenBinding>inflateInternal(inflater, R.layout.how_to_use_screen, root, attachToRoot, component);
    }
    @NonNull
    public static HowToUseScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HowToUseScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view to a
        // hierarchy itself.
        return ViewDataBinding.<HowToUseScreenBinding>inflateInternal(inflater, R.layout.how_to_use_screen, null, false, component);
    }
    @NonNull
    public static HowToUseScreenBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HowToUseScreenBinding bind(@NonNull View view, @Nullable Object component) {
        return (HowToUseScreenBinding)bind(component, view, R.layout.how_to_use_screen);
    }
}
