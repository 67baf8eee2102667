/*
 * Binds the list_item_expert_pwd row. bind looks up each required child by ID under the root and
 * stops at the first one not found, throwing with that view's resource name. When all are found it
 * returns an instance holding every view. Both inflate overloads inflate the layout and pass the
 * root to bind, so each entry path gets the same checks. Nothing is stored beyond the final view
 * references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont;
import authenticator.app.multi.factor.twofa.authentic.utils.TextFont;

public final class ListItemExpertPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnDelete;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final ImageView isLock;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llDateView;

  /**
   * Same object as rootView; the row root serves as this view.
   */
  @NonNull
  public final LinearLayout llItemClick;

  @NonNull
  public final RelativeLayout relBtn;

  @NonNull
  public final MediumTextFont tvDate;

  @NonNull
  public final TextFont tvDateTime;

  @NonNull
  public final MediumTextFont tvFileName;

  @NonNull
  public final TextFont tvFileSize;

  private ListItemExpertPwdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnDelete,
      @NonNull LinearLayout btnShare, @NonNull ImageView isLock, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llDateView, @NonNull LinearLayout llItemClick,
      @NonNull RelativeLayout relBtn, @NonNull MediumTextFont tvDate,
      @NonNull TextFont tvDateTime, @NonNull MediumTextFont tvFileName,
      @NonNull TextFont tvFileSize) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnShare = btnShare;
    this.isLock = isLock;
    this.ivIcon = ivIcon;
    this.llDateView = llDateView;
    this.llItemClick = llItemClick;
    this.relBtn = relBtn;
    this.tvDate = tvDate;
    this.tvDateTime = tvDateTime;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemExpertPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemExpertPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the row root, not the parent, for bind.
    View root = inflater.inflate(R.layout.list_item_expert_pwd, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemExpertPwdBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break jumps past the return with id still holding the ID that was not found.
    missingId: {
      id = R.id.btnDelete;
      LinearLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnShare;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.isLock;
      ImageView isLock = ViewBindings.findChildViewById(rootView, id);
      if (isLock == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llDateView;
      LinearLayout llDateView = ViewBindings.findChildViewById(rootView, id);
      if (llDateView == null) {
        break missingId;
      }

      // Needs no lookup and cannot be missing, but the cast requires the inflated root to be a
      // LinearLayout.
      LinearLayout llItemClick = (LinearLayout) rootView;

      id = R.id.rel_btn;
      RelativeLayout relBtn = ViewBindings.findChildViewById(rootView, id);
      if (relBtn == null) {
        break missingId;
      }

      id = R.id.tvDate;
      MediumTextFont tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextFont tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      MediumTextFont tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvFileSize;
      TextFont tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new ListItemExpertPwdBinding((LinearLayout) rootView, btnDelete, btnShare, isLock,
          ivIcon, llDateView, llItemClick, relBtn, tvDate, tvDateTime, tvFileName, tvFileSize);
    }
    // Converts the numeric ID into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing child surfaces as a NullPointerException, whichever lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
