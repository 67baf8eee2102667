/*
 * Drives the sw600dp variant of the biometric login layout with the same two variables as the
 * default variant. setRetryVisibility and setClick store their value, set dirty bit 0x1 or 0x2 and
 * request a rebind. executeBindings later reads and clears the bits under the lock. A full
 * invalidate (bit 0x4) attaches the retry listener; bit 0x1 or 0x4 sets retryBiometric's
 * visibility. Clicks reach the handler's onClick only when a handler is set.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import authenticator.app.multi.factor.twofa.authentic.BR;
import authenticator.app.multi.factor.twofa.authentic.generated.callback.OnClickListener;

public class BiometricLoginScreenBindingSw600dpImpl extends BiometricLoginScreenBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only the icon, heading and text views are looked up by id, into slots 2, 3 and 4. Slots
        // 0 and 1 are left to mapBindings for the root and retryBiometric.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(authenticator.app.multi.factor.twofa.authentic.R.id.iconModel, 2);
        sViewsWithIds.put(authenticator.app.multi.factor.twofa.authentic.R.id.biometric_heading, 3);
        sViewsWithIds.put(authenticator.app.multi.factor.twofa.authentic.R.id.biometric_txt, 4);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback39;

    /**
     * The all-ones start value is replaced with 0x4 by invalidateAll at the end of the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public BiometricLoginScreenBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 5 must cover every index used above; a smaller count would leave slot
        // 4 out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BiometricLoginScreenBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont) bindings[3]
                , (authenticator.app.multi.factor.twofa.authentic.utils.TextFont) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.retryBiometric.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-invalidate bit alone is enough, since both checks in executeBindings
            // include 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.retryVisibility == variableId) {
            setRetryVisibility((int) variable);
        } else if (BR.click == variableId) {
            setClick((authenticator.app.multi.factor.twofa.authentic.activity.BiometricLoginScreen) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRetryVisibility(int RetryVisibility) {
        this.mRetryVisibility = RetryVisibility;
        synchronized (this) {
            // 0x1 is part of the 0x5 check, so the next pass reapplies the visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.retryVisibility);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable authenticator.app.multi.factor.twofa.authentic.activity.BiometricLoginScreen Click) {
        this.mClick = Click;
        synchronized (this) {
            // No check in executeBindings tests 0x2. The new handler is used on the next tap
            // because the callback reads mClick then.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false since there are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and reset happen together under the lock, so a concurrent setter's bit
            // is never cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int retryVisibility = mRetryVisibility;
        authenticator.app.multi.factor.twofa.authentic.activity.BiometricLoginScreen click = mClick;

        // Example: right after construction, dirtyFlags is 0x4. Both 0x4 & 0x4 and 0x4 & 0x5 are
        // nonzero, so the listener is attached and the visibility is applied.
        if ((dirtyFlags & 0x4L) != 0) {
            this.retryBiometric.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.retryBiometric.setVisibility(retryVisibility);
        }
    }

    // callback impls
    @Override
    @SuppressLint("NewApi")
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
        // localize variables for thread safety
        authenticator.app.multi.factor.twofa.authentic.activity.BiometricLoginScreen callbackClick = mClick;
        // Every tap, whatever its source id, goes to onClick with the tapped view; a null handler
        // makes the tap a no-op.
        if (callbackClick != null) {
            callbackClick.onClick(callbackArg);
        }
    }
}
