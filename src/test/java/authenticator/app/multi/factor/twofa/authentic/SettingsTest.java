/*
 * Robolectric tests that open the settings screen and check what each row, switch and dialog does,
 * mostly by capturing the intent a click starts and comparing its target class, action or data.
 * Preference changes are read back through SpUtil and SharedPreferencesHelper, then screens are
 * started or resumed to see the new state applied. Premium checks run where purchases cannot
 * start, so the purchase buttons end in an error text and the purchase flags stay false until
 * savePurchasePlan records a plan directly.
 */
package authenticator.app.multi.factor.twofa.authentic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import authenticator.app.multi.factor.twofa.authentic.activity.AuthenticatorMainScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.BackupRestoreScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.BiometricSettingScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.ExitScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.HowToImportGoogleQrScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.HowToUseScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.ImportExportScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.LanguageScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.PremiumScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.PwdMainScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.RecentlyDeleteScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.SettingScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.SocialGuideScreen;
import authenticator.app.multi.factor.twofa.authentic.adsutil.Constant;
import authenticator.app.multi.factor.twofa.authentic.utils.SharedPreferencesHelper;
import authenticator.app.multi.factor.twofa.authentic.utils.SpUtil;

/**
 * Issue 10: the settings hub and what its rows do, language, theme, screenshots, notifications,
 * premium (unpaid: Play Billing finds no store here), rating, the outside links and exit.
 */
public class SettingsTest extends AppTestBase {

    private SettingScreen settings() {
        return start(SettingScreen.class);
    }

