/*
 * Binds the how_use_details_screen views to the seven variables declared by
 * HowUseDetailsScreenBinding and routes three view clicks back to a HowToUseDetailScreen. Every
 * setter stores its value, ORs its own bit into mDirtyFlags under the object lock, notifies
 * observers and requests a rebind. executeBindings later takes and clears the flags and touches
 * only the views whose bits are set. Bit 0x80, set by invalidateAll from the constructor, stands
 * for a full refresh, so the first pass installs the listeners and applies all six visibilities.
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
 * Implementing OnClickListener.Listener lets one method serve all three listeners, which are told
 * apart by the id each was built with.
 */
public class HowUseDetailsScreenBindingImpl extends HowUseDetailsScreenBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts; toolbar and txtToolbar have ids but no bound expressions,
        // so they are listed here to land in slots 10 and 11 of the bindings array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.txtToolbar, 11);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Listener ids: mCallback81 is 1 for imgBack, mCallback82 is 2 for queGuideTv and mCallback83
     * is 3 for contact.
     */
    private final View.OnClickListener mCallback83;
    private final View.OnClickListener mCallback81;
    private final View.OnClickListener mCallback82;
    /**
     * -1 marks every bit dirty from construction; the constructor's invalidateAll then narrows it
     * to 0x80.
     */
    private long mDirtyFlags = -1L;

    public HowUseDetailsScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private HowUseDetailsScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot layout of the 12-entry array: 0 root, 1 imgBack, 2 to 7 que1Ll to que6Ll, 8
        // queGuideTv, 9 contact, 10 toolbar, 11 txtToolbar.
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
        // Clears the tags mapBindings used to find these views, now that the views are held in
        // fields.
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
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback83 = new OnClickListener(this, 3);
        mCallback81 = new OnClickListener(this, 1);
        mCallback82 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x80 is set, but every mask in executeBindings includes it, so the next pass
            // refreshes all listeners and visibilities.
            mDirtyFlags = 0x80L;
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
        // Dispatches a BR id to its setter and returns false for ids this layout does not use. The
        // (int) casts unbox, so a null or non-Integer value for a visibility id throws.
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
     * Bits per setter: que1 0x1, que6 0x2, que4 0x4, que2 0x8, click 0x10, que5 0x20, que3 0x40.
     * The bit is set under the same lock executeBindings uses to take the flags, and before
     * requestRebind, so the scheduled pass sees it.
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
     * Sets 0x10, which no mask in executeBindings tests, so changing the handler alone updates no
     * view; the click callbacks read mClick at the moment of the click instead.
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
        // No observables are registered (field count 0), so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a setter that runs during
            // this pass leaves its bit for the next pass instead of losing it.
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

        if ((dirtyFlags & 0x80L) != 0) {
            this.contact.setOnClickListener(mCallback83);
            this.imgBack.setOnClickListener(mCallback81);
            this.queGuideTv.setOnClickListener(mCallback82);
        }
        // Each mask is a variable's bit plus 0x80. Example: after only setQue3Visibility,
        // dirtyFlags is 0x40; 0x40 & 0xc0 is nonzero, so que3Ll updates, while 0x40 & 0x81 is 0,
        // so que1Ll is left alone.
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
        // Id 1, the back image, calls backClick; ids 2 and 3, the guide text and contact, both
        // call onClick with the clicked view. Any other id is ignored.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                HowToUseDetailScreen click = mClick;
                // With no handler set, the click is dropped.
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
