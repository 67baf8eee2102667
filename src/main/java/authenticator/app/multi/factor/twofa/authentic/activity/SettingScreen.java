/*
 * Runs the settings page: it reflects and edits three preferences (notification access, screenshot
 * permission and night theme), shows or hides the premium and privacy-consent rows, and sends each
 * row tap to another screen or an external action through a single onClick. Notification state is
 * not stored here. The switch only opens the system settings page, and its state is re-read from
 * the system in onCreate and onResume. Changing the theme writes the preference and then restarts
 * the activity through the static recreate helper, which carries the intent extras over. Back
 * presses go through backClick, which may first rebuild the main screen when a language was picked
 * meanwhile.
 */
package authenticator.app.multi.factor.twofa.authentic.activity;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import authenticator.app.multi.factor.twofa.authentic.AppController;
import authenticator.app.multi.factor.twofa.authentic.CustomFontScaleContextWrapper;
import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.adsutil.Consent.GdprClass;
import authenticator.app.multi.factor.twofa.authentic.adsutil.Constant;
import authenticator.app.multi.factor.twofa.authentic.adsutil.theme.ThemeUtil;
import authenticator.app.multi.factor.twofa.authentic.databinding.SettingScreenBinding;
import authenticator.app.multi.factor.twofa.authentic.utils.PlayStoreGoClass;
import authenticator.app.multi.factor.twofa.authentic.utils.SharedPreferencesHelper;
import authenticator.app.multi.factor.twofa.authentic.utils.SpUtil;

/**
 * Settings screen: toggles for notifications, screenshots and night theme, plus links to the other
 * feature screens. It also exposes its current instance through a static field.
 */
