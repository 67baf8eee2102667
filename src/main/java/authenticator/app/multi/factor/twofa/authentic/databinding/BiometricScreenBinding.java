/*
 * Holds the views of the biometric settings layout and five bindable values: the click handler and
 * four visibility ints. Its ten view fields are final, and subclasses implement the setters. Every
 * static inflate and bind overload goes through the data binding library with
 * R.layout.biometric_screen, which returns a concrete subclass. Callers then set the handler and
 * visibilities, and the subclass applies them to the views on its next binding pass. The getters
 * only read back the protected fields that the subclass setters write.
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
import authenticator.app.multi.factor.twofa.authentic.activity.BiometricSettingScreen;
import authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont;
import authenticator.app.multi.factor.twofa.authentic.utils.TextFont;

public abstract class BiometricScreenBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout allowBiometric;

  @NonNull
  public final MediumTextFont biometricHeading;

  @NonNull
  public final ImageView biometricImg;

  @NonNull
  public final TextFont biometricSubTxt;

  @NonNull
  public final TextFont biometricTxt;

  @NonNull
  public final RelativeLayout disableBiometric;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final RelativeLayout retryBiometric;

  @NonNull
  public final RelativeLayout toolbarRel;

  @NonNull
  public final TextFont unsupportedTv;

  /**
   * Object whose methods handle the back arrow and the three option rows; subclasses check it for
   * null when a tap arrives, so a null handler makes taps do nothing.
   */
  @Bindable
  protected BiometricSettingScreen mClick;

  /**
   * These ints go straight to View.setVisibility. The default 0 equals View.VISIBLE, so each
   * controlled view stays shown until its setter runs.
   */
  @Bindable
  protected int mAllowVisibility;

  @Bindable
  protected int mRetryVisibility;

  @Bindable
  protected int mDisableVisibility;

  @Bindable
  protected int mUnSupportedVisibility;

  /**
   * Subclasses pass 0 for _localFieldCount because no observable fields are watched. The view
   * arguments arrive already resolved from the inflated layout, and their order must match the
   * field assignments below.
   */
  protected BiometricScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout allowBiometric, MediumTextFont biometricHeading, ImageView biometricImg,
      TextFont biometricSubTxt, TextFont biometricTxt, RelativeLayout disableBiometric,
      ImageView icBack, RelativeLayout retryBiometric, RelativeLayout toolbarRel,
      TextFont unsupportedTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allowBiometric = allowBiometric;
    this.biometricHeading = biometricHeading;
    this.biometricImg = biometricImg;
    this.biometricSubTxt = biometricSubTxt;
    this.biometricTxt = biometricTxt;
    this.disableBiometric = disableBiometric;
    this.icBack = icBack;
    this.retryBiometric = retryBiometric;
    this.toolbarRel = toolbarRel;
    this.unsupportedTv = unsupportedTv;
  }

  public abstract void setClick(@Nullable BiometricSettingScreen click);

  /**
   * Returns the handler last stored by the subclass's setClick, or null if none was set.
   */
  @Nullable
  public BiometricSettingScreen getClick() {
    return mClick;
  }

  public abstract void setAllowVisibility(int allowVisibility);

  public int getAllowVisibility() {
    return mAllowVisibility;
  }

  public abstract void setRetryVisibility(int retryVisibility);

  public int getRetryVisibility() {
    return mRetryVisibility;
  }

  public abstract void setDisableVisibility(int disableVisibility);

  public int getDisableVisibility() {
    return mDisableVisibility;
  }

  public abstract void setUnSupportedVisibility(int unSupportedVisibility);

  public int getUnSupportedVisibility() {
    return mUnSupportedVisibility;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated tree is added to
   * root.
   */
  @NonNull
  public static BiometricScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BiometricScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it; which subclass comes back
    // depends on the library's mapping for that layout.
    return ViewDataBinding.<BiometricScreenBinding>inflateInternal(inflater, R.layout.biometric_screen, root, attachToRoot, component);
  }

  @NonNull
  public static BiometricScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BiometricScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BiometricScreenBinding>inflateInternal(inflater, R.layout.biometric_screen, null, false, component);
  }

  public static BiometricScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BiometricScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the library returns a binding built
    // for biometric_screen.
    return (BiometricScreenBinding)bind(component, view, R.layout.biometric_screen);
  }
}
