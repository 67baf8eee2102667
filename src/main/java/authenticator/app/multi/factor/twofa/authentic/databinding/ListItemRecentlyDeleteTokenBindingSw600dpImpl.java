/*
 * Binds a Token to a list-item layout through data binding: the token's issuer goes to two text
 * views and its label to a third. The constructor maps nine views by slot, clears their tags,
 * attaches itself to the root and schedules a first bind through invalidateAll. setToken and
 * invalidateAll set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later reads and clears those bits and pushes the token's text into the views. No
 * observable fields are watched, so new text comes only after setToken or invalidateAll.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import authenticator.app.multi.factor.twofa.authentic.BR;
import authenticator.app.multi.factor.twofa.authentic.R;

public class ListItemRecentlyDeleteTokenBindingSw600dpImpl extends ListItemRecentlyDeleteTokenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression, each mapped to the slot of the bindings
        // array that the constructor reads; slots 0 to 3 are left for the root and the three views
        // whose text is bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_rel_token, 4);
        sViewsWithIds.put(R.id.progressRel, 5);
        sViewsWithIds.put(R.id.app_icon, 6);
        sViewsWithIds.put(R.id.layout1, 7);
        sViewsWithIds.put(R.id.tokenRefresh, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemRecentlyDeleteTokenBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, covering slots 0 to 8; the highest slot, 8, is
        // tokenRefresh.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemRecentlyDeleteTokenBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Attaches this binding to the root view; invalidateAll then sets the full-refresh bit, so
        // the first executeBindings fills all three text views even if setToken is never called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only the full-refresh bit; 0x2 already passes the 0x3 test in executeBindings, so a
        // token bit replaced here is still covered by the next pass.
        synchronized(this) {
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.token);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setToken that arrives while the views are being
            // updated sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tokenLabel = null;
        authenticator.app.multi.factor.twofa.authentic.tokenclass.Token token = mToken;
        java.lang.String tokenIssuer = null;

        // Mask 0x3 covers both the token bit and the full-refresh bit; after setToken alone
        // dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the text is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null token both strings stay null, and the three views are given null
                // text.
                if (token != null) {
                    // read token.label
                    tokenLabel = token.getLabel();
                    // read token.issuer
                    tokenIssuer = token.getIssuer();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.issuerExtTxt, tokenIssuer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserName, tokenLabel);
            // The issuer is shown twice, in issuerExtTxt and in userName, while the label goes
            // only to txtUserName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, tokenIssuer);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): token
        flag 1 (0x2L): null
    flag mapping end*/
}