public class SettingScreen extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set in onCreate and cleared in onDestroy, unless a newer instance has already replaced it.
     */
    public static SettingScreen instance;
    SettingScreenBinding settingBinding;
    /**
     * Main screen instance, looked up once in onCreate. backClick uses it to rebuild that screen
     * and skips the rebuild when it was null at lookup time.
     */
    AuthenticatorMainScreen authenticatorMainScreen;
    /**
     * Consent helper created in onCreate. It decides whether the privacy-options row is shown, and
     * it opens the consent form from the layout_settings row.
     */
    GdprClass gdprClass;

    public static SettingScreen getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(new CustomFontScaleContextWrapper(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Screenshot flag, language and theme are applied before super.onCreate and before the
        // layout is inflated, so the views are created with them in place. The layout direction is
        // set right after super.onCreate.
        Constant.setScreenShotFlag(SettingScreen.this);
        Constant.setLanguage(SettingScreen.this);
        Constant.setTheme();

        super.onCreate(savedInstanceState);
        Constant.setLTR_RTL(SettingScreen.this);

        settingBinding = DataBindingUtil.setContentView(this, R.layout.setting_screen);
        // Registers this activity as the click handler the layout binds its rows to; onClick then
        // dispatches on the view id.
        settingBinding.setClick(this);

        gdprClass = new GdprClass();
        gdprClass.setPrivacySettingConsent(SettingScreen.this);

        // Published only after the binding and the consent helper exist, so a caller reaching the
        // screen through getInstance sees those fields set.
        instance = SettingScreen.this;

        authenticatorMainScreen = AuthenticatorMainScreen.getInstance();
        AppController.getInstance().firebaseEvent(SettingScreen.this.getClass().getSimpleName());

        // The premium row is hidden when either a lifetime purchase or a subscription is active,
        // and shown otherwise.
        if (Constant.isLifeTimePurchase() || Constant.isSubScribe()) {
            settingBinding.setPremiumVisibility(View.GONE);
        } else {
            settingBinding.setPremiumVisibility(View.VISIBLE);
        }

        if (gdprClass.isPrivacyOptionsRequired()) {
            settingBinding.setGdprConsentVisibility(View.VISIBLE);
        } else {
            settingBinding.setGdprConsentVisibility(View.GONE);
        }

        // The switch shows the system's current answer rather than a stored value;
        // areNotificationsEnabled decides how that answer is read on each Android version.
        settingBinding.switchNotification.setChecked(areNotificationsEnabled(getApplicationContext()));

        // A tap changes no setting here. It only opens the system notification page, and onResume
        // resyncs the switch when the user returns, undoing the visual toggle if nothing changed.
        settingBinding.switchNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNotificationSettings();
            }
        });


        // The screenshot preference is written on every change and the window flag is reapplied at
        // once, so the current screen follows the new value without a restart.
        settingBinding.switchAllowSs.setChecked(SharedPreferencesHelper.isScreenshotAllowed(SettingScreen.this));
        settingBinding.switchAllowSs.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                SharedPreferencesHelper.setScreenshotAllowed(SettingScreen.this, isChecked);
                Constant.setScreenShotFlag(SettingScreen.this);
            }
        });

        // With no stored nightTheme value, the switch starts from whether the system is in dark
        // mode.
        boolean isDarkMode = SpUtil.getInstance().getBoolean("nightTheme", ThemeUtil.isSystemDarkMode(SettingScreen.this));
        settingBinding.switchTheme.setChecked(isDarkMode);
        settingBinding.switchTheme.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SpUtil.getInstance().putBoolean("nightTheme", isChecked);
            // The restart runs 200 ms later through a Handler on this thread, after the listener
            // has returned. The preference is already saved by then, so the new instance reads the
            // new value in its onCreate.
            new Handler().postDelayed(() -> recreate(SettingScreen.this), 200);
        });

        // Back presses, including the system back gesture, are routed to backClick instead of the
        // default finish.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                backClick();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This only hides the premium row. A purchase made on another screen takes effect on
        // return, while a lapsed one is not shown again until onCreate runs.
        if (Constant.isLifeTimePurchase() || Constant.isSubScribe()) {
            settingBinding.setPremiumVisibility(View.GONE);
        }

        // Re-read on each resume so the switch matches whatever the user chose on the system
        // settings page.
        settingBinding.switchNotification.setChecked(areNotificationsEnabled(getApplicationContext()));
    }

    @Override
    protected void onDestroy() {
        // A theme switch creates the new instance before this one is destroyed.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    public void backClick() {
        // When a language was picked on LanguageScreen, the main screen is rebuilt. The flag is
        // cleared only if that rebuild happened, so with a null main screen it stays set.
        if (LanguageScreen.isLanguageSelected) {
            if (authenticatorMainScreen != null) {
                authenticatorMainScreen.recreate();
                LanguageScreen.isLanguageSelected = false;
            }
        }
        // finish runs in every case, whether or not the main screen was rebuilt.
        finish();

    }

    @Override
    public void onClick(View view) {
        // Every branch except layout_settings, layout_import_export, layout_how_to_export and
        // layout_Backup logs a click event before acting. An id that matches no branch is ignored.
        if (view.getId() == R.id.getPremiumBtn) {
            AppController.getInstance().clickLogFirebaseEvent("Click8", SettingScreen.this.getClass().getSimpleName(), "GetPremiumBtnClick");
            startActivity(new Intent(getApplicationContext(), PremiumScreen.class));

        } else if (view.getId() == R.id.layout_2fa_guide) {
            AppController.getInstance().clickLogFirebaseEvent("Click2", SettingScreen.this.getClass().getSimpleName(), "2FAGuideBtnClick");
            startActivity(new Intent(getApplicationContext(), SocialGuideScreen.class));

        } else if (view.getId() == R.id.layout_pwdManager) {
            AppController.getInstance().clickLogFirebaseEvent("Click9", SettingScreen.this.getClass().getSimpleName(), "PwdManagerBtnClick");
            startActivity(new Intent(getApplicationContext(), PwdMainScreen.class));
            // The ads navigation count is best effort: any exception, including one from
            // getAdsConstant, is swallowed after the password screen has already been started.
            try {
                SplashScreen.getAdsConstant().Navigation_Count_Pwd(SettingScreen.this);
            } catch (Exception ignore) {
            }

        } else if (view.getId() == R.id.layout_how_to_use) {
            AppController.getInstance().clickLogFirebaseEvent("Click1", SettingScreen.this.getClass().getSimpleName(), "HowToUseBtnClick");
            startActivity(new Intent(getApplicationContext(), HowToUseScreen.class));

        } else if (view.getId() == R.id.layout_language) {
            AppController.getInstance().clickLogFirebaseEvent("Click3", SettingScreen.this.getClass().getSimpleName(), "languageBtnClick");
            Intent intent = new Intent(getApplicationContext(), LanguageScreen.class);
            // isFirstTime travels as the String "false", not as a boolean extra.
            intent.putExtra("isFirstTime", "false");
            startActivity(intent);

        } else if (view.getId() == R.id.layout_share_with_friend) {
            AppController.getInstance().clickLogFirebaseEvent("Click6", SettingScreen.this.getClass().getSimpleName(), "shareBtnClick");
            PlayStoreGoClass.onClickShare(SettingScreen.this);

        } else if (view.getId() == R.id.layout_privacy_policy) {
            AppController.getInstance().clickLogFirebaseEvent("Click4", SettingScreen.this.getClass().getSimpleName(), "privacyPolicyBtnClick");
            PlayStoreGoClass.onClickPrivacy(SettingScreen.this);

        } else if (view.getId() == R.id.layout_more_apps) {
            AppController.getInstance().clickLogFirebaseEvent("Click5", SettingScreen.this.getClass().getSimpleName(), "moreAppsBtnClick");
            PlayStoreGoClass.onClickMoreApps(SettingScreen.this);

        } else if (view.getId() == R.id.layout_rate_us) {
            AppController.getInstance().clickLogFirebaseEvent("Click7", SettingScreen.this.getClass().getSimpleName(), "rateUsBtnClick");
            PlayStoreGoClass.onClickRateUs(SettingScreen.this);

        } else if (view.getId() == R.id.layout_settings) {
            gdprClass.showPrivacyOptionsForm(SettingScreen.this);

        } else if (view.getId() == R.id.layout_biometric) {
            AppController.getInstance().clickLogFirebaseEvent("Click10", SettingScreen.this.getClass().getSimpleName(), "BiometricBtnClick");
            startActivity(new Intent(getApplicationContext(), BiometricSettingScreen.class));

        } else if (view.getId() == R.id.layout_import_export) {
            startActivity(new Intent(getApplicationContext(), ImportExportScreen.class));
        } else if (view.getId() == R.id.layout_how_to_export) {
            startActivity(new Intent(getApplicationContext(), HowToImportGoogleQrScreen.class));
        } else if (view.getId() == R.id.layout_Backup) {
            startActivity(new Intent(getApplicationContext(), BackupRestoreScreen.class));
        } else if (view.getId() == R.id.layout_RecentlyDelete) {
            AppController.getInstance().clickLogFirebaseEvent("Click11", SettingScreen.this.getClass().getSimpleName(), "RecentlyDeleteBtnClick");
            startActivity(new Intent(getApplicationContext(), RecentlyDeleteScreen.class));
        }

    }

    /**
     * On API 33 and up, only the POST_NOTIFICATIONS runtime permission is checked. On API 26 to
     * 32, the NotificationManager app-wide switch is used, with a missing service counted as
     * disabled. Below 26 the method always returns true.
     */
    public boolean areNotificationsEnabled(Context context) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int permissionStatus = ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS);
            return permissionStatus == PackageManager.PERMISSION_GRANTED;

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            return notificationManager != null && notificationManager.areNotificationsEnabled();

        } else {
            return true;
        }
    }

    /**
     * Both branches use ACTION_APP_NOTIFICATION_SETTINGS. From API 26 the package goes in the
     * platform extra EXTRA_APP_PACKAGE, while older versions get it as app_package together with
     * the app uid as app_uid.
     */
    private void openNotificationSettings() {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
        }
        startActivity(intent);
    }

    /**
     * Restarts any activity by launching a fresh instance of its class with the same extras and a
     * fade-in/fade-out transition, then finishing the old one. The new instance is started before
     * the old one is finished.
     */
    public static void recreate(Activity activity) {
        Intent intent = new Intent(activity, activity.getClass());
        Bundle extras = activity.getIntent().getExtras();
        // getExtras returns null for an intent with no extras, so the copy is skipped in that
        // case.
        if (extras != null) {
            intent.putExtras(extras);
        }
        ActivityCompat.startActivity(activity,
                intent,
                ActivityOptionsCompat.makeCustomAnimation(
                        activity,
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                ).toBundle());
        activity.finish();
    }

}
