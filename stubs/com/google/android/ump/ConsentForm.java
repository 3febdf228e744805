/* Stand-in for Google UMP consent (com.google.android.ump), which Maven Central does not serve: only the members the app calls. It acts as for a user outside consent regions: no form is required and ads may be requested once the first update has answered. */
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
