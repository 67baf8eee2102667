package authenticator.app.multi.factor.twofa.authentic;

import android.app.Activity;
import android.app.Application;
import android.graphics.Typeface;
import android.os.Bundle;

import androidx.annotation.NonNull;

import authenticator.app.multi.factor.twofa.authentic.billing.BillingInitializeClass;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

/**
 * The application: holds the event bus, the default typeface, analytics, the billing helper and
 * the app-open ad.
 */
public class AppController extends Application {
    /**
     * The static fields stay null until onCreate has run, so nothing may read them from a static
     * initializer or a content provider created before the application.
     */
    private static AppController mInstance;
    private static Bus bus;
    private static Typeface defaultTypeface;
    /**
     * The language row picked on LanguageScreen; -1 means none picked yet.
     */
    public static int LanguageSelectPos = -1;
    public static BillingInitializeClass billingInitializeClass;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Set while an app-open ad request is running, so a second request is not sent meanwhile.
     */
    private boolean isLoadingAd = false;

    /**
     * Returns the instance set in onCreate; it is null before that.
     */
    public static synchronized AppController getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        // Tokens are posted from any thread (scan results, manual entry), so the bus does not
        // enforce the main thread.
        bus = new Bus(ThreadEnforcer.ANY);
        // The font is loaded once per process, and every screen shares it through
        // getDefaultTypeface.
        defaultTypeface = Typeface.createFromAsset(getAssets(), "NotoSansRegular.ttf");
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        billingInitializeClass = new BillingInitializeClass(this);
    }

    public static Bus getBus() {
        return bus;
    }

    public static Typeface getDefaultTypeface() {
        return defaultTypeface;
    }

    /**
     * Logs that a screen was shown, under the screen's class name.
     */
    public void firebaseEvent(String screenName) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    /**
     * Logs a click as the event eventName, with the screen it happened on and what was clicked.
     */
    public void clickLogFirebaseEvent(String eventName, String screenName, String clickName) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        // "click_name" is an app-defined parameter, not one of FirebaseAnalytics.Param, so it
        // shows up as a custom parameter.
        bundle.putString("click_name", clickName);
        mFirebaseAnalytics.logEvent(eventName, bundle);
    }

    /**
     * Requests the app-open ad and shows it over the given activity once it has loaded. A failed
     * request shows nothing; the next call tries again.
     */
    public void loadAd(Activity activity) {
        // Only one request runs at a time; calls made meanwhile are dropped rather than queued.
        if (isLoadingAd) {
            return;
        }
        isLoadingAd = true;
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(activity, getString(R.string.OPEN_AD_ID), request, new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd appOpenAd) {
                // The flag is cleared before showing, so a later call can request again even if
                // showing throws.
                isLoadingAd = false;
                // An activity that finished while the request ran gets no ad. The loaded ad is not
                // kept, so the next call loads a new one.
                if (!activity.isFinishing()) {
                    appOpenAd.show(activity);
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // A failure only clears the flag; there is no retry here.
                isLoadingAd = false;
            }
        });
    }
}
