/*
 * Runs an alternative consent flow for the splash screen through the User Messaging Platform. The
 * two-argument constructor requests a consent-info update. When a form exists, it records that in
 * the static consentFormAvailable and moves the splash screen on without showing the form;
 * otherwise it restarts the countdown and starts ads. The form is shown later through loadForm,
 * which stores the loaded form in the static consentForm and closes a caller-supplied dialog, then
 * through showForm, which starts splash ads once consent is OBTAINED. Both loadForm and showForm
 * re-fetch consentInformation when it is null, so they also work on an instance built with the
 * no-argument constructor.
 */
package authenticator.app.multi.factor.twofa.authentic.adsutil.Consent;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;

import authenticator.app.multi.factor.twofa.authentic.activity.SplashScreen;
import authenticator.app.multi.factor.twofa.authentic.utils.SharedPreferencesHelper;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

public class NewGdprClass {
    private ConsentInformation consentInformation;
    /**
     * Set to true only when an update reports an available form; nothing in this class sets it
     * back to false.
     */
    public static boolean consentFormAvailable = false;
    /**
     * Holds the last form that loadForm loaded while the status was REQUIRED; forms loaded under
     * any other status are not kept.
     */
    public static ConsentForm consentForm;
    private ConsentRequestParameters params;
    private SplashScreen activity;

    public NewGdprClass(SplashScreen activity, CountDownTimer countDownTimer) {
        this.activity = activity;
        checkEUConsent(activity, countDownTimer);
    }

    public NewGdprClass() {
    }

    /**
     * Unlike GdprClass, an available form is not shown here: the flag is raised and the splash
     * hands off, leaving the form to loadForm.
     */
    public void checkEUConsent(SplashScreen activity, CountDownTimer countDownTimer) {
        params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();
        consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        consentInformation.requestConsentInfoUpdate(activity, params,
                () -> {
                    // Only availability is checked, not status, so a form that exists while
                    // consent is already OBTAINED still takes this branch.
                    if (consentInformation.isConsentFormAvailable()) {
                        consentFormAvailable = true;
                        activity.stopCountdown();
                        passIntent(activity);
                    } else {
                        SharedPreferencesHelper.setFirstTime(activity, false);
                        SplashScreen.isConsentFormShow = true;
                        activity.stopCountdown();
                        countDownTimer.start();
                        activity.initIntent();
                        if (SplashScreen.getAdsConstant() != null)
                            SplashScreen.getAdsConstant().loadNative(activity);
                    }
                },
                formError -> {
                    Log.e("NewGdprClass", "ConsentInfoUpdate failed: " + formError.getMessage());

                    // Failure sets AdsClose, and sets isActivityStarted only without network,
                    // before moving on; the countdown is stopped last.
                    SplashScreen.AdsClose=true;
                    if (!SplashScreen.isNetConnected) {
                        SplashScreen.isActivityStarted=true;
                    }
                    activity.goStartActivity();
                    activity.stopCountdown();
                }
        );
    }

    public void passIntent(Activity activity) {
        // Any Activity that is not a SplashScreen gets no navigation.
        if (activity instanceof SplashScreen) {
            ((SplashScreen) activity).goStartActivity();
        }
    }

    /**
     * The dialog is dismissed on load failure and when a form is shown; on a successful load with
     * a status other than REQUIRED it stays open. isConsentFormShow is set on every successful
     * load, whatever the status.
     */
    public void loadForm(Activity activity, Dialog dialog) {
        UserMessagingPlatform.loadConsentForm(activity, loadedForm -> {
            if (consentInformation == null) {
                Log.e("NewGdprClass", "ConsentInformation is null, reinitializing...");
                consentInformation = UserMessagingPlatform.getConsentInformation(activity);
            }
            SplashScreen.isConsentFormShow = true;

            // The form is kept and shown only while consent is required.
            if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                Log.e("NewGdprClass", "Consent Form Loaded Successfully");
                NewGdprClass.consentForm = loadedForm;
                dialog.dismiss();
                showForm(activity, loadedForm);
            }
        }, formError -> {
            Log.e("NewGdprClass", "Consent Form Load Failed: " + formError.getMessage());

            dialog.dismiss();
        });
    }

    public void showForm(Activity activity, ConsentForm consentForm) {
        if (activity != null && consentForm != null) {
            // The dismissal callback runs with or without an error, and both cases fall through to
            // the same status check.
            consentForm.show(activity, formError -> {
                if (formError != null) {
                    Log.e("NewGdprClass", "Consent Form Dismissed with error: " + formError.getMessage());
                } else {
                    Log.e("NewGdprClass", "Consent Form dismissed successfully.");
                }


                if (consentInformation == null) {
                    Log.e("NewGdprClass", "ConsentInformation is null, reinitializing...");
                    consentInformation = UserMessagingPlatform.getConsentInformation(activity);
                }

                // Ads and splash loading proceed only for status OBTAINED; any other value is just
                // logged.
                if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
                    Log.e("NewGdprClass", "Consent Obtained");
                    SharedPreferencesHelper.setFirstTime(activity, false);

                    // AdsGdprSplashLoad runs before loadNative, and both are skipped when
                    // SplashScreen has no ads object.
                    if (SplashScreen.getAdsConstant() != null) {
                        SplashScreen.getAdsConstant().AdsGdprSplashLoad();
                        SplashScreen.getAdsConstant().loadNative(activity);
                    }
                } else {
                    Log.e("NewGdprClass", "Consent Not Obtained");
                }
            });
        } else {
            Log.e("NewGdprClass", "Activity or ConsentForm is null");
        }
    }

    /**
     * The result reflects the last update; it needs consentInformation assigned by checkEUConsent,
     * loadForm, showForm or setPrivacySettingConsent.
     */
    public boolean isPrivacyOptionsRequired() {
        return consentInformation.getPrivacyOptionsRequirementStatus() ==
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    /**
     * Reassigns the shared consentInformation field, then shows a form only if the platform
     * reports one is required; both failure paths only log.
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
                                    Log.e("NewGdprClass", "Consent gathering failed: " + loadAndShowError.getMessage());
                                }
                            }
                    );
                },
                requestConsentError -> {
                    Log.e("NewGdprClass", "Request Consent Info Update Failed: " + requestConsentError.getMessage());

                });
    }

    public void showPrivacyOptionsForm(Activity activity) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, formError -> {
            if (formError != null) {
                Log.e("NewGdprClass", "Privacy Options Form Error: " + formError.getMessage());

                android.widget.Toast.makeText(activity, formError.getMessage(), android.widget.Toast.LENGTH_SHORT).show();
            } else {
                // On success the caller is finished and SplashScreen is started with clear-top,
                // clear-task and no-animation flags, so the consent flow runs again.
                Intent intent = new Intent(activity, SplashScreen.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.finish();
                activity.startActivity(intent);
            }
        });
    }
}
