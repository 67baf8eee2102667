/*
 * Wires the biometric login layout to a retry-visibility value and a click handler. The two
 * setters mark bits 0x1 and 0x2 in mDirtyFlags and request a rebind. executeBindings snapshots and
 * clears the bits. It applies retryVisibility to retryBiometric when bit 0x1 or the
 * full-invalidate bit 0x4 is set. It attaches the single click listener only on a full invalidate.
 * Taps on retryBiometric go to the handler's onClick with the tapped view.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import authenticator.app.multi.factor.twofa.authentic.BR;
import authenticator.app.multi.factor.twofa.authentic.generated.callback.OnClickListener;

public class BiometricLoginScreenBindingImpl extends BiometricLoginScreenBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 4 of the five-slot bindings array are found by id; slot 0 is the root and
        // slot 1 is retryBiometric.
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
    private final android.view.View.OnClickListener mCallback137;

    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;

    public BiometricLoginScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for five slots, matching the highest slot index 4 used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BiometricLoginScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        mCallback137 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both masks, so the next pass both attaches the listener and applies
            // retryVisibility.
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
            // Bit 0x1 is tested by the 0x5 mask, which updates only retryBiometric's visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.retryVisibility);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable authenticator.app.multi.factor.twofa.authentic.activity.BiometricLoginScreen Click) {
        this.mClick = Click;
        synchronized (this) {
            // Bit 0x2 is in neither mask. The callback reads mClick when tapped, so no view needs
            // rewriting.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are tracked, so only the setters trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing inside the lock keeps any bit that a setter sets during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int retryVisibility = mRetryVisibility;
        authenticator.app.multi.factor.twofa.authentic.activity.BiometricLoginScreen click = mClick;

        // Example: after setRetryVisibility alone, dirtyFlags is 0x1. Because 0x1 & 0x4 is 0, the
        // listener stays as it is. Because 0x1 & 0x5 is 1, the new visibility is applied.
        if ((dirtyFlags & 0x4L) != 0) {
            this.retryBiometric.setOnClickListener(mCallback137);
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
        // The source id is ignored because this layout has one listener. With no handler set, the
        // tap does nothing.
        if (callbackClick != null) {
            callbackClick.onClick(callbackArg);
        }
    }
}
