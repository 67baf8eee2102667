/*
 * Concrete binding for manual_token_screen with the same view mapping, dirty flags and click
 * dispatch as ManualTokenScreenBindingImpl; only the listener field names differ. The constructor
 * fills an 18-slot view array, passes it to the parent, builds three listeners with source ids 1
 * to 3 and calls invalidateAll. That sets flag 0x2 so the next executeBindings attaches the
 * listeners once. setClick only replaces mClick and sets flag 0x1, because each click reads mClick
 * at the moment it fires and calls backClick or onClick on it, or ignores the click when it is
 * null.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import authenticator.app.multi.factor.twofa.authentic.BR;
import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.activity.ManualTokenScreen;
import authenticator.app.multi.factor.twofa.authentic.generated.callback.OnClickListener;
import authenticator.app.multi.factor.twofa.authentic.utils.BoldTextFont;
import authenticator.app.multi.factor.twofa.authentic.utils.TextFont;

public class ManualTokenScreenBindingSw600dpImpl extends ManualTokenScreenBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-found views go to slots 4 to 17. The views in slots 0 to 3, the root, back image,
        // save button and guide row, are found by tag instead and have their tags cleared in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_view_container, 4);
        sViewsWithIds.put(R.id.enterWebsite, 5);
        sViewsWithIds.put(R.id.relImg, 6);
        sViewsWithIds.put(R.id.logoimage, 7);
        sViewsWithIds.put(R.id.enterSecretKey, 8);
        sViewsWithIds.put(R.id.enterUserName, 9);
        sViewsWithIds.put(R.id.spinType, 10);
        sViewsWithIds.put(R.id.spinAlgorithm, 11);
        sViewsWithIds.put(R.id.intervalLabel, 12);
        sViewsWithIds.put(R.id.enterSecond, 13);
        sViewsWithIds.put(R.id.secondLabel, 14);
        sViewsWithIds.put(R.id.need_txt_btm, 15);
        sViewsWithIds.put(R.id.iv_readGuide_btm, 16);
        sViewsWithIds.put(R.id.tv_guide_under_btm, 17);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private OnClickListener mCallback123;
    /**
     * Listener source ids: 1 (mCallback122) for the back image, 2 (mCallback123) for the save
     * button and 3 (mCallback124) for the guide row.
     */
    private OnClickListener mCallback124;
    private OnClickListener mCallback122;

    public ManualTokenScreenBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root takes slot 0 and seventeen more views fill slots 1 to 17, for 18 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ManualTokenScreenBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the parent constructor's parameter order. For example
        // slot 13 becomes enterSecond and slot 3 becomes llGuidesBtm.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (EditText) bindings[13]
            , (EditText) bindings[8]
            , (EditText) bindings[9]
            , (EditText) bindings[5]
            , (ImageView) bindings[1]
            , (BoldTextFont) bindings[12]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[7]
            , (TextFont) bindings[15]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[2]
            , (BoldTextFont) bindings[14]
            , (Spinner) bindings[11]
            , (Spinner) bindings[10]
            , (TextFont) bindings[17]
            );
        // Clears the lookup tags of the four tagged views. setRootTag then stores this binding on
        // the root so bind can return it later.
        this.imgBack.setTag(null);
        this.llGuidesBtm.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveTokenButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback123 = new OnClickListener(this, 2);
        mCallback124 = new OnClickListener(this, 3);
        mCallback122 = new OnClickListener(this, 1);
        // Runs last so the rebind it schedules can attach the listeners created just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x2 only, the one flag executeBindings
                // checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll or setClick until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.click leaves state unchanged and reports false.
        if (BR.click == variableId) {
            setClick((ManualTokenScreen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable ManualTokenScreen Click) {
        this.mClick = Click;
        synchronized(this) {
            // The OR keeps an earlier pending 0x2 intact. For example, if the flags are 0x2 before
            // the first rebind, they become 0x3 and the listeners are still attached.
            mDirtyFlags |= 0x1L;
        }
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
            // Taking and zeroing the flags in one locked step keeps a concurrent setClick from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ManualTokenScreen Click = mClick;
        // Listeners are set only when 0x2 is present. A run triggered only by setClick, with flags
        // 0x1, leaves them as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imgBack.setOnClickListener(mCallback122);
            this.llGuidesBtm.setOnClickListener(mCallback124);
            this.saveTokenButton.setOnClickListener(mCallback123);
        }
    }

    /**
     * The handler is read once into a local so a single click sees a single handler. Ids 2 and 3
     * both call onClick, so the handler distinguishes the save button from the guide row by the
     * view passed in.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Click != null
        boolean clickJavaLangObjectNull = false;
        // Click
        ManualTokenScreen Click = mClick;



        switch(sourceId) {
            case 1: {
                // Click != null
                clickJavaLangObjectNull = (Click) != (null);
                // Clicks are ignored while no handler is set.
                if (clickJavaLangObjectNull) {


                    Click.backClick();
                }
                break;
            }
            case 2: {
                // Click != null
                clickJavaLangObjectNull = (Click) != (null);
                if (clickJavaLangObjectNull) {


                    Click.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // Click != null
                clickJavaLangObjectNull = (Click) != (null);
                if (clickJavaLangObjectNull) {


                    Click.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Click
        flag 1 (0x2L): null
    flag mapping end*/
}
