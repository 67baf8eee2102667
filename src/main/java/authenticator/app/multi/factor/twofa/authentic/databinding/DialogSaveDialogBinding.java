/*
 * Binds the views of dialog_save_dialog to fields of a LinearLayout root: a folder-name EditText,
 * a cancel ImageView, Cancel and OK LinearLayouts, and a MediumTextFont title. Both inflate
 * overloads build the tree and delegate to bind. bind checks the five IDs in a fixed order and
 * constructs the instance only when all of them are found; otherwise it throws with the name of
 * the first missing ID.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont;

public final class DialogSaveDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFolderName;

  @NonNull
  public final ImageView ivCancelName;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llOK;

  @NonNull
  public final MediumTextFont tvTitle;

  private DialogSaveDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText etFolderName,
      @NonNull ImageView ivCancelName, @NonNull LinearLayout llCancel, @NonNull LinearLayout llOK,
      @NonNull MediumTextFont tvTitle) {
    this.rootView = rootView;
    this.etFolderName = etFolderName;
    this.ivCancelName = ivCancelName;
    this.llCancel = llCancel;
    this.llOK = llOK;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so that bind always gets the LinearLayout root. A
    // given parent only informs layout params until addView, which throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_save_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveDialogBinding bind(@NonNull View rootView) {
    int id;
    // This labeled block sends a null lookup straight to the error path, with id left on the
    // failed view. The order is etFolderName, ivCancelName, llCancel, llOK, tvTitle.
    missingId: {
      id = R.id.etFolderName;
      EditText etFolderName = ViewBindings.findChildViewById(rootView, id);
      if (etFolderName == null) {
        break missingId;
      }

      id = R.id.ivCancelName;
      ImageView ivCancelName = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelName == null) {
        break missingId;
      }

      id = R.id.llCancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.llOK;
      LinearLayout llOK = ViewBindings.findChildViewById(rootView, id);
      if (llOK == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // If tvTitle exists but is not a MediumTextFont, the assignment throws ClassCastException
      // instead of reaching the missing-ID path.
      MediumTextFont tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DialogSaveDialogBinding((LinearLayout) rootView, etFolderName, ivCancelName,
          llCancel, llOK, tvTitle);
    }
    // For example, if llOK is the first missing view, the message ends with package:id/llOK.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
