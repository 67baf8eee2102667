/*
 * Wraps one inflated language-choice row, whose root is a RelativeLayout, and holds typed
 * references to its eight required children, including a Lottie animation view and separate
 * selected and unselected images. Inflation goes through the layout unattached, then an optional
 * addView, then bind. bind resolves the children by ID and either builds the binding or throws a
 * NullPointerException naming the first missing ID.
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
import authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont;

import com.airbnb.lottie.LottieAnimationView;

public final class ListItemLanguageBinding implements ViewBinding {
  /**
   * Same object as the view given to bind, cast to RelativeLayout, and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RelSelectRadio;

  @NonNull
  public final LottieAnimationView clickAnimation;

  @NonNull
  public final ImageView imgIconLanguage;

  @NonNull
  public final ImageView imgSelectLang;

  @NonNull
  public final ImageView imgUnSelectLang;

  @NonNull
  public final RelativeLayout relLang;

  @NonNull
  public final RelativeLayout relLogo;

  @NonNull
  public final MediumTextFont textLanguage;

  /**
   * Private; bind calls it only after all eight lookups succeed, so every public field here is
   * non-null.
   */
  private ListItemLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelSelectRadio, @NonNull LottieAnimationView clickAnimation,
      @NonNull ImageView imgIconLanguage, @NonNull ImageView imgSelectLang,
      @NonNull ImageView imgUnSelectLang, @NonNull RelativeLayout relLang,
      @NonNull RelativeLayout relLogo, @NonNull MediumTextFont textLanguage) {
    this.rootView = rootView;
    this.RelSelectRadio = RelSelectRadio;
    this.clickAnimation = clickAnimation;
    this.imgIconLanguage = imgIconLanguage;
    this.imgSelectLang = imgSelectLang;
    this.imgUnSelectLang = imgUnSelectLang;
    this.relLang = relLang;
    this.relLogo = relLogo;
    this.textLanguage = textLanguage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets its layout params apply while the row stays
    // detached until the explicit addView; attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.list_item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLanguageBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Any lookup that returns null breaks out with id set to the ID just tried; the remaining
    // lookups are skipped, and the code after the block builds the error.
    missingId: {
      id = R.id.RelSelectRadio;
      RelativeLayout RelSelectRadio = ViewBindings.findChildViewById(rootView, id);
      if (RelSelectRadio == null) {
        break missingId;
      }

      id = R.id.clickAnimation;
      LottieAnimationView clickAnimation = ViewBindings.findChildViewById(rootView, id);
      if (clickAnimation == null) {
        break missingId;
      }

      id = R.id.imgIconLanguage;
      ImageView imgIconLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgIconLanguage == null) {
        break missingId;
      }

      id = R.id.imgSelectLang;
      ImageView imgSelectLang = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectLang == null) {
        break missingId;
      }

      id = R.id.imgUnSelectLang;
      ImageView imgUnSelectLang = ViewBindings.findChildViewById(rootView, id);
      if (imgUnSelectLang == null) {
        break missingId;
      }

      // Field name and resource ID differ here: the field is relLang but the ID is rel_lang, so a
      // missing view is reported as rel_lang.
      id = R.id.rel_lang;
      RelativeLayout relLang = ViewBindings.findChildViewById(rootView, id);
      if (relLang == null) {
        break missingId;
      }

      id = R.id.relLogo;
      RelativeLayout relLogo = ViewBindings.findChildViewById(rootView, id);
      if (relLogo == null) {
        break missingId;
      }

      id = R.id.textLanguage;
      MediumTextFont textLanguage = ViewBindings.findChildViewById(rootView, id);
      if (textLanguage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a RelativeLayout.
      return new ListItemLanguageBinding((RelativeLayout) rootView, RelSelectRadio, clickAnimation,
          imgIconLanguage, imgSelectLang, imgUnSelectLang, relLang, relLogo, textLanguage);
    }
    // The resource name, not the raw integer, goes into the message, so the missing view can be
    // found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
