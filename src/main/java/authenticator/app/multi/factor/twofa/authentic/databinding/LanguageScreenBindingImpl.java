/*
 * Pushes three of the four bindable variables into views: the adapter and layout manager onto
 * rvLanguage, and the visibility onto adViewContainer. Each of those setters stores the value,
 * sets its bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears the
 * mask under the object lock and touches only views whose bit, or the full-invalidation bit 0x10,
 * is set. The constructor ends with invalidateAll, so the first pass applies every binding.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import authenticator.app.multi.factor.twofa.authentic.BR;
import authenticator.app.multi.factor.twofa.authentic.R;

public class LanguageScreenBindingImpl extends LanguageScreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Plain view IDs fill slots 3 to 7 of the bindings array. Slots 0 to 2 (root,
        // adViewContainer, rvLanguage) are found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.imgBack, 4);
        sViewsWithIds.put(R.id.img_done, 5);
        sViewsWithIds.put(R.id.layout_native, 6);
        sViewsWithIds.put(R.id.templateView, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LanguageScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 sizes the bindings array to hold slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LanguageScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.ads.nativetemplates.TemplateView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // Clears the binding markers that mapBindings used to find these views, so they do not
        // stay on the views after lookup.
        this.adViewContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvLanguage.setTag(null);
        // Stores this binding on the root view so that later binding lookups on that view return
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Every mask in executeBindings includes 0x10, so this
                // value alone makes all three branches run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x10 left by invalidateAll, counts as pending until
            // executeBindings zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not taken.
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
            // The value is unboxed, so a null passed for adFrameVisibility throws
            // NullPointerException here.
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
            // The lock covers only the flag update; notifyPropertyChanged and requestRebind run
            // after it is released.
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
        // Only the field changes: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads the click handler.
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
        // The constructor declared zero observable fields, so there is never a field change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter running during this pass sets a
            // fresh bit, and its value is applied on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        authenticator.app.multi.factor.twofa.authentic.adapter.AdapterLanguage adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        int adFrameVisibility = mAdFrameVisibility;
        // Example: after only setAdFrameVisibility, dirtyFlags is 0x8. Then 0x8 & 0x18 is nonzero,
        // so visibility is applied, while 0x8 & 0x11 and 0x8 & 0x12 are zero and rvLanguage is
        // left alone.
        if ((dirtyFlags & 0x18L) != 0) {
            this.adViewContainer.setVisibility(adFrameVisibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Runs for adapter bit 0x1 or full invalidation 0x10; a null adapter is passed through
            // unchanged.
            this.rvLanguage.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x12L) != 0) {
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
