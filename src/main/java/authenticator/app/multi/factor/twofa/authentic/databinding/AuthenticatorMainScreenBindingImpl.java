/*
 * Implements the main screen binding by mapping the inflated views into the inherited fields,
 * storing variable values and pushing them onto the views when the library runs executeBindings.
 * Setters record each change as a bit in mDirtyFlags and request a rebind. executeBindings takes
 * the flags under the lock and updates only the views whose bits are set. Eleven click listeners,
 * each tagged with a source number, route through _internalCallbackOnClick to the current click
 * handler. Setters, invalidateAll, hasPendingBindings and executeBindings touch mDirtyFlags only
 * while synchronized on the binding.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import authenticator.app.multi.factor.twofa.authentic.BR;
import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.generated.callback.OnClickListener;

public class AuthenticatorMainScreenBindingImpl extends AuthenticatorMainScreenBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 14 through 22 of the bindings array; slots 0 through 13 are
        // filled from the binding tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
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
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback49;
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback46;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback51;

    public AuthenticatorMainScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the slot count, covering indexes 0 through 22 across tagged and id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private AuthenticatorMainScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes each slot in the parent constructor's parameter order, for example slot 6 to
        // adViewContainer and slot 19 to addLayout; slot 0, the root RelativeLayout, is kept here
        // instead.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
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
        // Clears the binding tags that were used to locate these views, so the views carry no
        // leftover tag.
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
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Marks the root with this binding so that a later bind or lookup on the root finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 8);
        mCallback47 = new OnClickListener(this, 6);
        mCallback45 = new OnClickListener(this, 4);
        mCallback43 = new OnClickListener(this, 2);
        mCallback52 = new OnClickListener(this, 11);
        mCallback42 = new OnClickListener(this, 1);
        mCallback50 = new OnClickListener(this, 9);
        mCallback48 = new OnClickListener(this, 7);
        mCallback46 = new OnClickListener(this, 5);
        mCallback44 = new OnClickListener(this, 3);
        mCallback51 = new OnClickListener(this, 10);
        // Queues the first full binding pass, which attaches the listeners and applies the
        // visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because flag 0x20 on its own stands for every binding:
                // each mask tested in executeBindings includes 0x20.
                mDirtyFlags = 0x20L;
        }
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
            // Bit 0x1 marks only the ad container for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified first, then requestRebind schedules executeBindings instead of
        // running it at once.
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
            // No mask in executeBindings tests 0x8, so no view changes here; the listeners read
            // mClick at click time instead.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setPremiumVisibility(int PremiumVisibility) {
        this.mPremiumVisibility = PremiumVisibility;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (local field count 0), so no change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so bits set by a setter during this pass
        // are kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int adFrameVisibility = mAdFrameVisibility;
        int guideVisibility = mGuideVisibility;
        int addNewKeyLayout = mAddNewKeyLayout;
        authenticator.app.multi.factor.twofa.authentic.activity.AuthenticatorMainScreen click = mClick;
        // Example: after setGuideVisibility(View.GONE) alone, dirtyFlags is 0x2. 0x2 & 0x22 is
        // nonzero, so only llBottomGuide changes, while 0x2 & 0x24 and 0x2 & 0x21 are both 0.
        if ((dirtyFlags & 0x22L) != 0) {
            this.llBottomGuide.setVisibility(guideVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.linAddNewKeyLayout.setVisibility(addNewKeyLayout);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.adViewContainer.setVisibility(adFrameVisibility);
        }
        // The listeners never change, so they are attached only on a full pass (bit 0x20), such as
        // the one the constructor queues.
        if ((dirtyFlags & 0x20L) != 0) {
            this.btn2FAGuide.setOnClickListener(mCallback42);
            this.btnAddManual.setOnClickListener(mCallback49);
            this.btnPhoto.setOnClickListener(mCallback50);
            this.btnScanQr.setOnClickListener(mCallback48);
            this.btnSetting.setOnClickListener(mCallback44);
            this.btnTokenCreate.setOnClickListener(mCallback51);
            this.imgClose.setOnClickListener(mCallback46);
            this.imgGetplan.setOnClickListener(mCallback43);
            this.imgSearch.setOnClickListener(mCallback45);
            this.linAddNewKeyLayout.setOnClickListener(mCallback47);
            this.llGuidesBtm.setOnClickListener(mCallback52);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // only the eleven registered click sources are forwarded
        if (sourceId < 1 || sourceId > 11) {
            return;
        }
        boolean clickJavaLangObjectNull = false;
        // Reads mClick into a local once, so a concurrent setClick(null) cannot clear it between
        // the null check and the call.
        authenticator.app.multi.factor.twofa.authentic.activity.AuthenticatorMainScreen click = mClick;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adFrameVisibility
        flag 1 (0x2L): guideVisibility
        flag 2 (0x4L): addNewKeyLayout
        flag 3 (0x8L): click
        flag 5 (0x20L): null
    flag mapping end*/
}
