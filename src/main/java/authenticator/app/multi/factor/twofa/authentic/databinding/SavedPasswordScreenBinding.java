/*
 * Gives typed access to the views of the saved_password_screen layout and builds bindings for it.
 * Six views sit in final fields that a subclass fills once through the protected constructor. Each
 * static inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.saved_password_screen, and each bind overload ends in ViewDataBinding.bind with the
 * same layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont;

public abstract class SavedPasswordScreenBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final RecyclerView rvSavedPassword;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final RelativeLayout toolbarRel;

  @NonNull
  public final MediumTextFont toolbarTxt;

  @NonNull
  public final MediumTextFont tvNoData;

  /**
   * Stores the views a subclass has already found in the inflated tree, one per field. The
   * parameter order must match what subclasses pass, because swapping the two MediumTextFont
   * arguments would still compile and would give toolbarTxt and tvNoData each other's view.
   */
  protected SavedPasswordScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainer, RecyclerView rvSavedPassword, ImageView toolbarBack,
      RelativeLayout toolbarRel, MediumTextFont toolbarTxt, MediumTextFont tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.rvSavedPassword = rvSavedPassword;
    this.toolbarBack = toolbarBack;
    this.toolbarRel = toolbarRel;
    this.toolbarTxt = toolbarTxt;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static SavedPasswordScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component; when attachToRoot is true the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedPasswordScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SavedPasswordScreenBinding>inflateInternal(inflater, R.layout.saved_password_screen, root, attachToRoot, component);
  }

  @NonNull
  public static SavedPasswordScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the chained overload inflates with a null root and attachToRoot false,
    // so the returned tree is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedPasswordScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SavedPasswordScreenBinding>inflateInternal(inflater, R.layout.saved_password_screen, null, false, component);
  }

  public static SavedPasswordScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SavedPasswordScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a tree inflated from saved_password_screen, since the layout
    // id passed here selects which binding is built before the cast.
    return (SavedPasswordScreenBinding)bind(component, view, R.layout.saved_password_screen);
  }
}
