/*
 * Concrete binding for the recently-deleted-token row. It maps the inflated views into a nine-slot
 * array, keeps the bound Token and a dirty-flag word, and writes the token's issuer and label into
 * three text views when executeBindings runs. setToken and invalidateAll only set flags and
 * request a rebind. executeBindings later reads and clears those flags under the same lock, so the
 * text is written once per pending batch.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import authenticator.app.multi.factor.twofa.authentic.BR;
import authenticator.app.multi.factor.twofa.authentic.R;

public class ListItemRecentlyDeleteTokenBindingImpl extends ListItemRecentlyDeleteTokenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by ID go to slots 4 to 8; slots 0 to 3 hold the root and the three text
        // views the bindings write to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_rel_token, 4);
        sViewsWithIds.put(R.id.progressRel, 5);
        sViewsWithIds.put(R.id.app_icon, 6);
        sViewsWithIds.put(R.id.layout1, 7);
        sViewsWithIds.put(R.id.tokenRefresh, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemRecentlyDeleteTokenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemRecentlyDeleteTokenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local observable fields, and the bindings array is unpacked by slot; for
        // example, slot 6 is the app icon and slot 1 is issuerExtTxt.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont) bindings[2]
            , (authenticator.app.multi.factor.twofa.authentic.utils.TextFont) bindings[3]
            );
        this.issuerExtTxt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtUserName.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // Marks the state dirty so the first rebind writes text even before any token is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; since executeBindings tests both bits together
                // through 0x3, either bit yields the same full refresh.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only BR.token is known here; any other ID returns false, so the caller can tell the
        // variable was not set.
        if (BR.token == variableId) {
            setToken((authenticator.app.multi.factor.twofa.authentic.tokenclass.Token) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToken(@Nullable authenticator.app.multi.factor.twofa.authentic.tokenclass.Token Token) {
        this.mToken = Token;
        synchronized(this) {
            // Flag 0 marks the token as changed; it is set under the same lock that
            // executeBindings uses to read and clear it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.token);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset together, so a setToken arriving during this pass leaves
            // a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tokenIssuer = null;
        java.lang.String tokenLabel = null;
        authenticator.app.multi.factor.twofa.authentic.tokenclass.Token token = mToken;

        // Either flag bit triggers the read, and with a null token both strings stay null. For
        // example, after setToken on a new binding the flags are 0x2|0x1 = 0x3, and 0x3 & 0x3 is
        // nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                if (token != null) {
                    // read token.getIssuer()
                    tokenIssuer = token.getIssuer();
                    // read token.getLabel()
                    tokenLabel = token.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The issuer goes to both issuerExtTxt and userName, and the label to txtUserName;
            // null strings leave the views empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.issuerExtTxt, tokenIssuer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserName, tokenLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, tokenIssuer);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then overwrites it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): token
        flag 1 (0x2L): null
    flag mapping end*/
}
