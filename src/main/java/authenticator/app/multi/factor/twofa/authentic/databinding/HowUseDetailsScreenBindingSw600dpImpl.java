/*
 * Connects the how_use_details_screen views to the seven HowUseDetailsScreenBinding variables and
 * forwards clicks on the back image, guide text and contact to a HowToUseDetailScreen. Changes are
 * batched through the mDirtyFlags bit set: each setter records a value, sets its bit under the
 * object lock, notifies observers and schedules a rebind. executeBindings then clears the set and
 * applies just the affected rows. The constructor's invalidateAll sets 0x80, which every mask
 * includes, so the first pass wires the listeners and pushes all six visibilities.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import authenticator.app.multi.factor.twofa.authentic.BR;
import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.activity.HowToUseDetailScreen;
import authenticator.app.multi.factor.twofa.authentic.generated.callback.OnClickListener;
import authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont;
import authenticator.app.multi.factor.twofa.authentic.utils.TextFont;

/**
 * One callback method serves the three OnClickListener objects because each carries a distinct id.
 */
public class HowUseDetailsScreenBindingSw600dpImpl extends HowUseDetailsScreenBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No layouts are included; toolbar and txtToolbar carry ids without bound expressions and
        // are mapped to bindings slots 10 and 11 through this table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.txtToolbar, 11);
    }

    /**
     * Listener ids: mCallback119 is 1 for imgBack, mCallback120 is 2 for queGuideTv and
     * mCallback121 is 3 for contact.
     */
    private final View.OnClickListener mCallback120;
    @NonNull
    private final RelativeLayout mboundView0;
    private final View.OnClickListener mCallback121;
    private final View.OnClickListener mCallback119;
    /**
     * Starting at -1 makes every bit dirty; invalidateAll in the constructor then replaces it with
     * 0x80.
     */
    private long mDirtyFlags = -1L;

    public HowUseDetailsScreenBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private HowUseDetailsScreenBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 slots are 0 root, 1 imgBack, 2 to 7 que1Ll to que6Ll, 8 queGuideTv, 9 contact, 10
        // toolbar, 11 txtToolbar.
        super(bindingComponent, root, 0
                , (TextFont) bindings[9]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[7]
                , (TextFont) bindings[8]
                , (RelativeLayout) bindings[10]
                , (MediumTextFont) bindings[11]
        );
        // Removes the lookup tags mapBindings relied on, since the views are now kept in fields.
        this.contact.setTag(null);
        this.imgBack.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.que1Ll.setTag(null);
        this.que2Ll.setTag(null);
        this.que3Ll.setTag(null);
        this.que4Ll.setTag(null);
        this.que5Ll.setTag(null);
        this.que6Ll.setTag(null);
        this.queGuideTv.setTag(null);
        // Links the root view to this binding so the binding can be retrieved from it.
        setRootTag(root);
        // listeners
        mCallback120 = new OnClickListener(this, 2);
        mCallback121 = new OnClickListener(this, 3);
        mCallback119 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone is enough for a full refresh, since each mask tested in executeBindings
            // contains it.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including 0x80 from invalidateAll, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Maps a BR id to the matching setter and reports false for unknown ids. Visibility values
        // are unboxed by the (int) cast, so null or a non-Integer throws.
        boolean variableSet = true;
        if (BR.que1Visibility == variableId) {
            setQue1Visibility((int) variable);
        } else if (BR.que6Visibility == variableId) {
            setQue6Visibility((int) variable);
        } else if (BR.que4Visibility == variableId) {
            setQue4Visibility((int) variable);
        } else if (BR.que2Visibility == variableId) {
            setQue2Visibility((int) variable);
        } else if (BR.click == variableId) {
            setClick((HowToUseDetailScreen) variable);
        } else if (BR.que5Visibility == variableId) {
            setQue5Visibility((int) variable);
        } else if (BR.que3Visibility == variableId) {
            setQue3Visibility((int) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Dirty bits: que1 0x1, que6 0x2, que4 0x4, que2 0x8, click 0x10, que5 0x20, que3 0x40. The
     * bit is set under the lock shared with executeBindings and before requestRebind, so the
     * rebind it triggers applies the new value.
     */
    public void setQue1Visibility(int QueVisibility) {
        this.mQue1Visibility = QueVisibility;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.que1Visibility);
        super.requestRebind();
    }

    public void setQue6Visibility(int QueVisibility) {
        this.mQue6Visibility = QueVisibility;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.que6Visibility);
        super.requestRebind();
    }

    public void setQue4Visibility(int QueVisibility) {
        this.mQue4Visibility = QueVisibility;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.que4Visibility);
        super.requestRebind();
    }

    public void setQue2Visibility(int QueVisibility) {
        this.mQue2Visibility = QueVisibility;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.que2Visibility);
        super.requestRebind();
    }

    /**
     * Its bit 0x10 appears in no executeBindings mask, so a new handler alone changes no view; the
     * callbacks pick up mClick only when a click arrives.
     */
    public void setClick(@Nullable HowToUseDetailScreen Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    public void setQue5Visibility(int QueVisibility) {
        this.mQue5Visibility = QueVisibility;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.que5Visibility);
        super.requestRebind();
    }

    public void setQue3Visibility(int QueVisibility) {
        this.mQue3Visibility = QueVisibility;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.que3Visibility);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags together under the lock keeps a concurrent setter's
            // bit for a later pass rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int que1Visibility = mQue1Visibility;
        int que6Visibility = mQue6Visibility;
        int que4Visibility = mQue4Visibility;
        int que2Visibility = mQue2Visibility;
        HowToUseDetailScreen click = mClick;
        int que5Visibility = mQue5Visibility;
        int que3Visibility = mQue3Visibility;

        // The listeners are set only when 0x80 is present, that is, on the pass after
        // invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {
            this.contact.setOnClickListener(mCallback121);
            this.imgBack.setOnClickListener(mCallback119);
            this.queGuideTv.setOnClickListener(mCallback120);
        }
        // A row updates when its own bit or 0x80 is set. Example: after setQue5Visibility alone,
        // dirtyFlags is 0x20; 0x20 & 0xa0 is nonzero, so que5Ll updates, and 0x20 & 0x82 is 0, so
        // que6Ll is skipped.
        if ((dirtyFlags & 0x81L) != 0) {
            this.que1Ll.setVisibility(que1Visibility);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.que2Ll.setVisibility(que2Visibility);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.que3Ll.setVisibility(que3Visibility);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.que4Ll.setVisibility(que4Visibility);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.que5Ll.setVisibility(que5Visibility);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.que6Ll.setVisibility(que6Visibility);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Id 1 (imgBack) calls backClick; ids 2 (queGuideTv) and 3 (contact) both pass the clicked
        // view to onClick. Other ids do nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                HowToUseDetailScreen click = mClick;
                // A null handler means the click has no effect.
                if (click != null) {
                    click.backClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                HowToUseDetailScreen click = mClick;
                if (click != null) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                HowToUseDetailScreen click = mClick;
                if (click != null) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
