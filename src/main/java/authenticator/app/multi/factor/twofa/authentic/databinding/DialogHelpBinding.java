/*
 * Declares the typed holder for the dialog_help layout on top of ViewDataBinding, exposing btnRead
 * as its one named view. Its static methods only route to the data binding library. inflate goes
 * through inflateInternal with R.layout.dialog_help, and bind casts what the library's bind
 * returns for that layout. Concrete subclasses supply the dirty-flag handling, and the library
 * picks which one to build.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import authenticator.app.multi.factor.twofa.authentic.R;

public abstract class DialogHelpBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnRead;

  /**
   * _localFieldCount is passed up unchanged; both subclasses shown pass 0, meaning no observed
   * fields.
   */
  protected DialogHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnRead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRead = btnRead;
  }

  @NonNull
  public static DialogHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in DataBindingUtil's default component, so callers need
    // not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHelpBinding>inflateInternal(inflater, R.layout.dialog_help, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHelpBinding>inflateInternal(inflater, R.layout.dialog_help, null, false, component);
  }

  public static DialogHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHelpBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHelpBinding)bind(component, view, R.layout.dialog_help);
  }
}
