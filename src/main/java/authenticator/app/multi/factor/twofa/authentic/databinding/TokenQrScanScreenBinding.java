/*
 * Declares the five view fields of token_qr_scan_screen and the static factories that produce a
 * binding for it. inflate inflates the layout by id, and bind attaches to an existing view. Each
 * short overload delegates to the deprecated one with DataBindingUtil's default component. The
 * library returns the concrete subclass, which has found the views and passed them to the
 * protected constructor.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * Data-binding base for token_qr_scan_screen: the camera preview inside its card, the back
 * button, the guide link and the upload-from-gallery button.
 */
public abstract class TokenQrScanScreenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnUploadImage;

  /**
   * Typed as the scanner library's DecoratedBarcodeView, so callers can drive the scanner through
   * this field without a cast.
   */
  @NonNull
  public final DecoratedBarcodeView cameraPreview;

  @NonNull
  public final MediumTextFont guideReadHereTxt;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final CardView scannerCard;

  /**
   * Arguments arrive in field-name order: btnUploadImage, cameraPreview, guideReadHereTxt,
   * imgBack, scannerCard.
   */
  protected TokenQrScanScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnUploadImage, DecoratedBarcodeView cameraPreview,
      MediumTextFont guideReadHereTxt, ImageView imgBack, CardView scannerCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUploadImage = btnUploadImage;
    this.cameraPreview = cameraPreview;
    this.guideReadHereTxt = guideReadHereTxt;
    this.imgBack = imgBack;
    this.scannerCard = scannerCard;
  }

  @NonNull
  public static TokenQrScanScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TokenQrScanScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding, so the result is a binding rather than a bare View;
    // attachToRoot decides whether the tree is added to root.
    return ViewDataBinding.<TokenQrScanScreenBinding>inflateInternal(inflater, R.layout.token_qr_scan_screen, root, attachToRoot, component);
  }

  @NonNull
  public static TokenQrScanScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TokenQrScanScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TokenQrScanScreenBinding>inflateInternal(inflater, R.layout.token_qr_scan_screen, null, false, component);
  }

  public static TokenQrScanScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TokenQrScanScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the library's ViewDataBinding return type.
    return (TokenQrScanScreenBinding)bind(component, view, R.layout.token_qr_scan_screen);
  }
}
