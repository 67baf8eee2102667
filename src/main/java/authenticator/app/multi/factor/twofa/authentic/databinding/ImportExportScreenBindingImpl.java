/*
 * Wires the import/export screen's three clickable views to the ImportExportScreen set as the
 * click variable. The constructor maps the layout into ten slots, clears the binding tags and
 * makes one click listener per view, each carrying its own source id. The first executeBindings,
 * triggered by the full-rebind bit that invalidateAll sets, attaches those listeners. From then
 * on, each click comes back through _internalCallbackOnClick, which reads mClick at that moment
 * and routes by source id, so changing the click variable later needs no new listener.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import authenticator.app.multi.factor.twofa.authentic.BR;
import authenticator.app.multi.factor.twofa.authentic.R;

/**
 * Default-configuration binding for import_export_screen; toolbar_back calls backClick(), the
 * export and import buttons pass their view to onClick.
 */
public class ImportExportScreenBindingImpl extends ImportExportScreenBinding implements authenticator.app.multi.factor.twofa.authentic.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding take the slots after the root (0) and the three tagged
        // views (1 to 3).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_rel, 4);
        sViewsWithIds.put(R.id.toolbar_txt, 5);
        sViewsWithIds.put(R.id.ic_export, 6);
        sViewsWithIds.put(R.id.img_export, 7);
        sViewsWithIds.put(R.id.ic_import, 8);
        sViewsWithIds.put(R.id.img_import, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    // bit 0x1: click changed, bit 0x2: full rebind
    private long mDirtyFlags = -1L;

    public ImportExportScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ImportExportScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 come from binding tags in the layout and slots 4 to 9 from sViewsWithIds.
        // The casts follow the base constructor's field order, so slots 2 and 3 are the export and
        // import buttons and slot 1 is the back arrow.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the three tagged views get their tags cleared; the views in slots 4 to
        // 9 were found by id.
        this.btnExportFile.setTag(null);
        this.btnImportFile.setTag(null);
        this.toolbarBack.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new authenticator.app.multi.factor.twofa.authentic.generated.callback.OnClickListener(this, 1);
        // Together with mCallback1, these source ids pick the branch in _internalCallbackOnClick:
        // 1 for toolbarBack, 2 for btnExportFile and 3 for btnImportFile, as executeBindings pairs
        // them.
        mCallback2 = new authenticator.app.multi.factor.twofa.authentic.generated.callback.OnClickListener(this, 2);
        mCallback3 = new authenticator.app.multi.factor.twofa.authentic.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false, so the caller learns that this layout has no such variable.
        if (BR.click == variableId) {
            setClick((authenticator.app.multi.factor.twofa.authentic.activity.ImportExportScreen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable authenticator.app.multi.factor.twofa.authentic.activity.ImportExportScreen Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 keeps hasPendingBindings true until the rebind runs. executeBindings acts
            // only on 0x2, though, so a new click value changes no view.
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
            // Copying and clearing the flags under the lock means that a setter running during the
            // view work marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached on a full rebind only; they read mClick when a click happens.
        if ((dirtyFlags & 0x2L) != 0) {
            this.toolbarBack.setOnClickListener(mCallback1);
            this.btnExportFile.setOnClickListener(mCallback2);
            this.btnImportFile.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        authenticator.app.multi.factor.twofa.authentic.activity.ImportExportScreen click = mClick;
        // Clicks that happen before setClick, or after it is set to null, do nothing.
        if (click == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                click.backClick();
                break;
            }
            case 2:
            case 3: {
                click.onClick(callbackArg_0);
                break;
            }
        }
    }
}
