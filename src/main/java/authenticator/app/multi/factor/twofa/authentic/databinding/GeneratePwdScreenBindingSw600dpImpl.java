/*
 * Concrete binding for a second variant of generate_pwd_screen that has no view with id
 * rlPassLength. Its slot map holds 27 ids, mapBindings fills a 28-entry array with the root at
 * slot 0, and the constructor passes null for that view. Every view after pwd_length_rel sits one
 * slot lower than in GeneratePwdScreenBindingImpl, so the two constructors cannot share index
 * lists. With no variables or observable fields, the dirty-flag cycle only records whether the
 * first empty pass has run.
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

public class GeneratePwdScreenBindingSw600dpImpl extends GeneratePwdScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 27, and the size 28 given to mapBindings must stay one above the
        // highest. For example, spPassLength is slot 6 here but slot 7 in the other variant.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_rel, 1);
        sViewsWithIds.put(R.id.toolbar_txt, 2);
        sViewsWithIds.put(R.id.toolbar_back, 3);
        sViewsWithIds.put(R.id.ad_view_container, 4);
        sViewsWithIds.put(R.id.pwd_length_rel, 5);
        sViewsWithIds.put(R.id.spPassLength, 6);
        sViewsWithIds.put(R.id.txt, 7);
        sViewsWithIds.put(R.id.pwd_rel, 8);
        sViewsWithIds.put(R.id.ckUpperCase, 9);
        sViewsWithIds.put(R.id.ckLowerCase, 10);
        sViewsWithIds.put(R.id.ckNumbers, 11);
        sViewsWithIds.put(R.id.ckSpecialChar, 12);
        sViewsWithIds.put(R.id.ckUniqueCharacters, 13);
        sViewsWithIds.put(R.id.ckCustomPassword, 14);
        sViewsWithIds.put(R.id.llCustom, 15);
        sViewsWithIds.put(R.id.etUppercase, 16);
        sViewsWithIds.put(R.id.etLowercase, 17);
        sViewsWithIds.put(R.id.etSpecial, 18);
        sViewsWithIds.put(R.id.etNumbers, 19);
        sViewsWithIds.put(R.id.tvPasswordStrength, 20);
        sViewsWithIds.put(R.id.btnGeneratePass, 21);
        sViewsWithIds.put(R.id.rel, 22);
        sViewsWithIds.put(R.id.tvGeneratedPassword, 23);
        sViewsWithIds.put(R.id.ivCopy, 24);
        sViewsWithIds.put(R.id.ivFavourite, 25);
        sViewsWithIds.put(R.id.btnSavePass, 26);
        sViewsWithIds.put(R.id.btnGenerateQr, 27);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public GeneratePwdScreenBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once, and the array it returns lives only for the
        // private constructor call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private GeneratePwdScreenBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's field list, and each cast picks a slot from the map
        // above; for example, btnGeneratePass is slot 21 here, so it comes from bindings[21].
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[14]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[22]
            , null // rlPassLength is absent in this layout
            , (android.widget.Spinner) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont) bindings[2]
            , (authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont) bindings[23]
            , (authenticator.app.multi.factor.twofa.authentic.utils.TextFont) bindings[20]
            , (authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapBindings is done with it. setRootTag then ties this
        // binding to the root view so it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x1, the single flag, to mark a full pass as due, then asks for
                // executeBindings to be scheduled.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags start with every bit set, so this is true from construction until the first
        // executeBindings clears them. The lock keeps the read consistent with writers on other
        // threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, because this variant has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write to the views, so the pass only resets the flags to 0.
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
