/*
 * Binds the llCancel and llRestore LinearLayouts of dialog_restore_recent_token beneath a
 * LinearLayout root. Both inflate overloads end in bind. bind can also be called directly on an
 * existing view, and it fails at once when either child ID is not found under that view.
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

public final class DialogRestoreRecentTokenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llRestore;

  private DialogRestoreRecentTokenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCancel, @NonNull LinearLayout llRestore) {
    this.rootView = rootView;
    this.llCancel = llCancel;
    this.llRestore = llRestore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRestoreRecentTokenBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and attachToParent false, so the returned root
    // is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRestoreRecentTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's top view. With attachToParent true the view is
    // added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_restore_recent_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRestoreRecentTokenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run llCancel then llRestore. The first null breaks out with id still set to that
    // view's ID, which the code after the block reports.
    missingId: {
      id = R.id.llCancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.llRestore;
      LinearLayout llRestore = ViewBindings.findChildViewById(rootView, id);
      if (llRestore == null) {
        break missingId;
      }

      return new DialogRestoreRecentTokenBinding((LinearLayout) rootView, llCancel, llRestore);
    }
    // Builds the message from the resource name, for example package:id/llRestore when only
    // llRestore is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
