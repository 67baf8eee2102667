/*
 * Binds the language_screen layout by copying three bindable variables into views: adapter and
 * layout manager into rvLanguage, and visibility into adViewContainer. A setter records its
 * variable in one bit of mDirtyFlags and asks for a rebind. executeBindings reads and clears that
 * mask under the object lock, then updates only the views whose bits, or the full-invalidation bit
 * 0x10, are present. Construction maps all eight views and finishes with invalidateAll, so the
 * first pass sets everything. The click variable is only stored.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import authenticator.app.multi.factor.twofa.authentic.BR;
import authenticator.app.multi.factor.twofa.authentic.R;

public class LanguageScreenBindingSw600dpImpl extends LanguageScreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 7 of the bindings array come from these plain IDs. Slot 0 is the root, 1 is
        // adViewContainer and 2 is rvLanguage, located through binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.imgBack, 4);
        sViewsWithIds.put(R.id.img_done, 5);
        sViewsWithIds.put(R.id.layout_native, 6);
        sViewsWithIds.put(R.id.templateView, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LanguageScreenBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7, one per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LanguageScreenBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.ads.nativetemplates.TemplateView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // Removes the binding markers left from the lookup on each tagged view.
        this.adViewContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvLanguage.setTag(null);
        // Attaches this binding to the root so later binding lookups on the root return this
        // object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed. Every mask tested in executeBindings contains 0x10, so all
                // three view updates run next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask stays nonzero, and so reports pending work, from any setter or
            // invalidateAll until executeBindings resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to return false, so the caller can tell this binding did not
        // accept the variable.
        if (BR.adapter == variableId) {
            setAdapter((authenticator.app.multi.factor.twofa.authentic.adapter.AdapterLanguage) variable);
        }
        else if (BR.layoutManager == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (BR.click == variableId) {
            setClick((authenticator.app.multi.factor.twofa.authentic.activity.LanguageScreen) variable);
        }
        else if (BR.adFrameVisibility == variableId) {
            // Cast to Integer and unboxed, so a null value throws NullPointerException.
            setAdFrameVisibility((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable authenticator.app.multi.factor.twofa.authentic.adapter.AdapterLanguage Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x1 marks the adapter. Notification and the rebind request happen outside the
            // lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable authenticator.app.multi.factor.twofa.authentic.activity.LanguageScreen Click) {
        // Stores the handler without marking anything dirty or scheduling a rebind; no binding
        // pass reads it.
        this.mClick = Click;
    }
    @Override
    public void setAdFrameVisibility(int AdFrameVisibility) {
        this.mAdFrameVisibility = AdFrameVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adFrameVisibility);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were declared in the constructor, so there is nothing to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-reset under the lock: a setter that runs mid-pass leaves its bit for
            // the following pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        authenticator.app.multi.factor.twofa.authentic.adapter.AdapterLanguage adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        int adFrameVisibility = mAdFrameVisibility;
        // Example: after setAdapter alone, dirtyFlags is 0x1. Then 0x1 & 0x18 is zero and
        // visibility is skipped, 0x1 & 0x11 is nonzero so the adapter is set, and 0x1 & 0x12 is
        // zero so the layout manager is skipped.
        if ((dirtyFlags & 0x18L) != 0) {
            this.adViewContainer.setVisibility(adFrameVisibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.rvLanguage.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Runs for bit 0x2 or 0x10; a null layout manager is handed to the RecyclerView as is.
            this.rvLanguage.setLayoutManager(layoutManager);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: adapter
        0x2L: layoutManager
        0x8L: adFrameVisibility
        0x10L: all bindings invalidated
    flag mapping end*/
}
