/*
 * Declares the typed handle for the manual_token_screen layout. It holds one final field for each
 * view that screen code needs to reach, plus a bindable click handler of type ManualTokenScreen.
 * The static inflate overloads build the view tree from R.layout.manual_token_screen, and bind
 * wraps a tree that is already inflated. The overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated overloads, which do the work.
 * Subclasses supply the views to the constructor and implement setClick, which stores the handler
 * that their click listeners call.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.activity.ManualTokenScreen;
import authenticator.app.multi.factor.twofa.authentic.utils.BoldTextFont;
import authenticator.app.multi.factor.twofa.authentic.utils.TextFont;

public abstract class ManualTokenScreenBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final EditText enterSecond;

  @NonNull
  public final EditText enterSecretKey;

  @NonNull
  public final EditText enterUserName;

  @NonNull
  public final EditText enterWebsite;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final BoldTextFont intervalLabel;

  @NonNull
  public final ImageView ivReadGuideBtm;

  @NonNull
  public final LinearLayout llGuidesBtm;

  @NonNull
  public final ImageView logoimage;

  @NonNull
  public final TextFont needTxtBtm;

  @NonNull
  public final RelativeLayout relImg;

  @NonNull
  public final RelativeLayout saveTokenButton;

  @NonNull
  public final BoldTextFont secondLabel;

  @NonNull
  public final Spinner spinAlgorithm;

  @NonNull
  public final Spinner spinType;

  @NonNull
  public final TextFont tvGuideUnderBtm;

  /**
   * Holds the screen object whose backClick and onClick methods the subclasses' listeners call. It
   * stays null until setClick runs, and while it is null those listeners ignore clicks.
   */
  @Bindable
  protected ManualTokenScreen mClick;

  /**
   * Views must be passed in exactly this parameter order, so subclasses have to pick entries from
   * their mapped view array in the same order. _localFieldCount is the number of observable fields
   * the binding watches, which is zero in both subclasses here.
   */
  protected ManualTokenScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainer, EditText enterSecond, EditText enterSecretKey,
      EditText enterUserName, EditText enterWebsite, ImageView imgBack, BoldTextFont intervalLabel,
      ImageView ivReadGuideBtm, LinearLayout llGuidesBtm, ImageView logoimage,
      TextFont needTxtBtm, RelativeLayout relImg, RelativeLayout saveTokenButton,
      BoldTextFont secondLabel, Spinner spinAlgorithm, Spinner spinType,
      TextFont tvGuideUnderBtm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.enterSecond = enterSecond;
    this.enterSecretKey = enterSecretKey;
    this.enterUserName = enterUserName;
    this.enterWebsite = enterWebsite;
    this.imgBack = imgBack;
    this.intervalLabel = intervalLabel;
    this.ivReadGuideBtm = ivReadGuideBtm;
    this.llGuidesBtm = llGuidesBtm;
    this.logoimage = logoimage;
    this.needTxtBtm = needTxtBtm;
    this.relImg = relImg;
    this.saveTokenButton = saveTokenButton;
    this.secondLabel = secondLabel;
    this.spinAlgorithm = spinAlgorithm;
    this.spinType = spinType;
    this.tvGuideUnderBtm = tvGuideUnderBtm;
  }

  /**
   * Implementations store the handler in mClick, mark it dirty and request a rebind; the new value
   * is read when a click arrives, not copied into any view.
   */
  public abstract void setClick(@Nullable ManualTokenScreen Click);

  @Nullable
  public ManualTokenScreen getClick() {
    return mClick;
  }

  @NonNull
  public static ManualTokenScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params for the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManualTokenScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in this call or in the one below with the same layout id, so
    // each returns a binding for manual_token_screen.
    return ViewDataBinding.<ManualTokenScreenBinding>inflateInternal(inflater, R.layout.manual_token_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ManualTokenScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManualTokenScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the tree comes back unattached and without
    // layout params from a parent.
    return ViewDataBinding.<ManualTokenScreenBinding>inflateInternal(inflater, R.layout.manual_token_screen, null, false, component);
  }

  public static ManualTokenScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManualTokenScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from manual_token_screen, because the binding
    // is looked up by that layout id.
    return (ManualTokenScreenBinding)bind(component, view, R.layout.manual_token_screen);
  }
}
