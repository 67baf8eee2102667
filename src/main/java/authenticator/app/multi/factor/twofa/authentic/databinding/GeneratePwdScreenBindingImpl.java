/*
 * Concrete binding for one variant of generate_pwd_screen: it finds the 28 id-bearing views plus
 * the root, casts each into the parent's fields, and runs an empty binding pass. The static id map
 * gives every view id a slot. mapBindings walks the inflated tree once and fills a 29-entry array
 * with the root at slot 0, and the private constructor hands the slots to the superclass in field
 * order. Because there are no variables or observable fields, the dirty-flag cycle only records
 * whether the first pass has run.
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

public class GeneratePwdScreenBindingImpl extends GeneratePwdScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots run from 1 to 28 with 0 kept
        // for the root, so the size 29 given to mapBindings must stay one above the highest slot.
        // Adding a view means adding a slot here, raising the size, and adding a matching cast in
        // the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_rel, 1);
        sViewsWithIds.put(R.id.toolbar_txt, 2);
        sViewsWithIds.put(R.id.toolbar_back, 3);
        sViewsWithIds.put(R.id.ad_view_container, 4);
        sViewsWithIds.put(R.id.pwd_length_rel, 5);
        sViewsWithIds.put(R.id.rlPassLength, 6);
        sViewsWithIds.put(R.id.spPassLength, 7);
        sViewsWithIds.put(R.id.txt, 8);
        sViewsWithIds.put(R.id.pwd_rel, 9);
        sViewsWithIds.put(R.id.ckUpperCase, 10);
        sViewsWithIds.put(R.id.ckLowerCase, 11);
        sViewsWithIds.put(R.id.ckNumbers, 12);
        sViewsWithIds.put(R.id.ckSpecialChar, 13);
        sViewsWithIds.put(R.id.ckUniqueCharacters, 14);
        sViewsWithIds.put(R.id.ckCustomPassword, 15);
        sViewsWithIds.put(R.id.llCustom, 16);
        sViewsWithIds.put(R.id.etUppercase, 17);
        sViewsWithIds.put(R.id.etLowercase, 18);
        sViewsWithIds.put(R.id.etSpecial, 19);
        sViewsWithIds.put(R.id.etNumbers, 20);
        sViewsWithIds.put(R.id.tvPasswordStrength, 21);
        sViewsWithIds.put(R.id.btnGeneratePass, 22);
        sViewsWithIds.put(R.id.rel, 23);
        sViewsWithIds.put(R.id.tvGeneratedPassword, 24);
        sViewsWithIds.put(R.id.ivCopy, 25);
        sViewsWithIds.put(R.id.ivFavourite, 26);
        sViewsWithIds.put(R.id.btnSavePass, 27);
        sViewsWithIds.put(R.id.btnGenerateQr, 28);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public GeneratePwdScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings does the only tree walk, and the slot array it returns is used by the
        // private constructor and not kept.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private GeneratePwdScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of watched observable fields. Each later argument picks a slot from
        // the map above; for example, R.id.btnGeneratePass is slot 22, so bindings[22] is cast to
        // RelativeLayout.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[15]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[14]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[17]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont) bindings[2]
            , (authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont) bindings[24]
            , (authenticator.app.multi.factor.twofa.authentic.utils.TextFont) bindings[21]
            , (authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it. setRootTag then links the root view
        // to this binding so the binding can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags, since 0x1 is the only flag and means a full
                // pass is due. requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags starts with every bit set, so this returns true from construction until the
        // first executeBindings clears it. The lock keeps the read consistent with writers on
        // other threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, always returning true, because this binding has no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observable fields registered, no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to push to the views, so a pass only resets the flags to 0.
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