    /** Clicks the view and returns the intent it started. */
    private static Intent opened(Activity activity, int id) {
        // Clicks, then idles so posted work runs before the started intent is read.
        // getNextStartedActivity takes the intent off the queue, so repeated calls return each new
        // intent in turn.
        activity.findViewById(id).performClick();
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String target(Intent intent) {
        // Only meaningful for explicit intents, which carry a component.
        return intent.getComponent().getClassName();
    }

    private static boolean secure(Activity activity) {
        // True when the FLAG_SECURE bit is set in the window's attributes.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
    }

    private static boolean showsText(View view, String text) {
        // Depth-first search of the view tree. A matching TextView counts only if it is actually
        // shown; a hidden match returns false, and the search goes on through its siblings.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void arabicPickedFromLaunchRecreatesSettingsRightToLeft() {
        AuthenticatorMainScreen main = launchMain();
        SettingScreen settings = open(main, R.id.btnSetting, SettingScreen.class);
        assertEquals(View.LAYOUT_DIRECTION_LTR, settings.getWindow().getDecorView().getLayoutDirection());

        Intent languageIntent = opened(settings, R.id.layout_language);
        assertEquals(LanguageScreen.class.getName(), target(languageIntent));
        // The flag is passed as the string "false", not as a boolean extra.
        assertEquals("false", languageIntent.getStringExtra("isFirstTime"));
        LanguageScreen language = start(LanguageScreen.class, languageIntent);
        RecyclerView list = language.findViewById(R.id.rv_language);
        // Row 3 is Arabic: picking it stores lang "ar" and pos 3.
        row(list, 3).performClick();
        assertEquals("ar", SpUtil.getInstance().getString("lang", "en"));
        assertEquals(3, SpUtil.getInstance().getInt("pos", -1));

        language.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(language.isFinishing());
        // Returning from the language screen recreates settings, so a different instance now
        // carries the Arabic locale and right-to-left layout.
        SettingScreen recreated = SettingScreen.getInstance();
        assertNotSame(settings, recreated);
        assertEquals("ar", recreated.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(View.LAYOUT_DIRECTION_RTL, recreated.getWindow().getDecorView().getLayoutDirection());

        // Back on settings recreates the main screen in the new language as well.
        recreated.findViewById(R.id.imgBack).performClick();
        assertTrue(recreated.isFinishing());
        // Leaving settings resets the static isLanguageSelected flag to false.
        assertFalse(LanguageScreen.isLanguageSelected);
    }

    @Test
    public void darkThemeSwitchStoresItAndReopensInNightMode() {
        SettingScreen settings = settings();
        assertFalse(settings.<androidx.appcompat.widget.SwitchCompat>findViewById(R.id.switch_theme).isChecked());
        // Toggling stores nightTheme, finishes this settings screen and starts a new one; started
        // from that intent, it runs in night mode with the switch on.
        Intent next = opened(settings, R.id.switch_theme);

        assertTrue(SpUtil.getInstance().getBoolean("nightTheme"));
        assertEquals(SettingScreen.class.getName(), target(next));
        assertTrue(settings.isFinishing());
        SettingScreen night = start(SettingScreen.class, next);
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                night.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        assertTrue(night.<androidx.appcompat.widget.SwitchCompat>findViewById(R.id.switch_theme).isChecked());
    }

    @Test
    public void screenshotSwitchSetsAndClearsSecureFlagOnNextScreen() {
        SettingScreen settings = settings();
        assertFalse(secure(settings));

        // The first click disallows screenshots, which sets FLAG_SECURE on settings at once and on
        // screens started later such as PremiumScreen; the second click clears both.
        settings.findViewById(R.id.switch_allow_ss).performClick();
        idle();
        assertFalse(SharedPreferencesHelper.isScreenshotAllowed(app));
        assertTrue(secure(settings));
        assertTrue(secure(start(PremiumScreen.class)));

        settings.findViewById(R.id.switch_allow_ss).performClick();
        idle();
        assertFalse(secure(settings));
        assertFalse(secure(start(PremiumScreen.class)));
    }

    @Test
    public void notificationsRowOpensSystemSettingsAndMirrorsPermission() {
        // Built with a controller so the test can pause and resume the same screen after granting
        // the permission.
        ActivityController<SettingScreen> controller = build(SettingScreen.class);
        SettingScreen settings = controller.get();
        androidx.appcompat.widget.SwitchCompat notify = settings.findViewById(R.id.switch_notification);
        assertFalse(notify.isChecked());

        Intent intent = opened(settings, R.id.switch_notification);
        // The click opens the system notification settings for this package.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, intent.getAction());
        assertEquals(app.getPackageName(), intent.getStringExtra(Settings.EXTRA_APP_PACKAGE));

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        controller.pause().resume();
        // On resume the switch follows the permission: unchecked before the grant, checked after
        // it.
        assertTrue(notify.isChecked());
    }

    @Test
    public void premiumIsUnpaidAndPurchaseCannotStart() {
        SettingScreen settings = settings();
        assertEquals(View.VISIBLE, visibility(settings, R.id.getPremiumBtn));
        Intent intent = opened(settings, R.id.getPremiumBtn);
        assertEquals(PremiumScreen.class.getName(), target(intent));
        PremiumScreen premium = start(PremiumScreen.class, intent);

        // Both price fields stay empty here, while the trial label still shows its resource text.
        assertEquals("", premium.<TextView>findViewById(R.id.txt_YearPrice).getText().toString());
        assertEquals("", premium.<TextView>findViewById(R.id.txt_lifetimePrice).getText().toString());
        assertEquals(app.getString(R.string._0_day_free_trial), premium.<TextView>findViewById(R.id.txt_daystrial).getText().toString());

        click(premium, R.id.img_getplan);
        assertTrue(showsText(premium.getWindow().getDecorView(), "Unable to initiate purchase"));
        assertFalse(Constant.isSubScribe() || Constant.isLifeTimePurchase());
    }

    @Test
    public void lifetimePlanAndRestoreAlsoNeedTheStore() {
        PremiumScreen premium = start(PremiumScreen.class);
        // Choosing lifetime changes the button text to start_plan; both buying it and restoring
        // end in the same error text.
        premium.findViewById(R.id.lifeTimeRadioButton).performClick();
        assertEquals(app.getString(R.string.start_plan), premium.<TextView>findViewById(R.id.txt_start_plan).getText().toString());
        click(premium, R.id.img_getplan);
        assertTrue(showsText(premium.getWindow().getDecorView(), "Unable to initiate purchase"));

        PremiumScreen restore = start(PremiumScreen.class);
        click(restore, R.id.txt_restoreplan);
        assertTrue(showsText(restore.getWindow().getDecorView(), "Unable to initiate purchase"));
        assertFalse(Constant.isSubScribe() || Constant.isLifeTimePurchase());
    }

    @Test
    public void recordedPurchaseHidesPremiumEntry() {
        ActivityController<SettingScreen> controller = build(SettingScreen.class);
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.getPremiumBtn).getVisibility());

        // Recording the yearly plan makes isSubScribe true, and resuming settings hides the
        // premium entry.
        AppController.billingInitializeClass.savePurchasePlan(app.getString(R.string.YEARLY_PURCHASE_ID), true);
        idle();
        assertTrue(Constant.isSubScribe());
        controller.pause().resume();
        idle();
        assertEquals(View.GONE, controller.get().findViewById(R.id.getPremiumBtn).getVisibility());

        // Clearing yearly and recording the lifetime id flips the flags to lifetime only, and a
        // new settings screen still hides the entry.
        AppController.billingInitializeClass.savePurchasePlan(app.getString(R.string.YEARLY_PURCHASE_ID), false);
        AppController.billingInitializeClass.savePurchasePlan(app.getString(R.string.PURCHASE_ID), true);
        idle();
        assertFalse(Constant.isSubScribe());
        assertTrue(Constant.isLifeTimePurchase());
        assertEquals(View.GONE, settings().findViewById(R.id.getPremiumBtn).getVisibility());
    }

