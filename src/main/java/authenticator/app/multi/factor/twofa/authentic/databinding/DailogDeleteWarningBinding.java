/*
 * Binds the delete-warning dialog layout, whose root is a RelativeLayout, and exposes its export
 * row and its still-delete text view. inflate builds the view tree and hands it to bind. bind
 * looks up each required child by id and throws, naming the first id it cannot find.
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
import authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont;

public final class DailogDeleteWarningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linExport;

  @NonNull
  public final MediumTextFont txtStillDelete;

  private DailogDeleteWarningBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linExport, @NonNull MediumTextFont txtStillDelete) {
    this.rootView = rootView;
    this.linExport = linExport;
    this.txtStillDelete = txtStillDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogDeleteWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogDeleteWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params; the view is added
    // by hand only when asked. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.dailog_delete_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogDeleteWarningBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the shared error path, with id holding the
    // id that was not found. Success returns from inside the block.
    missingId: {
      id = R.id.linExport;
      LinearLayout linExport = ViewBindings.findChildViewById(rootView, id);
      if (linExport == null) {
        break missingId;
      }

      id = R.id.txtStillDelete;
      MediumTextFont txtStillDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtStillDelete == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout.
      return new DailogDeleteWarningBinding((RelativeLayout) rootView, linExport, txtStillDelete);
    }
    // For example, if txtStillDelete is absent, id still holds R.id.txtStillDelete and the
    // exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
