/*
 * Runs the consent step of the splash screen through the User Messaging Platform and hands control
 * back to SplashScreen. The two-argument constructor stores the activity and at once requests a
 * consent-info update. On success that update either loads and shows the form, or restarts the
 * countdown and starts ads; on failure it sends the splash screen onward. Both paths write
 * SplashScreen static flags and the first-run preference. The privacy-option methods take their
 * own Activity, and isPrivacyOptionsRequired needs consentInformation assigned by an earlier
 * request.
 */
package authenticator.app.multi.factor.twofa.authentic.adsutil.Consent;

import android.app.Activity;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.Toast;

import authenticator.app.multi.factor.twofa.authentic.activity.SplashScreen;
import authenticator.app.multi.factor.twofa.authentic.utils.SharedPreferencesHelper;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public class GdprClass {
    ConsentRequestParameters params;
    /**
     * Assigned by consentFormLoading or setPrivacySettingConsent and null until one of them runs;
     * loadForm and isPrivacyOptionsRequired read it without a null check.
     */
    ConsentInformation consentInformation;
    /**
     * Only the two-argument constructor sets this, so consentFormLoading and loadForm work only on
     * an instance built that way.
     */
    SplashScreen activity;

    public GdprClass(SplashScreen activity, CountDownTimer countDownTimer) {
        // The activity must be assigned before consentFormLoading runs, because that call passes
        // it to the platform.
        this.activity = activity;
        consentFormLoading(countDownTimer);
    }

    /**
     * Leaves activity and consentInformation null; only the privacy-option methods, which take
     * their own Activity, work without them.
     */
    public GdprClass() {
    }

    public void consentFormLoading(CountDownTimer countDownTimer) {
        // Every request here has the under-age-of-consent tag turned off.
        params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();
        consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        // The update is asynchronous: the listeners run after this method returns and decide
        // whether the splash waits for a form.
        consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        // When a form exists and consent is still required, the countdown waits
                        // until the user has answered it.
                        if (consentInformation.isConsentFormAvailable()
                                && consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                            activity.stopCountdown();
                            loadForm(countDownTimer);
                        } else {
                            activity.stopCountdown();
                            // With no form to show, or none needed, the flow is treated as
                            // finished: the timer restarts, the first-run flag is cleared and ads
                            // load.
                            countDownTimer.start();
                            SplashScreen.isConsentFormShow=true;
                            SharedPreferencesHelper.setFirstTime(activity,false);
                            activity.initIntent();
                            if (SplashScreen.getAdsConstant()!=null)
                                SplashScreen.getAdsConstant().loadNative(activity);
                        }
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                        // isActivityStarted is set only when there is no network connection;
                        // AdsClose is set in every failure before the splash moves on.
                        if (!SplashScreen.isNetConnected) {
                            SplashScreen.isActivityStarted=true;
                        }
                        SplashScreen.AdsClose=true;
                        activity.goStartActivity();
                    }
                });
    }

    /**
     * Loads a form and shows it only while the status is REQUIRED. After each dismissal the method
     * calls itself again, so a new form is loaded every time. Once the status is no longer
     * REQUIRED, the newly loaded form is not shown, and the chain stops there.
     */
    public void loadForm(CountDownTimer countDownTimer) {
        UserMessagingPlatform.loadConsentForm(
                activity,
                new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                    @Override
                    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
                        if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                            SplashScreen.isConsentFormShow=true;
                            consentForm.show(
                                    activity,
                                    new ConsentForm.OnConsentFormDismissedListener() {
                                        @Override
                                        public void onConsentFormDismissed(FormError formError) {
                                            // Only OBTAINED clears the first-run flag; the timer,
                                            // ads and initIntent also need canRequestAds. For
                                            // example, OBTAINED with canRequestAds false clears
                                            // the flag but leaves the countdown stopped.
                                            if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
                                                SharedPreferencesHelper.setFirstTime(activity,false);
                                                if (consentInformation.canRequestAds()) {
                                                    countDownTimer.start();
                                                    if (SplashScreen.getAdsConstant()!=null)
                                                        SplashScreen.getAdsConstant().loadNative(activity);
                                                    activity.initIntent();

                                                }
                                            }
                                            loadForm(countDownTimer);

                                        }
                                    });

                        }

                    }
                },
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    @Override
                    public void onConsentFormLoadFailure(FormError formError) {
                        // Unlike the update-failure path, this does not set AdsClose; it moves the
                        // splash on and then stops the countdown.
                        if (!SplashScreen.isNetConnected) {
                            SplashScreen.isActivityStarted=true;
                        }
                        activity.goStartActivity();
                        activity.stopCountdown();
                    }
                }
        );
    }

    /**
     * Reads the status cached by the last consent-info update, so the result reflects that update
     * rather than a fresh query.
     */
    public boolean isPrivacyOptionsRequired() {
        return consentInformation.getPrivacyOptionsRequirementStatus() ==
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    /**
     * Reassigns the shared consentInformation field for the given activity, refreshes the status,
     * and shows a form only if the platform reports one is required; failures are only logged.
     */
    public void setPrivacySettingConsent(Activity activity) {
        consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();
        consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                () -> {
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                            activity, loadAndShowError -> {
                                if (loadAndShowError != null) {
                                    Log.w("TAG", String.format("%s: %s",
                                            loadAndShowError.getErrorCode(),
                                            loadAndShowError.getMessage()));
                                }
                            }
                    );
                },
                requestConsentError -> {
                    Log.w("TAG",
                            String.format("%s: %s",
                                    requestConsentError.getErrorCode(),
                                    requestConsentError.getMessage()
                            ));
                }
        );
    }

    /**
     * On success the calling activity is finished; on error the message is shown as a toast and
     * logged with its code, and the activity stays open.
     */
    public void showPrivacyOptionsForm(Activity activity) {
        UserMessagingPlatform.showPrivacyOptionsForm(
                activity,
                formError -> {
                    if (formError != null) {
                        Toast.makeText(activity, formError.getMessage(), Toast.LENGTH_SHORT).show();
                        Log.w("TAG", String.format("%s: %s",
                                formError.getErrorCode(),
                                formError.getMessage())
                        );
                    } else {
                        activity.finish();

                    }
                }
        );
    }
}
