/*
 * Binds the two LinearLayout children of the dialog_permenent_delete_token layout, llCancel and
 * llDelete, to fields beside its LinearLayout root. inflate builds the view tree and hands its
 * root to bind, which looks up both children and throws if either is absent, so an instance always
 * holds both.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authenticator.app.multi.factor.twofa.authentic.R;

public final class DialogPermenentDeleteTokenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llDelete;

  private DialogPermenentDeleteTokenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCancel, @NonNull LinearLayout llDelete) {
    this.rootView = rootView;
    this.llCancel = llCancel;
    this.llDelete = llDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermenentDeleteTokenBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params; the caller is responsible
    // for placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermenentDeleteTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes parent.addView throw NullPointerException;
    // otherwise the parent only supplies layout params until the explicit add.
    View root = inflater.inflate(R.layout.dialog_permenent_delete_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermenentDeleteTokenBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before searching, so after a break id names the missing view.
    // llCancel is checked first, so if both are absent the message names llCancel.
    missingId: {
      id = R.id.llCancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DialogPermenentDeleteTokenBinding((LinearLayout) rootView, llCancel, llDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
