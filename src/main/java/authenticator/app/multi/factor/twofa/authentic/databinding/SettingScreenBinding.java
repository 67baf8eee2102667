/*
 * Gives typed access to the views of the setting_screen layout and holds three bindable values: a
 * SettingScreen reference and two int visibilities. The views are final fields set once by the
 * protected constructor. The values are read through getters from protected fields, while their
 * setters are abstract and left to a concrete subclass. Static inflate and bind overloads all end
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.setting_screen, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.activity.SettingScreen;

public abstract class SettingScreenBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout getPremiumBtn;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBackup;

  @NonNull
  public final ImageView imgBiometric;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgGdpr;

  @NonNull
  public final ImageView imgGuide;

  @NonNull
  public final ImageView imgHowToUse;

  @NonNull
  public final ImageView imgImportExport;

  @NonNull
  public final ImageView imgImportGoogle;

  @NonNull
  public final ImageView imgLanguage;

  @NonNull
  public final ImageView imgMoreApps;

  @NonNull
  public final ImageView imgPrivacyPolicy;

  @NonNull
  public final ImageView imgPurchase;

  @NonNull
  public final ImageView imgPwdManager;

  @NonNull
  public final ImageView imgRate;

  @NonNull
  public final ImageView imgShareWithFriend;

  @NonNull
  public final RelativeLayout layout2faGuide;

  @NonNull
  public final RelativeLayout layoutAllowSS;

  @NonNull
  public final RelativeLayout layoutBackup;

  @NonNull
  public final RelativeLayout layoutBiometric;

  @NonNull
  public final RelativeLayout layoutHowOffNotify;

  @NonNull
  public final RelativeLayout layoutHowToExport;

  @NonNull
  public final RelativeLayout layoutHowToUse;

  @NonNull
  public final RelativeLayout layoutImportExport;

  @NonNull
  public final RelativeLayout layoutLanguage;

  @NonNull
  public final RelativeLayout layoutMoreApps;

  @NonNull
  public final RelativeLayout layoutPrivacyPolicy;

  @NonNull
  public final RelativeLayout layoutPwdManager;

  @NonNull
  public final RelativeLayout layoutRateUs;

  @NonNull
  public final RelativeLayout layoutRecentlyDelete;

  @NonNull
  public final RelativeLayout layoutSettings;

  @NonNull
  public final RelativeLayout layoutShareWithFriend;

  @NonNull
  public final RelativeLayout layoutTheme;

  @NonNull
  public final SwitchCompat switchAllowSs;

  @NonNull
  public final SwitchCompat switchNotification;

  @NonNull
  public final SwitchCompat switchTheme;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Holds the SettingScreen passed through setClick; getClick returns it, and it stays null until
   * something sets it.
   */
  @Bindable
  protected SettingScreen mClick;

  /**
   * Because this is an int, it reads 0 until setPremiumVisibility runs, which is the same value as
   * View.VISIBLE.
   */
  @Bindable
  protected int mPremiumVisibility;

  /**
   * Has the same default of 0 as mPremiumVisibility until setGdprConsentVisibility is called.
   */
  @Bindable
  protected int mGdprConsentVisibility;

  /**
   * Assigns each found view to its field in parameter order. Most parameters share the type
   * ImageView or RelativeLayout, so a subclass that passes two of them in swapped order would
   * still compile but wire the wrong views. This parameter list and the arguments a subclass
   * passes must therefore change together.
   */
  protected SettingScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout getPremiumBtn, ImageView imgBack, ImageView imgBackup, ImageView imgBiometric,
      ImageView imgDelete, ImageView imgGdpr, ImageView imgGuide, ImageView imgHowToUse,
      ImageView imgImportExport, ImageView imgImportGoogle, ImageView imgLanguage,
      ImageView imgMoreApps, ImageView imgPrivacyPolicy, ImageView imgPurchase,
      ImageView imgPwdManager, ImageView imgRate, ImageView imgShareWithFriend,
      RelativeLayout layout2faGuide, RelativeLayout layoutAllowSS, RelativeLayout layoutBackup,
      RelativeLayout layoutBiometric, RelativeLayout layoutHowOffNotify,
      RelativeLayout layoutHowToExport, RelativeLayout layoutHowToUse,
      RelativeLayout layoutImportExport, RelativeLayout layoutLanguage,
      RelativeLayout layoutMoreApps, RelativeLayout layoutPrivacyPolicy,
      RelativeLayout layoutPwdManager, RelativeLayout layoutRateUs,
      RelativeLayout layoutRecentlyDelete, RelativeLayout layoutSettings,
      RelativeLayout layoutShareWithFriend, RelativeLayout layoutTheme, SwitchCompat switchAllowSs,
      SwitchCompat switchNotification, SwitchCompat switchTheme, RelativeLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getPremiumBtn = getPremiumBtn;
    this.imgBack = imgBack;
    this.imgBackup = imgBackup;
    this.imgBiometric = imgBiometric;
    this.imgDelete = imgDelete;
    this.imgGdpr = imgGdpr;
    this.imgGuide = imgGuide;
    this.imgHowToUse = imgHowToUse;
    this.imgImportExport = imgImportExport;
    this.imgImportGoogle = imgImportGoogle;
    this.imgLanguage = imgLanguage;
    this.imgMoreApps = imgMoreApps;
    this.imgPrivacyPolicy = imgPrivacyPolicy;
    this.imgPurchase = imgPurchase;
    this.imgPwdManager = imgPwdManager;
    this.imgRate = imgRate;
    this.imgShareWithFriend = imgShareWithFriend;
    this.layout2faGuide = layout2faGuide;
    this.layoutAllowSS = layoutAllowSS;
    this.layoutBackup = layoutBackup;
    this.layoutBiometric = layoutBiometric;
    this.layoutHowOffNotify = layoutHowOffNotify;
    this.layoutHowToExport = layoutHowToExport;
    this.layoutHowToUse = layoutHowToUse;
    this.layoutImportExport = layoutImportExport;
    this.layoutLanguage = layoutLanguage;
    this.layoutMoreApps = layoutMoreApps;
    this.layoutPrivacyPolicy = layoutPrivacyPolicy;
    this.layoutPwdManager = layoutPwdManager;
    this.layoutRateUs = layoutRateUs;
    this.layoutRecentlyDelete = layoutRecentlyDelete;
    this.layoutSettings = layoutSettings;
    this.layoutShareWithFriend = layoutShareWithFriend;
    this.layoutTheme = layoutTheme;
    this.switchAllowSs = switchAllowSs;
    this.switchNotification = switchNotification;
    this.switchTheme = switchTheme;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so the concrete binding decides how a new handler reaches the layout; getClick only
   * reads mClick, which this class never writes itself.
   */
  public abstract void setClick(@Nullable SettingScreen click);

  @Nullable
  public SettingScreen getClick() {
    return mClick;
  }

  /**
   * Takes the premium visibility as an int; how it is applied is up to the subclass, and
   * getPremiumVisibility returns whatever the subclass stored in mPremiumVisibility.
   */
  public abstract void setPremiumVisibility(int premiumVisibility);

  public int getPremiumVisibility() {
    return mPremiumVisibility;
  }

  /**
   * Like setPremiumVisibility, applying the value is left to the subclass, and
   * getGdprConsentVisibility returns the stored mGdprConsentVisibility.
   */
  public abstract void setGdprConsentVisibility(int gdprConsentVisibility);

  public int getGdprConsentVisibility() {
    return mGdprConsentVisibility;
  }

  @NonNull
  public static SettingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end either here or in the overload below, and each passes
    // R.layout.setting_screen to inflateInternal.
    return ViewDataBinding.<SettingScreenBinding>inflateInternal(inflater, R.layout.setting_screen, root, attachToRoot, component);
  }

  @NonNull
  public static SettingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload with the default component, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a tree that is not attached to any view group.
    return ViewDataBinding.<SettingScreenBinding>inflateInternal(inflater, R.layout.setting_screen, null, false, component);
  }

  public static SettingScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a setting_screen tree, because that layout id selects the
    // binding that is built before the cast.
    return (SettingScreenBinding)bind(component, view, R.layout.setting_screen);
  }
}
