/*
 * Pushes the screen's four variables into its views: the text watcher onto the search field, the
 * adapter and layout manager onto the token list, and a shared click callback onto the back icon.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears all bits under the instance lock, then updates only the views whose bit
 * or the full-refresh bit 0x10 is set. A tap on the back icon reaches _internalCallbackOnClick,
 * which reads mClick at tap time, so replacing the click handler never needs a view update.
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

public class RecentlyDeleteScreenBindingImpl extends RecentlyDeleteScreenBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expressions to slots 4 to 10 of the bindings
        // array. The constructor's casts show slots 0 to 3 hold the root, back icon, search field
        // and list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_rel, 4);
        sViewsWithIds.put(R.id.toolbar_txt, 5);
        sViewsWithIds.put(R.id.layoutNoItem, 6);
        sViewsWithIds.put(R.id.layoutItem, 7);
        sViewsWithIds.put(R.id.searchImage, 8);
        sViewsWithIds.put(R.id.tv_activities, 9);
        sViewsWithIds.put(R.id.layoutNoSearch, 10);
    }

    /**
     * Created once with id 1. It is the only callback, so _internalCallbackOnClick does not look
     * at sourceId.
     */
    private final View.OnClickListener mCallback;
    /**
     * Created the first time a non-null watcher is bound, then reused for each later watcher.
     */
    private AfterTextChangedImpl mTextChangedListenerAfterTextChanged;
    /**
     * Bit 0x1 is the text watcher, 0x2 the adapter, 0x4 the layout manager, 0x8 the click handler
     * and 0x10 the full refresh. The initial -1 is replaced by 0x10 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public RecentlyDeleteScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 11-slot array, one slot per located view, before the
        // private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private RecentlyDeleteScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // The four views located through mapping tags have those tags cleared. setRootTag then
        // records this binding on root, so a later bind of the same view can find it.
        this.main.setTag(null);
        this.searchEditText.setTag(null);
        this.tokensListRv.setTag(null);
        this.toolbarBack.setTag(null);
        setRootTag(root);
        // Must be assigned before invalidateAll, because the full-refresh pass installs this
        // object on the back icon.
        mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of OR-ing, because 0x10 alone satisfies every mask tested in
            // executeBindings.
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
        // Returns false for an id this layout does not declare. A value of the wrong type for a
        // known id throws ClassCastException at the cast.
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
            // Sets only the watcher bit, so the next pass rewires the search field and leaves the
            // list and back icon untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.textChangedListener);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable AdapterRecentlyDeleteToken Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setLayoutManager(@Nullable LinearLayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable RecentlyDeleteScreen Click) {
        this.mClick = Click;
        synchronized (this) {
            // Bit 0x8 matches no mask in executeBindings. The new handler still takes effect,
            // because the callback reads mClick on each tap.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding tracks no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter called during the pass marks bits
            // for the following rebind instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecyclerView.Adapter adapterTokensListRv = null;
        TextWatcher textChangedListener = mTextChangedListener;
        AdapterRecentlyDeleteToken adapter = mAdapter;
        RecentlyDeleteScreen click = mClick;
        AfterTextChangedImpl afterTextChanged = null;
        LinearLayoutManager layoutManager = mLayoutManager;

        // 0x11 tests the watcher bit or the full refresh. Example: after only
        // setTextChangedListener, dirtyFlags is 0x1, so 0x1 & 0x11 is non-zero and the watcher is
        // rebound, while 0x1 & 0x12 is zero and the adapter is skipped.
        if ((dirtyFlags & 0x11L) != 0) {
            if (textChangedListener != null) {
                if (this.mTextChangedListenerAfterTextChanged == null) {
                    mTextChangedListenerAfterTextChanged = new AfterTextChangedImpl();
                }
                // When the listener is null, afterTextChanged stays null, so setTextWatcher below
                // receives no after-change callback and the old one is removed.
                afterTextChanged = mTextChangedListenerAfterTextChanged.setValue(textChangedListener);
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            adapterTokensListRv = adapter;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Only the after-change stage is wired. The before and on-change methods of the
            // supplied TextWatcher are never reached through this binding.
            TextViewBindingAdapter.setTextWatcher(this.searchEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, afterTextChanged, (androidx.databinding.InverseBindingListener) null);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.tokensListRv.setAdapter(adapterTokensListRv);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.tokensListRv.setLayoutManager(layoutManager);
        }
        // Runs only on a full refresh, because the callback object itself never changes after
        // construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.toolbarBack.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        RecentlyDeleteScreen click = mClick;
        boolean clickJavaLangObjectNull = false;


        // A tap while no handler is set does nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.backClick();
        }
    }

    /**
     * Adapts a TextWatcher to the single-method interface that setTextWatcher takes.
     */
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {
        private TextWatcher value;

        public AfterTextChangedImpl setValue(TextWatcher value) {
            this.value = value;
            // Returning null for a null watcher lets the caller pass the result straight on as "no
            // callback".
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // In this class setValue is only called with a non-null watcher, so value is set
            // whenever the search field calls this method.
            this.value.afterTextChanged(s);
        }
    }
}
