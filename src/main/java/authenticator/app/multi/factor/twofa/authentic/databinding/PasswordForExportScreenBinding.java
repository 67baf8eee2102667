/*
 * Declares the typed handle for the password_for_export_screen layout, exposing its toolbar,
 * select-all row and checkbox, list, ad container and two bottom buttons as final fields. It
 * declares no bindable variables, so callers only read these views and attach behaviour to them
 * themselves. The inflate overloads build the tree from R.layout.password_for_export_screen, and
 * bind wraps a tree that already exists. The overloads without a component forward
 * DataBindingUtil's default component to the deprecated overloads that do the work.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont;

public abstract class PasswordForExportScreenBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final LinearLayout bottomLay;

  @NonNull
  public final RelativeLayout btnExcelToPDF;

  @NonNull
  public final RelativeLayout btnExportWithSecure;

  @NonNull
  public final AppCompatCheckBox cbSelectAll;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final RelativeLayout rlSelectAll;

  @NonNull
  public final RecyclerView rvPasswordSelect;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final RelativeLayout toolbarRel;

  @NonNull
  public final MediumTextFont toolbarTxt;

  /**
   * Subclasses must pass the views in this exact order. _localFieldCount is zero in the subclass
   * shown, because nothing is observed.
   */
  protected PasswordForExportScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adViewContainer, LinearLayout bottomLay,
      RelativeLayout btnExcelToPDF, RelativeLayout btnExportWithSecure,
      AppCompatCheckBox cbSelectAll, LinearLayout llSelectAll, RelativeLayout rlSelectAll,
      RecyclerView rvPasswordSelect, ImageView toolbarBack, RelativeLayout toolbarRel,
      MediumTextFont toolbarTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.bottomLay = bottomLay;
    this.btnExcelToPDF = btnExcelToPDF;
    this.btnExportWithSecure = btnExportWithSecure;
    this.cbSelectAll = cbSelectAll;
    this.llSelectAll = llSelectAll;
    this.rlSelectAll = rlSelectAll;
    this.rvPasswordSelect = rvPasswordSelect;
    this.toolbarBack = toolbarBack;
    this.toolbarRel = toolbarRel;
    this.toolbarTxt = toolbarTxt;
  }

  @NonNull
  public static PasswordForExportScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new layout is added to root; otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PasswordForExportScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths use this layout id, so each one returns a binding for
    // password_for_export_screen.
    return ViewDataBinding.<PasswordForExportScreenBinding>inflateInternal(inflater, R.layout.password_for_export_screen, root, attachToRoot, component);
  }

  @NonNull
  public static PasswordForExportScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PasswordForExportScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view has no layout params from a
    // parent.
    return ViewDataBinding.<PasswordForExportScreenBinding>inflateInternal(inflater, R.layout.password_for_export_screen, null, false, component);
  }

  public static PasswordForExportScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PasswordForExportScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from password_for_export_screen, since the binding is chosen
    // by that layout id.
    return (PasswordForExportScreenBinding)bind(component, view, R.layout.password_for_export_screen);
  }
}
