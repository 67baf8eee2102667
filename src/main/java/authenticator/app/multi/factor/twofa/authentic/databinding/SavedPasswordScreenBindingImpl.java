/*
 * Concrete binding for saved_password_screen that finds its views and tracks whether a rebind is
 * pending. Construction maps the view tree into a seven-slot array, with slot 0 for the root
 * RelativeLayout and slots 1 to 6 taken from the id table, then casts those views and hands them
 * to the parent constructor. mDirtyFlags is guarded by synchronized(this): invalidateAll sets it
 * to 0x1 and requests a rebind, and executeBindings clears it without writing anything to the
 * views.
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

public class SavedPasswordScreenBindingImpl extends SavedPasswordScreenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the array built by mapBindings. Slots must line up with the
   * casts in the constructor; for example, ad_view_container goes to slot 4, which is cast to
   * FrameLayout.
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
   * Starts with every bit set until the constructor's call to invalidateAll narrows it to the
   * single bit 0x1.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final RelativeLayout mboundView0;

  public SavedPasswordScreenBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 7 is the root slot plus the six ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private SavedPasswordScreenBindingImpl(DataBindingComponent bindingComponent, View root,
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
    // After the root's old tag is cleared, this stores the binding on the root so a later bind on
    // the same view can find it.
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
      // Nonzero means invalidateAll has run and executeBindings has not yet cleared the flag.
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
    // Returns false because the local field count passed up is 0, so no observed field exists
    // whose change could ask for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
