/*
 * Binds the dialog_ask_for_password layout, whose root is a LinearLayout holding two LinearLayout
 * choices, one for password protection and one without, plus a MediumTextFont title. Callers get
 * an instance from inflate or bind. The constructor is private, so each instance comes from bind
 * after all three children were found. getRoot returns the same LinearLayout that bind received.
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
import authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont;

public final class DialogAskForPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnPasswordProtected;

  @NonNull
  public final LinearLayout btnWithoutPasswordProtected;

  @NonNull
  public final MediumTextFont tvTitle;

  private DialogAskForPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnPasswordProtected,
      @NonNull LinearLayout btnWithoutPasswordProtected, @NonNull MediumTextFont tvTitle) {
    this.rootView = rootView;
    this.btnPasswordProtected = btnPasswordProtected;
    this.btnWithoutPasswordProtected = btnWithoutPasswordProtected;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAskForPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAskForPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent set layout params without adding the view. addView
    // below does the attaching when asked, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_ask_for_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAskForPasswordBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // Lookups run in field order: btnPasswordProtected, btnWithoutPasswordProtected, tvTitle.
      // The first one missing ends the search, so later ids are never checked.
      id = R.id.btnPasswordProtected;
      LinearLayout btnPasswordProtected = ViewBindings.findChildViewById(rootView, id);
      if (btnPasswordProtected == null) {
        break missingId;
      }

      id = R.id.btnWithoutPasswordProtected;
      LinearLayout btnWithoutPasswordProtected = ViewBindings.findChildViewById(rootView, id);
      if (btnWithoutPasswordProtected == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // The lookup is typed to MediumTextFont, so a view with this id but of another type fails
      // the assignment with a ClassCastException rather than yielding null.
      MediumTextFont tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogAskForPasswordBinding((LinearLayout) rootView, btnPasswordProtected,
          btnWithoutPasswordProtected, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
