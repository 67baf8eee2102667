/*
 * Binds the how-to-use screen by looking up seventeen view slots once, then attaching eight click
 * listeners, one per tappable view, in its first executeBindings. Every listener forwards into
 * _internalCallbackOnClick with its own source id. Id 1, the back image, calls backClick on the
 * current HowToUseScreen target, and ids 2 to 8 call its onClick with the tapped view. Changes are
 * tracked in mDirtyFlags under a lock: setClick sets bit 0x1 and invalidateAll sets 0x2. Only 0x2
 * causes view work, because the target is read fresh on each tap rather than stored in the views.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import authenticator.app.multi.factor.twofa.authentic.BR;
import authenticator.app.multi.factor.twofa.authentic.R;

public class HowToUseScreenBindingImpl extends HowToUseScreenBinding implements authenticator.app.multi.factor.twofa.authentic.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 9 to 16 come from these ids: toolbar container, toolbar title and the six images.
        // Slots 0 to 8 hold the root, the back image, the six rows and the contact text, and the
        // private constructor reads them back by index.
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
    private final android.view.View.OnClickListener mCallback79;
    /**
     * Eight listeners, one per tappable view; the number in a field's name is not its source id,
     * which is set in the constructor.
     */
    private final android.view.View.OnClickListener mCallback77;
    private final android.view.View.OnClickListener mCallback74;
    private final android.view.View.OnClickListener mCallback72;
    private final android.view.View.OnClickListener mCallback78;
    private final android.view.View.OnClickListener mCallback76;
    private final android.view.View.OnClickListener mCallback75;
    private final android.view.View.OnClickListener mCallback73;

    public HowToUseScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 17-slot array first, then hands it to the private constructor, which casts
        // each slot to the type its field expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private HowToUseScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Tags are cleared on the views taken from slots 0 to 8 once lookup is done; the id-mapped
        // views in slots 9 to 16 are left untouched.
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
        mCallback79 = new authenticator.app.multi.factor.twofa.authentic.generated.callback.OnClickListener(this, 8);
        mCallback77 = new authenticator.app.multi.factor.twofa.authentic.generated.callback.OnClickListener(this, 6);
        mCallback74 = new authenticator.app.multi.factor.twofa.authentic.generated.callback.OnClickListener(this, 3);
        mCallback72 = new authenticator.app.multi.factor.twofa.authentic.generated.callback.OnClickListener(this, 1);
        mCallback78 = new authenticator.app.multi.factor.twofa.authentic.generated.callback.OnClickListener(this, 7);
        mCallback76 = new authenticator.app.multi.factor.twofa.authentic.generated.callback.OnClickListener(this, 5);
        mCallback75 = new authenticator.app.multi.factor.twofa.authentic.generated.callback.OnClickListener(this, 4);
        mCallback73 = new authenticator.app.multi.factor.twofa.authentic.generated.callback.OnClickListener(this, 2);
        // Runs after every listener exists, so the pass it schedules has all eight to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit 0x2, replacing the all-ones starting value; it is the
                // only bit executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a rebind is pending; setClick's 0x1 alone counts as pending even
            // though running it changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.click is accepted; any other id returns false, and a value that is not a
        // HowToUseScreen throws ClassCastException.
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
        // The new target takes effect on the next tap without a rebind, since
        // _internalCallbackOnClick reads mClick then; null makes every tap do nothing.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding tracks no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a concurrent setter's bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        authenticator.app.multi.factor.twofa.authentic.activity.HowToUseScreen click = mClick;
        // Example: construction leaves 0x2, so the first pass attaches all eight listeners; a
        // later setClick leaves 0x1, and 0x1 & 0x2 is zero, so nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.contactUsTxt.setOnClickListener(mCallback79);
            this.ivBack.setOnClickListener(mCallback72);
            this.que1Rl.setOnClickListener(mCallback73);
            this.que2Rl.setOnClickListener(mCallback74);
            this.que3Rl.setOnClickListener(mCallback75);
            this.que4Rl.setOnClickListener(mCallback76);
            this.que5Rl.setOnClickListener(mCallback77);
            this.que6Rl.setOnClickListener(mCallback78);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        authenticator.app.multi.factor.twofa.authentic.activity.HowToUseScreen click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        // Every case reads the same local copy of mClick, so a concurrent setClick cannot make it
        // null between check and call; ids other than 1 to 8 match no case and do nothing.
        switch(sourceId) {
            case 8: {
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
                    // Only the back image (id 1) uses backClick; every other case calls onClick
                    // with the tapped view, leaving the target to tell the rows and the contact
                    // text apart.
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
            case 4: {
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
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
