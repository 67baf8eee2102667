/*
 * Launch screen that decides when to move on to the intro, the biometric login or the main screen,
 * in some cases after a consent form and an interstitial ad. An 8-second CountDownTimer moves the
 * progress bar and forces navigation when it finishes. A connectivity monitor calls
 * startConsentOrAds when online, and when offline it schedules a retry that navigates one second
 * later. On the first run the consent flow in GdprClass receives the timer; otherwise initIntent
 * either navigates directly or loads an ad, depending on the ads show type and the purchase state.
 * Every path ends in goStartActivity, where the static isActivityStarted guard lets only the first
 * caller start the next screen.
 */
package authenticator.app.multi.factor.twofa.authentic.activity;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import authenticator.app.multi.factor.twofa.authentic.AppController;
import authenticator.app.multi.factor.twofa.authentic.CustomFontScaleContextWrapper;
import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.adsutil.AdsConstant.AdsConstant;
import authenticator.app.multi.factor.twofa.authentic.adsutil.ConnectionUtil.Monitor;
import authenticator.app.multi.factor.twofa.authentic.adsutil.ConnectionUtil.NetworkUtils;
import authenticator.app.multi.factor.twofa.authentic.adsutil.Consent.GdprClass;
import authenticator.app.multi.factor.twofa.authentic.adsutil.Constant;
import authenticator.app.multi.factor.twofa.authentic.databinding.SplashScreenBinding;
import authenticator.app.multi.factor.twofa.authentic.utils.SharedPreferencesHelper;
import authenticator.app.multi.factor.twofa.authentic.utils.SpUtil;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class SplashScreen extends AppCompatActivity {
    /**
     * Built anew in each onCreate and shared through getAdsConstant, which SocialGuideScreen also
     * calls; it is null before the first splash in the process.
     */
    public static AdsConstant adsConstant;
    public static boolean isNetConnected = false;
    public static boolean isConsentFormShow = false;
    /**
     * timeoutRunnable delays the ad request and retryRunnable is the offline fallback;
     * timeoutRunnable is the one that stopCountdown removes.
     */
    Runnable timeoutRunnable, retryRunnable;
    /**
     * isInterShow is set while an interstitial is being handled, and it stops connectivity
     * callbacks from starting consent or ads again or from navigating by retry.
     */
    boolean isFormCompleted = false, isInterShow = false;
    public static boolean isFromSplash = false;
    public static boolean AdsClose = false;
    /**
     * This is static, so other classes can set it; each new splash clears it in onCreate.
     */
    public static boolean isActivityStarted = false;
    private final Handler timeoutHandler = new Handler();
    private final Handler retryHandler = new Handler();
    /**
     * onTick stores the time left here, but the timer keeps the 8000 ms it was built with, so a
     * restart in onResume runs the full 8 seconds again, while progress carries on counting from
     * where it stopped.
     */
    long remainingTimeInMillis = 8000;
    int progress = 0;
    CountDownTimer countDownTimer;
    SplashScreenBinding splashBinding;

    public static synchronized AdsConstant getAdsConstant() {
        return adsConstant;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(new CustomFontScaleContextWrapper(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Constant.setScreenShotFlag(SplashScreen.this);
        Constant.setLanguage(SplashScreen.this);
        Constant.setTheme();

        super.onCreate(savedInstanceState);
        Constant.setLTR_RTL(SplashScreen.this);

        splashBinding = DataBindingUtil.setContentView(this, R.layout.splash_screen);

        AppController.getInstance().firebaseEvent(SplashScreen.this.getClass().getSimpleName());
        // While this flag is false the connectivity listener reacts; startMainActivity sets it
        // true, and later callbacks are then ignored.
        SharedPreferencesHelper.setIntentPassSplash(SplashScreen.this, false);
        // A relaunch in the same process starts with the guard in goStartActivity open again.
        isActivityStarted = false;

        // One tick per second over 8000 ms raises progress by one each time, and goStartActivity
        // sets it to 8 when it navigates.
        countDownTimer = new CountDownTimer(remainingTimeInMillis, 1000) {
            public void onTick(long millisUntilFinished) {
                remainingTimeInMillis = millisUntilFinished;
                progress += 1;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        splashBinding.progressBar.setProgress(progress);
                    }
                });
            }

            public void onFinish() {
                // Timer finished
                if (!isFormCompleted) {
                    goStartActivity();
                }
            }
        }.start();

        // Created after the timer has started, so a timer finish that comes first navigates
        // without ever having used it.
        adsConstant = new AdsConstant(SplashScreen.this);

        watchConnectivity();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            // On Android O and later notifications need a channel; creating the same channel id
            // again on each launch does not add a second channel.
            NotificationChannel channel = new NotificationChannel("default_notification_channel_id", "default_notification_channel_name", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }
    }

    @Override
    public void onBackPressed() {

    }

    public void watchConnectivity() {
        NetworkUtils.from(SplashScreen.this).monitor(new Monitor.ConnectivityListener() {
            @Override
            public void onConnectivityChanged(int type, boolean isConnected, boolean isMetered) {
                // Stored statically so that the ad-failure path can check whether the device was
                // online.
                isNetConnected = isConnected;
                if (!SharedPreferencesHelper.IsSplashIntentPass(SplashScreen.this)) {
                    if (isConnected && !isConsentFormShow && !isInterShow) {
                        startConsentOrAds();
                    } else {
                        // Offline, or an ad is already being handled: unless the consent form is
                        // open, navigation is retried after one second instead of waiting for the
                        // timer to finish.
                        if (!isConsentFormShow) {
                            retryRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    // The guard is reopened so that this retry can navigate,
                                    // unless an interstitial has taken over in the meantime.
                                    isActivityStarted = false;
                                    if (!isInterShow) {
                                        goStartActivity();
                                    }
                                }
                            };
                            retryHandler.postDelayed(retryRunnable, 1000);
                        }
                    }
                }
            }
        });
    }

    public void startConsentOrAds() {
        // On the first run the consent flow is given the countdown timer; on later runs it goes
        // straight to the ads decision.
        if (SharedPreferencesHelper.IsFirstTime(getApplicationContext())) {
            new GdprClass(SplashScreen.this, countDownTimer);
        } else {
            initIntent();
        }
    }

    public void initIntent() {
        // Ads are shown only when the show type is "1" and the user has neither a lifetime
        // purchase nor a subscription.
        if (getAdsConstant().getAdsShowType().equals("1")) {
            if (Constant.isLifeTimePurchase() || Constant.isSubScribe()) {
                goStartActivity();
            } else {
                loadSplashInterAd();
            }
        } else {
            goStartActivity();
        }
    }

    public void startMainActivity() {
        // Both flags are set before the next activity starts, and the preference also makes the
        // connectivity listener ignore any later changes.
        isFromSplash = true;
        SharedPreferencesHelper.setIntentPassSplash(SplashScreen.this, true);
        // The checks run in order: a first-run intro comes before biometric login, which comes
        // before the main screen, and each branch finishes the splash.
        if (SharedPreferencesHelper.IsFirstTimeIntro(SplashScreen.this)) {
            startActivity(new Intent(SplashScreen.this, IntroScreen.class));
            finish();
        } else if (SpUtil.getInstance().getBoolean("Biometric")) {
            Intent intent = new Intent(SplashScreen.this, BiometricLoginScreen.class);
            startActivity(intent);
            finish();
        } else {
            startActivity(new Intent(SplashScreen.this, AuthenticatorMainScreen.class));
            finish();
        }
    }

    public void goStartActivity() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The bar is filled to 8 even when the guard below blocks a second navigation.
                splashBinding.progressBar.setProgress(8);
            }
        });
        // The timer finish, the offline retry and the ad callbacks can each reach here; only the
        // first call while the guard is open navigates.
        if (!isActivityStarted) {
            isActivityStarted = true;
            stopCountdown();
            startMainActivity();
        }
    }

    public void stopCountdown() {
        timeoutHandler.removeCallbacks(timeoutRunnable);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void loadSplashInterAd() {
        // The ad is skipped when the stored IABTCF_PurposeConsents value is exactly "0"; a missing
        // key reads as "null" and the ad is still loaded.
        if (!PreferenceManager.getDefaultSharedPreferences(SplashScreen.this)
                .getString("IABTCF_PurposeConsents", "null").equals("0")) {
            // The ad request is posted with a 500 ms delay on timeoutHandler, so stopCountdown can
            // remove it if the splash pauses or navigates before it runs.
            timeoutRunnable = new Runnable() {
                @Override
                public void run() {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    InterstitialAd.load(SplashScreen.this, getResources().getString(R.string.SPLASH_INTER_ID), adRequest,
                            new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                    // An ad that arrives after the splash has already moved on is
                                    // dropped.
                                    if (isFinishing()) {
                                        return;
                                    }
                                    // The guard is reopened, so goStartActivity starts the next
                                    // screen and closes the guard again; the check below is then
                                    // true and the ad is shown over it, with the splash as its
                                    // activity.
                                    isActivityStarted = false;
                                    stopCountdown();
                                    isInterShow = true;
                                    goStartActivity();
                                    if (isActivityStarted) {
                                        isInterShow = true;
                                        interstitialAd.show(SplashScreen.this);
                                    }
                                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            super.onAdDismissedFullScreenContent();
                                            // AdsClose is a static flag set once the ad is
                                            // dismissed.
                                            AdsClose = true;
                                            isInterShow = false;
                                        }
                                    });
                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    if (isFinishing()) {
                                        return;
                                    }
                                    // When online the guard is closed, so goStartActivity only
                                    // fills the progress bar; when offline it is opened and
                                    // goStartActivity navigates.
                                    isActivityStarted = !isNetConnected;
                                    goStartActivity();
                                    stopCountdown();
                                }
                            });
                }
            };
            timeoutHandler.postDelayed(timeoutRunnable, 500);
        } else {
            // With that consent value the splash navigates at once and makes no ad request.
            goStartActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen cancels both the timer and any pending ad load, so neither navigates
        // from the background; onResume starts the timer again.
        stopCountdown();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The countdown starts over, unless the consent form is open and still unanswered (its
        // answer starts the countdown).
        if (!(isConsentFormShow && SharedPreferencesHelper.IsFirstTime(SplashScreen.this))) {
            // cancel drops any tick still pending before start, so a restart never leaves two tick
            // chains running; on the first launch this also restarts the timer that onCreate just
            // started.
            countDownTimer.cancel();
            countDownTimer.start();
        }
    }

}
