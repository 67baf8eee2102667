/*
 * Wraps one inflated guide row and exposes typed references to its five required children: an
 * image, a layout and three text views. The inflate overloads create the row from its layout
 * without attaching it, add it to the parent only on request, and hand it to bind. bind finds each
 * child by ID and builds the binding, or throws a NullPointerException naming the first ID it
 * could not find.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont;
import authenticator.app.multi.factor.twofa.authentic.utils.TextFont;

public final class ListItemGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAuthGuide;

  @NonNull
  public final LinearLayout linGuide;

  @NonNull
  public final TextFont txtGuideDesc;

  @NonNull
  public final MediumTextFont txtGuideHeader;

  @NonNull
  public final MediumTextFont txtGuideNumber;

  /**
   * Reached only from bind once all five children are found, so none of the final fields is ever
   * null.
   */
  private ListItemGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAuthGuide,
      @NonNull LinearLayout linGuide, @NonNull TextFont txtGuideDesc,
      @NonNull MediumTextFont txtGuideHeader, @NonNull MediumTextFont txtGuideNumber) {
    this.rootView = rootView;
    this.imgAuthGuide = imgAuthGuide;
    this.linGuide = linGuide;
    this.txtGuideDesc = txtGuideDesc;
    this.txtGuideHeader = txtGuideHeader;
    this.txtGuideNumber = txtGuideNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params but is never attached by the inflater; attaching is
    // left to addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGuideBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if linGuide is absent,
    // the lookups for the three text views never run and id is left as R.id.linGuide.
    missingId: {
      id = R.id.imgAuthGuide;
      ImageView imgAuthGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgAuthGuide == null) {
        break missingId;
      }

      id = R.id.linGuide;
      LinearLayout linGuide = ViewBindings.findChildViewById(rootView, id);
      if (linGuide == null) {
        break missingId;
      }

      id = R.id.txtGuideDesc;
      TextFont txtGuideDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtGuideDesc == null) {
        break missingId;
      }

      id = R.id.txtGuideHeader;
      MediumTextFont txtGuideHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtGuideHeader == null) {
        break missingId;
      }

      id = R.id.txtGuideNumber;
      MediumTextFont txtGuideNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtGuideNumber == null) {
        break missingId;
      }

      // Casting rootView requires the view handed to bind to be a LinearLayout, or a
      // ClassCastException results.
      return new ListItemGuideBinding((LinearLayout) rootView, imgAuthGuide, linGuide, txtGuideDesc,
          txtGuideHeader, txtGuideNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
