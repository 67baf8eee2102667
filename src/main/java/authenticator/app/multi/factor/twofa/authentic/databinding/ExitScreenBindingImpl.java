/*
 * Implements ExitScreenBinding over a tree with a RelativeLayout root. The constructor maps the
 * views into a five-slot array, creates two click callbacks with source IDs 1 and 2, and
 * invalidates everything, so the first executeBindings attaches them to noBtn and yesBtn.
 * mDirtyFlags, guarded by synchronized(this), records pending work: setClick and invalidateAll set
 * bits and request a rebind, and executeBindings snapshots and clears them. A click on either
 * button reaches _internalCallbackOnClick, which forwards it to the current click handler.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import authenticator.app.multi.factor.twofa.authentic.BR;
import authenticator.app.multi.factor.twofa.authentic.R;

public class ExitScreenBindingImpl extends ExitScreenBinding implements authenticator.app.multi.factor.twofa.authentic.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_1, 3);
        sViewsWithIds.put(R.id.lin_rate1, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback41;
    /**
     * mCallback40, with source ID 1, goes on noBtn; mCallback41, with source ID 2, goes on yesBtn.
     */
    private final android.view.View.OnClickListener mCallback40;
    // bit 0x1: click changed, bit 0x2: full rebind
    private long mDirtyFlags = -1L;

    public ExitScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an Object array of size 5, with one slot
        // per bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ExitScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 4, 1 and 2 become img1, linRate1, noBtn and yesBtn. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags used to find these views during mapping. setRootTag then stores this
        // binding on root, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        this.noBtn.setTag(null);
        this.yesBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new authenticator.app.multi.factor.twofa.authentic.generated.callback.OnClickListener(this, 2);
        mCallback40 = new authenticator.app.multi.factor.twofa.authentic.generated.callback.OnClickListener(this, 1);
        // Forces bit 0x2 so that the first executeBindings sets the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full rebind covers every other flag.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means bindings still have to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.click is recognised. Any other ID returns false, so the caller knows the
        // variable was not applied.
        if (BR.click == variableId) {
            setClick((authenticator.app.multi.factor.twofa.authentic.activity.ExitScreen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable authenticator.app.multi.factor.twofa.authentic.activity.ExitScreen Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets bit 0x1. executeBindings does not act on it, but the callbacks read mClick at
            // click time, so a new handler takes effect on the next click without the listeners
            // being set again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a flag set while bindings run is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        authenticator.app.multi.factor.twofa.authentic.activity.ExitScreen click = mClick;
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener objects never change, so they are attached only on a full rebind (bit
            // 0x2); a click change alone (0x1) does not reattach them.
            this.noBtn.setOnClickListener(mCallback40);
            this.yesBtn.setOnClickListener(mCallback41);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        authenticator.app.multi.factor.twofa.authentic.activity.ExitScreen click = mClick;


        // sourceId 1 is noBtn and 2 is yesBtn. Both pass the clicked view to the same
        // click.onClick, so the handler gets the view to tell them apart. A null handler makes the
        // click do nothing. Reading mClick once into a local keeps a concurrent setClick(null)
        // from causing a NullPointerException between the check and the call.
        switch(sourceId) {
            case 1: {
                // null check
                if (click != null) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // null check
                if (click != null) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
