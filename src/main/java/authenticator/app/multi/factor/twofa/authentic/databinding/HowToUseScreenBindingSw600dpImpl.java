/*
 * Binds the how_to_use_screen views with the same slot layout, source ids and click routing as
 * HowToUseScreenBindingImpl; only the listener field names differ. Seventeen slots are looked up
 * once, and eight listeners are built and attached on the first executeBindings. Id 1, the back
 * image, calls backClick on the current HowToUseScreen target, and ids 2 to 8 pass the tapped view
 * to its onClick. setClick marks bit 0x1 and invalidateAll marks 0x2 in mDirtyFlags under a lock.
 * Only 0x2 leads to view work, since the target is looked up on each tap.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import authenticator.app.multi.factor.twofa.authentic.BR;
import authenticator.app.multi.factor.twofa.authentic.R;

public class HowToUseScreenBindingSw600dpImpl extends HowToUseScreenBinding implements authenticator.app.multi.factor.twofa.authentic.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The eight id-mapped views land in slots 9 to 16; slots 0 to 8 (root, back image, six
        // rows, contact text) are the ones read back by index in the private constructor.
        sViewsWithIds.put(R.id.toolbar_rel, 9);
        sViewsWithIds.put(R.id.toolbar_txt, 10);
        sViewsWithIds.put(R.id.iv1, 11);
        sViewsWithIds.put(R.id.iv2, 12);
        sViewsWithIds.put(R.id.iv3, 13);
        sViewsWithIds.put(R.id.iv4, 14);
        sViewsWithIds.put(R.id.iv5, 15);
        sViewsWithIds.put(R.id.iv6, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback89;
    /**
     * One listener per tappable view; mCallback84 carries id 1 and the numbers rise with the id up
     * to mCallback91 with id 8.
     */
    private final android.view.View.OnClickListener mCallback87;
    private final android.view.View.OnClickListener mCallback86;
    private final android.view.View.OnClickListener mCallback84;
    private final android.view.View.OnClickListener mCallback90;
    private final android.view.View.OnClickListener mCallback88;
    private final android.view.View.OnClickListener mCallback85;
    private final android.view.View.OnClickListener mCallback91;

    public HowToUseScreenBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17-slot array is filled before the private constructor runs, so every final view
        // field can be assigned from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private HowToUseScreenBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont) bindings[10]
            );
        // Tags are cleared on the views read from slots 0 to 8 after lookup, and setRootTag then
        // ties the root to this binding.
        this.contactUsTxt.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.que1Rl.setTag(null);
        this.que2Rl.setTag(null);
        this.que3Rl.setTag(null);
        this.que4Rl.setTag(null);
        this.que5Rl.setTag(null);
        this.que6Rl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new authenticator.app.multi.factor.twofa.authentic.generated.callback.OnClickListener(this, 6);
        mCallback87 = new authenticator.app.multi.factor.twofa.authentic.generated.callback.OnClickListener(this, 4);
        mCallback86 = new authenticator.app.multi.factor.twofa.authentic.generated.callback.OnClickListener(this, 3);
        mCallback84 = new authenticator.app.multi.factor.twofa.authentic.generated.callback.OnClickListener(this, 1);
        mCallback90 = new authenticator.app.multi.factor.twofa.authentic.generated.callback.OnClickListener(this, 7);
        mCallback88 = new authenticator.app.multi.factor.twofa.authentic.generated.callback.OnClickListener(this, 5);
        mCallback85 = new authenticator.app.multi.factor.twofa.authentic.generated.callback.OnClickListener(this, 2);
        mCallback91 = new authenticator.app.multi.factor.twofa.authentic.generated.callback.OnClickListener(this, 8);
        // Called last so that every listener field is set before the pass it schedules attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since the full-rebind bit 0x2 is the only one
                // executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending 0x1 from setClick still reports true here, even though executing it
            // changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR.click is the only variable id handled; others return false, and a value of the wrong
        // type throws ClassCastException.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((authenticator.app.multi.factor.twofa.authentic.activity.HowToUseScreen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable authenticator.app.multi.factor.twofa.authentic.activity.HowToUseScreen Click) {
        // No rebind is needed for the new target to be used: taps read mClick when they happen,
        // and a null target turns every tap into a no-op.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared atomically with respect to the setters, so a bit set
            // during this pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        authenticator.app.multi.factor.twofa.authentic.activity.HowToUseScreen click = mClick;
        // Example: the constructor leaves 0x2 and all eight listeners are attached; a later
        // setClick leaves only 0x1, which fails this test, so the listeners stay as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.contactUsTxt.setOnClickListener(mCallback91);
            this.ivBack.setOnClickListener(mCallback84);
            this.que1Rl.setOnClickListener(mCallback85);
            this.que2Rl.setOnClickListener(mCallback86);
            this.que3Rl.setOnClickListener(mCallback87);
            this.que4Rl.setOnClickListener(mCallback88);
            this.que5Rl.setOnClickListener(mCallback89);
            this.que6Rl.setOnClickListener(mCallback90);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        authenticator.app.multi.factor.twofa.authentic.activity.HowToUseScreen click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        // The single local copy of mClick is used in every case, so it cannot become null between
        // check and call; a source id outside 1 to 8 does nothing.
        switch(sourceId) {
            case 6: {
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
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // Only id 1, the back image, reaches backClick; all other ids share onClick
                    // with the tapped view as argument.
                    click.backClick();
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
            case 5: {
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
            case 8: {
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
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
