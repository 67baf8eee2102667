/*
 * Declares the data binding holder for the dialog_loding layout with a single LottieAnimationView,
 * img. Every inflate overload ends in inflateInternal with R.layout.dialog_loding. Both bind
 * overloads ask the library to bind an existing view to that layout and cast the result, while
 * subclasses carry the state.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import authenticator.app.multi.factor.twofa.authentic.R;

import com.airbnb.lottie.LottieAnimationView;

public abstract class DialogLodingBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView img;

  protected DialogLodingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  @NonNull
  public static DialogLodingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLodingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLodingBinding>inflateInternal(inflater, R.layout.dialog_loding, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLodingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLodingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The overloads without a root pass null and false, giving a detached tree; the others pass
    // root and attachToRoot as given.
    return ViewDataBinding.<DialogLodingBinding>inflateInternal(inflater, R.layout.dialog_loding, null, false, component);
  }

  public static DialogLodingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLodingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding built for the dialog_loding layout id
    // passed here.
    return (DialogLodingBinding)bind(component, view, R.layout.dialog_loding);
  }
}
