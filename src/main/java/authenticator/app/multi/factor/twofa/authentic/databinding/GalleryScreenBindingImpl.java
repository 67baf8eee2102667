/*
 * Binds the gallery screen's views to three values: the RecyclerView's adapter and
 * GridLayoutManager, and a PicGalleryScreen whose backClick runs when the toolbar back image is
 * tapped. Each setter records its value, sets a bit in mDirtyFlags (0x1 adapter, 0x2 layout
 * manager, 0x4 click) and requests a rebind. executeBindings then clears the bits under the lock
 * and reapplies only what changed. Bit 0x8, set by invalidateAll, stands for a full rebind and is
 * the only case in which the back listener is attached.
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
import authenticator.app.multi.factor.twofa.authentic.activity.PicGalleryScreen;
import authenticator.app.multi.factor.twofa.authentic.adapter.AdapterGallery;
import authenticator.app.multi.factor.twofa.authentic.generated.callback.OnClickListener;

public class GalleryScreenBindingImpl extends GalleryScreenBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar container and its title are found by id, in slots 3 and 4. Slot 0 is
        // the root, and slots 1 and 2 hold the tagged back image and list.
        sViewsWithIds.put(R.id.toolbar_rel, 3);
        sViewsWithIds.put(R.id.toolbar_txt, 4);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    // State variables
    private long mDirtyFlags = -1L;

    public GalleryScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, two tagged views and two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private GalleryScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[3]
                , (authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont) bindings[4]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvGallery.setTag(null);
        this.toolbarBack.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask in executeBindings, so this one bit makes a pass reapply
            // the adapter, the layout manager and the back listener.
            mDirtyFlags = 0x8L;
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
        // An unknown id returns false. A wrong object type throws ClassCastException, while null
        // is accepted for all three variables.
        if (BR.adapter == variableId) {
            setAdapter((AdapterGallery) variable);
        } else if (BR.layoutManager == variableId) {
            setLayoutManager((androidx.recyclerview.widget.GridLayoutManager) variable);
        } else if (BR.click == variableId) {
            setClick((PicGalleryScreen) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAdapter(@Nullable AdapterGallery Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    public void setLayoutManager(@Nullable androidx.recyclerview.widget.GridLayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }

    public void setClick(@Nullable PicGalleryScreen Click) {
        this.mClick = Click;
        synchronized (this) {
            // No mask in executeBindings checks 0x4 alone; the back listener reads mClick when the
            // tap arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setter racing with this pass sets its
        // bit again and causes another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdapterGallery adapter = mAdapter;
        androidx.recyclerview.widget.GridLayoutManager layoutManager = mLayoutManager;
        PicGalleryScreen click = mClick;



        // 0xa is layoutManager (0x2) plus full rebind (0x8). For example, after only setAdapter
        // the flags are 0x1: 0x1 & 0xa is 0, so the layout manager is left alone, while 0x1 & 0x9
        // is 1, so the adapter is set again.
        if ((dirtyFlags & 0xaL) != 0) {
            this.rvGallery.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.rvGallery.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener object never changes, so it is attached only on a full rebind.
            this.toolbarBack.setOnClickListener(mCallback55);
        }
    }

    /**
     * sourceId is not checked because only one listener exists here. mClick is copied once, so a
     * null handler makes the tap a no-op.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        PicGalleryScreen click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;


        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.backClick();
        }
    }

    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): layoutManager
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
