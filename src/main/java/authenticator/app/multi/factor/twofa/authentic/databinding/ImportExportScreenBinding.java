/*
 * Base type for the import/export screen binding: it keeps typed references to the nine views with
 * ids plus the mClick variable. It leaves setClick to the subclass, so the subclass can also mark
 * the binding dirty. The static inflate and bind methods create the binding in two ways: by
 * inflating import_export_screen, with or without a parent, or by wrapping a view already inflated
 * from it. The overloads without a component use the library's default DataBindingComponent.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.activity.ImportExportScreen;
import authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont;

/**
 * Data-binding base for import_export_screen: the views with ids and the click variable.
 */
public abstract class ImportExportScreenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnExportFile;

  @NonNull
  public final LinearLayout btnImportFile;

  @NonNull
  public final RelativeLayout icExport;

  @NonNull
  public final RelativeLayout icImport;

  @NonNull
  public final ImageView imgExport;

  @NonNull
  public final ImageView imgImport;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final RelativeLayout toolbarRel;

  @NonNull
  public final MediumTextFont toolbarTxt;

  @Bindable
  protected ImportExportScreen mClick;

  /**
   * The arguments come in field order; the subclass picks each one from its binding array.
   */
  protected ImportExportScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnExportFile, LinearLayout btnImportFile, RelativeLayout icExport,
      RelativeLayout icImport, ImageView imgExport, ImageView imgImport, ImageView toolbarBack,
      RelativeLayout toolbarRel, MediumTextFont toolbarTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExportFile = btnExportFile;
    this.btnImportFile = btnImportFile;
    this.icExport = icExport;
    this.icImport = icImport;
    this.imgExport = imgExport;
    this.imgImport = imgImport;
    this.toolbarBack = toolbarBack;
    this.toolbarRel = toolbarRel;
    this.toolbarTxt = toolbarTxt;
  }

  /**
   * Abstract so the implementation can also mark the binding dirty and request a rebind; storing
   * mClick directly would skip that.
   */
  public abstract void setClick(@Nullable ImportExportScreen click);

  @Nullable
  public ImportExportScreen getClick() {
    return mClick;
  }

  @NonNull
  public static ImportExportScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImportExportScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; when attachToRoot is true, the
    // new view is added to root.
    return ViewDataBinding.<ImportExportScreenBinding>inflateInternal(inflater, R.layout.import_export_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ImportExportScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImportExportScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImportExportScreenBinding>inflateInternal(inflater, R.layout.import_export_screen, null, false, component);
  }

  public static ImportExportScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImportExportScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from import_export_screen.
    return (ImportExportScreenBinding)bind(component, view, R.layout.import_export_screen);
  }
}
