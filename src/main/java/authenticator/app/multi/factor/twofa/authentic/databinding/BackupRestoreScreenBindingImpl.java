/*
 * Connects a backup-and-restore screen's views to ten settable values and forwards their clicks to
 * a screen object. Each setter stores its value, sets one bit in mDirtyFlags under the object
 * lock, announces the change and asks for a rebind. executeBindings later takes and clears those
 * bits and writes only the views whose bits were set. Each click listener carries a small source
 * id, and _internalCallbackOnClick uses it to call the screen held in mClick at click time. Bit
 * 0x400 stands for "everything": every view mask includes it, and the click listeners are attached
 * only when it is set.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import authenticator.app.multi.factor.twofa.authentic.BR;
import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.generated.callback.OnClickListener;

public class BackupRestoreScreenBindingImpl extends BackupRestoreScreenBinding implements authenticator.app.multi.factor.twofa.authentic.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts exist, so the view-mapping call receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of seven views that have no bound values to slots 18 through 24 of the
     * bindings array, so mapBindings can place them where the constructor expects them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_rel, 18);
        sViewsWithIds.put(R.id.toolbar_txt, 19);
        sViewsWithIds.put(R.id.switch_google_sync, 20);
        sViewsWithIds.put(R.id.ic_export_save, 21);
        sViewsWithIds.put(R.id.ic_device, 22);
        sViewsWithIds.put(R.id.editLayout, 23);
        sViewsWithIds.put(R.id.switchAutoBackup, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 7 is not handed to the superclass, so it is kept here as the view that shows
     * backupTime.
     */
    @NonNull
    private final authenticator.app.multi.factor.twofa.authentic.utils.TextFont mboundView7;
    // listeners
    private final View.OnClickListener mCallback27;
    /**
     * Each listener wraps this object with a source id equal to its field number minus 24; for
     * example mCallback27 carries id 3, is attached to imgGoogleAcEdit, and a click on that view
     * arrives as _internalCallbackOnClick(3, view).
     */
    private final View.OnClickListener mCallback25;
    private final View.OnClickListener mCallback29;
    private final View.OnClickListener mCallback30;
    private final View.OnClickListener mCallback28;
    private final View.OnClickListener mCallback26;
    private final View.OnClickListener mCallback32;
    private final View.OnClickListener mCallback31;

    /**
     * The highest slot used is 24, so mapBindings walks root and fills a 25-entry array indexed 0
     * to 24.
     */
    public BackupRestoreScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed on is the count of observed fields, which matches onFieldChange never reporting
     * a change.
     */
    private BackupRestoreScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (authenticator.app.multi.factor.twofa.authentic.utils.BoldTextFont) bindings[8]
            , (authenticator.app.multi.factor.twofa.authentic.utils.BoldTextFont) bindings[9]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[24]
            , (androidx.appcompat.widget.SwitchCompat) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[18]
            , (authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont) bindings[19]
            , (authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont) bindings[16]
            , (authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont) bindings[17]
            , (authenticator.app.multi.factor.twofa.authentic.utils.BoldTextFont) bindings[6]
            , (authenticator.app.multi.factor.twofa.authentic.utils.BoldTextFont) bindings[5]
            , (authenticator.app.multi.factor.twofa.authentic.utils.BoldTextFont) bindings[10]
            );
        // Each bound view's tag is cleared after the views are picked out of the array, leaving
        // the tags free for other uses.
        this.TransparentImgBottom.setTag(null);
        this.btnBackup.setTag(null);
        this.btnRestore.setTag(null);
        this.btnSignInGoogle.setTag(null);
        this.dateLastSync.setTag(null);
        this.deviceName.setTag(null);
        this.dialogLayout.setTag(null);
        this.imgGoogleAcEdit.setTag(null);
        this.llSignIn.setTag(null);
        this.llSigninDetail.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (authenticator.app.multi.factor.twofa.authentic.utils.TextFont) bindings[7];
        this.mboundView7.setTag(null);
        this.toolbarBack.setTag(null);
        this.txtChangeAccount.setTag(null);
        this.txtLogOut.setTag(null);
        this.txtNoPwd.setTag(null);
        this.txtNoToken.setTag(null);
        this.txtSignId.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 3);
        mCallback25 = new OnClickListener(this, 1);
        mCallback29 = new OnClickListener(this, 5);
        mCallback30 = new OnClickListener(this, 6);
        mCallback28 = new OnClickListener(this, 4);
        mCallback26 = new OnClickListener(this, 2);
        mCallback32 = new OnClickListener(this, 8);
        mCallback31 = new OnClickListener(this, 7);
        // This runs after all listener fields are assigned, so the first binding pass has them
        // available and writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than OR'd: 0x400 alone is enough because every
                // mask in executeBindings includes it. This also overrides the all-ones starting
                // value of mDirtyFlags.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a single setter's bit, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.signInVisibility == variableId) {
            setSignInVisibility((int) variable);
        }
        else if (BR.backupTime == variableId) {
            setBackupTime((String) variable);
        }
        else if (BR.editDialogVisibility == variableId) {
            setEditDialogVisibility((int) variable);
        }
        else if (BR.backupNoOfAccount == variableId) {
            setBackupNoOfAccount((String) variable);
        }
        else if (BR.backupDate == variableId) {
            setBackupDate((String) variable);
        }
        else if (BR.signInDetailVisibility == variableId) {
            setSignInDetailVisibility((int) variable);
        }
        else if (BR.emailName == variableId) {
            setEmailName((String) variable);
        }
        else if (BR.deviceName == variableId) {
            setDeviceName((String) variable);
        }
        else if (BR.backupNoOfPassword == variableId) {
            setBackupNoOfPassword((String) variable);
        }
        else if (BR.click == variableId) {
            setClick((authenticator.app.multi.factor.twofa.authentic.activity.BackupRestoreScreen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter below follows this order: store the field, mark its bit under the lock, notify
     * listeners, then request a rebind. The view is written later, in executeBindings, not here.
     */
    public void setSignInVisibility(int SignInVisibility) {
        this.mSignInVisibility = SignInVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.signInVisibility);
        super.requestRebind();
    }
    /**
     * Bit 0x2 selects the mboundView7 text.
     */
    public void setBackupTime(@Nullable String BackupTime) {
        this.mBackupTime = BackupTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.backupTime);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives dialogLayout's visibility.
     */
    public void setEditDialogVisibility(int EditDialogVisibility) {
        this.mEditDialogVisibility = EditDialogVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.editDialogVisibility);
        super.requestRebind();
    }
    /**
     * Bit 0x8 feeds txtNoToken.
     */
    public void setBackupNoOfAccount(@Nullable String BackupNoOfAccount) {
        this.mBackupNoOfAccount = BackupNoOfAccount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.backupNoOfAccount);
        super.requestRebind();
    }
    /**
     * Bit 0x10 feeds dateLastSync.
     */
    public void setBackupDate(@Nullable String BackupDate) {
        this.mBackupDate = BackupDate;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.backupDate);
        super.requestRebind();
    }
    /**
     * Bit 0x20 drives llSigninDetail's visibility.
     */
    public void setSignInDetailVisibility(int SignInDetailVisibility) {
        this.mSignInDetailVisibility = SignInDetailVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.signInDetailVisibility);
        super.requestRebind();
    }
    /**
     * Bit 0x40 feeds txtSignId.
     */
    public void setEmailName(@Nullable String EmailName) {
        this.mEmailName = EmailName;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.emailName);
        super.requestRebind();
    }
    /**
     * Bit 0x80 feeds the deviceName view.
     */
    public void setDeviceName(@Nullable String DeviceName) {
        this.mDeviceName = DeviceName;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.deviceName);
        super.requestRebind();
    }
    /**
     * Bit 0x100 feeds txtNoPwd.
     */
    public void setBackupNoOfPassword(@Nullable String BackupNoOfPassword) {
        this.mBackupNoOfPassword = BackupNoOfPassword;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.backupNoOfPassword);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings tests bit 0x200, so this setter causes no view update. The
     * listeners read mClick when a click happens, so a new value takes effect for the next click.
     */
    public void setClick(@Nullable authenticator.app.multi.factor.twofa.authentic.activity.BackupRestoreScreen Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so each view gets the value that was current at the
        // start of this pass.
        int signInVisibility = mSignInVisibility;
        java.lang.String backupTime = mBackupTime;
        int editDialogVisibility = mEditDialogVisibility;
        java.lang.String backupNoOfAccount = mBackupNoOfAccount;
        java.lang.String backupDate = mBackupDate;
        int signInDetailVisibility = mSignInDetailVisibility;
        java.lang.String emailName = mEmailName;
        java.lang.String deviceName = mDeviceName;
        java.lang.String backupNoOfPassword = mBackupNoOfPassword;
        authenticator.app.multi.factor.twofa.authentic.activity.BackupRestoreScreen click = mClick;
        // Each mask is the value's own bit OR'd with 0x400. For example, after only setBackupDate
        // the flags are 0x10, so dirtyFlagsForBackupDate is 0x10 and only dateLastSync is written.
        // After invalidateAll the flags are 0x400, so all nine masks are nonzero.
        long dirtyFlagsForSignInVisibility = dirtyFlags & 0x401L;
        long dirtyFlagsForBackupTime = dirtyFlags & 0x402L;
        long dirtyFlagsForEditDialogVisibility = dirtyFlags & 0x404L;
        long dirtyFlagsForBackupNoOfAccount = dirtyFlags & 0x408L;
        long dirtyFlagsForBackupDate = dirtyFlags & 0x410L;
        long dirtyFlagsForSignInDetailVisibility = dirtyFlags & 0x420L;
        long dirtyFlagsForEmailName = dirtyFlags & 0x440L;
        long dirtyFlagsForDeviceName = dirtyFlags & 0x480L;
        long dirtyFlagsForBackupNoOfPassword = dirtyFlags & 0x500L;

        // Listeners are attached only on a full invalidation; a single setter never reattaches
        // them.
        if ((dirtyFlags & 0x400L) != 0) {
            this.TransparentImgBottom.setOnClickListener(mCallback30);
            this.btnBackup.setOnClickListener(mCallback28);
            this.btnRestore.setOnClickListener(mCallback29);
            this.btnSignInGoogle.setOnClickListener(mCallback26);
            this.imgGoogleAcEdit.setOnClickListener(mCallback27);
            this.toolbarBack.setOnClickListener(mCallback25);
            this.txtChangeAccount.setOnClickListener(mCallback31);
            this.txtLogOut.setOnClickListener(mCallback32);
        }
        if ((dirtyFlagsForBackupDate) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateLastSync, backupDate);
        }
        if ((dirtyFlagsForDeviceName) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, deviceName);
        }
        if ((dirtyFlagsForEditDialogVisibility) != 0) {
            // The int is passed straight to setVisibility, so callers must supply a View
            // visibility constant such as VISIBLE or GONE.
            this.dialogLayout.setVisibility(editDialogVisibility);
        }
        if ((dirtyFlagsForSignInVisibility) != 0) {
            this.llSignIn.setVisibility(signInVisibility);
        }
        if ((dirtyFlagsForSignInDetailVisibility) != 0) {
            this.llSigninDetail.setVisibility(signInDetailVisibility);
        }
        if ((dirtyFlagsForBackupTime) != 0) {
            // mboundView7 is the TextFont in slot 7, the only view here that shows backupTime.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, backupTime);
        }
        if ((dirtyFlagsForBackupNoOfPassword) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNoPwd, backupNoOfPassword);
        }
        if ((dirtyFlagsForBackupNoOfAccount) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNoToken, backupNoOfAccount);
        }
        if ((dirtyFlagsForEmailName) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSignId, emailName);
        }
    }
    // callback impls
    @SuppressWarnings("unchecked")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        authenticator.app.multi.factor.twofa.authentic.activity.BackupRestoreScreen click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // The screen is read from mClick on each click, so a null screen makes the click do
        // nothing, and an id outside 1 to 8 matches no case and is ignored. Only id 1 calls a
        // dedicated method; ids 2 to 8 pass the clicked view to onClick, which must tell the views
        // apart itself.
        switch(sourceId) {
            // Id 1 comes from toolbarBack.
            case 1: {
                // click
                click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.backClick();
                }
                break;
            }
            // Id 6 comes from TransparentImgBottom.
            case 6: {
                // click
                click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onClick(callbackArg_0);
                }
                break;
            }
            // Id 5 comes from btnRestore.
            case 5: {
                // click
                click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onClick(callbackArg_0);
                }
                break;
            }
            // Id 4 comes from btnBackup.
            case 4: {
                // click
                click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onClick(callbackArg_0);
                }
                break;
            }
            // Id 3 comes from imgGoogleAcEdit.
            case 3: {
                // click
                click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onClick(callbackArg_0);
                }
                break;
            }
            // Id 2 comes from btnSignInGoogle.
            case 2: {
                // click
                click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onClick(callbackArg_0);
                }
                break;
            }
            // Id 8 comes from txtLogOut.
            case 8: {
                // click
                click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onClick(callbackArg_0);
                }
                break;
            }
            // Id 7 comes from txtChangeAccount.
            case 7: {
                // click
                click = mClick;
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signInVisibility
        flag 1 (0x2L): backupTime
        flag 2 (0x4L): editDialogVisibility
        flag 3 (0x8L): backupNoOfAccount
        flag 4 (0x10L): backupDate
        flag 5 (0x20L): signInDetailVisibility
        flag 6 (0x40L): emailName
        flag 7 (0x80L): deviceName
        flag 8 (0x100L): backupNoOfPassword
        flag 9 (0x200L): click
        flag 10 (0x400L): null
    flag mapping end*/
}
