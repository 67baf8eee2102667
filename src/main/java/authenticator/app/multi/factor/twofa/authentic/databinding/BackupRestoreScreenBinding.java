/*
 * Abstract binding for the backup and restore screen layout. It holds final references to 23 views
 * and ten bindable values: a click handler, six strings such as the device name, backup date and
 * time, and three visibility ints. Getters return the stored values, while the setters are
 * abstract and left to a subclass, which must store the value and schedule a view update. The
 * static inflate and bind methods create or attach an instance for R.layout.backup_restore_screen
 * through the data binding library.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.activity.BackupRestoreScreen;
import authenticator.app.multi.factor.twofa.authentic.utils.BoldTextFont;
import authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont;

/**
 * Code outside this class works only through the public view fields, the getters and the abstract
 * setters. Views change only when a subclass's setter triggers a rebind.
 */
public abstract class BackupRestoreScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView TransparentImgBottom;

  @NonNull
  public final LinearLayout btnBackup;

  @NonNull
  public final LinearLayout btnRestore;

  @NonNull
  public final ImageView btnSignInGoogle;

  @NonNull
  public final BoldTextFont dateLastSync;

  @NonNull
  public final BoldTextFont deviceName;

  @NonNull
  public final RelativeLayout dialogLayout;

  @NonNull
  public final RelativeLayout editLayout;

  @NonNull
  public final RelativeLayout icDevice;

  @NonNull
  public final RelativeLayout icExportSave;

  @NonNull
  public final ImageView imgGoogleAcEdit;

  @NonNull
  public final LinearLayout llSignIn;

  @NonNull
  public final LinearLayout llSigninDetail;

  @NonNull
  public final SwitchCompat switchAutoBackup;

  @NonNull
  public final SwitchCompat switchGoogleSync;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final RelativeLayout toolbarRel;

  @NonNull
  public final MediumTextFont toolbarTxt;

  @NonNull
  public final MediumTextFont txtChangeAccount;

  @NonNull
  public final MediumTextFont txtLogOut;

  @NonNull
  public final BoldTextFont txtNoPwd;

  @NonNull
  public final BoldTextFont txtNoToken;

  @NonNull
  public final BoldTextFont txtSignId;

  @Bindable
  protected BackupRestoreScreen mClick;

  @Bindable
  protected String mDeviceName;

  @Bindable
  protected String mBackupDate;

  @Bindable
  protected String mBackupTime;

  @Bindable
  protected String mEmailName;

  @Bindable
  protected String mBackupNoOfAccount;

  @Bindable
  protected String mBackupNoOfPassword;

  /**
   * The visibility ints start at 0, which is View.VISIBLE, until a setter changes them.
   */
  @Bindable
  protected int mSignInDetailVisibility;

  @Bindable
  protected int mSignInVisibility;

  @Bindable
  protected int mEditDialogVisibility;

  protected BackupRestoreScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView TransparentImgBottom, LinearLayout btnBackup, LinearLayout btnRestore,
      ImageView btnSignInGoogle, BoldTextFont dateLastSync, BoldTextFont deviceName,
      RelativeLayout dialogLayout, RelativeLayout editLayout, RelativeLayout icDevice,
      RelativeLayout icExportSave, ImageView imgGoogleAcEdit, LinearLayout llSignIn,
      LinearLayout llSigninDetail, SwitchCompat switchAutoBackup, SwitchCompat switchGoogleSync,
      ImageView toolbarBack, RelativeLayout toolbarRel, MediumTextFont toolbarTxt,
      MediumTextFont txtChangeAccount, MediumTextFont txtLogOut, BoldTextFont txtNoPwd,
      BoldTextFont txtNoToken, BoldTextFont txtSignId) {
    // _localFieldCount is the number of observable fields the subclass tracks. It is passed to
    // ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.TransparentImgBottom = TransparentImgBottom;
    this.btnBackup = btnBackup;
    this.btnRestore = btnRestore;
    this.btnSignInGoogle = btnSignInGoogle;
    this.dateLastSync = dateLastSync;
    this.deviceName = deviceName;
    this.dialogLayout = dialogLayout;
    this.editLayout = editLayout;
    this.icDevice = icDevice;
    this.icExportSave = icExportSave;
    this.imgGoogleAcEdit = imgGoogleAcEdit;
    this.llSignIn = llSignIn;
    this.llSigninDetail = llSigninDetail;
    this.switchAutoBackup = switchAutoBackup;
    this.switchGoogleSync = switchGoogleSync;
    this.toolbarBack = toolbarBack;
    this.toolbarRel = toolbarRel;
    this.toolbarTxt = toolbarTxt;
    this.txtChangeAccount = txtChangeAccount;
    this.txtLogOut = txtLogOut;
    this.txtNoPwd = txtNoPwd;
    this.txtNoToken = txtNoToken;
    this.txtSignId = txtSignId;
  }

  /**
   * Each abstract setter is implemented by a subclass and should store its field so the matching
   * getter reflects it.
   */
  public abstract void setClick(@Nullable BackupRestoreScreen Click);

  @Nullable
  public BackupRestoreScreen getClick() {
    // Returns only what was last stored. It is null until setClick has been called and never reads
    // from a view.
    return mClick;
  }

  public abstract void setDeviceName(@Nullable String DeviceName);

  @Nullable
  public String getDeviceName() {
    return mDeviceName;
  }

  public abstract void setBackupDate(@Nullable String BackupDate);

  @Nullable
  public String getBackupDate() {
    return mBackupDate;
  }

  public abstract void setBackupTime(@Nullable String BackupTime);

  @Nullable
  public String getBackupTime() {
    return mBackupTime;
  }

  public abstract void setEmailName(@Nullable String EmailName);

  @Nullable
  public String getEmailName() {
    return mEmailName;
  }

  public abstract void setBackupNoOfAccount(@Nullable String BackupNoOfAccount);

  @Nullable
  public String getBackupNoOfAccount() {
    return mBackupNoOfAccount;
  }

  public abstract void setBackupNoOfPassword(@Nullable String BackupNoOfPassword);

  @Nullable
  public String getBackupNoOfPassword() {
    return mBackupNoOfPassword;
  }

  public abstract void setSignInDetailVisibility(int SignInDetailVisibility);

  public int getSignInDetailVisibility() {
    // Returns 0 (View.VISIBLE) if the setter has not been called yet.
    return mSignInDetailVisibility;
  }

  public abstract void setSignInVisibility(int SignInVisibility);

  public int getSignInVisibility() {
    return mSignInVisibility;
  }

  public abstract void setEditDialogVisibility(int EditDialogVisibility);

  public int getEditDialogVisibility() {
    return mEditDialogVisibility;
  }

  @NonNull
  public static BackupRestoreScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackupRestoreScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the screen layout and returns its binding. The generic type fixes the result as
    // BackupRestoreScreenBinding.
    return ViewDataBinding.<BackupRestoreScreenBinding>inflateInternal(inflater, R.layout.backup_restore_screen, root, attachToRoot, component);
  }

  @NonNull
  public static BackupRestoreScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent passed, the inflated root is not attached, and any layout_ attributes on it
    // have no parent to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackupRestoreScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BackupRestoreScreenBinding>inflateInternal(inflater, R.layout.backup_restore_screen, null, false, component);
  }

  public static BackupRestoreScreenBinding bind(@NonNull View view) {
    // Attaches a binding to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BackupRestoreScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from R.layout.backup_restore_screen.
    return (BackupRestoreScreenBinding)bind(component, view, R.layout.backup_restore_screen);
  }
}
