/*
 * Fills the favourites screen binding from its inflated layout. mapBindings collects the root and
 * the three views with ids into a four-slot array, and the constructor passes them to the base
 * class. The layout binds no data, so the long dirty flag is the only state: invalidateAll sets
 * it, hasPendingBindings reads it and executeBindings clears it.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont;

/**
 * Binding for the default favourite_pwd_screen layout; it has no variables.
 */
public class FavouritePwdScreenBindingImpl extends FavouritePwdScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root view; the others are the views found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        // Slots must stay below the array size of 4 given to mapBindings. The constructor casts
        // slot 2 to RecyclerView, so the slot-to-id pairs and the casts must change together.
        sViewsWithIds.put(R.id.FavouriteList, 2);
        sViewsWithIds.put(R.id.tvNoData, 3);
    }

    /**
     * The value -1 marks everything dirty; the constructor's invalidateAll replaces it with 0x1
     * before the binding is returned.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout mboundView0;

    public FavouritePwdScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FavouritePwdScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (ImageView) bindings[1]
            , (MediumTextFont) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame, so the flag stays set until
        // then.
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
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind; this only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
