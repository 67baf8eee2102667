/*
 * Binds the dialog_delete_dialog layout, a RelativeLayout root with two LinearLayout children,
 * linNo and linYes. Both inflate overloads create the tree without attaching it and pass its root
 * to bind. bind resolves linNo, then linYes, and returns an instance only if both exist; otherwise
 * it throws with the missing id's resource name.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authenticator.app.multi.factor.twofa.authentic.R;

public final class DialogDeleteDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linNo;

  @NonNull
  public final LinearLayout linYes;

  private DialogDeleteDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linNo, @NonNull LinearLayout linYes) {
    this.rootView = rootView;
    this.linNo = linNo;
    this.linYes = linYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that parent only supplies layout params. The manual addView
    // that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_delete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.linNo;
      LinearLayout linNo = ViewBindings.findChildViewById(rootView, id);
      if (linNo == null) {
        break missingId;
      }

      id = R.id.linYes;
      LinearLayout linYes = ViewBindings.findChildViewById(rootView, id);
      if (linYes == null) {
        break missingId;
      }

      return new DialogDeleteDialogBinding((RelativeLayout) rootView, linNo, linYes);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
