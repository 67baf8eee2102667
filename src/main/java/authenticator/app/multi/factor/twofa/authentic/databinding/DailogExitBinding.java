/*
 * Binds the exit dialog layout, whose root is a RelativeLayout, exposing an image, a text view and
 * the no and yes buttons. inflate creates the tree and calls bind, which finds the four required
 * children in a fixed order. The first one missing ends the lookup with an exception that names
 * its resource id.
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

public final class DailogExitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final MediumTextFont linRate1;

  @NonNull
  public final LinearLayout noBtn;

  @NonNull
  public final LinearLayout yesBtn;

  private DailogExitBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img1,
      @NonNull MediumTextFont linRate1, @NonNull LinearLayout noBtn, @NonNull LinearLayout yesBtn) {
    this.rootView = rootView;
    this.img1 = img1;
    this.linRate1 = linRate1;
    this.noBtn = noBtn;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; the root is added to it by hand
    // when attachToParent is true, which throws if parent is null.
    View root = inflater.inflate(R.layout.dailog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogExitBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order img_1, lin_rate1, noBtn, yesBtn, and each miss breaks out with id
    // set to the child that failed. So if both buttons were absent, only noBtn would be reported.
    missingId: {
      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.lin_rate1;
      MediumTextFont linRate1 = ViewBindings.findChildViewById(rootView, id);
      if (linRate1 == null) {
        break missingId;
      }

      id = R.id.noBtn;
      LinearLayout noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.yesBtn;
      LinearLayout yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      // Reached only when all four children were found; the cast expects the layout's root to be a
      // RelativeLayout.
      return new DailogExitBinding((RelativeLayout) rootView, img1, linRate1, noBtn, yesBtn);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
