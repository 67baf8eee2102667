/*
 * Connects an inflated token_qr_scan_screen to the five typed fields of its base class.
 * mapBindings fills six slots from sViewsWithIds. The private constructor casts each slot to its
 * view type, records the binding on the root and calls invalidateAll. The layout has no variables
 * or observed fields, so the resulting executeBindings only resets mDirtyFlags, and
 * hasPendingBindings then turns false.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * Binding for the default token_qr_scan_screen layout. It has no variables, so binding only
 * collects view references; the activity sets the click listeners itself.
 */
public class TokenQrScanScreenBindingImpl extends TokenQrScanScreenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Keys are view ids, values are slots in the bindings array. Slot 0 is the root view, which is
    // why the count passed to mapBindings is 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgBack, 1);
    sViewsWithIds.put(R.id.scannerCard, 2);
    sViewsWithIds.put(R.id.camera_preview, 3);
    sViewsWithIds.put(R.id.btnUploadImage, 4);
    sViewsWithIds.put(R.id.guideReadHereTxt, 5);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final RelativeLayout mboundView0;

  public TokenQrScanScreenBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private TokenQrScanScreenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means there are no observed fields, which is why onFieldChange can return false. Slots
    // are taken out of order: btnUploadImage is slot 4, cameraPreview slot 3, guideReadHereTxt
    // slot 5, imgBack slot 1 and scannerCard slot 2.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[4]
        , (DecoratedBarcodeView) bindings[3]
        , (MediumTextFont) bindings[5]
        , (ImageView) bindings[1]
        , (CardView) bindings[2]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the root's plain tag before setRootTag attaches this binding to it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id is reported as set, yet the value is neither stored nor used.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
