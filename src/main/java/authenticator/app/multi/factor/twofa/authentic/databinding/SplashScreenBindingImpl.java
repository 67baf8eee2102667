/*
 * Finds the splash logo and progress bar in an inflated splash_screen and tracks one dirty flag.
 * The public constructor lets mapBindings fill a three-slot array from sViewsWithIds. The private
 * constructor hands slots 2 and 1 to the base class, tags the root with this binding and calls
 * invalidateAll. invalidateAll schedules executeBindings, which only clears the flag.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Default-size binding for the splash layout. Nothing is bound by expression; it only finds the
 * logo and the progress bar.
 */
public class SplashScreenBindingImpl extends SplashScreenBinding {

    /**
     * null, so no included layouts are tracked by this binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; slots 1 and 2 are the views with ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(authenticator.app.multi.factor.twofa.authentic.R.id.splashLogo, 1);
        sViewsWithIds.put(authenticator.app.multi.factor.twofa.authentic.R.id.progressBar, 2);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Set to all ones at construction; invalidateAll immediately reduces it to 0x1, and
     * executeBindings reduces it to 0.
     */
    private long mDirtyFlags = -1L;

    public SplashScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SplashScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ProgressBar) bindings[2]
                , (android.widget.ImageView) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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

    /**
     * Returns false for every id, so a caller that sets any variable learns it was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
