/*
 * Maps the app's layout resources to the binding classes that wrap them, so the androidx data
 * binding library can turn an inflated view into the right binding object. A layout resource id is
 * first reduced to a small local number through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag, a
 * string naming the resource folder and the layout, then picks between the default and the sw600dp
 * binding class for that layout. InnerLayoutIdLookup runs the other way, from a tag string back to
 * a layout id, and InnerBrLookup turns numeric binding-property ids into their names. Each table
 * is filled once in a static initializer and only read afterwards, so the constants, the switch
 * cases and both tables must be changed together when a layout is added or removed.
 */
package authenticator.app.multi.factor.twofa.authentic;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.databinding.AuthenticatorMainScreenBindingImpl;
import authenticator.app.multi.factor.twofa.authentic.databinding.AuthenticatorMainScreenBindingSw600dpImpl;
import authenticator.app.multi.factor.twofa.authentic.databinding.BackupRestoreScreenBindingImpl;
import authenticator.app.multi.factor.twofa.authentic.databinding.BackupRestoreScreenBindingSw600dpImpl;
import authenticator.app.multi.factor.twofa.authentic.databinding.BiometricLoginScreenBindingImpl;
import authenticator.app.multi.factor.twofa.authentic.databinding.BiometricLoginScreenBindingSw600dpImpl;
import authenticator.app.multi.factor.twofa.authentic.databinding.BiometricScreenBindingImpl;
import authenticator.app.multi.factor.twofa.authentic.databinding.BiometricScreenBindingSw600dpImpl;
import authenticator.app.multi.factor.twofa.authentic.databinding.DialogHelpBindingImpl;
import authenticator.app.multi.factor.twofa.authentic.databinding.DialogHelpBindingSw600dpImpl;
import authenticator.app.multi.factor.twofa.authentic.databinding.DialogLodingBindingImpl;
import authenticator.app.multi.factor.twofa.authentic.databinding.DialogLodingBindingSw600dpImpl;
import authenticator.app.multi.factor.twofa.authentic.databinding.ExitScreenBindingImpl;
import authenticator.app.multi.factor.twofa.authentic.databinding.ExitScreenBindingSw600dpImpl;
import authenticator.app.multi.factor.twofa.authentic.databinding.ExportPwdScreenBindingImpl;
import authenticator.app.multi.factor.twofa.authentic.databinding.ExportPwdScreenBindingSw600dpImpl;
import authenticator.app.multi.factor.twofa.authentic.databinding.FavouritePwdScreenBindingImpl;
import authenticator.app.multi.factor.twofa.authentic.databinding.FavouritePwdScreenBindingSw600dpImpl;
import authenticator.app.multi.factor.twofa.authentic.databinding.FragmentMainScreenBindingImpl;
import authenticator.app.multi.factor.twofa.authentic.databinding.FragmentMainScreenBindingSw600dpImpl;
import authenticator.app.multi.factor.twofa.authentic.databinding.GalleryScreenBindingImpl;
import authenticator.app.multi.factor.twofa.authentic.databinding.GalleryScreenBindingSw600dpImpl;
import authenticator.app.multi.factor.twofa.authentic.databinding.GeneratePwdScreenBindingImpl;
import authenticator.app.multi.factor.twofa.authentic.databinding.GeneratePwdScreenBindingSw600dpImpl;
import authenticator.app.multi.factor.twofa.authentic.databinding.GuideScreenBindingImpl;
import authenticator.app.multi.factor.twofa.authentic.databinding.GuideScreenBindingSw600dpImpl;
import authenticator.app.multi.factor.twofa.authentic.databinding.HowToUseScreenBindingImpl;
import authenticator.app.multi.factor.twofa.authentic.databinding.HowToUseScreenBindingSw600dpImpl;
import authenticator.app.multi.factor.twofa.authentic.databinding.HowUseDetailsScreenBindingImpl;
import authenticator.app.multi.factor.twofa.authentic.databinding.HowUseDetailsScreenBindingSw600dpImpl;
import authenticator.app.multi.factor.twofa.authentic.databinding.ImportExportScreenBindingImpl;
import authenticator.app.multi.factor.twofa.authentic.databinding.ImportExportScreenBindingSw600dpImpl;
import authenticator.app.multi.factor.twofa.authentic.databinding.IntroScreenBindingImpl;
import authenticator.app.multi.factor.twofa.authentic.databinding.IntroScreenBindingSw600dpImpl;
import authenticator.app.multi.factor.twofa.authentic.databinding.LanguageScreenBindingImpl;
import authenticator.app.multi.factor.twofa.authentic.databinding.LanguageScreenBindingSw600dpImpl;
import authenticator.app.multi.factor.twofa.authentic.databinding.ListItemRecentlyDeleteTokenBindingImpl;
import authenticator.app.multi.factor.twofa.authentic.databinding.ListItemRecentlyDeleteTokenBindingSw600dpImpl;
import authenticator.app.multi.factor.twofa.authentic.databinding.ManualTokenScreenBindingImpl;
import authenticator.app.multi.factor.twofa.authentic.databinding.ManualTokenScreenBindingSw600dpImpl;
import authenticator.app.multi.factor.twofa.authentic.databinding.PasswordForExportScreenBindingImpl;
import authenticator.app.multi.factor.twofa.authentic.databinding.PasswordForExportScreenBindingSw600dpImpl;
import authenticator.app.multi.factor.twofa.authentic.databinding.PremiumScreenBindingImpl;
import authenticator.app.multi.factor.twofa.authentic.databinding.PremiumScreenBindingSw600dpImpl;
import authenticator.app.multi.factor.twofa.authentic.databinding.PwdMainScreenBindingImpl;
import authenticator.app.multi.factor.twofa.authentic.databinding.PwdMainScreenBindingSw600dpImpl;
import authenticator.app.multi.factor.twofa.authentic.databinding.PwdQrListScreenBindingImpl;
import authenticator.app.multi.factor.twofa.authentic.databinding.PwdQrListScreenBindingSw600dpImpl;
import authenticator.app.multi.factor.twofa.authentic.databinding.RecentlyDeleteScreenBindingImpl;
import authenticator.app.multi.factor.twofa.authentic.databinding.RecentlyDeleteScreenBindingSw600dpImpl;
import authenticator.app.multi.factor.twofa.authentic.databinding.SavedPasswordScreenBindingImpl;
import authenticator.app.multi.factor.twofa.authentic.databinding.SavedPasswordScreenBindingSw600dpImpl;
import authenticator.app.multi.factor.twofa.authentic.databinding.SettingScreenBindingImpl;
import authenticator.app.multi.factor.twofa.authentic.databinding.SettingScreenBindingSw600dpImpl;
import authenticator.app.multi.factor.twofa.authentic.databinding.SharePwdQrScreenBindingImpl;
import authenticator.app.multi.factor.twofa.authentic.databinding.SharePwdQrScreenBindingSw600dpImpl;
import authenticator.app.multi.factor.twofa.authentic.databinding.ShowTokenQrCodeScreenBindingImpl;
import authenticator.app.multi.factor.twofa.authentic.databinding.ShowTokenQrCodeScreenBindingSw600dpImpl;
import authenticator.app.multi.factor.twofa.authentic.databinding.SocialGuideScreenBindingImpl;
import authenticator.app.multi.factor.twofa.authentic.databinding.SocialGuideScreenBindingSw600dpImpl;
import authenticator.app.multi.factor.twofa.authentic.databinding.SplashScreenBindingImpl;
import authenticator.app.multi.factor.twofa.authentic.databinding.SplashScreenBindingSw600dpImpl;
import authenticator.app.multi.factor.twofa.authentic.databinding.TokenQrScanScreenBindingImpl;
import authenticator.app.multi.factor.twofa.authentic.databinding.TokenQrScanScreenBindingSw600dpImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance answers from the same static tables. It covers 32
 * layouts, and each has both a default and an sw600dp binding class, giving 64 accepted tag
 * strings in all.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 32 with no gaps, in alphabetical order of the layout names. Zero
   * is left out on purpose: SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder treats 0 as "not a layout of this mapper".
   */
  private static final int LAYOUT_AUTHENTICATORMAINSCREEN = 1;

  private static final int LAYOUT_BACKUPRESTORESCREEN = 2;

  private static final int LAYOUT_BIOMETRICLOGINSCREEN = 3;

  private static final int LAYOUT_BIOMETRICSCREEN = 4;

  private static final int LAYOUT_DIALOGHELP = 5;

  private static final int LAYOUT_DIALOGLODING = 6;

  private static final int LAYOUT_EXITSCREEN = 7;

  private static final int LAYOUT_EXPORTPWDSCREEN = 8;

  private static final int LAYOUT_FAVOURITEPWDSCREEN = 9;

  private static final int LAYOUT_FRAGMENTMAINSCREEN = 10;

  private static final int LAYOUT_GALLERYSCREEN = 11;

  private static final int LAYOUT_GENERATEPWDSCREEN = 12;

  private static final int LAYOUT_GUIDESCREEN = 13;

  private static final int LAYOUT_HOWTOUSESCREEN = 14;

  private static final int LAYOUT_HOWUSEDETAILSSCREEN = 15;

  private static final int LAYOUT_IMPORTEXPORTSCREEN = 16;

  private static final int LAYOUT_INTROSCREEN = 17;

  private static final int LAYOUT_LANGUAGESCREEN = 18;

  /**
   * The one list-item layout is numbered among the screens because numbering follows name order,
   * not the kind of layout.
   */
  private static final int LAYOUT_LISTITEMRECENTLYDELETETOKEN = 19;

  private static final int LAYOUT_MANUALTOKENSCREEN = 20;

  private static final int LAYOUT_PASSWORDFOREXPORTSCREEN = 21;

  private static final int LAYOUT_PREMIUMSCREEN = 22;

  private static final int LAYOUT_PWDMAINSCREEN = 23;

  private static final int LAYOUT_PWDQRLISTSCREEN = 24;

  private static final int LAYOUT_RECENTLYDELETESCREEN = 25;

  private static final int LAYOUT_SAVEDPASSWORDSCREEN = 26;

  private static final int LAYOUT_SETTINGSCREEN = 27;

  private static final int LAYOUT_SHAREPWDQRSCREEN = 28;

  private static final int LAYOUT_SHOWTOKENQRCODESCREEN = 29;

  private static final int LAYOUT_SOCIALGUIDESCREEN = 30;

  private static final int LAYOUT_SPLASHSCREEN = 31;

  /**
   * This is the highest local number, and it equals both the 32 puts in the static block below and
   * the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_TOKENQRSCANSCREEN = 32;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above. A new layout needs
   * a constant, a put here, a case in getDataBinder and its two tag strings in
   * InnerLayoutIdLookup; without the put, its views reach the final return null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Runs once, when the class is initialized, so the table is complete before any getDataBinder
    // call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.authenticator_main_screen, LAYOUT_AUTHENTICATORMAINSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.backup_restore_screen, LAYOUT_BACKUPRESTORESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.biometric_login_screen, LAYOUT_BIOMETRICLOGINSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.biometric_screen, LAYOUT_BIOMETRICSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_help, LAYOUT_DIALOGHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loding, LAYOUT_DIALOGLODING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exit_screen, LAYOUT_EXITSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.export_pwd_screen, LAYOUT_EXPORTPWDSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favourite_pwd_screen, LAYOUT_FAVOURITEPWDSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_screen, LAYOUT_FRAGMENTMAINSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_screen, LAYOUT_GALLERYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.generate_pwd_screen, LAYOUT_GENERATEPWDSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_screen, LAYOUT_GUIDESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.how_to_use_screen, LAYOUT_HOWTOUSESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.how_use_details_screen, LAYOUT_HOWUSEDETAILSSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.import_export_screen, LAYOUT_IMPORTEXPORTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intro_screen, LAYOUT_INTROSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_screen, LAYOUT_LANGUAGESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_recently_delete_token, LAYOUT_LISTITEMRECENTLYDELETETOKEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manual_token_screen, LAYOUT_MANUALTOKENSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.password_for_export_screen, LAYOUT_PASSWORDFOREXPORTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.premium_screen, LAYOUT_PREMIUMSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pwd_main_screen, LAYOUT_PWDMAINSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pwd_qr_list_screen, LAYOUT_PWDQRLISTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recently_delete_screen, LAYOUT_RECENTLYDELETESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.saved_password_screen, LAYOUT_SAVEDPASSWORDSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_screen, LAYOUT_SETTINGSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_pwd_qr_screen, LAYOUT_SHAREPWDQRSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_token_qr_code_screen, LAYOUT_SHOWTOKENQRCODESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_guide_screen, LAYOUT_SOCIALGUIDESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_screen, LAYOUT_SPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.token_qr_scan_screen, LAYOUT_TOKENQRSCANSCREEN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id comes back as 0 from SparseIntArray, which skips the whole block and falls
    // through to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this mapper's, so views from
      // other layouts are never required to carry a tag.
      final Object tag = view.getTag();
      // A known layout with no tag throws instead of returning null. Without the tag the method
      // cannot tell which folder variant was inflated, and so cannot tell which binding class to
      // build.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // In each case the two tag strings differ, so at most one equals test can succeed, and the
      // order of the sw600dp and default checks never changes the result. Each equals is called on
      // the string literal, so a tag that is not a String fails both tests and reaches the throw
      // rather than a ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_AUTHENTICATORMAINSCREEN: {
          // The sw600dp tag names the variant from the layout-sw600dp folder, which Android
          // selects on screens whose smallest width is at least 600dp. The tag with the plain
          // layout prefix names the default folder.
          if ("layout-sw600dp/authenticator_main_screen_0".equals(tag)) {
            // The component argument is handed unchanged to whichever constructor runs; this
            // method never reads it itself.
            return new AuthenticatorMainScreenBindingSw600dpImpl(component, view);
          }
          if ("layout/authenticator_main_screen_0".equals(tag)) {
            return new AuthenticatorMainScreenBindingImpl(component, view);
          }
          // Reached when the tag belongs to a different layout, or has a different folder prefix
          // or suffix than _0. The message carries the received tag so the mismatch can be seen.
          throw new IllegalArgumentException("The tag for authenticator_main_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_BACKUPRESTORESCREEN: {
          if ("layout-sw600dp/backup_restore_screen_0".equals(tag)) {
            return new BackupRestoreScreenBindingSw600dpImpl(component, view);
          }
          if ("layout/backup_restore_screen_0".equals(tag)) {
            return new BackupRestoreScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for backup_restore_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_BIOMETRICLOGINSCREEN: {
          if ("layout-sw600dp/biometric_login_screen_0".equals(tag)) {
            return new BiometricLoginScreenBindingSw600dpImpl(component, view);
          }
          if ("layout/biometric_login_screen_0".equals(tag)) {
            return new BiometricLoginScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for biometric_login_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_BIOMETRICSCREEN: {
          // This case tests the default tag before the sw600dp one. As explained at the switch,
          // the order has no effect because both tags cannot match.
          if ("layout/biometric_screen_0".equals(tag)) {
            return new BiometricScreenBindingImpl(component, view);
          }
          if ("layout-sw600dp/biometric_screen_0".equals(tag)) {
            return new BiometricScreenBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for biometric_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHELP: {
          if ("layout/dialog_help_0".equals(tag)) {
            return new DialogHelpBindingImpl(component, view);
          }
          if ("layout-sw600dp/dialog_help_0".equals(tag)) {
            return new DialogHelpBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_help is invalid. Received: " + tag);
        }
        // The dialog layouts go through the same tag rules as the screens, so a dialog's root view
        // also needs one of its two tags, or the call throws.
        case  LAYOUT_DIALOGLODING: {
          if ("layout-sw600dp/dialog_loding_0".equals(tag)) {
            return new DialogLodingBindingSw600dpImpl(component, view);
          }
          if ("layout/dialog_loding_0".equals(tag)) {
            return new DialogLodingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loding is invalid. Received: " + tag);
        }
        case  LAYOUT_EXITSCREEN: {
          if ("layout/exit_screen_0".equals(tag)) {
            return new ExitScreenBindingImpl(component, view);
          }
          if ("layout-sw600dp/exit_screen_0".equals(tag)) {
            return new ExitScreenBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exit_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPORTPWDSCREEN: {
          if ("layout/export_pwd_screen_0".equals(tag)) {
            return new ExportPwdScreenBindingImpl(component, view);
          }
          if ("layout-sw600dp/export_pwd_screen_0".equals(tag)) {
            return new ExportPwdScreenBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for export_pwd_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVOURITEPWDSCREEN: {
          if ("layout/favourite_pwd_screen_0".equals(tag)) {
            return new FavouritePwdScreenBindingImpl(component, view);
          }
          if ("layout-sw600dp/favourite_pwd_screen_0".equals(tag)) {
            return new FavouritePwdScreenBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favourite_pwd_screen is invalid. Received: " + tag);
        }
        // For R.layout.fragment_main_screen (local number 10), the tag
        // "layout/fragment_main_screen_0" fails the first test and passes the second, so
        // FragmentMainScreenBindingImpl is built.
        case  LAYOUT_FRAGMENTMAINSCREEN: {
          if ("layout-sw600dp/fragment_main_screen_0".equals(tag)) {
            return new FragmentMainScreenBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_main_screen_0".equals(tag)) {
            return new FragmentMainScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERYSCREEN: {
          if ("layout/gallery_screen_0".equals(tag)) {
            return new GalleryScreenBindingImpl(component, view);
          }
          if ("layout-sw600dp/gallery_screen_0".equals(tag)) {
            return new GalleryScreenBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_GENERATEPWDSCREEN: {
          if ("layout/generate_pwd_screen_0".equals(tag)) {
            return new GeneratePwdScreenBindingImpl(component, view);
          }
          if ("layout-sw600dp/generate_pwd_screen_0".equals(tag)) {
            return new GeneratePwdScreenBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for generate_pwd_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDESCREEN: {
          if ("layout-sw600dp/guide_screen_0".equals(tag)) {
            return new GuideScreenBindingSw600dpImpl(component, view);
          }
          if ("layout/guide_screen_0".equals(tag)) {
            return new GuideScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for guide_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_HOWTOUSESCREEN: {
          if ("layout/how_to_use_screen_0".equals(tag)) {
            return new HowToUseScreenBindingImpl(component, view);
          }
          if ("layout-sw600dp/how_to_use_screen_0".equals(tag)) {
            return new HowToUseScreenBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for how_to_use_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_HOWUSEDETAILSSCREEN: {
          if ("layout/how_use_details_screen_0".equals(tag)) {
            return new HowUseDetailsScreenBindingImpl(component, view);
          }
          if ("layout-sw600dp/how_use_details_screen_0".equals(tag)) {
            return new HowUseDetailsScreenBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for how_use_details_screen is invalid. Received: " + tag);
        }
        // Local number 16 leads here. A tag of "layout-sw600dp/intro_screen_0" would fail both
        // tests in this case and throw, even though that same tag is valid for the intro_screen
        // case.
        case  LAYOUT_IMPORTEXPORTSCREEN: {
          if ("layout-sw600dp/import_export_screen_0".equals(tag)) {
            return new ImportExportScreenBindingSw600dpImpl(component, view);
          }
          if ("layout/import_export_screen_0".equals(tag)) {
            return new ImportExportScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for import_export_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_INTROSCREEN: {
          if ("layout-sw600dp/intro_screen_0".equals(tag)) {
            return new IntroScreenBindingSw600dpImpl(component, view);
          }
          if ("layout/intro_screen_0".equals(tag)) {
            return new IntroScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intro_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGUAGESCREEN: {
          if ("layout-sw600dp/language_screen_0".equals(tag)) {
            return new LanguageScreenBindingSw600dpImpl(component, view);
          }
          if ("layout/language_screen_0".equals(tag)) {
            return new LanguageScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for language_screen is invalid. Received: " + tag);
        }
        // A list-item layout rather than a screen, but it is checked in the same way, so each
        // inflated copy of this layout must carry one of these two tags.
        case  LAYOUT_LISTITEMRECENTLYDELETETOKEN: {
          if ("layout-sw600dp/list_item_recently_delete_token_0".equals(tag)) {
            return new ListItemRecentlyDeleteTokenBindingSw600dpImpl(component, view);
          }
          if ("layout/list_item_recently_delete_token_0".equals(tag)) {
            return new ListItemRecentlyDeleteTokenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_recently_delete_token is invalid. Received: " + tag);
        }
        case  LAYOUT_MANUALTOKENSCREEN: {
          if ("layout/manual_token_screen_0".equals(tag)) {
            return new ManualTokenScreenBindingImpl(component, view);
          }
          if ("layout-sw600dp/manual_token_screen_0".equals(tag)) {
            return new ManualTokenScreenBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manual_token_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_PASSWORDFOREXPORTSCREEN: {
          if ("layout/password_for_export_screen_0".equals(tag)) {
            return new PasswordForExportScreenBindingImpl(component, view);
          }
          if ("layout-sw600dp/password_for_export_screen_0".equals(tag)) {
            return new PasswordForExportScreenBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for password_for_export_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_PREMIUMSCREEN: {
          if ("layout-sw600dp/premium_screen_0".equals(tag)) {
            return new PremiumScreenBindingSw600dpImpl(component, view);
          }
          if ("layout/premium_screen_0".equals(tag)) {
            return new PremiumScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for premium_screen is invalid. Received: " + tag);
        }
        // Each variant has its own binding class, so code that needs the concrete type must allow
        // for either PwdMainScreenBindingImpl or PwdMainScreenBindingSw600dpImpl being returned.
        case  LAYOUT_PWDMAINSCREEN: {
          if ("layout/pwd_main_screen_0".equals(tag)) {
            return new PwdMainScreenBindingImpl(component, view);
          }
          if ("layout-sw600dp/pwd_main_screen_0".equals(tag)) {
            return new PwdMainScreenBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pwd_main_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_PWDQRLISTSCREEN: {
          if ("layout-sw600dp/pwd_qr_list_screen_0".equals(tag)) {
            return new PwdQrListScreenBindingSw600dpImpl(component, view);
          }
          if ("layout/pwd_qr_list_screen_0".equals(tag)) {
            return new PwdQrListScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pwd_qr_list_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_RECENTLYDELETESCREEN: {
          if ("layout-sw600dp/recently_delete_screen_0".equals(tag)) {
            return new RecentlyDeleteScreenBindingSw600dpImpl(component, view);
          }
          if ("layout/recently_delete_screen_0".equals(tag)) {
            return new RecentlyDeleteScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recently_delete_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_SAVEDPASSWORDSCREEN: {
          if ("layout-sw600dp/saved_password_screen_0".equals(tag)) {
            return new SavedPasswordScreenBindingSw600dpImpl(component, view);
          }
          if ("layout/saved_password_screen_0".equals(tag)) {
            return new SavedPasswordScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for saved_password_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSCREEN: {
          if ("layout/setting_screen_0".equals(tag)) {
            return new SettingScreenBindingImpl(component, view);
          }
          if ("layout-sw600dp/setting_screen_0".equals(tag)) {
            return new SettingScreenBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREPWDQRSCREEN: {
          if ("layout/share_pwd_qr_screen_0".equals(tag)) {
            return new SharePwdQrScreenBindingImpl(component, view);
          }
          if ("layout-sw600dp/share_pwd_qr_screen_0".equals(tag)) {
            return new SharePwdQrScreenBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_pwd_qr_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWTOKENQRCODESCREEN: {
          if ("layout/show_token_qr_code_screen_0".equals(tag)) {
            return new ShowTokenQrCodeScreenBindingImpl(component, view);
          }
          if ("layout-sw600dp/show_token_qr_code_screen_0".equals(tag)) {
            return new ShowTokenQrCodeScreenBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for show_token_qr_code_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALGUIDESCREEN: {
          if ("layout/social_guide_screen_0".equals(tag)) {
            return new SocialGuideScreenBindingImpl(component, view);
          }
          if ("layout-sw600dp/social_guide_screen_0".equals(tag)) {
            return new SocialGuideScreenBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_guide_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHSCREEN: {
          if ("layout-sw600dp/splash_screen_0".equals(tag)) {
            return new SplashScreenBindingSw600dpImpl(component, view);
          }
          if ("layout/splash_screen_0".equals(tag)) {
            return new SplashScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_screen is invalid. Received: " + tag);
        }
        // This is the last case. The lookup table holds only the values 1 to 32, so the switch
        // needs no default; any other positive value would fall through to return null.
        case  LAYOUT_TOKENQRSCANSCREEN: {
          if ("layout/token_qr_scan_screen_0".equals(tag)) {
            return new TokenQrScanScreenBindingImpl(component, view);
          }
          if ("layout-sw600dp/token_qr_scan_screen_0".equals(tag)) {
            return new TokenQrScanScreenBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for token_qr_scan_screen is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in the table, because every known layout either returns a
    // binding or throws inside its case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that the later read of views[0] cannot fail on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Works the same way as in the single-view method: an unknown layout gives 0 and returns null
    // without reading any view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and checked; the other array elements are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so every call that gets past the tag check returns null. A known
      // layout whose first view has no tag still throws before reaching this point.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so this call does not cause that
    // class to be initialized.
    if (tag == null) {
      return 0;
    }
    // Matching is exact and case-sensitive, so the folder prefix and the _0 suffix must both be
    // present for a hit.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown tag. Testing for null before unboxing turns that
    // into 0 instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // An initial capacity of 1 matches the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is written out in full because that class has the same simple name,
    // DataBinderMapperImpl, as this one, and an unqualified name would refer to this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so its table is built only when it is first used. By Java's
   * class-initialization rules, that happens on the first read of sKeys, which comes from
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 39 matches the ids 0 through 38 put below, which leave no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(39);

    static {
      // Id 0 is named _all; ids 1 to 38 go to the remaining names in sorted order, with uppercase
      // letters sorting before lowercase, as adFrameVisibility before adapter shows.
      sKeys.put(0, "_all");
      sKeys.put(1, "adFrameVisibility");
      sKeys.put(2, "adapter");
      sKeys.put(3, "addNewKeyLayout");
      sKeys.put(4, "allowVisibility");
      sKeys.put(5, "backupDate");
      sKeys.put(6, "backupNoOfAccount");
      sKeys.put(7, "backupNoOfPassword");
      sKeys.put(8, "backupTime");
      sKeys.put(9, "click");
      sKeys.put(10, "deviceName");
      sKeys.put(11, "disableVisibility");
      sKeys.put(12, "editDialogVisibility");
      sKeys.put(13, "emailName");
      sKeys.put(14, "fASBackupVisibleLayout");
      sKeys.put(15, "gdprConsentVisibility");
      sKeys.put(16, "googleDriveNotSyncVisible");
      sKeys.put(17, "guideVisibility");
      sKeys.put(18, "headerText");
      sKeys.put(19, "headingText");
      sKeys.put(20, "introText");
      sKeys.put(21, "layoutManager");
      sKeys.put(22, "nextText");
      sKeys.put(23, "noTokenVisibleLayout");
      sKeys.put(24, "premiumVisibility");
      sKeys.put(25, "que1Visibility");
      sKeys.put(26, "que2Visibility");
      sKeys.put(27, "que3Visibility");
      sKeys.put(28, "que4Visibility");
      sKeys.put(29, "que5Visibility");
      sKeys.put(30, "que6Visibility");
      sKeys.put(31, "retryVisibility");
      sKeys.put(32, "signInDetailVisibility");
      sKeys.put(33, "signInVisibility");
      sKeys.put(34, "skipText");
      sKeys.put(35, "textChangedListener");
      sKeys.put(36, "token");
      sKeys.put(37, "tokenVisibleLayout");
      sKeys.put(38, "unSupportedVisibility");
    }
  }

  /**
   * Nested for the same lazy reason: it is loaded on the first call to getLayoutId that passes a
   * non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 64 keys, two for each of the 32 layouts, one for each resource-folder variant.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(64);

    static {
      // Keys have the form folder/layoutname_0. The values are the same R.layout ids used as keys
      // in INTERNAL_LAYOUT_ID_LOOKUP, so a tag found here leads back to the getDataBinder case
      // that accepts it.
      sKeys.put("layout-sw600dp/authenticator_main_screen_0", R.layout.authenticator_main_screen);
      sKeys.put("layout/authenticator_main_screen_0", R.layout.authenticator_main_screen);
      sKeys.put("layout-sw600dp/backup_restore_screen_0", R.layout.backup_restore_screen);
      sKeys.put("layout/backup_restore_screen_0", R.layout.backup_restore_screen);
      sKeys.put("layout-sw600dp/biometric_login_screen_0", R.layout.biometric_login_screen);
      sKeys.put("layout/biometric_login_screen_0", R.layout.biometric_login_screen);
      sKeys.put("layout/biometric_screen_0", R.layout.biometric_screen);
      sKeys.put("layout-sw600dp/biometric_screen_0", R.layout.biometric_screen);
      sKeys.put("layout/dialog_help_0", R.layout.dialog_help);
      sKeys.put("layout-sw600dp/dialog_help_0", R.layout.dialog_help);
      sKeys.put("layout-sw600dp/dialog_loding_0", R.layout.dialog_loding);
      sKeys.put("layout/dialog_loding_0", R.layout.dialog_loding);
      sKeys.put("layout/exit_screen_0", R.layout.exit_screen);
      sKeys.put("layout-sw600dp/exit_screen_0", R.layout.exit_screen);
      sKeys.put("layout/export_pwd_screen_0", R.layout.export_pwd_screen);
      sKeys.put("layout-sw600dp/export_pwd_screen_0", R.layout.export_pwd_screen);
      sKeys.put("layout/favourite_pwd_screen_0", R.layout.favourite_pwd_screen);
      sKeys.put("layout-sw600dp/favourite_pwd_screen_0", R.layout.favourite_pwd_screen);
      sKeys.put("layout-sw600dp/fragment_main_screen_0", R.layout.fragment_main_screen);
      sKeys.put("layout/fragment_main_screen_0", R.layout.fragment_main_screen);
      sKeys.put("layout/gallery_screen_0", R.layout.gallery_screen);
      sKeys.put("layout-sw600dp/gallery_screen_0", R.layout.gallery_screen);
      sKeys.put("layout/generate_pwd_screen_0", R.layout.generate_pwd_screen);
      sKeys.put("layout-sw600dp/generate_pwd_screen_0", R.layout.generate_pwd_screen);
      sKeys.put("layout-sw600dp/guide_screen_0", R.layout.guide_screen);
      sKeys.put("layout/guide_screen_0", R.layout.guide_screen);
      sKeys.put("layout/how_to_use_screen_0", R.layout.how_to_use_screen);
      sKeys.put("layout-sw600dp/how_to_use_screen_0", R.layout.how_to_use_screen);
      sKeys.put("layout/how_use_details_screen_0", R.layout.how_use_details_screen);
      sKeys.put("layout-sw600dp/how_use_details_screen_0", R.layout.how_use_details_screen);
      sKeys.put("layout-sw600dp/import_export_screen_0", R.layout.import_export_screen);
      sKeys.put("layout/import_export_screen_0", R.layout.import_export_screen);
      sKeys.put("layout-sw600dp/intro_screen_0", R.layout.intro_screen);
      sKeys.put("layout/intro_screen_0", R.layout.intro_screen);
      sKeys.put("layout-sw600dp/language_screen_0", R.layout.language_screen);
      sKeys.put("layout/language_screen_0", R.layout.language_screen);
      sKeys.put("layout-sw600dp/list_item_recently_delete_token_0", R.layout.list_item_recently_delete_token);
      sKeys.put("layout/list_item_recently_delete_token_0", R.layout.list_item_recently_delete_token);
      sKeys.put("layout/manual_token_screen_0", R.layout.manual_token_screen);
      sKeys.put("layout-sw600dp/manual_token_screen_0", R.layout.manual_token_screen);
      sKeys.put("layout/password_for_export_screen_0", R.layout.password_for_export_screen);
      sKeys.put("layout-sw600dp/password_for_export_screen_0", R.layout.password_for_export_screen);
      sKeys.put("layout-sw600dp/premium_screen_0", R.layout.premium_screen);
      sKeys.put("layout/premium_screen_0", R.layout.premium_screen);
      sKeys.put("layout/pwd_main_screen_0", R.layout.pwd_main_screen);
      sKeys.put("layout-sw600dp/pwd_main_screen_0", R.layout.pwd_main_screen);
      sKeys.put("layout-sw600dp/pwd_qr_list_screen_0", R.layout.pwd_qr_list_screen);
      sKeys.put("layout/pwd_qr_list_screen_0", R.layout.pwd_qr_list_screen);
      sKeys.put("layout-sw600dp/recently_delete_screen_0", R.layout.recently_delete_screen);
      sKeys.put("layout/recently_delete_screen_0", R.layout.recently_delete_screen);
      sKeys.put("layout-sw600dp/saved_password_screen_0", R.layout.saved_password_screen);
      sKeys.put("layout/saved_password_screen_0", R.layout.saved_password_screen);
      sKeys.put("layout/setting_screen_0", R.layout.setting_screen);
      sKeys.put("layout-sw600dp/setting_screen_0", R.layout.setting_screen);
      sKeys.put("layout/share_pwd_qr_screen_0", R.layout.share_pwd_qr_screen);
      sKeys.put("layout-sw600dp/share_pwd_qr_screen_0", R.layout.share_pwd_qr_screen);
      sKeys.put("layout/show_token_qr_code_screen_0", R.layout.show_token_qr_code_screen);
      sKeys.put("layout-sw600dp/show_token_qr_code_screen_0", R.layout.show_token_qr_code_screen);
      sKeys.put("layout/social_guide_screen_0", R.layout.social_guide_screen);
      sKeys.put("layout-sw600dp/social_guide_screen_0", R.layout.social_guide_screen);
      sKeys.put("layout-sw600dp/splash_screen_0", R.layout.splash_screen);
      sKeys.put("layout/splash_screen_0", R.layout.splash_screen);
      sKeys.put("layout/token_qr_scan_screen_0", R.layout.token_qr_scan_screen);
      // This is the last pair. A tag accepted by a case in getDataBinder must also be listed here,
      // or getLayoutId returns 0 for it.
      sKeys.put("layout-sw600dp/token_qr_scan_screen_0", R.layout.token_qr_scan_screen);
    }
  }
}
