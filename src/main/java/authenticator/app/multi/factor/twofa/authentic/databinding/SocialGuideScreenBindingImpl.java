/*
 * Concrete binding for social_guide_screen that pushes the four bound variables into the views.
 * Each setter stores its value, sets one bit in mDirtyFlags, notifies listeners and requests a
 * rebind. executeBindings then takes and clears the bits under a lock and updates only the views
 * whose inputs changed. The back image gets a single shared OnClickListener that calls back into
 * _internalCallbackOnClick. The search field's afterTextChanged goes through a reused
 * AfterTextChangedImpl wrapper.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.multi.factor.twofa.authentic.BR;
import authenticator.app.multi.factor.twofa.authentic.R;

public class SocialGuideScreenBindingImpl extends SocialGuideScreenBinding implements authenticator.app.multi.factor.twofa.authentic.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only ad_view_container and searchImage are found by id, in slots 4 and 5. Slots 1 to 3
        // hold the views that carry bindings, and slot 0 holds the root, so the array length is 6.
        sViewsWithIds.put(R.id.ad_view_container, 4);
        sViewsWithIds.put(R.id.searchImage, 5);
    }
    @NonNull
    private final LinearLayout rootLayout;
    // reused wrapper forwarding afterTextChanged to the bound TextWatcher
    private AfterTextChangedImpl mTextChangedListenerAfterTextChanged;
    /**
     * One listener instance serves the back image. It is created with source id 1, which is handed
     * back to _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback1;

    public SocialGuideScreenBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SocialGuideScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the back image, slot 2 the search EditText and slot 3 the RecyclerView,
        // matching the views whose tags are cleared below.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[3]
            , (EditText) bindings[2]
            , (ImageView) bindings[5]
            );
        this.imgBack.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvSocialList.setTag(null);
        this.searchEditText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll schedules the first rebind, because that rebind attaches it
        // to imgBack.
        mCallback1 = new authenticator.app.multi.factor.twofa.authentic.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, and no setter ever sets it. The masks 0x11, 0x12 and 0x14 in
                // executeBindings all include it, so a full invalidation reapplies the watcher,
                // adapter and layout manager even when they are null.
                mDirtyFlags = 0x10L;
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

    /**
     * Dispatches by BR id. For example, setVariable(BR.adapter, list) calls setAdapter, while an
     * unknown id returns false and changes nothing. A value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.textChangedListener == variableId) {
                setTextChangedListener((android.text.TextWatcher) variable);
            }
            else if (BR.adapter == variableId) {
                setAdapter((authenticator.app.multi.factor.twofa.authentic.adapter.AdapterAppSocialList) variable);
            }
            else if (BR.layoutManager == variableId) {
                setLayoutManager((androidx.recyclerview.widget.LinearLayoutManager) variable);
            }
            else if (BR.click == variableId) {
                setClick((authenticator.app.multi.factor.twofa.authentic.activity.SocialGuideScreen) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Sets bit 0x1. Repeated calls before the rebind runs only OR in the same bit, so they
     * collapse into one pass that uses the latest watcher.
     */
    @Override
    public void setTextChangedListener(@Nullable android.text.TextWatcher TextChangedListener) {
        this.mTextChangedListener = TextChangedListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.textChangedListener);
        super.requestRebind();
    }
    /**
     * Bit 0x2 selects rvSocialList.setAdapter in executeBindings.
     */
    @Override
    public void setAdapter(@Nullable authenticator.app.multi.factor.twofa.authentic.adapter.AdapterAppSocialList Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    /**
     * Bit 0x4 selects rvSocialList.setLayoutManager in executeBindings.
     */
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.LinearLayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in no mask in executeBindings. A new value still takes effect because
     * _internalCallbackOnClick reads mClick at click time.
     */
    @Override
    public void setClick(@Nullable authenticator.app.multi.factor.twofa.authentic.activity.SocialGuideScreen Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        // Flags are copied and cleared in one locked step. A setter that runs during the rest of
        // this method sets fresh bits and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so every view update in this pass uses the same
        // snapshot.
        android.text.TextWatcher textChangedListener = mTextChangedListener;
        authenticator.app.multi.factor.twofa.authentic.adapter.AdapterAppSocialList adapter = mAdapter;
        androidx.recyclerview.widget.LinearLayoutManager layoutManager = mLayoutManager;
        authenticator.app.multi.factor.twofa.authentic.activity.SocialGuideScreen click = mClick;
        authenticator.app.multi.factor.twofa.authentic.databinding.SocialGuideScreenBindingImpl.AfterTextChangedImpl afterTextChanged = null;

        // Mask 0x11 matches a new watcher or a full invalidation. With a null watcher,
        // afterTextChanged stays null.
        if ((dirtyFlags & 0x11L) != 0) {



                // The wrapper is created on first use and reused after that. setValue returns the
                // wrapper itself when given a non-null watcher.
                if (textChangedListener != null) {
                    // read textChangedListener::afterTextChanged
                    afterTextChanged = (((mTextChangedListenerAfterTextChanged == null) ? (mTextChangedListenerAfterTextChanged = new authenticator.app.multi.factor.twofa.authentic.databinding.SocialGuideScreenBindingImpl.AfterTextChangedImpl()) : mTextChangedListenerAfterTextChanged).setValue(textChangedListener));
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full invalidation, because bit 0x10 comes solely from invalidateAll
            // and the initial all-ones value.
            this.imgBack.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.rvSocialList.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.rvSocialList.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // beforeTextChanged and onTextChanged are passed as null, so only afterTextChanged
            // reaches the bound watcher. With a null watcher, every listener argument is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditText, null, null, afterTextChanged, null);
        }
    }
    /**
     * Adapts the library's AfterTextChanged interface to a plain TextWatcher by forwarding only
     * afterTextChanged.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        private android.text.TextWatcher value;
        public AfterTextChangedImpl setValue(android.text.TextWatcher value) {
            this.value = value;
            // Returning null for a null watcher lets executeBindings pass the result straight to
            // setTextWatcher.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable a) {
            // Relies on value being non-null. executeBindings calls setValue only with a non-null
            // watcher.
            this.value.afterTextChanged(a);
        }
    }
    /**
     * Called by mCallback1 when imgBack is clicked. sourceId is 1 for that listener, the only one
     * this binding creates, so it is not checked.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        authenticator.app.multi.factor.twofa.authentic.activity.SocialGuideScreen click = mClick;


        boolean clickJavaLangObjectNull = false;



        // The check runs on the local copy, so the test and the call use the same reference. With
        // no click handler set, the click does nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.backClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textChangedListener
        flag 1 (0x2L): adapter
        flag 2 (0x4L): layoutManager
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
