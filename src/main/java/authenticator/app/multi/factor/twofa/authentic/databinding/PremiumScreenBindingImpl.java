/*
 * Binds the premium_screen views and sends clicks on three views (imgClose, imgGetplan,
 * txtRestoreplan) to the PremiumScreen held in mClick. The constructor maps the views, builds
 * three OnClickListener callbacks with source ids 1 to 3, and calls invalidateAll. The next
 * executeBindings sees bit 0x2 and attaches the callbacks. On a click, a callback passes its id to
 * _internalCallbackOnClick, which reads mClick at that moment and forwards the view. Because of
 * this, replacing the handler with setClick needs no re-attachment, and setClick only sets bit
 * 0x1.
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

public class PremiumScreenBindingImpl extends PremiumScreenBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 3 (the root and the three clickable views) are not listed here. The
        // constructor reads them by slot and clears their tags. Everything else is located by id
        // into slots 4 to 20.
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
    private final android.view.View.OnClickListener mCallback133;
    /**
     * Source ids: mCallback132 is 1 and goes on imgClose, mCallback133 is 2 on imgGetplan, and
     * mCallback134 is 3 on txtRestoreplan.
     */
    private final android.view.View.OnClickListener mCallback134;
    private final android.view.View.OnClickListener mCallback132;

    public PremiumScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots cover indices 0 to 20; the highest id entry above uses 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private PremiumScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match its slot. For example, slot 2 is imgGetplan, a RelativeLayout, and
        // slot 0 is relMainpBg, the root.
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
        // These four views carry binding tags rather than being found by id. Their tags are
        // cleared once they are captured.
        this.imgClose.setTag(null);
        this.imgGetplan.setTag(null);
        this.relMainpBg.setTag(null);
        this.txtRestoreplan.setTag(null);
        setRootTag(root);
        // listeners
        mCallback133 = new OnClickListener(this, 2);
        mCallback134 = new OnClickListener(this, 3);
        mCallback132 = new OnClickListener(this, 1);
        // This must come after the callbacks are built, because the rebind it requests attaches
        // them when it sees bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1. That loses nothing, because executeBindings
                // acts only on 0x2.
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
        // Only BR.click is known. Any other id returns false, so a caller can tell that the
        // variable does not belong to this layout.
        if (BR.click == variableId) {
            // A variable that is not a PremiumScreen throws ClassCastException. A null value is
            // accepted and clears the handler.
            setClick((authenticator.app.multi.factor.twofa.authentic.activity.PremiumScreen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable authenticator.app.multi.factor.twofa.authentic.activity.PremiumScreen Click) {
        // The handler is stored first, so listeners and the rebind requested below see the new
        // value.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property observers that BR.click changed. The rebind that follows finds
        // only bit 0x1 and changes no views.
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
        synchronized(this) {
            // The mask is taken and cleared under the lock, so changes made while bindings run
            // land in a fresh mask for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        authenticator.app.multi.factor.twofa.authentic.activity.PremiumScreen click = mClick;

        // After construction the mask is 0x2, so the listeners are attached. After a later
        // setClick alone it is 0x1, and 0x1 & 0x2 is 0, so nothing is re-attached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imgClose.setOnClickListener(mCallback132);
            this.imgGetplan.setOnClickListener(mCallback133);
            this.txtRestoreplan.setOnClickListener(mCallback134);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The id comes from the callback that fired. For example, a tap on imgGetplan arrives as
        // 2.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                authenticator.app.multi.factor.twofa.authentic.activity.PremiumScreen click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                // If no handler has been set yet, the click is dropped silently.
                if (clickJavaLangObjectNull) {




                    // All three cases call the same onClick, so PremiumScreen tells the buttons
                    // apart by the view passed here.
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




                    // Case 1 is imgClose; it forwards the tapped view the same way.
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




                    // Case 2 is imgGetplan.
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
