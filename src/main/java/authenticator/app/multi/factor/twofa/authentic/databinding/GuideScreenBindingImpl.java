/*
 * Concrete guide_screen binding that writes the header string into txtToolbar and sends taps on
 * imgBack to the GuideScreen variable's backClick. Setters and invalidateAll set bits in
 * mDirtyFlags (0x1 header, 0x2 click, 0x4 full pass) and request a rebind. executeBindings takes
 * and clears those bits under the lock, then updates only the views whose bits are set. The click
 * listener is created once in the constructor and reads mClick on every tap.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import authenticator.app.multi.factor.twofa.authentic.BR;
import authenticator.app.multi.factor.twofa.authentic.R;

public class GuideScreenBindingImpl extends GuideScreenBinding implements authenticator.app.multi.factor.twofa.authentic.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 (imgBack and txtToolbar) are not in this map, because mapBindings finds
        // those views through their tags. Slot 0 is the root, which gives 6 slots in all.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.ad_view_container, 4);
        sViewsWithIds.put(R.id.rvGuideList, 5);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback126;

    public GuideScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GuideScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont) bindings[2]
            );
        // Clears the tags on imgBack, the root and txtToolbar once mapBindings has used them.
        // setRootTag then ties the binding to the root view.
        this.imgBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtToolbar.setTag(null);
        setRootTag(root);
        // Source id 1 is the only one this binding creates, which is why the callback never checks
        // sourceId.
        mCallback126 = new authenticator.app.multi.factor.twofa.authentic.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 instead of ORing it. This drops any pending 0x1, but the 0x5 mask
                // still catches 0x4, so the header is rewritten anyway.
                mDirtyFlags = 0x4L;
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
        // Returns false for any id other than headerText or click, so callers can tell that the
        // variable is unknown. A value of the wrong type fails at the cast.
        if (BR.headerText == variableId) {
            setHeaderText((java.lang.String) variable);
        }
        else if (BR.click == variableId) {
            setClick((authenticator.app.multi.factor.twofa.authentic.activity.GuideScreen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderText(@Nullable String HeaderText) {
        this.mHeaderText = HeaderText;
        synchronized(this) {
            // For example, setting the header after the first pass leaves the flags at 0x1.
            // executeBindings then finds 0x1 & 0x5 nonzero and updates txtToolbar, while 0x1 & 0x4
            // is zero, so the listener is not set again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headerText);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable authenticator.app.multi.factor.twofa.authentic.activity.GuideScreen Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 matches neither mask in executeBindings, so changing click alone updates no
            // view. The existing listener picks up the new value on the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count is 0, so nothing is observed and this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter that runs during the
            // pass sets its bit again and gets another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerText = mHeaderText;
        authenticator.app.multi.factor.twofa.authentic.activity.GuideScreen click = mClick;
        // Only a full pass installs the listener, and the listener object itself never changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imgBack.setOnClickListener(mCallback126);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtToolbar, headerText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        authenticator.app.multi.factor.twofa.authentic.activity.GuideScreen click = mClick;
        boolean clickJavaLangObjectNull = false;

        clickJavaLangObjectNull = (click) != (null);
        // When click is null the tap does nothing. Otherwise every tap goes to backClick.
        if (clickJavaLangObjectNull) {
            click.backClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerText
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
