/*
 * Binds the views of the dialog_pdf_password layout to typed fields: a password EditText, a cancel
 * ImageView, an OK LinearLayout and a MediumTextFont title, all under a LinearLayout root. Callers
 * either inflate the layout, which then passes the new root to bind, or call bind on a view that
 * is already inflated. Both paths end in the private constructor, so every field of a returned
 * instance holds a view that was actually found.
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

public final class DialogPdfPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivCancelName;

  @NonNull
  public final LinearLayout llOK;

  @NonNull
  public final MediumTextFont tvTitle;

  private DialogPdfPasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText etPassword,
      @NonNull ImageView ivCancelName, @NonNull LinearLayout llOK,
      @NonNull MediumTextFont tvTitle) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.ivCancelName = ivCancelName;
    this.llOK = llOK;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPdfPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached; the
    // caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPdfPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and done by hand below, so bind receives this layout's own root rather
    // than the parent. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_pdf_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPdfPasswordBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails the break leaves it holding the ID of
    // the first view that was not found; lookups run in field order.
    int id;
    missingId: {
      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivCancelName;
      ImageView ivCancelName = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelName == null) {
        break missingId;
      }

      id = R.id.llOK;
      LinearLayout llOK = ViewBindings.findChildViewById(rootView, id);
      if (llOK == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumTextFont tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, for example when
      // bind is given the root of a different layout.
      return new DialogPdfPasswordBinding((LinearLayout) rootView, etPassword, ivCancelName, llOK,
          tvTitle);
    }
    // getResourceName turns the int ID into its full name, so the message ends like
    // package:id/llOK when llOK is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
