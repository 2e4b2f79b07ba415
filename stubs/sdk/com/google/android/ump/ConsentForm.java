// Stand-in for the Google User Messaging Platform SDK: ConsentForm (its dismissed listener).
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
