/*
 * Turns an inflated pwd_main_screen view tree into typed view references and keeps the dirty-flag
 * bookkeeping that ViewDataBinding expects. The public constructor has mapBindings fill a 17-slot
 * array from sViewsWithIds. The private constructor casts each slot into the superclass fields and
 * then marks the binding dirty. The layout has no variables or observed fields, so executeBindings
 * has nothing to apply and only clears mDirtyFlags, after which hasPendingBindings reports false.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont;
import authenticator.app.multi.factor.twofa.authentic.utils.TextFont;

/**
 * Binding for the default pwd_main_screen layout. It has no variables, so binding only collects
 * view references.
 */
public class PwdMainScreenBindingImpl extends PwdMainScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root view; the others are the views found by id.
        sViewsWithIds = new SparseIntArray();
        // The private constructor indexes the bindings array by these slot numbers, so changing a
        // slot here means changing the matching cast there; for example, toolbar_rel is slot 1 and
        // reaches the superclass as a RelativeLayout.
        sViewsWithIds.put(R.id.toolbar_rel, 1);
        sViewsWithIds.put(R.id.toolbar_txt, 2);
        sViewsWithIds.put(R.id.toolbar_back, 3);
        sViewsWithIds.put(R.id.ad_view_container, 4);
        sViewsWithIds.put(R.id.btnGeneratePass, 5);
        sViewsWithIds.put(R.id.txt_pwd1, 6);
        sViewsWithIds.put(R.id.btnSavedPassword, 7);
        sViewsWithIds.put(R.id.ic_save_pwd, 8);
        sViewsWithIds.put(R.id.imgNext1, 9);
        sViewsWithIds.put(R.id.btnQRCodes, 10);
        sViewsWithIds.put(R.id.ic_export_qr, 11);
        sViewsWithIds.put(R.id.imgNext2, 12);
        sViewsWithIds.put(R.id.btnExportPassword, 13);
        sViewsWithIds.put(R.id.ic_export_save, 14);
        sViewsWithIds.put(R.id.imgNext3, 15);
        sViewsWithIds.put(R.id.btnFavouritePassword, 16);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to bit 0, the
     * only flag this binding uses.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout mboundView0;

    public PwdMainScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 17 must cover the highest slot, 16, plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private PwdMainScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the first is slot 4,
        // the ad_view_container FrameLayout, and the second is slot 13, btnExportPassword. Each
        // cast must match the view type in the layout, or construction throws ClassCastException.
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[16]
            , (RelativeLayout) bindings[5]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[12]
            , (ImageView) bindings[15]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[1]
            , (MediumTextFont) bindings[2]
            , (TextFont) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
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
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind; this only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
