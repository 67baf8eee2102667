/*
 * Applies the screen's bound variables to its views. The search field receives an after-change
 * watcher, the token list receives its adapter and layout manager, and the back icon receives a
 * fixed click callback. The setters record which variable changed as a bit in mDirtyFlags and
 * request a rebind. executeBindings then swaps the bits to zero under the lock and touches only
 * the views tied to set bits, or all of them when 0x10 is present. Back taps go through
 * _internalCallbackOnClick to whatever mClick holds at that moment.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.multi.factor.twofa.authentic.BR;
import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.activity.RecentlyDeleteScreen;
import authenticator.app.multi.factor.twofa.authentic.adapter.AdapterRecentlyDeleteToken;
import authenticator.app.multi.factor.twofa.authentic.generated.callback.OnClickListener;
import authenticator.app.multi.factor.twofa.authentic.utils.BoldTextFont;
import authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont;

public class RecentlyDeleteScreenBindingSw600dpImpl extends RecentlyDeleteScreenBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 10 are the views found by id. The constructor's casts place the root, back
        // icon, search field and token list in slots 0 to 3.
        sViewsWithIds.put(R.id.toolbar_rel, 4);
        sViewsWithIds.put(R.id.toolbar_txt, 5);
        sViewsWithIds.put(R.id.layoutNoItem, 6);
        sViewsWithIds.put(R.id.layoutItem, 7);
        sViewsWithIds.put(R.id.searchImage, 8);
        sViewsWithIds.put(R.id.tv_activities, 9);
        sViewsWithIds.put(R.id.layoutNoSearch, 10);
    }

    /**
     * Bits: 0x1 watcher, 0x2 adapter, 0x4 layout manager, 0x8 click, 0x10 full refresh. The -1
     * start value is replaced by 0x10 in the constructor's call to invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * Single click callback with id 1, shared for the life of the binding.
     */
    private final View.OnClickListener mCallback;
    /**
     * Lazily created bridge to the current text watcher, reused across rebinds.
     */
    private AfterTextChangedImpl mTextChangedListenerAfterTextChanged;

    public RecentlyDeleteScreenBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array from the tree under root, and the private constructor
        // then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private RecentlyDeleteScreenBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[10]
                , (RelativeLayout) bindings[0]
                , (EditText) bindings[2]
                , (ImageView) bindings[8]
                , (RecyclerView) bindings[3]
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[4]
                , (MediumTextFont) bindings[5]
                , (BoldTextFont) bindings[9]
        );
        // These views carried tags only so mapping could find them, and those tags are cleared
        // here. setRootTag stores this binding on root for later lookups.
        this.main.setTag(null);
        this.searchEditText.setTag(null);
        this.tokensListRv.setTag(null);
        this.toolbarBack.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, because the full-refresh pass sets it as the back icon's
        // listener.
        mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x10 outright, since that bit alone makes every branch of executeBindings
            // run.
            mDirtyFlags = 0x10L;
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
        // An unknown id leaves everything unchanged and returns false. A mistyped value for a
        // known id fails with ClassCastException.
        boolean variableSet = true;
        if (BR.textChangedListener == variableId) {
            setTextChangedListener((TextWatcher) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((AdapterRecentlyDeleteToken) variable);
        } else if (BR.layoutManager == variableId) {
            setLayoutManager((LinearLayoutManager) variable);
        } else if (BR.click == variableId) {
            setClick((RecentlyDeleteScreen) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTextChangedListener(@Nullable TextWatcher TextChangedListener) {
        this.mTextChangedListener = TextChangedListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.textChangedListener);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable AdapterRecentlyDeleteToken Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // Only the adapter bit is set, so the next pass replaces the list's adapter and
            // nothing else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setLayoutManager(@Nullable LinearLayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized (this) {
            // Only the layout manager bit is set. A null value is passed to the list as it is on
            // the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable RecentlyDeleteScreen Click) {
        this.mClick = Click;
        synchronized (this) {
            // No mask in executeBindings tests 0x8. The change is picked up lazily, because each
            // tap reads mClick afresh.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the bits under the lock keeps bits set by concurrent setters for
            // the next pass instead of dropping them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecyclerView.Adapter adapterTokensListRv = null;
        TextWatcher textChangedListener = mTextChangedListener;
        AdapterRecentlyDeleteToken adapter = mAdapter;
        RecentlyDeleteScreen click = mClick;
        AfterTextChangedImpl afterTextChanged = null;
        LinearLayoutManager layoutManager = mLayoutManager;

        // Example: after setAdapter alone, dirtyFlags is 0x2. Then 0x2 & 0x11 is zero and the
        // watcher is left alone, while 0x2 & 0x12 is non-zero and the adapter is applied.
        if ((dirtyFlags & 0x11L) != 0) {
            if (textChangedListener != null) {
                if (this.mTextChangedListenerAfterTextChanged == null) {
                    mTextChangedListenerAfterTextChanged = new AfterTextChangedImpl();
                }
                // With a null listener this branch is skipped and afterTextChanged stays null,
                // which clears the field's after-change callback below.
                afterTextChanged = mTextChangedListenerAfterTextChanged.setValue(textChangedListener);
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            adapterTokensListRv = adapter;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The before and on-change stages are given null, so only afterTextChanged of the
            // supplied watcher is ever invoked.
            TextViewBindingAdapter.setTextWatcher(this.searchEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, afterTextChanged, (androidx.databinding.InverseBindingListener) null);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.tokensListRv.setAdapter(adapterTokensListRv);
        }
        // 0x14 covers the layout manager bit or a full refresh.
        if ((dirtyFlags & 0x14L) != 0) {

            this.tokensListRv.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Installed only on a full refresh, because mCallback never changes after
            // construction.
            this.toolbarBack.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        RecentlyDeleteScreen click = mClick;
        boolean clickJavaLangObjectNull = false;


        // With no handler set, the tap is ignored.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.backClick();
        }
    }

    /**
     * Bridges a TextWatcher to the one-method after-change interface that setTextWatcher expects.
     */
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {
        private TextWatcher value;

        public AfterTextChangedImpl setValue(TextWatcher value) {
            this.value = value;
            // Gives null instead of this for a null watcher, so the result can be passed on
            // directly as "no callback".
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // setValue is called here only with a non-null watcher, so value is set whenever the
            // field invokes this method.
            this.value.afterTextChanged(s);
        }
    }
}
