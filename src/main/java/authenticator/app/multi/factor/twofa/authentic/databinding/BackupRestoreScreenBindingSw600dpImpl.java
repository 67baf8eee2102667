/*
 * Binds the backup/restore screen's sw600dp layout to ten variables and eight click handlers. Each
 * setter stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the object lock and updates only the views whose mask
 * matches. invalidateAll sets the 0x400 bit, which every mask contains, so the first pass after
 * construction writes every view and attaches all eight listeners. Clicks come back through
 * _internalCallbackOnClick, which reads mClick at click time. It sends the back button to
 * backClick and the other seven views to onClick.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import authenticator.app.multi.factor.twofa.authentic.BR;
import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that each of the eight listener objects calls back into
 * this instance with its own source id.
 */
public class BackupRestoreScreenBindingSw600dpImpl extends BackupRestoreScreenBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Puts views found by id into slots 18 to 24 of the 25-slot bindings array. These views
        // get no bound values here. mapBindings fills slots 0 to 17 from the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(authenticator.app.multi.factor.twofa.authentic.R.id.toolbar_rel, 18);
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
     * Reachable only through this private field; executeBindings writes the backup time text into
     * it.
     */
    @NonNull
    private final authenticator.app.multi.factor.twofa.authentic.utils.TextFont mboundView7;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback8;
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback7;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Starts with every bit set, until the constructor's invalidateAll replaces the value with
     * 0x400.
     */
    private long mDirtyFlags = -1L;

    public BackupRestoreScreenBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the 25 views by slot; the private
        // constructor then casts each slot to its widget type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private BackupRestoreScreenBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable objects are watched (onFieldChange always
        // returns false). Each cast must match the view type in the layout, or a
        // ClassCastException is thrown here.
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
        // Links the root view to this binding so that later lookups of a binding by its root view
        // find this instance.
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 8);
        mCallback6 = new OnClickListener(this, 6);
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 7);
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR is enough here. 0x400 is part of every mask in
            // executeBindings, so all views and listeners are rewritten whatever other bits were
            // set.
            mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings instead of running it immediately, so several setter calls in
        // a row share one update pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means a setter or invalidateAll has run since the last
            // executeBindings cleared the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids are the generated BR fields; an id this layout does not declare
        // returns false so the caller can tell the variable was not applied.
        if (BR.signInVisibility == variableId) {
            setSignInVisibility((int) variable);
        } else if (BR.backupTime == variableId) {
            setBackupTime((java.lang.String) variable);
        } else if (BR.editDialogVisibility == variableId) {
            setEditDialogVisibility((int) variable);
        } else if (BR.backupNoOfAccount == variableId) {
            setBackupNoOfAccount((java.lang.String) variable);
        } else if (BR.backupDate == variableId) {
            setBackupDate((java.lang.String) variable);
        } else if (BR.signInDetailVisibility == variableId) {
            setSignInDetailVisibility((int) variable);
        } else if (BR.emailName == variableId) {
            setEmailName((java.lang.String) variable);
        } else if (BR.deviceName == variableId) {
            setDeviceName((java.lang.String) variable);
        } else if (BR.backupNoOfPassword == variableId) {
            setBackupNoOfPassword((java.lang.String) variable);
        } else if (BR.click == variableId) {
            setClick((authenticator.app.multi.factor.twofa.authentic.activity.BackupRestoreScreen) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSignInVisibility(int SignInVisibility) {
        this.mSignInVisibility = SignInVisibility;
        synchronized (this) {
            // Bit 0x1 is tested only by the 0x401 mask, so this change rewrites just llSignIn's
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.signInVisibility);
        super.requestRebind();
    }

    @Override
    public void setBackupTime(@Nullable java.lang.String BackupTime) {
        this.mBackupTime = BackupTime;
        synchronized (this) {
            // Bit 0x2 feeds the 0x402 mask, which sets the text of mboundView7.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.backupTime);
        super.requestRebind();
    }

    @Override
    public void setEditDialogVisibility(int EditDialogVisibility) {
        this.mEditDialogVisibility = EditDialogVisibility;
        synchronized (this) {
            // Bit 0x4 feeds the 0x404 mask, which sets dialogLayout's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.editDialogVisibility);
        super.requestRebind();
    }

    @Override
    public void setBackupNoOfAccount(@Nullable java.lang.String BackupNoOfAccount) {
        this.mBackupNoOfAccount = BackupNoOfAccount;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.backupNoOfAccount);
        super.requestRebind();
    }

    @Override
    public void setBackupDate(@Nullable java.lang.String BackupDate) {
        this.mBackupDate = BackupDate;
        synchronized (this) {
            // Bit 0x10 feeds the 0x410 mask, which sets the dateLastSync text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.backupDate);
        super.requestRebind();
    }

    @Override
    public void setSignInDetailVisibility(int SignInDetailVisibility) {
        this.mSignInDetailVisibility = SignInDetailVisibility;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.signInDetailVisibility);
        super.requestRebind();
    }

    @Override
    public void setEmailName(@Nullable java.lang.String EmailName) {
        this.mEmailName = EmailName;
        synchronized (this) {
            // Bit 0x40 feeds the 0x440 mask, which sets the txtSignId text.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.emailName);
        super.requestRebind();
    }

    @Override
    public void setDeviceName(@Nullable java.lang.String DeviceName) {
        this.mDeviceName = DeviceName;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.deviceName);
        super.requestRebind();
    }

    @Override
    public void setBackupNoOfPassword(@Nullable java.lang.String BackupNoOfPassword) {
        this.mBackupNoOfPassword = BackupNoOfPassword;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.backupNoOfPassword);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable authenticator.app.multi.factor.twofa.authentic.activity.BackupRestoreScreen Click) {
        this.mClick = Click;
        synchronized (this) {
            // 0x200 appears in no mask, so setClick rewrites no view. The callbacks read mClick on
            // each click, so a new handler takes effect at once.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so bound values change only through the setters.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits inside the lock. A setter that runs during this pass leaves
        // its bit for the next pass instead of having it lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so that every view in this pass uses a single read of each
        // value.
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

        // Listeners are set only on a full invalidate; later single-variable updates leave them in
        // place.
        if ((dirtyFlags & 0x400L) != 0) {
            this.TransparentImgBottom.setOnClickListener(mCallback6);
            this.btnBackup.setOnClickListener(mCallback4);
            this.btnRestore.setOnClickListener(mCallback5);
            this.btnSignInGoogle.setOnClickListener(mCallback2);
            this.imgGoogleAcEdit.setOnClickListener(mCallback3);
            this.toolbarBack.setOnClickListener(mCallback1);
            this.txtChangeAccount.setOnClickListener(mCallback7);
            this.txtLogOut.setOnClickListener(mCallback8);
        }
        // Example: after setBackupDate alone, dirtyFlags is 0x10. Because 0x10 & 0x400 is 0, the
        // listeners are not touched. Because 0x10 & 0x410 is nonzero, dateLastSync alone gets the
        // new text.
        if ((dirtyFlags & 0x410L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateLastSync, backupDate);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, deviceName);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            this.dialogLayout.setVisibility(editDialogVisibility);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            this.llSignIn.setVisibility(signInVisibility);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            this.llSigninDetail.setVisibility(signInDetailVisibility);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, backupTime);
        }
        // 0x500 combines backupNoOfPassword's bit 0x100 with the full-invalidate bit 0x400.
        if ((dirtyFlags & 0x500L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNoPwd, backupNoOfPassword);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNoToken, backupNoOfAccount);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSignId, emailName);
        }
    }

    // callback impls
    @Override
    @SuppressLint("NewApi")
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
        // The source ids match the listeners attached in executeBindings: 1 toolbarBack, 2
        // btnSignInGoogle, 3 imgGoogleAcEdit, 4 btnBackup, 5 btnRestore, 6 TransparentImgBottom, 7
        // txtChangeAccount, 8 txtLogOut.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                authenticator.app.multi.factor.twofa.authentic.activity.BackupRestoreScreen callbackClick = mClick;
                // If no click handler has been set, the tap is dropped without any effect.
                if (callbackClick != null) {
                    callbackClick.backClick();
                }
                break;
            }
            // This shared branch hands the clicked view to onClick, which must tell the seven
            // views apart by the view it receives.
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8: {
                // localize variables for thread safety
                authenticator.app.multi.factor.twofa.authentic.activity.BackupRestoreScreen callbackClick = mClick;
                if (callbackClick != null) {
                    callbackClick.onClick(callbackArg);
                }
                break;
            }
            // Source ids outside 1 to 8 do nothing.
            default:
                break;
        }
    }
}
