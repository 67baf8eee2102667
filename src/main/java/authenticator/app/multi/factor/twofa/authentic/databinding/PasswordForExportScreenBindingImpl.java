/*
 * Concrete binding for password_for_export_screen that only locates views. It maps the tree into a
 * 12-slot array, passes eleven slots to the parent fields and keeps the root in mboundView0. With
 * no variables and no observed fields, executeBindings has nothing to apply, so it only clears the
 * single dirty flag that invalidateAll sets.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont;

public class PasswordForExportScreenBindingImpl extends PasswordForExportScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every field view is found by id and goes to slots 1 to 11. Slot 0 is the root, the only
        // view whose tag is cleared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_rel, 1);
        sViewsWithIds.put(R.id.toolbar_txt, 2);
        sViewsWithIds.put(R.id.toolbar_back, 3);
        sViewsWithIds.put(R.id.ad_view_container, 4);
        sViewsWithIds.put(R.id.rlSelectAll, 5);
        sViewsWithIds.put(R.id.llSelectAll, 6);
        sViewsWithIds.put(R.id.cbSelectAll, 7);
        sViewsWithIds.put(R.id.rvPasswordSelect, 8);
        sViewsWithIds.put(R.id.bottomLay, 9);
        sViewsWithIds.put(R.id.btnExcelToPDF, 10);
        sViewsWithIds.put(R.id.btnExportWithSecure, 11);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public PasswordForExportScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the eleven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PasswordForExportScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's order. For example slot 8 becomes
        // rvPasswordSelect and slot 1 becomes toolbarRel.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (LinearLayout) bindings[9]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[11]
            , (AppCompatCheckBox) bindings[7]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[5]
            , (RecyclerView) bindings[8]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[1]
            , (MediumTextFont) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and means a pass is pending; it replaces the all-ones
                // starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass. For example, 0x1 from invalidateAll becomes 0, and
        // hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
