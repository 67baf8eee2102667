/*
 * Declares the view references and three bindable values for the gallery_screen layout: a gallery
 * adapter, a GridLayoutManager and the PicGalleryScreen click handler. It also offers static
 * factories that inflate or bind that layout. The getters return the stored fields, while the
 * setters are left to subclasses, which write these fields and mark them for rebinding.
 * GalleryScreenBindingImpl and GalleryScreenBindingSw600dpImpl both extend it.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.activity.PicGalleryScreen;
import authenticator.app.multi.factor.twofa.authentic.adapter.AdapterGallery;
import authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont;

public abstract class GalleryScreenBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final RelativeLayout toolbarRel;

  @NonNull
  public final MediumTextFont toolbarTxt;

  @Bindable
  protected AdapterGallery mAdapter;

  @Bindable
  protected PicGalleryScreen mClick;

  @Bindable
  protected GridLayoutManager mLayoutManager;

  /**
   * Subclasses pass views already found in the inflated hierarchy. _localFieldCount is how many
   * observable values the subclass tracks, which is 0 in both subclasses.
   */
  protected GalleryScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvGallery, ImageView toolbarBack, RelativeLayout toolbarRel,
      MediumTextFont toolbarTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGallery = rvGallery;
    this.toolbarBack = toolbarBack;
    this.toolbarRel = toolbarRel;
    this.toolbarTxt = toolbarTxt;
  }

  public abstract void setAdapter(@Nullable AdapterGallery adapter);

  @Nullable
  public PicGalleryScreen getClick() {
    return mClick;
  }

  public abstract void setClick(@Nullable PicGalleryScreen click);

  @Nullable
  public GridLayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setLayoutManager(@Nullable GridLayoutManager layoutManager);

  @Nullable
  public AdapterGallery getAdapter() {
    return mAdapter;
  }

  /**
   * Inflates gallery_screen and attaches it to root when attachToRoot is true; otherwise root only
   * supplies layout parameters. The binding component comes from DataBindingUtil's default.
   */
  @NonNull
  public static GalleryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GalleryScreenBinding>inflateInternal(inflater, R.layout.gallery_screen, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view's layout parameters are not resolved against a container, and
   * the view is returned detached.
   */
  @NonNull
  public static GalleryScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GalleryScreenBinding>inflateInternal(inflater, R.layout.gallery_screen, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one; the cast assumes the
   * view came from gallery_screen.
   */
  @NonNull
  public static GalleryScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (GalleryScreenBinding)bind(component, view, R.layout.gallery_screen);
  }
}
