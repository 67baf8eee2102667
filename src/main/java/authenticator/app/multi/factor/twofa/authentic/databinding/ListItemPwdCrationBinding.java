/*
 * Wraps one inflated list row and holds typed references to its views: an icon, a delete control,
 * two layouts, a clickable root and four text views. The inflate overloads inflate the row
 * unattached, optionally add it to the parent, and then call bind. bind looks up eight children by
 * ID and reuses the root itself as llItemClick. A missing child ends in a NullPointerException
 * naming its ID.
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

public final class ListItemPwdCrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnDelete;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llDateView;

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

  /**
   * Private and reached only from bind after every lookup succeeds, so all fields are non-null and
   * llItemClick is the same object as rootView.
   */
  private ListItemPwdCrationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnDelete, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llDateView, @NonNull LinearLayout llItemClick,
      @NonNull RelativeLayout relBtn, @NonNull MediumTextFont tvDate,
      @NonNull TextFont tvDateTime, @NonNull MediumTextFont tvFileName,
      @NonNull TextFont tvFileSize) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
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
  public static ListItemPwdCrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPwdCrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses the parent only for layout params; the addView
    // below attaches the row and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_pwd_cration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPwdCrationBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each lookup either continues or breaks out with id naming the view that was not found; the
    // constructor runs only if none breaks out.
    missingId: {
      id = R.id.btnDelete;
      LinearLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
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

      // llItemClick is the root itself, so there is nothing to look up and this step cannot fail.
      // It and rootView are one object, so a click listener set on llItemClick covers the whole
      // row.
      LinearLayout llItemClick = (LinearLayout) rootView;

      // The field relBtn reads the ID rel_btn, which is the name an error message would show.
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

      // rootView is cast a second time for the root field; both casts need the view passed to bind
      // to be a LinearLayout.
      return new ListItemPwdCrationBinding((LinearLayout) rootView, btnDelete, ivIcon, llDateView,
          llItemClick, relBtn, tvDate, tvDateTime, tvFileName, tvFileSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
