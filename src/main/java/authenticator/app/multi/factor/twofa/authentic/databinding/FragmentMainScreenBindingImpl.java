/*
 * Carries out the fragment_main_screen binding with a bit-mask dirty scheme. Each setter stores
 * its value, sets one bit in mDirtyFlags, notifies observers and requests a rebind.
 * executeBindings then reads and clears the mask under a lock and pushes only the changed values
 * to the views. Bit 0x80 marks a full rebind: invalidateAll sets it at the end of construction,
 * and only that pass attaches the click listeners. Each of the five listeners carries a source id
 * from 1 to 5, which routes its clicks to _internalCallbackOnClick. That method forwards the click
 * to the current click target.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import authenticator.app.multi.factor.twofa.authentic.BR;
import authenticator.app.multi.factor.twofa.authentic.R;

/**
 * Implementing the listener callback lets each tagged OnClickListener report its source id back to
 * this binding.
 */
public class FragmentMainScreenBindingImpl extends FragmentMainScreenBinding implements authenticator.app.multi.factor.twofa.authentic.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These views carry ids but no binding expressions, and are placed in slots 10 to 16 of the
    // bindings array. Slots 0 to 9 are filled by mapBindings from the views that do have
    // expressions. Their tags are cleared in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutNoSearch, 10);
    sViewsWithIds.put(R.id.tv_activities, 11);
    sViewsWithIds.put(R.id.search_view, 12);
    sViewsWithIds.put(R.id.goToBackupSettingsButton, 13);
    sViewsWithIds.put(R.id.clickAnimation, 14);
    sViewsWithIds.put(R.id.icNext2, 15);
    sViewsWithIds.put(R.id.icNext, 16);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // click listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback142;
  /**
   * The listener ids map to views as follows: 5 is cardAddManually (mCallback142), 4 is
   * cardScanQrCode (141), 3 is layoutGoogleDriveNotSynced (140), 1 is mayBeLaterButton (138) and 2
   * is turnOnButton (139).
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback138;
  @Nullable
  private final android.view.View.OnClickListener mCallback139;
  @Nullable
  private final android.view.View.OnClickListener mCallback141;
  @Nullable
  private final android.view.View.OnClickListener mCallback140;
  // dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentMainScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the size of the bindings array, covering slots 0 to 16 for all views the binding
    // needs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private FragmentMainScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must follow the superclass parameter order. For example, slot 9 becomes
    // cardAddManually and slot 6 becomes tokensList.
    super(bindingComponent, root, 0
      , (androidx.cardview.widget.CardView) bindings[9]
      , (androidx.cardview.widget.CardView) bindings[8]
      , (com.airbnb.lottie.LottieAnimationView) bindings[14]
      , (android.widget.RelativeLayout) bindings[13]
      , (android.widget.ImageView) bindings[16]
      , (android.widget.ImageView) bindings[15]
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.RelativeLayout) bindings[5]
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.LinearLayout) bindings[7]
      , (android.widget.RelativeLayout) bindings[3]
      , (androidx.appcompat.widget.SearchView) bindings[12]
      , (androidx.recyclerview.widget.RecyclerView) bindings[6]
      , (android.widget.RelativeLayout) bindings[4]
      , (authenticator.app.multi.factor.twofa.authentic.utils.BoldTextFont) bindings[11]
      );
    // Clears the binding tags that mapBindings used to find the views, which returns each tag to
    // the view's own use.
    this.cardAddManually.setTag(null);
    this.cardScanQrCode.setTag(null);
    this.layout2FASBackup.setTag(null);
    this.layoutGoogleDriveNotSynced.setTag(null);
    this.linDataView.setTag(null);
    this.linNoDataView.setTag(null);
    this.mayBeLaterButton.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tokensList.setTag(null);
    this.turnOnButton.setTag(null);
    // Records the binding on the root view, so the binding can later be looked up from that view.
    setRootTag(root);
    // listeners
    mCallback142 = new authenticator.app.multi.factor.twofa.authentic.generated.callback.OnClickListener(this, 5);
    // The listeners must exist before invalidateAll, because the first full rebind attaches them.
    mCallback138 = new authenticator.app.multi.factor.twofa.authentic.generated.callback.OnClickListener(this, 1);
    mCallback139 = new authenticator.app.multi.factor.twofa.authentic.generated.callback.OnClickListener(this, 2);
    mCallback141 = new authenticator.app.multi.factor.twofa.authentic.generated.callback.OnClickListener(this, 4);
    mCallback140 = new authenticator.app.multi.factor.twofa.authentic.generated.callback.OnClickListener(this, 3);
    // Replaces the initial all-ones mask with 0x80. The first executeBindings pass therefore
    // applies every value and attaches every listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwriting the pending bits loses nothing, because every mask checked in
        // executeBindings also includes 0x80.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true whenever any setter or invalidateAll has run since the last executeBindings
      // pass.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.noTokenVisibleLayout == variableId) {
      setNoTokenVisibleLayout((int) variable);
    }
    else if (BR.layoutManager == variableId) {
      setLayoutManager((androidx.recyclerview.widget.GridLayoutManager) variable);
    }
    else if (BR.tokenVisibleLayout == variableId) {
      setTokenVisibleLayout((int) variable);
    }
    else if (BR.adapter == variableId) {
      setAdapter((authenticator.app.multi.factor.twofa.authentic.adapter.TokenAdapterRecyclerToken) variable);
    }
    else if (BR.fASBackupVisibleLayout == variableId) {
      setFASBackupVisibleLayout((int) variable);
    }
    else if (BR.googleDriveNotSyncVisible == variableId) {
      setGoogleDriveNotSyncVisible((int) variable);
    }
    else if (BR.click == variableId) {
      setClick((authenticator.app.multi.factor.twofa.authentic.fragment.TokenCreateFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNoTokenVisibleLayout(int NoTokenVisibleLayout) {
    this.mNoTokenVisibleLayout = NoTokenVisibleLayout;
    synchronized(this) {
      // The bit assignments are 0x1 noToken, 0x2 layoutManager, 0x4 token, 0x8 adapter, 0x10 FAS
      // backup, 0x20 Google Drive and 0x40 click. Each setter ORs in its own bit, so several
      // setter calls made before a rebind accumulate.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.noTokenVisibleLayout);
    // Schedules executeBindings. The accumulated bits are then applied together in a single pass.
    super.requestRebind();
  }
  @Override
  public void setLayoutManager(@Nullable androidx.recyclerview.widget.GridLayoutManager LayoutManager) {
    this.mLayoutManager = LayoutManager;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.layoutManager);
    super.requestRebind();
  }
  @Override
  public void setTokenVisibleLayout(int TokenVisibleLayout) {
    this.mTokenVisibleLayout = TokenVisibleLayout;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.tokenVisibleLayout);
    super.requestRebind();
  }
  @Override
  public void setAdapter(@Nullable authenticator.app.multi.factor.twofa.authentic.adapter.TokenAdapterRecyclerToken Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }
  @Override
  public void setFASBackupVisibleLayout(int FASBackupVisibleLayout) {
    this.mFASBackupVisibleLayout = FASBackupVisibleLayout;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.fASBackupVisibleLayout);
    super.requestRebind();
  }
  @Override
  public void setGoogleDriveNotSyncVisible(int GoogleDriveNotSyncVisible) {
    this.mGoogleDriveNotSyncVisible = GoogleDriveNotSyncVisible;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.googleDriveNotSyncVisible);
    super.requestRebind();
  }
  @Override
  public void setClick(@Nullable authenticator.app.multi.factor.twofa.authentic.fragment.TokenCreateFragment Click) {
    this.mClick = Click;
    synchronized(this) {
      // No view reads mClick during binding, because the listeners fetch it at click time. A new
      // click target therefore takes effect on the next click.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields registered, there is never a field change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and reset happen under the same lock the setters use. A setter running during
      // this pass sets a fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The fields are copied into locals so that this pass works with one consistent set of values.
    int noTokenVisibleLayout = mNoTokenVisibleLayout;
    androidx.recyclerview.widget.GridLayoutManager layoutManager = mLayoutManager;
    int tokenVisibleLayout = mTokenVisibleLayout;
    authenticator.app.multi.factor.twofa.authentic.adapter.TokenAdapterRecyclerToken adapter = mAdapter;
    int FASBackupVisibleLayout = mFASBackupVisibleLayout;
    int googleDriveNotSyncVisible = mGoogleDriveNotSyncVisible;
    authenticator.app.multi.factor.twofa.authentic.fragment.TokenCreateFragment click = mClick;

    // Each mask pairs one variable bit with 0x80. For example, after only setAdapter the mask is
    // 0x8: 0x8 & 0x88 is non-zero, so the adapter is applied, while every other mask gives 0 and
    // is skipped.
    long dirtyFlagsForNoTokenVisibleLayout = dirtyFlags & 0x81L;
    long dirtyFlagsForLayoutManager = dirtyFlags & 0x82L;
    long dirtyFlagsForTokenVisibleLayout = dirtyFlags & 0x84L;
    long dirtyFlagsForAdapter = dirtyFlags & 0x88L;
    long dirtyFlagsForFASBackupVisibleLayout = dirtyFlags & 0x90L;
    long dirtyFlagsForGoogleDriveNotSyncVisible = dirtyFlags & 0xa0L;

    // click listeners are attached only on a full rebind
    if ((dirtyFlags & 0x80L) != 0) {
      this.cardAddManually.setOnClickListener(mCallback142);
      this.cardScanQrCode.setOnClickListener(mCallback141);
      this.layoutGoogleDriveNotSynced.setOnClickListener(mCallback140);
      this.mayBeLaterButton.setOnClickListener(mCallback138);
      this.turnOnButton.setOnClickListener(mCallback139);
    }
    if ((dirtyFlagsForFASBackupVisibleLayout) != 0) {
      // The stored int is passed directly to setVisibility without any mapping.
      this.layout2FASBackup.setVisibility(FASBackupVisibleLayout);
    }
    if ((dirtyFlagsForGoogleDriveNotSyncVisible) != 0) {
      this.layoutGoogleDriveNotSynced.setVisibility(googleDriveNotSyncVisible);
    }
    if ((dirtyFlagsForTokenVisibleLayout) != 0) {
      this.linDataView.setVisibility(tokenVisibleLayout);
    }
    if ((dirtyFlagsForNoTokenVisibleLayout) != 0) {
      this.linNoDataView.setVisibility(noTokenVisibleLayout);
    }
    if ((dirtyFlagsForAdapter) != 0) {
      // A null adapter or layout manager is passed through to the RecyclerView as it stands.
      this.tokensList.setAdapter(adapter);
    }
    if ((dirtyFlagsForLayoutManager) != 0) {
      this.tokensList.setLayoutManager(layoutManager);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

    switch(sourceId) {
      // Clicks from cardAddManually. The target tells the views apart by the View argument, since
      // every case calls the same onClick.
      case 5: {
        // localize variables for thread safety
        authenticator.app.multi.factor.twofa.authentic.fragment.TokenCreateFragment click = mClick;


        boolean clickJavaLangObjectNull = false;


        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



          click.onClick(callbackArg_0);
        }
        break;
      }
      // Clicks from mayBeLaterButton.
      case 1: {
        // localize variables for thread safety
        authenticator.app.multi.factor.twofa.authentic.fragment.TokenCreateFragment click = mClick;


        boolean clickJavaLangObjectNull = false;


        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



          click.onClick(callbackArg_0);
        }
        break;
      }
      // Clicks from turnOnButton.
      case 2: {
        // localize variables for thread safety
        authenticator.app.multi.factor.twofa.authentic.fragment.TokenCreateFragment click = mClick;


        boolean clickJavaLangObjectNull = false;


        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



          click.onClick(callbackArg_0);
        }
        break;
      }
      // Clicks from cardScanQrCode.
      case 4: {
        // localize variables for thread safety
        authenticator.app.multi.factor.twofa.authentic.fragment.TokenCreateFragment click = mClick;


        boolean clickJavaLangObjectNull = false;


        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



          click.onClick(callbackArg_0);
        }
        break;
      }
      // Clicks from layoutGoogleDriveNotSynced.
      case 3: {
        // localize variables for thread safety
        authenticator.app.multi.factor.twofa.authentic.fragment.TokenCreateFragment click = mClick;


        boolean clickJavaLangObjectNull = false;


        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



          click.onClick(callbackArg_0);
        }
        break;
      }
    }
  }

}
