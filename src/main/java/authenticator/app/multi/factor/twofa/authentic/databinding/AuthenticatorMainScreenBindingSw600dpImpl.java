/*
 * Binds one variant of the main screen layout to five values: four visibility ints and a click
 * handler. Each setter stores its value, sets its own bit in mDirtyFlags, notifies observers and
 * asks for a rebind. executeBindings later takes and clears the flags, then pushes only the
 * changed values into views. Eleven clickable views each get a listener with a fixed source id,
 * and all of them route through _internalCallbackOnClick to the handler's onClick. The constructor
 * must end with invalidateAll so that the first pass attaches every listener and sets every
 * visibility.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import authenticator.app.multi.factor.twofa.authentic.BR;
import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.generated.callback.OnClickListener;

/**
 * Implements the callback listener interface so that every OnClickListener built in the
 * constructor can call back into _internalCallbackOnClick with its own source id.
 */
public class AuthenticatorMainScreenBindingSw600dpImpl extends AuthenticatorMainScreenBinding implements OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.iconLayout, 15);
        sViewsWithIds.put(R.id.searchLayout, 16);
        sViewsWithIds.put(R.id.search_view, 17);
        sViewsWithIds.put(R.id.frameLayout, 18);
        sViewsWithIds.put(R.id.addLayout, 19);
        sViewsWithIds.put(R.id.need_txt_btm, 20);
        sViewsWithIds.put(R.id.iv_readGuide_btm, 21);
        sViewsWithIds.put(R.id.tv_guide_under_btm, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback17;
    /**
     * Each listener is created once in the constructor with a source id equal to its field suffix
     * minus 8. For example, mCallback17 gets 9 and mCallback9 gets 1. All of them are attached
     * together in executeBindings.
     */
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback19;
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback18;

    public AuthenticatorMainScreenBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 23-slot array, indexed by the
        // slot numbers above, before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private AuthenticatorMainScreenBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, which is why onFieldChange
        // has nothing to handle. The casts must match the base class constructor's parameter
        // order, slot for slot.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (authenticator.app.multi.factor.twofa.authentic.utils.TextFont) bindings[20]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.appcompat.widget.SearchView) bindings[17]
            , (android.widget.RelativeLayout) bindings[14]
            , (authenticator.app.multi.factor.twofa.authentic.utils.TextFont) bindings[22]
            );
        // Clears the tag each bound view carried while mapBindings located it, so the views end up
        // with no tag.
        this.adViewContainer.setTag(null);
        this.btn2FAGuide.setTag(null);
        this.btnAddManual.setTag(null);
        this.btnPhoto.setTag(null);
        this.btnScanQr.setTag(null);
        this.btnSetting.setTag(null);
        this.btnTokenCreate.setTag(null);
        this.imgClose.setTag(null);
        this.imgGetplan.setTag(null);
        this.imgSearch.setTag(null);
        this.linAddNewKeyLayout.setTag(null);
        this.llBottomGuide.setTag(null);
        this.llGuidesBtm.setTag(null);
        // Slot 0 is the root RelativeLayout, which has no public field in the base class.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 9);
        mCallback15 = new OnClickListener(this, 7);
        mCallback13 = new OnClickListener(this, 5);
        mCallback11 = new OnClickListener(this, 3);
        mCallback19 = new OnClickListener(this, 11);
        mCallback16 = new OnClickListener(this, 8);
        mCallback14 = new OnClickListener(this, 6);
        mCallback12 = new OnClickListener(this, 4);
        mCallback10 = new OnClickListener(this, 2);
        mCallback9 = new OnClickListener(this, 1);
        mCallback18 = new OnClickListener(this, 10);
        // The field initializer left mDirtyFlags with every bit set. invalidateAll replaces that
        // with the single "all" bit 0x20 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR. Every mask tested in executeBindings contains
                // 0x20, so this one bit refreshes all views and attaches all listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a setter since the last executeBindings, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. It returns false for an id this layout does not use. For the
        // int variables, the (int) cast unboxes: a null value throws NullPointerException and a
        // non-Integer throws ClassCastException.
        boolean variableSet = true;
        if (BR.adFrameVisibility == variableId) {
            setAdFrameVisibility((int) variable);
        }
        else if (BR.guideVisibility == variableId) {
            setGuideVisibility((int) variable);
        }
        else if (BR.addNewKeyLayout == variableId) {
            setAddNewKeyLayout((int) variable);
        }
        else if (BR.click == variableId) {
            setClick((authenticator.app.multi.factor.twofa.authentic.activity.AuthenticatorMainScreen) variable);
        }
        else if (BR.premiumVisibility == variableId) {
            setPremiumVisibility((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdFrameVisibility(int AdFrameVisibility) {
        this.mAdFrameVisibility = AdFrameVisibility;
        synchronized(this) {
            // OR keeps bits that other setters set before the next pass, so no pending change is
            // lost.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified right away, while the view update is deferred to executeBindings
        // through requestRebind.
        notifyPropertyChanged(BR.adFrameVisibility);
        super.requestRebind();
    }
    @Override
    public void setGuideVisibility(int GuideVisibility) {
        this.mGuideVisibility = GuideVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.guideVisibility);
        super.requestRebind();
    }
    @Override
    public void setAddNewKeyLayout(int AddNewKeyLayout) {
        this.mAddNewKeyLayout = AddNewKeyLayout;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.addNewKeyLayout);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable authenticator.app.multi.factor.twofa.authentic.activity.AuthenticatorMainScreen Click) {
        this.mClick = Click;
        synchronized(this) {
            // executeBindings never tests bit 0x8. The click listeners read mClick when a click
            // arrives, so a new handler takes effect without any view being rebound.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setPremiumVisibility(int PremiumVisibility) {
        this.mPremiumVisibility = PremiumVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.premiumVisibility);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields were registered (local field count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the same lock the setters use. A setter that runs
        // after this point sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are copied to locals once, so each view in this pass sees a single consistent
        // value.
        int adFrameVisibility = mAdFrameVisibility;
        int guideVisibility = mGuideVisibility;
        int addNewKeyLayout = mAddNewKeyLayout;
        authenticator.app.multi.factor.twofa.authentic.activity.AuthenticatorMainScreen click = mClick;
        int premiumVisibility = mPremiumVisibility;

        // Each mask joins a value's own bit with 0x20. For example, after only setGuideVisibility,
        // dirtyFlags is 0x2. Then 0x2 & 0x22 = 0x2 updates llBottomGuide, while 0x2 & 0x21 = 0
        // leaves adViewContainer alone.
        long dirtyFlagsForGuideVisibility = dirtyFlags & 0x22L;
        long dirtyFlagsForAddNewKeyLayout = dirtyFlags & 0x24L;
        long dirtyFlagsForPremiumVisibility = dirtyFlags & 0x30L;
        if ((dirtyFlags & 0x21L) != 0) {
            this.adViewContainer.setVisibility(adFrameVisibility);
        }
        // Listeners are attached only on a full invalidation, because the listener objects are
        // final and never change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.btn2FAGuide.setOnClickListener(mCallback9);
            this.btnAddManual.setOnClickListener(mCallback16);
            this.btnPhoto.setOnClickListener(mCallback17);
            this.btnScanQr.setOnClickListener(mCallback15);
            this.btnSetting.setOnClickListener(mCallback12);
            this.btnTokenCreate.setOnClickListener(mCallback18);
            this.imgClose.setOnClickListener(mCallback13);
            this.imgGetplan.setOnClickListener(mCallback10);
            this.imgSearch.setOnClickListener(mCallback11);
            this.linAddNewKeyLayout.setOnClickListener(mCallback14);
            this.llGuidesBtm.setOnClickListener(mCallback19);
        }
        if (dirtyFlagsForPremiumVisibility != 0) {
            this.imgGetplan.setVisibility(premiumVisibility);
        }
        if (dirtyFlagsForAddNewKeyLayout != 0) {
            this.linAddNewKeyLayout.setVisibility(addNewKeyLayout);
        }
        if (dirtyFlagsForGuideVisibility != 0) {
            this.llBottomGuide.setVisibility(guideVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        authenticator.app.multi.factor.twofa.authentic.activity.AuthenticatorMainScreen click = mClick;



        // Source ids 1 to 11 all take the same path, so the handler receives the clicked view as
        // its only way to tell which button was pressed. Any other id does nothing. A null handler
        // makes the click a no-op.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 11: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adFrameVisibility
        flag 1 (0x2L): guideVisibility
        flag 2 (0x4L): addNewKeyLayout
        flag 3 (0x8L): click
        flag 4 (0x10L): premiumVisibility
        flag 5 (0x20L): null
    flag mapping end*/
}
