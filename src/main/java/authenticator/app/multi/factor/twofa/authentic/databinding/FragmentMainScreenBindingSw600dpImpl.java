/*
 * Connects the main token screen's views to seven bindable values: four int visibilities (token
 * list, empty-state panel, backup prompt, not-synced banner), the token list's adapter and
 * GridLayoutManager, and a TokenCreateFragment that receives clicks. Each setter stores its value,
 * sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under the object's lock and updates only the views whose bits are set. Six click listeners
 * are attached on a full rebind, and each hands its clicked view to the fragment's onClick. The
 * bit layout is listed in the flag mapping at the end of the class.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import authenticator.app.multi.factor.twofa.authentic.BR;
import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.generated.callback.OnClickListener;

public class FragmentMainScreenBindingSw600dpImpl extends FragmentMainScreenBinding implements OnClickListener.Listener {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These views are found by resource id, not by binding tag, and each is paired with its
        // slot in the bindings array. Slots 11 to 16 follow the root at slot 0 and the ten tagged
        // views at slots 1 to 10. None of these views is driven by a bound value; they are only
        // handed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutNoSearch, 11);
        sViewsWithIds.put(R.id.tv_activities, 12);
        sViewsWithIds.put(R.id.search_view, 13);
        sViewsWithIds.put(R.id.clickAnimation, 14);
        sViewsWithIds.put(R.id.icNext2, 15);
        sViewsWithIds.put(R.id.icNext, 16);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Each callback wraps this binding with a source id from 1 to 6, set in the constructor, and
     * _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    // State variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's hierarchy and fills a 17-slot array, placing tagged views by
     * tag index and id-only views through sViewsWithIds; the private constructor then takes the
     * views out of that array.
     */
    public FragmentMainScreenBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentMainScreenBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable value is tracked, which is why
        // onFieldChange returns false. Each cast relies on the slot holding the view type the
        // layout declares; a mismatch throws ClassCastException here.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[10]
                , (androidx.cardview.widget.CardView) bindings[9]
                , (com.airbnb.lottie.LottieAnimationView) bindings[14]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[3]
                , (androidx.appcompat.widget.SearchView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.RelativeLayout) bindings[4]
                , (authenticator.app.multi.factor.twofa.authentic.utils.BoldTextFont) bindings[12]);
        // Each tagged view's tag is cleared once the view is held in a field, so the marker used
        // to find it during mapping does not stay on the view.
        this.cardAddManually.setTag(null);
        this.cardScanQrCode.setTag(null);
        this.goToBackupSettingsButton.setTag(null);
        this.layout2FASBackup.setTag(null);
        this.layoutGoogleDriveNotSynced.setTag(null);
        this.linDataView.setTag(null);
        this.linNoDataView.setTag(null);
        this.mayBeLaterButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tokensList.setTag(null);
        this.turnOnButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback37 = new OnClickListener(this, 5);
        mCallback35 = new OnClickListener(this, 3);
        mCallback33 = new OnClickListener(this, 1);
        mCallback38 = new OnClickListener(this, 6);
        mCallback36 = new OnClickListener(this, 4);
        mCallback34 = new OnClickListener(this, 2);
        // This must run after the listeners are built, because the full rebind it schedules
        // attaches them; it also marks every view for its first binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is the all-views bit. Every mask in executeBindings includes it, so this one
            // bit forces every view update without setting the seven variable bits.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x40 from setClick, even when no view would
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.noTokenVisibleLayout == variableId) {
            // The int variables are unboxed from the Object, so null here throws
            // NullPointerException and a non-Integer throws ClassCastException.
            setNoTokenVisibleLayout((int) variable);
        } else if (BR.layoutManager == variableId) {
            setLayoutManager((androidx.recyclerview.widget.GridLayoutManager) variable);
        } else if (BR.tokenVisibleLayout == variableId) {
            setTokenVisibleLayout((int) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((authenticator.app.multi.factor.twofa.authentic.adapter.TokenAdapterRecyclerToken) variable);
        } else if (BR.fASBackupVisibleLayout == variableId) {
            setFASBackupVisibleLayout((int) variable);
        } else if (BR.googleDriveNotSyncVisible == variableId) {
            setGoogleDriveNotSyncVisible((int) variable);
        } else if (BR.click == variableId) {
            setClick((authenticator.app.multi.factor.twofa.authentic.fragment.TokenCreateFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNoTokenVisibleLayout(int NoTokenVisibleLayout) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new value. The lock guards only mDirtyFlags, which executeBindings reads and clears
        // under the same monitor.
        this.mNoTokenVisibleLayout = NoTokenVisibleLayout;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.noTokenVisibleLayout);
        super.requestRebind();
    }
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.GridLayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }
    public void setTokenVisibleLayout(int TokenVisibleLayout) {
        this.mTokenVisibleLayout = TokenVisibleLayout;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.tokenVisibleLayout);
        super.requestRebind();
    }
    public void setAdapter(@Nullable authenticator.app.multi.factor.twofa.authentic.adapter.TokenAdapterRecyclerToken Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setFASBackupVisibleLayout(int FASBackupVisibleLayout) {
        this.mFASBackupVisibleLayout = FASBackupVisibleLayout;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.fASBackupVisibleLayout);
        super.requestRebind();
    }
    public void setGoogleDriveNotSyncVisible(int GoogleDriveNotSyncVisible) {
        this.mGoogleDriveNotSyncVisible = GoogleDriveNotSyncVisible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.googleDriveNotSyncVisible);
        super.requestRebind();
    }
    public void setClick(@Nullable authenticator.app.multi.factor.twofa.authentic.fragment.TokenCreateFragment Click) {
        this.mClick = Click;
        synchronized(this) {
            // No view update checks this bit alone. The click listeners read mClick when a click
            // arrives, so a new handler takes effect without reattaching them.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so there is never an observable change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits in one locked step. A setter that runs after this sets its
        // bit again and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals once, so every view in this pass gets the value read
        // at its start.
        int noTokenVisibleLayout = mNoTokenVisibleLayout;
        androidx.recyclerview.widget.GridLayoutManager layoutManager = mLayoutManager;
        int tokenVisibleLayout = mTokenVisibleLayout;
        authenticator.app.multi.factor.twofa.authentic.adapter.TokenAdapterRecyclerToken adapter = mAdapter;
        int FASBackupVisibleLayout = mFASBackupVisibleLayout;
        int googleDriveNotSyncVisible = mGoogleDriveNotSyncVisible;
        authenticator.app.multi.factor.twofa.authentic.fragment.TokenCreateFragment click = mClick;

        // Each mask pairs one variable's bit with 0x80. For example, after only setAdapter the
        // flags are 0x8: 0x8 & 0x88 is nonzero, so only the list adapter is reset, while 0x8 &
        // 0x81 is 0, so the empty-state view is left alone. After invalidateAll (0x80), every mask
        // is nonzero.
        long dirtyFlagsForNoTokenVisibleLayout = dirtyFlags & 0x81L;
        long dirtyFlagsForLayoutManager = dirtyFlags & 0x82L;
        long dirtyFlagsForTokenVisibleLayout = dirtyFlags & 0x84L;
        long dirtyFlagsForAdapter = dirtyFlags & 0x88L;
        long dirtyFlagsForFASBackupVisibleLayout = dirtyFlags & 0x90L;
        long dirtyFlagsForGoogleDriveNotSyncVisible = dirtyFlags & 0xa0L;


        // The listeners never change, because each wraps a fixed source id and looks up the
        // handler at click time, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {
            this.cardAddManually.setOnClickListener(mCallback38);
            this.cardScanQrCode.setOnClickListener(mCallback37);
            this.goToBackupSettingsButton.setOnClickListener(mCallback36);
            this.layoutGoogleDriveNotSynced.setOnClickListener(mCallback35);
            this.mayBeLaterButton.setOnClickListener(mCallback33);
            this.turnOnButton.setOnClickListener(mCallback34);
        }
        // Visibility ints go straight to setVisibility, so callers must pass View.VISIBLE,
        // INVISIBLE or GONE; an int never set stays 0, which is VISIBLE.
        if (dirtyFlagsForFASBackupVisibleLayout != 0) {
            this.layout2FASBackup.setVisibility(FASBackupVisibleLayout);
        }
        if (dirtyFlagsForGoogleDriveNotSyncVisible != 0) {
            this.layoutGoogleDriveNotSynced.setVisibility(googleDriveNotSyncVisible);
        }
        if (dirtyFlagsForTokenVisibleLayout != 0) {
            this.linDataView.setVisibility(tokenVisibleLayout);
        }
        if (dirtyFlagsForNoTokenVisibleLayout != 0) {
            this.linNoDataView.setVisibility(noTokenVisibleLayout);
        }
        // The adapter and layout manager have separate bits, so replacing one does not reapply the
        // other.
        if (dirtyFlagsForAdapter != 0) {
            this.tokensList.setAdapter(adapter);
        }
        if (dirtyFlagsForLayoutManager != 0) {
            this.tokensList.setLayoutManager(layoutManager);
        }
    }

    /**
     * Entry point for all six OnClickListener instances; sourceId says which one fired. Every case
     * passes the clicked view to the fragment's onClick, so the fragment must tell the buttons
     * apart by that view. An id outside 1 to 6 does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        authenticator.app.multi.factor.twofa.authentic.fragment.TokenCreateFragment click = mClick;


        switch(sourceId) {
            case 1: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // With no handler set, for example before setClick is called, a tap is ignored
                // rather than throwing.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): noTokenVisibleLayout
        flag 1 (0x2L): layoutManager
        flag 2 (0x4L): tokenVisibleLayout
        flag 3 (0x8L): adapter
        flag 4 (0x10L): FASBackupVisibleLayout
        flag 5 (0x20L): googleDriveNotSyncVisible
        flag 6 (0x40L): click
        flag 7 (0x80L): null
    flag mapping end*/
}
