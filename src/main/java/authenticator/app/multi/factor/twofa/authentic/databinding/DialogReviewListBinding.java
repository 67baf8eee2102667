/*
 * Binds the views of dialog_review_list under a ScrollView root: a send TextView and its
 * LinearLayout container, a close ImageView, a LinearLayout section and a RecyclerView list.
 * inflate creates the tree and passes its root to bind. bind resolves five IDs in a fixed order
 * and either returns an instance holding all five views or throws, naming the first one it could
 * not find. getRoot returns the ScrollView typed as such, so callers need no cast.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authenticator.app.multi.factor.twofa.authentic.R;

public final class DialogReviewListBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btRatingSend;

  @NonNull
  public final LinearLayout btRatingSendBtn;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout relReviews;

  @NonNull
  public final RecyclerView reviewList;

  /**
   * Reached only from bind, once all five lookups have succeeded.
   */
  private DialogReviewListBinding(@NonNull ScrollView rootView, @NonNull TextView btRatingSend,
      @NonNull LinearLayout btRatingSendBtn, @NonNull ImageView imgClose,
      @NonNull LinearLayout relReviews, @NonNull RecyclerView reviewList) {
    this.rootView = rootView;
    this.btRatingSend = btRatingSend;
    this.btRatingSendBtn = btRatingSendBtn;
    this.imgClose = imgClose;
    this.relReviews = relReviews;
    this.reviewList = reviewList;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns this layout's ScrollView and not parent. The
    // manual addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_review_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReviewListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it on the failed ID. The order is
    // bt_ratingSend, bt_ratingSend_btn, img_close, relReviews, review_list.
    missingId: {
      id = R.id.bt_ratingSend;
      TextView btRatingSend = ViewBindings.findChildViewById(rootView, id);
      if (btRatingSend == null) {
        break missingId;
      }

      id = R.id.bt_ratingSend_btn;
      LinearLayout btRatingSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (btRatingSendBtn == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.relReviews;
      LinearLayout relReviews = ViewBindings.findChildViewById(rootView, id);
      if (relReviews == null) {
        break missingId;
      }

      id = R.id.review_list;
      // If the view with this ID exists but is not a RecyclerView, the assignment throws
      // ClassCastException rather than taking the missing-ID path.
      RecyclerView reviewList = ViewBindings.findChildViewById(rootView, id);
      if (reviewList == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ScrollView.
      return new DialogReviewListBinding((ScrollView) rootView, btRatingSend, btRatingSendBtn,
          imgClose, relReviews, reviewList);
    }
    // A missing view becomes a NullPointerException carrying the full resource name of its ID,
    // such as package:id/img_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
