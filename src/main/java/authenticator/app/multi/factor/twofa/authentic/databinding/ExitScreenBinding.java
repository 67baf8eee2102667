/*
 * Declares the data-binding type for the exit_screen layout: typed fields for an ImageView, a
 * MediumTextFont and two LinearLayout buttons, plus a bindable ExitScreen click variable. Concrete
 * subclasses implement setClick and the rebinding. The static inflate and bind methods go through
 * ViewDataBinding with the default binding component, and the data binding library decides which
 * subclass instance to return for the view it binds.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.activity.ExitScreen;
import authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont;

public abstract class ExitScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img1;

  @NonNull
  public final MediumTextFont linRate1;

  @NonNull
  public final LinearLayout noBtn;

  @NonNull
  public final LinearLayout yesBtn;

  /**
   * Written by the subclasses' setClick and read when a button is clicked. It stays null until
   * setClick is called.
   */
  @Bindable
  protected ExitScreen mClick;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; both subclasses shown
   * pass 0.
   */
  protected ExitScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img1, MediumTextFont linRate1, LinearLayout noBtn, LinearLayout yesBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img1 = img1;
    this.linRate1 = linRate1;
    this.noBtn = noBtn;
    this.yesBtn = yesBtn;
  }

  /**
   * Implementations must store the value in mClick and schedule a rebind.
   */
  public abstract void setClick(@Nullable ExitScreen click);

  @Nullable
  public ExitScreen getClick() {
    return mClick;
  }

  @NonNull
  public static ExitScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default DataBindingComponent, which is null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExitScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates exit_screen into root, attaching it when attachToRoot is true, and
    // returns the binding object created for the inflated view.
    return ViewDataBinding.<ExitScreenBinding>inflateInternal(inflater, R.layout.exit_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ExitScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExitScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attachment.
    return ViewDataBinding.<ExitScreenBinding>inflateInternal(inflater, R.layout.exit_screen, null, false, component);
  }

  public static ExitScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExitScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an exit_screen layout; for any other view the library's
    // lookup does not yield an ExitScreenBinding.
    return (ExitScreenBinding)bind(component, view, R.layout.exit_screen);
  }
}
