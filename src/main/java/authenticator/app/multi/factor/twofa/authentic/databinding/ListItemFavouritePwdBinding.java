/*
 * Wraps one inflated favourite-password row and holds typed references to its nine required child
 * views, so a list adapter can set text and click handlers without doing its own lookups. Both
 * inflate overloads inflate the row layout unattached, add it to the parent only when asked, and
 * then pass it to bind. bind resolves every child by ID before calling the private constructor. If
 * any child is absent, bind throws a NullPointerException naming that ID instead of returning a
 * partial binding.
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
import authenticator.app.multi.factor.twofa.authentic.utils.BoldTextFont;
import authenticator.app.multi.factor.twofa.authentic.utils.TextFont;

public final class ListItemFavouritePwdBinding implements ViewBinding {
  /**
   * Top-level view of the row, exposed only through getRoot; bind requires the layout's root to be
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivFavourite;

  @NonNull
  public final LinearLayout llDateView;

  @NonNull
  public final LinearLayout llFavouriteRing;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final BoldTextFont tvDate;

  @NonNull
  public final TextFont tvPassword;

  @NonNull
  public final BoldTextFont tvPasswordAccount;

  @NonNull
  public final TextFont tvSavedDate;

  private ListItemFavouritePwdBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCopy,
      @NonNull ImageView ivFavourite, @NonNull LinearLayout llDateView,
      @NonNull LinearLayout llFavouriteRing, @NonNull LinearLayout llView,
      @NonNull BoldTextFont tvDate, @NonNull TextFont tvPassword,
      @NonNull BoldTextFont tvPasswordAccount, @NonNull TextFont tvSavedDate) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.ivFavourite = ivFavourite;
    this.llDateView = llDateView;
    this.llFavouriteRing = llFavouriteRing;
    this.llView = llView;
    this.tvDate = tvDate;
    this.tvPassword = tvPassword;
    this.tvPasswordAccount = tvPasswordAccount;
    this.tvSavedDate = tvSavedDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFavouritePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false mean the row comes back detached, with no parent to supply layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFavouritePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent is passed only so the root's layout params are
    // built for it, and the explicit addView below does the attaching. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.list_item_favourite_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFavouritePwdBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried, which
    // skips the constructor. For example, if ivCopy and ivFavourite are found but llDateView is
    // not, id stays R.id.llDateView and the message names it.
    missingId: {
      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivFavourite;
      ImageView ivFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavourite == null) {
        break missingId;
      }

      id = R.id.llDateView;
      LinearLayout llDateView = ViewBindings.findChildViewById(rootView, id);
      if (llDateView == null) {
        break missingId;
      }

      id = R.id.llFavouriteRing;
      LinearLayout llFavouriteRing = ViewBindings.findChildViewById(rootView, id);
      if (llFavouriteRing == null) {
        break missingId;
      }

      id = R.id.llView;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.tvDate;
      BoldTextFont tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextFont tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvPasswordAccount;
      BoldTextFont tvPasswordAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordAccount == null) {
        break missingId;
      }

      id = R.id.tvSavedDate;
      TextFont tvSavedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSavedDate == null) {
        break missingId;
      }

      return new ListItemFavouritePwdBinding((LinearLayout) rootView, ivCopy, ivFavourite,
          llDateView, llFavouriteRing, llView, tvDate, tvPassword, tvPasswordAccount, tvSavedDate);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
