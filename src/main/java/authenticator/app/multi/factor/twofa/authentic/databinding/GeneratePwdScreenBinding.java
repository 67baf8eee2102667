/*
 * Holds typed references to the 28 views of the generate_pwd_screen layout that carry ids, so
 * screen code can reach them without lookups. The static inflate and bind methods all pass through
 * ViewDataBinding, which builds the view tree or takes an existing one and creates a concrete
 * subclass. That subclass's constructor pulls each view out of a slot array and passes it to the
 * constructor here. The class declares no binding variables, so once built, the final view fields
 * are its only state.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont;
import authenticator.app.multi.factor.twofa.authentic.utils.TextFont;

public abstract class GeneratePwdScreenBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final RelativeLayout btnGeneratePass;

    @NonNull
    public final LinearLayout btnGenerateQr;

    @NonNull
    public final LinearLayout btnSavePass;

    @NonNull
    public final AppCompatCheckBox ckCustomPassword;

    @NonNull
    public final AppCompatCheckBox ckLowerCase;

    @NonNull
    public final AppCompatCheckBox ckNumbers;

    @NonNull
    public final AppCompatCheckBox ckSpecialChar;

    @NonNull
    public final AppCompatCheckBox ckUniqueCharacters;

    @NonNull
    public final AppCompatCheckBox ckUpperCase;

    @NonNull
    public final EditText etLowercase;

    @NonNull
    public final EditText etNumbers;

    @NonNull
    public final EditText etSpecial;

    @NonNull
    public final EditText etUppercase;

    @NonNull
    public final ImageView ivCopy;

    @NonNull
    public final ImageView ivFavourite;

    @NonNull
    public final LinearLayout llCustom;

    @NonNull
    public final RelativeLayout pwdLengthRel;

    @NonNull
    public final LinearLayout pwdRel;

    @NonNull
    public final RelativeLayout rel;

    /**
     * Filled from the layout by GeneratePwdScreenBindingImpl but passed as null by
     * GeneratePwdScreenBindingSw600dpImpl, so code that can run with either variant has to check
     * it before use.
     */
    @NonNull
    public final RelativeLayout rlPassLength;

    @NonNull
    public final Spinner spPassLength;

    @NonNull
    public final ImageView toolbarBack;

    @NonNull
    public final RelativeLayout toolbarRel;

    @NonNull
    public final MediumTextFont toolbarTxt;

    @NonNull
    public final MediumTextFont tvGeneratedPassword;

    @NonNull
    public final TextFont tvPasswordStrength;

    @NonNull
    public final MediumTextFont txt;

    /**
     * Only subclasses call this, passing views already cast from their slot arrays. The argument
     * order must match the field list one to one, because swapping two same-typed views (two
     * EditTexts, say) would still compile and bind the wrong widget. _localFieldCount is the
     * number of observable fields watched, and both subclasses pass 0.
     */
    protected GeneratePwdScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout adViewContainer, RelativeLayout btnGeneratePass, LinearLayout btnGenerateQr,
        LinearLayout btnSavePass, AppCompatCheckBox ckCustomPassword, AppCompatCheckBox ckLowerCase,
        AppCompatCheckBox ckNumbers, AppCompatCheckBox ckSpecialChar,
        AppCompatCheckBox ckUniqueCharacters, AppCompatCheckBox ckUpperCase, EditText etLowercase,
        EditText etNumbers, EditText etSpecial, EditText etUppercase, ImageView ivCopy,
        ImageView ivFavourite, LinearLayout llCustom, RelativeLayout pwdLengthRel,
        LinearLayout pwdRel, RelativeLayout rel, RelativeLayout rlPassLength, Spinner spPassLength,
        ImageView toolbarBack, RelativeLayout toolbarRel, MediumTextFont toolbarTxt,
        MediumTextFont tvGeneratedPassword, TextFont tvPasswordStrength, MediumTextFont txt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adViewContainer = adViewContainer;
        this.btnGeneratePass = btnGeneratePass;
        this.btnGenerateQr = btnGenerateQr;
        this.btnSavePass = btnSavePass;
        this.ckCustomPassword = ckCustomPassword;
        this.ckLowerCase = ckLowerCase;
        this.ckNumbers = ckNumbers;
        this.ckSpecialChar = ckSpecialChar;
        this.ckUniqueCharacters = ckUniqueCharacters;
        this.ckUpperCase = ckUpperCase;
        this.etLowercase = etLowercase;
        this.etNumbers = etNumbers;
        this.etSpecial = etSpecial;
        this.etUppercase = etUppercase;
        this.ivCopy = ivCopy;
        this.ivFavourite = ivFavourite;
        this.llCustom = llCustom;
        this.pwdLengthRel = pwdLengthRel;
        this.pwdRel = pwdRel;
        this.rel = rel;
        this.rlPassLength = rlPassLength;
        this.spPassLength = spPassLength;
        this.toolbarBack = toolbarBack;
        this.toolbarRel = toolbarRel;
        this.toolbarTxt = toolbarTxt;
        this.tvGeneratedPassword = tvGeneratedPassword;
        this.tvPasswordStrength = tvPasswordStrength;
        this.txt = txt;
    }

    /**
     * Uses the default binding component. With attachToRoot false, root only supplies layout
     * parameters and the caller adds the returned root view itself.
     */
    @NonNull
    public static GeneratePwdScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.generate_pwd_screen through inflateInternal, which returns the binding
     * subclass for the layout variant that was inflated. The component argument is passed through
     * unchanged.
     */
    @Deprecated
    @NonNull
    public static GeneratePwdScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GeneratePwdScreenBinding>inflateInternal(inflater, R.layout.generate_pwd_screen, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no container layout parameters and is not
     * attached to anything.
     */
    @NonNull
    public static GeneratePwdScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GeneratePwdScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<GeneratePwdScreenBinding>inflateInternal(inflater, R.layout.generate_pwd_screen, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from generate_pwd_screen instead of inflating a new one,
     * using the default component.
     */
    public static GeneratePwdScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result of ViewDataBinding.bind for the generate_pwd_screen layout id to this type.
     */
    @Deprecated
    public static GeneratePwdScreenBinding bind(@NonNull View view, @Nullable Object component) {
        return (GeneratePwdScreenBinding)bind(component, view, R.layout.generate_pwd_screen);
    }
}
