/*
 * Binds the views of a password-export screen layout and hands them, typed, to the
 * PasswordForExportScreenBinding superclass. mapBindings fills an array using the id-to-slot
 * table, and the private constructor casts each slot to its view type. The class declares no
 * variables and no observable fields, so its dirty flag only records that one first rebind is
 * pending. The constructor calls invalidateAll, which sets the flag and requests a rebind, and
 * executeBindings clears it without touching any view.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import authenticator.app.multi.factor.twofa.authentic.R;

public class PasswordForExportScreenBindingSw600dpImpl extends PasswordForExportScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each number is a slot in the array that mapBindings returns. Slot 0 is the root
        // RelativeLayout, so the ids here use slots 1 to 11, which is why the public constructor
        // asks for 12 slots.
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

    public PasswordForExportScreenBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped array goes straight into the private constructor. sIncludes is null because
        // this layout includes no other binding layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PasswordForExportScreenBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view the slot table puts there: slot 4 is ad_view_container and
        // is passed as a FrameLayout. A wrong type throws ClassCastException here. The 0 means no
        // observable fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x1, so hasPendingBindings reports true until the first
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x1 is the only flag the class uses.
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
        // No variables exist for this layout, so every id, known or not, is reported as accepted
        // and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply. Zeroing the flags is all a rebind does, and it makes
        // hasPendingBindings false afterward.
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
