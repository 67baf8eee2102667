package authenticator.app.multi.factor.twofa.authentic.adsutil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;

import authenticator.app.multi.factor.twofa.authentic.AppController;
import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.adsutil.theme.ThemeUtil;
import authenticator.app.multi.factor.twofa.authentic.model.IconModel;
import authenticator.app.multi.factor.twofa.authentic.utils.SharedPreferencesHelper;
import authenticator.app.multi.factor.twofa.authentic.utils.SpUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Settings every screen applies before it draws (screenshot flag, language, theme, layout
 * direction), the stored purchase state, and small shared helpers.
 */
public class Constant {
    /**
     * SpUtil key: true while the token backup reminder should be shown.
     */
    public static final String IS_Backup = "IS_Backup";
    /**
     * SpUtil key: set when the user answered the backup reminder with "maybe later".
     */
    public static final String IS_2FAS_BACKUP_MAYBE_LETTER = "IS_2FAS_BACKUP_MAYBE_LETTER";

    /**
     * SpUtil keys for refusal counts kept across launches. Reset sets them back to 0.
     */
    private static final String PERMISSION_DENIED_COUNT = "permissionDeniedCount";
    private static final String CAMERA_PERMISSION_DENIED_COUNT = "cameraPermissionDeniedCount";

    private static final List<String> REVIEWS = Arrays.asList(
            "Simple and secure. All my 2FA codes in one place.",
            "Setting up a new account takes seconds with the QR scanner.",
            "The biometric lock gives me peace of mind.",
            "Backup to Google Drive saved me when I changed phones.",
            "Clean design and the codes are always on time.",
            "Best authenticator I have used, easy to organise my accounts.",
            "The password generator is a great extra.",
            "Works offline and never lets me down.",
            "Importing from Google Authenticator was painless.",
            "Fast, light and does exactly what it should.");

    /**
     * Blocks screenshots and screen recording of the activity unless the user allowed them in
     * settings. The flag is read again on every call, so a change applies to the next screen.
     */
    public static void setScreenShotFlag(Activity activity) {
        // Must run before content is shown. The screens call it before super.onCreate.
        if (SharedPreferencesHelper.isScreenshotAllowed(activity)) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /**
     * Applies the language stored under "lang" (English when none is stored). The regional
     * Portuguese codes map the same way as on LanguageScreen.
     */
    public static void setLanguage(Context context) {
        String lang = SpUtil.getInstance().getString("lang", "en");
        Locale locale;
        // new Locale("pt-BR") would keep "pt-BR" as the language with no region, so the regional
        // codes become language plus country. Any other value, for example "fr", is used as a
        // plain language code.
        if (lang.equals("pt-PT")) {
            locale = new Locale("pt", "PT");
        } else if (lang.equals("pt-BR")) {
            locale = new Locale("pt", "BR");
        } else {
            locale = new Locale(lang);
        }
        // Changes the default for the whole process, including formatting outside these resources.
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.setLocale(locale);
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
    }

    /**
     * Dark or light as stored under "nightTheme"; until the user picks one, the system setting
     * decides.
     */
    public static void setTheme() {
        // The system dark-mode setting is the default only while no "nightTheme" value is stored.
        boolean isNight = SpUtil.getInstance().getBoolean("nightTheme", ThemeUtil.isSystemDarkMode(AppController.getInstance()));
        // The night mode applies to the whole app, not just this activity.
        AppCompatDelegate.setDefaultNightMode(isNight ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }

    /**
     * Arabic is laid out right to left, every other language left to right.
     */
    public static void setLTR_RTL(Activity activity) {
        String lang = SpUtil.getInstance().getString("lang", "en");
        // Only the exact code "ar" gives right to left.
        if (lang.equals("ar")) {
            activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
    }

    /**
     * True once a lifetime purchase has been recorded by the billing helper.
     */
    public static boolean isLifeTimePurchase() {
        return SpUtil.getInstance().getBoolean("isLifeTimePurchase");
    }

    /**
     * True while a subscription recorded by the billing helper is active.
     */
    public static boolean isSubScribe() {
        return SpUtil.getInstance().getBoolean("isSubScribe");
    }

    /**
     * Five of the sample reviews, in random order, for the user to copy into a store review.
     */
    public static List<String> getRandomFiveReviews() {
        List<String> reviews = new ArrayList<>(REVIEWS);
        Collections.shuffle(reviews);
        // REVIEWS must hold at least five entries or subList throws. The copy detaches the result
        // from the shuffled list.
        return new ArrayList<>(reviews.subList(0, 5));
    }

    /**
     * One IconModel per SVG file in the assets folder "icons", named by the file name without
     * ".svg". An unreadable folder gives an empty list.
     */
    public static ArrayList<IconModel> getIconForAssets(Context context) {
        ArrayList<IconModel> icons = new ArrayList<>();
        try {
            String[] files = context.getAssets().list("icons");
            // list can return null, which gives an empty list like an IOException does.
            if (files != null) {
                for (String file : files) {
                    if (file.endsWith(".svg")) {
                        // Removes the 4 characters of ".svg": "bank.svg" becomes name "bank" with
                        // path "icons/bank.svg".
                        icons.add(new IconModel(file.substring(0, file.length() - 4), "icons/" + file));
                    }
                }
            }
        } catch (IOException ignored) {
        }
        return icons;
    }

    /**
     * Large and extra-large screens count as tablets.
     */
    public static boolean isTablet(Context context) {
        // Sizes at or above LARGE (3), namely large and extra-large, pass. Small (1), normal (2)
        // and undefined (0) do not.
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Shown once a permission has been refused twice, when Android no longer asks: the user can
     * open the app's system settings to allow it.
     */
    public static void showPermissionDeniedDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.permission_denied_twice)
                .setMessage(R.string.permision_denied_details)
                .setPositiveButton(R.string.go_to_settings, (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // A package Uri for this app opens its own details page in system settings.
                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Refusals of the media (storage) permission, kept across launches.
     */
    public static int getPermissionDeniedCount() {
        return SpUtil.getInstance().getInt(PERMISSION_DENIED_COUNT, 0);
    }

    public static void incrementPermissionDeniedCount() {
        // Adds one to the stored count each time the permission is refused.
        SpUtil.getInstance().putInt(PERMISSION_DENIED_COUNT, getPermissionDeniedCount() + 1);
    }

    public static void resetPermissionDeniedCount() {
        SpUtil.getInstance().putInt(PERMISSION_DENIED_COUNT, 0);
    }

    /**
     * Refusals of the camera permission, kept across launches.
     */
    public static int getCameraPermissionDeniedCount() {
        return SpUtil.getInstance().getInt(CAMERA_PERMISSION_DENIED_COUNT, 0);
    }

    public static void incrementCameraPermissionDeniedCount() {
        SpUtil.getInstance().putInt(CAMERA_PERMISSION_DENIED_COUNT, getCameraPermissionDeniedCount() + 1);
    }

    public static void resetCameraPermissionDeniedCount() {
        SpUtil.getInstance().putInt(CAMERA_PERMISSION_DENIED_COUNT, 0);
    }
}
