/*
 * Implements ExitScreenBinding over a view tree whose root is a RelativeLayout. The constructor
 * fills a five-slot view array, creates two click callbacks with source IDs 1 and 2, and requests
 * a full rebind, after which executeBindings attaches them to noBtn and yesBtn. A dirty-flag word
 * guarded by synchronized(this) tracks pending work: invalidateAll and setClick set bits and call
 * requestRebind, and executeBindings takes and clears them. Clicks from either button end in
 * _internalCallbackOnClick, which calls onClick on whichever ExitScreen handler is current.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import authenticator.app.multi.factor.twofa.authentic.BR;
import authenticator.app.multi.factor.twofa.authentic.R;

public class ExitScreenBindingSw600dpImpl extends ExitScreenBinding implements authenticator.app.multi.factor.twofa.authentic.generated.callback.OnClickListener.Listener {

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
    private final android.view.View.OnClickListener mCallback136;
    /**
     * Callback 135 carries source ID 1 and is set on noBtn; callback 136 carries source ID 2 and
     * is set on yesBtn.
     */
    private final android.view.View.OnClickListener mCallback135;
    // bit 0x1: click changed, bit 0x2: full rebind
    private long mDirtyFlags = -1L;

    public ExitScreenBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 5 views taken from the tree under root; the private
        // constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ExitScreenBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 3, 4, 1 and 2 as img1, linRate1, noBtn and yesBtn, with 0 observable
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The mapping tags are no longer needed once the views are in the array. setRootTag
        // records this binding on root so that bind on the same view returns it.
        this.mboundView0.setTag(null);
        this.noBtn.setTag(null);
        this.yesBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback136 = new authenticator.app.multi.factor.twofa.authentic.generated.callback.OnClickListener(this, 2);
        mCallback135 = new authenticator.app.multi.factor.twofa.authentic.generated.callback.OnClickListener(this, 1);
        // Bit 0x2 must be set before the first executeBindings, or the buttons would never receive
        // their listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind supersedes the 0x1 bit, so the word is overwritten instead of
                // ORed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at -1, so a new binding reports pending work until executeBindings
            // first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable ID other than BR.click is ignored, and false is returned.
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
            // Bit 0x1 does not make executeBindings reattach anything. The callbacks fetch mClick
            // only when a button is pressed, so replacing the handler works without touching the
            // listeners.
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
            // Taking and zeroing the flags together under the lock lets setClick or invalidateAll
            // from another thread queue work for the next pass without it being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        authenticator.app.multi.factor.twofa.authentic.activity.ExitScreen click = mClick;
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only when bit 0x2 was set, that is after invalidateAll or on the first pass.
            this.noBtn.setOnClickListener(mCallback135);
            this.yesBtn.setOnClickListener(mCallback136);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        authenticator.app.multi.factor.twofa.authentic.activity.ExitScreen click = mClick;


        // Source 1 comes from noBtn and 2 from yesBtn. Each passes the pressed view to
        // click.onClick, and nothing happens while no handler is set. mClick is read once into a
        // local, so the null check and the call see the same value even if setClick runs
        // concurrently.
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
