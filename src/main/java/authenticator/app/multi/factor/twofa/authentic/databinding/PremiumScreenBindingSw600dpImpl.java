/*
 * Binds the premium_screen views and sends clicks on imgClose, imgGetplan and txtRestoreplan to
 * the PremiumScreen stored in mClick. The constructor maps the views, creates three
 * OnClickListener callbacks with source ids 1 to 3, and calls invalidateAll so the first
 * executeBindings attaches them under bit 0x2. Each click ends in _internalCallbackOnClick, which
 * reads mClick at that moment and calls its onClick with the tapped view. setClick and setVariable
 * only store the handler and set bit 0x1, which no binding step reads.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import authenticator.app.multi.factor.twofa.authentic.BR;
import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.generated.callback.OnClickListener;

public class PremiumScreenBindingSw600dpImpl extends PremiumScreenBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root and the three clickable views fill slots 0 to 3 and are not looked up by id.
        // The ids below fill slots 4 to 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt, 4);
        sViewsWithIds.put(R.id.LayoutPrice, 5);
        sViewsWithIds.put(R.id.lifeTimePriceView, 6);
        sViewsWithIds.put(R.id.yerly_txt, 7);
        sViewsWithIds.put(R.id.txt_daystrial, 8);
        sViewsWithIds.put(R.id.txt_YearPrice, 9);
        sViewsWithIds.put(R.id.LayoutYearlySubscription, 10);
        sViewsWithIds.put(R.id.yearPriceView, 11);
        sViewsWithIds.put(R.id.lifeTimeTxt, 12);
        sViewsWithIds.put(R.id.txt_lifetimePrice, 13);
        sViewsWithIds.put(R.id.radio_group, 14);
        sViewsWithIds.put(R.id.yearlyRadioButton, 15);
        sViewsWithIds.put(R.id.lifeTimeRadioButton, 16);
        sViewsWithIds.put(R.id.txt_start_plan, 17);
        sViewsWithIds.put(R.id.txt_privacydetails, 18);
        sViewsWithIds.put(R.id.ll_privacy, 19);
        sViewsWithIds.put(R.id.tv_privacy, 20);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback97;
    /**
     * Source ids: mCallback96 is 1 (imgClose), mCallback97 is 2 (imgGetplan) and mCallback98 is 3
     * (txtRestoreplan).
     */
    private final android.view.View.OnClickListener mCallback98;
    private final android.view.View.OnClickListener mCallback96;

    public PremiumScreenBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots for indices 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private PremiumScreenBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on the slot table. For example, slot 3 is txtRestoreplan, passed as a
        // TextView, and slot 16 is lifeTimeRadioButton.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.RadioButton) bindings[16]
            , (authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[20]
            , (authenticator.app.multi.factor.twofa.authentic.utils.TextFont) bindings[4]
            , (authenticator.app.multi.factor.twofa.authentic.utils.TextFont) bindings[8]
            , (authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont) bindings[13]
            , (authenticator.app.multi.factor.twofa.authentic.utils.TextFont) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (authenticator.app.multi.factor.twofa.authentic.utils.BoldTextFont) bindings[17]
            , (authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.RadioButton) bindings[15]
            , (authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont) bindings[7]
            );
        // The tags on these views are cleared once the views are captured.
        this.imgClose.setTag(null);
        this.imgGetplan.setTag(null);
        this.relMainpBg.setTag(null);
        this.txtRestoreplan.setTag(null);
        setRootTag(root);
        // listeners
        mCallback97 = new OnClickListener(this, 2);
        mCallback98 = new OnClickListener(this, 3);
        mCallback96 = new OnClickListener(this, 1);
        // Runs last, because the rebind it requests attaches callbacks that must already exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting a pending 0x1 is harmless, since only 0x2 drives executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only BR.click is handled here. Other ids return false so the caller knows the variable
        // is not part of this layout.
        if (BR.click == variableId) {
            // A value of the wrong type throws ClassCastException; null clears the handler.
            setClick((authenticator.app.multi.factor.twofa.authentic.activity.PremiumScreen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable authenticator.app.multi.factor.twofa.authentic.activity.PremiumScreen Click) {
        // The handler is stored before observers are notified, so they read the new value.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        // The rebind requested here finds only bit 0x1 and leaves the listeners as they are.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock means a setClick made during binding
            // sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        authenticator.app.multi.factor.twofa.authentic.activity.PremiumScreen click = mClick;

        // For example, the first pass sees 0x2 and attaches all three listeners. A later mask of
        // 0x1 gives 0x1 & 0x2 = 0 and does nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imgClose.setOnClickListener(mCallback96);
            this.imgGetplan.setOnClickListener(mCallback97);
            this.txtRestoreplan.setOnClickListener(mCallback98);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // For example, a tap on txtRestoreplan arrives as 3 and imgClose as 1.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                authenticator.app.multi.factor.twofa.authentic.activity.PremiumScreen click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                // A click before any handler is set does nothing.
                if (clickJavaLangObjectNull) {




                    // The same onClick serves all three views, so PremiumScreen identifies the
                    // source by the view argument.
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                authenticator.app.multi.factor.twofa.authentic.activity.PremiumScreen click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Case 1 forwards the tapped imgClose.
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                authenticator.app.multi.factor.twofa.authentic.activity.PremiumScreen click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Case 2 forwards the tapped imgGetplan.
                    click.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
