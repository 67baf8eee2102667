/*
 * Binds the list_item_export_password row. bind finds nine required children under the root, in a
 * fixed order, and throws for the first one absent, naming it by resource name. Otherwise it
 * returns an instance that keeps the root plus those nine views. The inflate overloads inflate the
 * layout and then call bind, so all callers go through the same lookup and checks.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont;
import authenticator.app.multi.factor.twofa.authentic.utils.TextFont;

public final class ListItemExportPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCheck;

  @NonNull
  public final AppCompatCheckBox cbExportSelect;

  @NonNull
  public final LinearLayout llDateView;

  @NonNull
  public final LinearLayout llExport;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final MediumTextFont tvDate;

  @NonNull
  public final TextFont tvPassword;

  @NonNull
  public final MediumTextFont tvPasswordAccount;

  @NonNull
  public final TextFont tvSavedDate;

  private ListItemExportPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCheck, @NonNull AppCompatCheckBox cbExportSelect,
      @NonNull LinearLayout llDateView, @NonNull LinearLayout llExport,
      @NonNull LinearLayout llView, @NonNull MediumTextFont tvDate, @NonNull TextFont tvPassword,
      @NonNull MediumTextFont tvPasswordAccount, @NonNull TextFont tvSavedDate) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.cbExportSelect = cbExportSelect;
    this.llDateView = llDateView;
    this.llExport = llExport;
    this.llView = llView;
    this.tvDate = tvDate;
    this.tvPassword = tvPassword;
    this.tvPasswordAccount = tvPasswordAccount;
    this.tvSavedDate = tvSavedDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemExportPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemExportPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the row root rather than parent, while parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.list_item_export_password, parent, false);
    if (attachToParent) {
      // Adds the row only after inflation; parent must not be null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemExportPasswordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Leaving the block through any break means lookup failed, and id names the view that was not
    // found.
    missingId: {
      id = R.id.btnCheck;
      LinearLayout btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.cbExportSelect;
      AppCompatCheckBox cbExportSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbExportSelect == null) {
        break missingId;
      }

      id = R.id.llDateView;
      LinearLayout llDateView = ViewBindings.findChildViewById(rootView, id);
      if (llDateView == null) {
        break missingId;
      }

      // The field name and the resource ID differ: the view is looked up by R.id.ll_export.
      id = R.id.ll_export;
      LinearLayout llExport = ViewBindings.findChildViewById(rootView, id);
      if (llExport == null) {
        break missingId;
      }

      id = R.id.llView;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.tvDate;
      MediumTextFont tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextFont tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvPasswordAccount;
      MediumTextFont tvPasswordAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordAccount == null) {
        break missingId;
      }

      id = R.id.tvSavedDate;
      TextFont tvSavedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSavedDate == null) {
        break missingId;
      }

      // Runs only after every one of the nine lookups succeeded; the cast requires the root to be
      // a LinearLayout.
      return new ListItemExportPasswordBinding((LinearLayout) rootView, btnCheck, cbExportSelect,
          llDateView, llExport, llView, tvDate, tvPassword, tvPasswordAccount, tvSavedDate);
    }
    // getResourceName yields the package:type/name form of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
