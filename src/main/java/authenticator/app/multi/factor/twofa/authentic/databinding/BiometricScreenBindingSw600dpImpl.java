/*
 * Drives the biometric settings layout, in the variant this class is mapped to, with the same data
 * flow as the other implementation of BiometricScreenBinding. Setters record a value, mark a bit
 * in mDirtyFlags and request a rebind. executeBindings then snapshots and clears the bits and
 * touches only the views those bits name. Taps reach _internalCallbackOnClick through four
 * listeners made in the constructor. There the current mClick is looked up, so swapping the
 * handler needs no view changes. Every read and write of mDirtyFlags is synchronized on this.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import authenticator.app.multi.factor.twofa.authentic.BR;
import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.generated.callback.OnClickListener;

public class BiometricScreenBindingSw600dpImpl extends BiometricScreenBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 6 to 10 of the bindings array to the views that have ids but no bound
     * expression. Slots 0 to 5 are the root plus the five bound views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarRel, 6);
        sViewsWithIds.put(R.id.biometric_img, 7);
        sViewsWithIds.put(R.id.biometric_heading, 8);
        sViewsWithIds.put(R.id.biometric_txt, 9);
        sViewsWithIds.put(R.id.biometric_sub_txt, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListener mCallback128;
    /**
     * Source ids used by _internalCallbackOnClick are 1 for mCallback128 (back arrow), 2 for
     * mCallback129 (disable row), 3 for mCallback130 (retry row) and 4 for mCallback131 (allow
     * row).
     */
    private OnClickListener mCallback129;
    private OnClickListener mCallback131;
    private OnClickListener mCallback130;

    public BiometricScreenBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-entry array from the inflated view tree; the private constructor
        // reads indices 0 through 10 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BiometricScreenBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 agrees with onFieldChange returning false. Casts follow the
        // base constructor's parameter order, so bindings[3] becomes disableBiometric and
        // bindings[4] becomes retryBiometric.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (authenticator.app.multi.factor.twofa.authentic.utils.TextFont) bindings[10]
            , (authenticator.app.multi.factor.twofa.authentic.utils.TextFont) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (authenticator.app.multi.factor.twofa.authentic.utils.TextFont) bindings[2]
            );
        // Tags used while locating these views are no longer needed after mapping, so they are
        // cleared; setRootTag then links the root to this binding.
        this.allowBiometric.setTag(null);
        this.disableBiometric.setTag(null);
        this.icBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.retryBiometric.setTag(null);
        this.unsupportedTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new OnClickListener(this, 1);
        mCallback129 = new OnClickListener(this, 2);
        mCallback131 = new OnClickListener(this, 4);
        mCallback130 = new OnClickListener(this, 3);
        // Sets only the 0x20 bit, which makes the first pass attach listeners and apply each of
        // the four visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x20 appears in every mask that executeBindings
                // tests, so it alone refreshes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or invalidateAll has queued work that executeBindings
            // has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false and leave every field unchanged. The visibility
        // branches unbox their argument, so passing null or a non-Integer throws.
        boolean variableSet = true;
        if (BR.retryVisibility == variableId) {
            setRetryVisibility((int) variable);
        }
        else if (BR.disableVisibility == variableId) {
            setDisableVisibility((int) variable);
        }
        else if (BR.allowVisibility == variableId) {
            setAllowVisibility((int) variable);
        }
        else if (BR.click == variableId) {
            setClick((authenticator.app.multi.factor.twofa.authentic.activity.BiometricSettingScreen) variable);
        }
        else if (BR.unSupportedVisibility == variableId) {
            setUnSupportedVisibility((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRetryVisibility(int RetryVisibility) {
        this.mRetryVisibility = RetryVisibility;
        synchronized(this) {
            // Only bit 0x1 is added, so the next pass touches retryBiometric's visibility and
            // nothing else.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.retryVisibility);
        super.requestRebind();
    }
    @Override
    public void setDisableVisibility(int DisableVisibility) {
        this.mDisableVisibility = DisableVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.disableVisibility);
        super.requestRebind();
    }
    @Override
    public void setAllowVisibility(int AllowVisibility) {
        this.mAllowVisibility = AllowVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.allowVisibility);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable authenticator.app.multi.factor.twofa.authentic.activity.BiometricSettingScreen Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 is tested by no mask. The handler is looked up at tap time in
            // _internalCallbackOnClick, so storing it is all that is needed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setUnSupportedVisibility(int UnSupportedVisibility) {
        this.mUnSupportedVisibility = UnSupportedVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.unSupportedVisibility);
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
            // The snapshot and reset happen together under the lock; a bit set by a setter
            // mid-pass survives for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int retryVisibility = mRetryVisibility;
        int disableVisibility = mDisableVisibility;
        int allowVisibility = mAllowVisibility;
        authenticator.app.multi.factor.twofa.authentic.activity.BiometricSettingScreen click = mClick;
        int unSupportedVisibility = mUnSupportedVisibility;
        // Listener wiring runs only on a full refresh from invalidateAll, not when a single value
        // changes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.allowBiometric.setOnClickListener(mCallback131);
            this.disableBiometric.setOnClickListener(mCallback129);
            this.icBack.setOnClickListener(mCallback128);
            this.retryBiometric.setOnClickListener(mCallback130);
        }
        // Mask 0x24 is allowVisibility's 0x4 plus the full-refresh 0x20. For example, with flags
        // 0x21 from a retry change plus a refresh, 0x21 & 0x24 is 0x20, so allowBiometric is also
        // reapplied.
        if ((dirtyFlags & 0x24L) != 0) {
            this.allowBiometric.setVisibility(allowVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.disableBiometric.setVisibility(disableVisibility);
        }
        // Mask 0x21 reacts to setRetryVisibility or a full refresh.
        if ((dirtyFlags & 0x21L) != 0) {
            this.retryBiometric.setVisibility(retryVisibility);
        }
        // Mask 0x30 reacts to setUnSupportedVisibility's 0x10 or the full-refresh 0x20.
        if ((dirtyFlags & 0x30L) != 0) {
            this.unsupportedTv.setVisibility(unSupportedVisibility);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickEvent
        authenticator.app.multi.factor.twofa.authentic.activity.BiometricSettingScreen clickEvent_1 = mClick;
        // clickEvent != null
        boolean clickEventJavaLangObjectNull = false;
        // clickEvent
        authenticator.app.multi.factor.twofa.authentic.activity.BiometricSettingScreen clickEvent_3 = mClick;
        // clickEvent
        authenticator.app.multi.factor.twofa.authentic.activity.BiometricSettingScreen clickEvent_4 = mClick;
        // clickEvent != null
        boolean clickEventJavaLangObjectNull_1 = false;
        // clickEvent
        authenticator.app.multi.factor.twofa.authentic.activity.BiometricSettingScreen clickEvent_6 = mClick;
        // clickEvent != null
        boolean clickEventJavaLangObjectNull_2 = false;
        // clickEvent != null
        boolean clickEventJavaLangObjectNull_3 = false;


        // case statements
        switch(sourceId) {
            // case 1
            case 1: {
                // clickEvent != null
                clickEventJavaLangObjectNull = (clickEvent_1) != (null);
                // clickEvent != null
                if (clickEventJavaLangObjectNull) {



                    // Id 1 is the back arrow. The handler read from mClick at tap time gets
                    // backClick, and the tap is skipped when it is null.
                    clickEvent_1.backClick();
                }
                break;
            }
            // case 2
            case 2: {
                // clickEvent != null
                clickEventJavaLangObjectNull_1 = (clickEvent_4) != (null);
                // clickEvent != null
                if (clickEventJavaLangObjectNull_1) {



                    // Ids 2, 3 and 4 share onClick on the handler, each passing the view that was
                    // tapped so the handler can distinguish them.
                    clickEvent_4.onClick(callbackArg_0);
                }
                break;
            }
            // case 3
            case 3: {
                // clickEvent != null
                clickEventJavaLangObjectNull_2 = (clickEvent_6) != (null);
                // clickEvent != null
                if (clickEventJavaLangObjectNull_2) {



                    // Id 3, the retry row, follows the same null-checked call.
                    clickEvent_6.onClick(callbackArg_0);
                }
                break;
            }
            // case 4
            case 4: {
                // clickEvent != null
                clickEventJavaLangObjectNull_3 = (clickEvent_3) != (null);
                // clickEvent != null
                if (clickEventJavaLangObjectNull_3) {



                    // Id 4, the allow row, forwards its view the same way.
                    clickEvent_3.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): retryVisibility
        flag 1 (0x2L): disableVisibility
        flag 2 (0x4L): allowVisibility
        flag 3 (0x8L): click
        flag 4 (0x10L): unSupportedVisibility
        flag 5 (0x20L): null
    flag mapping end*/
}
