/*
 * Applies four visibility values and one click handler to the biometric settings layout, using a
 * bit set to track which values changed. Each setter stores its value, sets one bit in mDirtyFlags
 * and requests a rebind. The library later calls executeBindings, which clears the bits and
 * updates only the views whose bits were set. Four click listeners are built once in the
 * constructor and route taps through _internalCallbackOnClick to whatever handler mClick holds at
 * tap time, so changing the handler never rewires the views. Access to mDirtyFlags is synchronized
 * on this, so setters called from several threads do not lose bits.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import authenticator.app.multi.factor.twofa.authentic.BR;
import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.generated.callback.OnClickListener;

public class BiometricScreenBindingImpl extends BiometricScreenBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views with no bound expression to their slots in the bindings array, here
     * slots 6 to 10. Slot 0 holds the root and slots 1 to 5 hold the five views that carry
     * bindings.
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
    private OnClickListener mCallback94;
    /**
     * Each listener carries a source id that _internalCallbackOnClick switches on. As wired in
     * executeBindings, 1 is the back arrow, 2 the disable row, 3 the retry row and 4 the allow
     * row.
     */
    private OnClickListener mCallback95;
    private OnClickListener mCallback92;
    private OnClickListener mCallback93;

    public BiometricScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an 11-slot array, indices 0 to 10, which the
        // private constructor then reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BiometricScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 observable fields matches onFieldChange always returning false. Arguments
        // follow the base constructor's order: for example bindings[5] becomes allowBiometric,
        // bindings[1] becomes icBack and bindings[2] becomes unsupportedTv.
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
        // These views' tags served only to locate them during mapping, so they are cleared.
        // setRootTag then ties the root view to this binding.
        this.allowBiometric.setTag(null);
        this.disableBiometric.setTag(null);
        this.icBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.retryBiometric.setTag(null);
        this.unsupportedTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new OnClickListener(this, 3);
        mCallback95 = new OnClickListener(this, 4);
        mCallback92 = new OnClickListener(this, 1);
        mCallback93 = new OnClickListener(this, 2);
        // Leaves only bit 0x20 set, so the first pass attaches the listeners and applies all four
        // visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 instead of OR-ing bits in, because every visibility mask in
                // executeBindings also contains 0x20, so this one bit refreshes everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any setter or invalidateAll has marked work that executeBindings
            // has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare. The (int) casts unbox, so a null or
        // non-Integer value for a visibility id throws.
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
            // Bit 0x1 alone makes the next pass reapply only retryBiometric's visibility.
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
            // No mask in executeBindings tests bit 0x8. The listeners read mClick at tap time, so
            // the new handler takes effect on the next tap without touching any view.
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
            // Copying and resetting under the lock means a setter that runs during this pass marks
            // its bit for a later pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int retryVisibility = mRetryVisibility;
        int disableVisibility = mDisableVisibility;
        int allowVisibility = mAllowVisibility;
        authenticator.app.multi.factor.twofa.authentic.activity.BiometricSettingScreen click = mClick;
        int unSupportedVisibility = mUnSupportedVisibility;
        // Only invalidateAll sets this bit, so listeners are attached on a full refresh, not on
        // every value change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.allowBiometric.setOnClickListener(mCallback95);
            this.disableBiometric.setOnClickListener(mCallback93);
            this.icBack.setOnClickListener(mCallback92);
            this.retryBiometric.setOnClickListener(mCallback94);
        }
        // 0x24 joins allowVisibility's bit 0x4 with the full-refresh bit 0x20. For example, after
        // setAllowVisibility(View.GONE) the flags are 0x4; since 0x4 & 0x24 is nonzero, only
        // allowBiometric is hidden.
        if ((dirtyFlags & 0x24L) != 0) {
            this.allowBiometric.setVisibility(allowVisibility);
        }
        // 0x22 pairs the disableVisibility bit 0x2 with 0x20.
        if ((dirtyFlags & 0x22L) != 0) {
            this.disableBiometric.setVisibility(disableVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.retryBiometric.setVisibility(retryVisibility);
        }
        // 0x30 pairs the unSupportedVisibility bit 0x10 with 0x20, so unsupportedTv changes only
        // on that setter or a full refresh.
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
        // clickEvent != null
        boolean clickEventJavaLangObjectNull_2 = false;
        // clickEvent
        authenticator.app.multi.factor.twofa.authentic.activity.BiometricSettingScreen clickEvent_6 = mClick;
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



                    // Source id 1 comes from icBack. mClick is read when the tap happens, and a
                    // null handler makes the tap a no-op.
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



                    // Ids 2, 3 and 4 (the disable, retry and allow rows) all call the same
                    // onClick. The tapped view passed in is the only thing that tells them apart.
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



                    // Source id 3, the retry row, takes the same null-checked path.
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



                    // Source id 4, the allow row, also forwards its view to onClick.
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
