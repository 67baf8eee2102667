// Stand-in for Google UMP consent (ConsentForm): a consent form; the stand-in never has one to show.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {

    void show(Activity activity, OnConsentFormDismissedListener onConsentFormDismissedListener);

    interface OnConsentFormDismissedListener {
        /**
         * formError is null when the form closed normally.
         */
        void onConsentFormDismissed(FormError formError);
    }
}