    private Dialog ratingDialog() {
        AuthenticatorMainScreen main = start(AuthenticatorMainScreen.class);
        // Answering yes in the like-the-app dialog opens the rating dialog, which then becomes the
        // latest dialog returned.
        main.showDoYouLikeAppDialog();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.lin_yes));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void rate(Dialog dialog, int stars) {
        // Sets the stars and then presses send.
        dialog.<RatingBar>findViewById(R.id.bt_ratingBar).setRating(stars);
        click(dialog.findViewById(R.id.bt_ratingSend_btn));
    }

    @Test
    public void fiveStarsOpenTheStoreReview() {
        Dialog dialog = ratingDialog();
        // Five stars switch the dialog to the review row and the store label even before sending.
        dialog.<RatingBar>findViewById(R.id.bt_ratingBar).setRating(5);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.lin_review).getVisibility());
        assertEquals("Rate us on Google Play", dialog.<TextView>findViewById(R.id.bt_ratingSend).getText().toString());

        rate(dialog, 5);
        // The longer idle lets delayed work finish before the dialog, the store intent and the
        // stored rating date are checked.
        idle(2000);
        assertFalse(dialog.isShowing());
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
        assertTrue(SpUtil.getInstance().getLong("date_first_launch_rate", 0) > 0);
    }

    @Test
    public void lowerRatingsMailFeedbackAndNoRatingAsksForOne() {
        Dialog dialog = ratingDialog();
        // Zero stars only raises the select_5_star_rating toast: the dialog stays open and nothing
        // is started.
        rate(dialog, 0);
        assertEquals(app.getString(R.string.select_5_star_rating), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());

        // Four stars close the dialog and start a mail chooser whose send intent has a mailto:
        // selector; the label and review row switch to feedback mode.
        rate(dialog, 4);
        assertFalse(dialog.isShowing());
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("mailto:", mail.getSelector().getDataString());
        assertEquals("Give Us Feedback", dialog.<TextView>findViewById(R.id.bt_ratingSend).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.lin_review).getVisibility());
    }

    @Test
    public void shareRateMoreAppsAndPrivacyFireTheirIntents() {
        SettingScreen settings = settings();
        // Share sends text containing the package name; privacy opens privacy_url; more apps opens
        // a market publisher search; rate opens the market page for this package.
        Intent share = opened(settings, R.id.layout_share_with_friend);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent text = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, text.getAction());
        assertTrue(text.getStringExtra(Intent.EXTRA_TEXT).contains(app.getPackageName()));

        Intent privacy = opened(settings, R.id.layout_privacy_policy);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(app.getString(R.string.privacy_url), privacy.getDataString());

        Intent moreApps = opened(settings, R.id.layout_more_apps);
        assertEquals(Intent.ACTION_VIEW, moreApps.getAction());
        assertTrue(moreApps.getDataString().startsWith("market://search?q=pub:"));

        Intent rate = opened(settings, R.id.layout_rate_us);
        assertEquals("market://details?id=" + app.getPackageName(), rate.getDataString());
    }

    @Test
    public void rowsOpenTheirScreensAndBackCloses() {
        SettingScreen settings = settings();
        // Each row id is paired with the screen its click must start. Every row is clicked on the
        // same settings screen, and each intent is taken off the queue before the next click.
        Object[][] rows = {
                {R.id.layout_biometric, BiometricSettingScreen.class},
                {R.id.layout_2fa_guide, SocialGuideScreen.class},
                {R.id.layout_pwdManager, PwdMainScreen.class},
                {R.id.layout_how_to_use, HowToUseScreen.class},
                {R.id.layout_import_export, ImportExportScreen.class},
                {R.id.layout_how_to_export, HowToImportGoogleQrScreen.class},
                {R.id.layout_Backup, BackupRestoreScreen.class},
                {R.id.layout_RecentlyDelete, RecentlyDeleteScreen.class},
        };
        for (Object[] row : rows) {
            assertEquals(((Class<?>) row[1]).getName(), target(opened(settings, (Integer) row[0])));
        }
        settings.findViewById(R.id.imgBack).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void exitNoKeepsTheAppOpen() {
        AuthenticatorMainScreen main = start(AuthenticatorMainScreen.class);
        // Back on the main screen shows the exit dialog; No closes it and leaves the main screen
        // running.
        main.getOnBackPressedDispatcher().onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertNotNull(exit.findViewById(R.id.yesBtn));
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.noBtn).performClick();
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());

        ExitScreen screen = start(ExitScreen.class);
        // On the exit screen, No starts the main screen and finishes the exit screen.
        assertEquals(AuthenticatorMainScreen.class.getName(), target(opened(screen, R.id.noBtn)));
        assertTrue(screen.isFinishing());
    }
}
