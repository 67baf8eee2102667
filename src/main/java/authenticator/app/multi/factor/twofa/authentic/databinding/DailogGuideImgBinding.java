/*
 * Binds the dailog_guide_img layout to typed fields: a close container, its close image and a
 * PhotoView, all held under a RelativeLayout root. Both inflate overloads end in bind. bind looks
 * up each child by id and builds the instance through the private constructor, so every public
 * field is non-null once an instance exists.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authenticator.app.multi.factor.twofa.authentic.R;

import com.github.chrisbanes.photoview.PhotoView;

public final class DailogGuideImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout closeLayout;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final PhotoView photoView;

  private DailogGuideImgBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout closeLayout, @NonNull ImageView imgClose,
      @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.closeLayout = closeLayout;
    this.imgClose = imgClose;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogGuideImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogGuideImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the tree, while parent still shapes its
    // layout params. Attaching is then done by addView when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dailog_guide_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogGuideImgBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.closeLayout;
      // Children are looked up in field order, so the first missing one decides the message. With
      // closeLayout present but imgClose absent, id holds R.id.imgClose and the exception names
      // it.
      RelativeLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a RelativeLayout fails here with a
      // ClassCastException.
      return new DailogGuideImgBinding((RelativeLayout) rootView, closeLayout, imgClose, photoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
