/*
 * Binds the saved_password_screen views the same way as the other concrete binding, with the same
 * id-to-slot table and the same dirty-flag handling. mapBindings fills seven slots: slot 0 is the
 * root RelativeLayout and slots 1 to 6 come from the id table. The constructor casts those slots
 * into the parent's fields. invalidateAll sets mDirtyFlags to 0x1 under synchronized(this) and
 * requests a rebind, and executeBindings only resets the flag to 0.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont;

public class SavedPasswordScreenBindingSw600dpImpl extends SavedPasswordScreenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Id-to-slot table read by mapBindings. Each slot must match the cast below it; for example,
   * rvSavedPassword is put at 5, and bindings[5] is cast to RecyclerView.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_rel, 1);
    sViewsWithIds.put(R.id.toolbar_txt, 2);
    sViewsWithIds.put(R.id.toolbar_back, 3);
    sViewsWithIds.put(R.id.ad_view_container, 4);
    sViewsWithIds.put(R.id.rvSavedPassword, 5);
    sViewsWithIds.put(R.id.tvNoData, 6);
  }

  /**
   * Holds all bits set from field initialization until invalidateAll in the constructor replaces
   * them with 0x1.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final RelativeLayout mboundView0;

  public SavedPasswordScreenBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot for the root plus one for each of the six mapped ids gives 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private SavedPasswordScreenBindingSw600dpImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[4]
        , (RecyclerView) bindings[5]
        , (ImageView) bindings[3]
        , (RelativeLayout) bindings[1]
        , (MediumTextFont) bindings[2]
        , (MediumTextFont) bindings[6]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Puts this binding on the root view as its tag, so binding lookups on that root return this
    // instance.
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
      // Stays true from invalidateAll until executeBindings resets the flags to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields were registered (the count passed to super is 0),
    // so no field change triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
