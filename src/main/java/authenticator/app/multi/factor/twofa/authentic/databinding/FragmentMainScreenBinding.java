/*
 * Ties the fragment_main_screen layout to a binding object that exposes its views as final fields
 * and holds seven bindable values: a click target, four visibility ints, a grid layout manager and
 * a token adapter. Each getter returns the stored value, and the matching abstract setter is
 * implemented by FragmentMainScreenBindingImpl, which stores the value and schedules a rebind. The
 * static inflate and bind methods are the entry points. They create a binding either by inflating
 * the layout or by attaching to a view already inflated from it.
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
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.adapter.TokenAdapterRecyclerToken;
import authenticator.app.multi.factor.twofa.authentic.fragment.TokenCreateFragment;
import authenticator.app.multi.factor.twofa.authentic.utils.BoldTextFont;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Callers work with this abstract type, while the concrete subclass owns dirty tracking and
 * applies values to the views.
 */
public abstract class FragmentMainScreenBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardAddManually;

  @NonNull
  public final CardView cardScanQrCode;

  @NonNull
  public final LottieAnimationView clickAnimation;

  @NonNull
  public final RelativeLayout goToBackupSettingsButton;

  @NonNull
  public final ImageView icNext;

  @NonNull
  public final ImageView icNext2;

  @NonNull
  public final LinearLayout layout2FASBackup;

  @NonNull
  public final RelativeLayout layoutGoogleDriveNotSynced;

  @NonNull
  public final LinearLayout layoutNoSearch;

  @NonNull
  public final LinearLayout linDataView;

  @NonNull
  public final LinearLayout linNoDataView;

  @NonNull
  public final RelativeLayout mayBeLaterButton;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final RecyclerView tokensList;

  @NonNull
  public final RelativeLayout turnOnButton;

  @NonNull
  public final BoldTextFont tvActivities;

  /**
   * Receives every click from the five clickable views. Its getter returns the last value stored
   * and does not wait for a rebind.
   */
  @Bindable
  protected TokenCreateFragment mClick;

  /**
   * The value is passed unchanged to linDataView.setVisibility in the subclass, so it should be
   * View.VISIBLE, View.INVISIBLE or View.GONE. The other three visibility ints follow the same
   * rule for their own layouts.
   */
  @Bindable
  protected int mTokenVisibleLayout;

  @Bindable
  protected int mNoTokenVisibleLayout;

  @Bindable
  protected int mFASBackupVisibleLayout;

  @Bindable
  protected int mGoogleDriveNotSyncVisible;

  /**
   * Installed on tokensList during a rebind, together with the adapter below. Null is accepted and
   * passed through to the RecyclerView.
   */
  @Bindable
  protected GridLayoutManager mLayoutManager;

  @Bindable
  protected TokenAdapterRecyclerToken mAdapter;

  protected FragmentMainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardAddManually, CardView cardScanQrCode, LottieAnimationView clickAnimation,
      RelativeLayout goToBackupSettingsButton, ImageView icNext, ImageView icNext2,
      LinearLayout layout2FASBackup, RelativeLayout layoutGoogleDriveNotSynced,
      LinearLayout layoutNoSearch, LinearLayout linDataView, LinearLayout linNoDataView,
      RelativeLayout mayBeLaterButton, SearchView searchView, RecyclerView tokensList,
      RelativeLayout turnOnButton, BoldTextFont tvActivities) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAddManually = cardAddManually;
    this.cardScanQrCode = cardScanQrCode;
    this.clickAnimation = clickAnimation;
    this.goToBackupSettingsButton = goToBackupSettingsButton;
    this.icNext = icNext;
    this.icNext2 = icNext2;
    this.layout2FASBackup = layout2FASBackup;
    this.layoutGoogleDriveNotSynced = layoutGoogleDriveNotSynced;
    this.layoutNoSearch = layoutNoSearch;
    this.linDataView = linDataView;
    this.linNoDataView = linNoDataView;
    this.mayBeLaterButton = mayBeLaterButton;
    this.searchView = searchView;
    this.tokensList = tokensList;
    this.turnOnButton = turnOnButton;
    this.tvActivities = tvActivities;
  }

  /**
   * Changing this value takes effect only through the subclass setter. Writing mClick directly
   * would skip the dirty flag and the change notification.
   */
  public abstract void setClick(@Nullable TokenCreateFragment click);

  @Nullable
  public TokenCreateFragment getClick() {
    return mClick;
  }

  public abstract void setTokenVisibleLayout(int tokenVisibleLayout);

  public int getTokenVisibleLayout() {
    return mTokenVisibleLayout;
  }

  public abstract void setNoTokenVisibleLayout(int noTokenVisibleLayout);

  public int getNoTokenVisibleLayout() {
    return mNoTokenVisibleLayout;
  }

  public abstract void setFASBackupVisibleLayout(int FASBackupVisibleLayout);

  public int getFASBackupVisibleLayout() {
    return mFASBackupVisibleLayout;
  }

  public abstract void setGoogleDriveNotSyncVisible(int googleDriveNotSyncVisible);

  public int getGoogleDriveNotSyncVisible() {
    return mGoogleDriveNotSyncVisible;
  }

  public abstract void setLayoutManager(@Nullable GridLayoutManager layoutManager);

  @Nullable
  public GridLayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setAdapter(@Nullable TokenAdapterRecyclerToken adapter);

  @Nullable
  public TokenAdapterRecyclerToken getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the app-wide default binding component. With attachToRoot true, the inflated layout is
   * added to root as it is inflated.
   */
  @NonNull
  public static FragmentMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_main_screen and returns the binding created for
    // its root view.
    return ViewDataBinding.<FragmentMainScreenBinding>inflateInternal(inflater, R.layout.fragment_main_screen, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. The caller must add the returned root view to a
   * parent itself.
   */
  @NonNull
  public static FragmentMainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainScreenBinding>inflateInternal(inflater, R.layout.fragment_main_screen, null, false, component);
  }

  /**
   * For a view that has already been inflated from fragment_main_screen. The binding is built
   * around that view rather than around a new inflation.
   */
  public static FragmentMainScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The resource id given to the generic bind call selects which binding class is built for the
    // view. The result is cast back to this type.
    return (FragmentMainScreenBinding)bind(component, view, R.layout.fragment_main_screen);
  }
}
