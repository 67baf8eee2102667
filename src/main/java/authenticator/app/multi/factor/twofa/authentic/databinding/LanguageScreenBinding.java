/*
 * Gives typed access to the language_screen layout. It holds the views a subclass pulls from that
 * layout, plus four bindable variables: click handler, layout manager, adapter and ad frame
 * visibility. Subclasses implement the abstract setters, which store the value and decide when
 * views update; the getters here only read the stored field. Every static inflate and bind method
 * goes through ViewDataBinding with R.layout.language_screen, so the concrete subclass returned is
 * picked by the data binding library, not chosen here.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.activity.LanguageScreen;
import authenticator.app.multi.factor.twofa.authentic.adapter.AdapterLanguage;

import com.google.android.ads.nativetemplates.TemplateView;

public abstract class LanguageScreenBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDone;

  @NonNull
  public final RelativeLayout layoutNative;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final TemplateView templateView;

  @NonNull
  public final RelativeLayout toolbar;

  @Bindable
  protected LanguageScreen mClick;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected AdapterLanguage mAdapter;

  /**
   * Holds a View visibility constant exactly as given; subclasses pass it straight to
   * adViewContainer.setVisibility. Left unset it is 0, which equals View.VISIBLE.
   */
  @Bindable
  protected int mAdFrameVisibility;

  /**
   * Only subclasses call this. _localFieldCount is the number of observable fields the subclass
   * tracks, and each view argument must already have been found in the inflated tree.
   */
  protected LanguageScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainer, ImageView imgBack, ImageView imgDone,
      RelativeLayout layoutNative, RecyclerView rvLanguage, TemplateView templateView,
      RelativeLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.imgBack = imgBack;
    this.imgDone = imgDone;
    this.layoutNative = layoutNative;
    this.rvLanguage = rvLanguage;
    this.templateView = templateView;
    this.toolbar = toolbar;
  }

  public abstract void setClick(@Nullable LanguageScreen click);

  @Nullable
  public LanguageScreen getClick() {
    return mClick;
  }

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setAdapter(@Nullable AdapterLanguage adapter);

  @Nullable
  public AdapterLanguage getAdapter() {
    return mAdapter;
  }

  public abstract void setAdFrameVisibility(int adFrameVisibility);

  public int getAdFrameVisibility() {
    return mAdFrameVisibility;
  }

  @NonNull
  public static LanguageScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguageScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates language_screen into root, attaching only when attachToRoot is
    // true, and returns the binding for that layout.
    return ViewDataBinding.<LanguageScreenBinding>inflateInternal(inflater, R.layout.language_screen, root, attachToRoot, component);
  }

  @NonNull
  public static LanguageScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguageScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is inflated detached, so its layout params are not resolved against
    // any container.
    return ViewDataBinding.<LanguageScreenBinding>inflateInternal(inflater, R.layout.language_screen, null, false, component);
  }

  public static LanguageScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LanguageScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an already inflated view, keyed by the language_screen layout id.
    return (LanguageScreenBinding)bind(component, view, R.layout.language_screen);
  }
}
