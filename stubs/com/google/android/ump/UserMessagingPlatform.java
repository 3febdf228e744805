/* Stand-in for Google UMP consent (com.google.android.ump), which Maven Central does not serve: only the members the app calls. It acts as for a user outside consent regions: no form is required and ads may be requested once the first update has answered. */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private static final String PREFS = "ump_stand_in";
    private static final String KEY_UPDATED = "consent_info_updated";

    private UserMessagingPlatform() {}

    /** The consent state is kept in preferences, so canRequestAds answers from the last update, as the SDK does. */
    public static ConsentInformation getConsentInformation(Context context) {
        final SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        return new ConsentInformation() {
            @Override
            public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                                 OnConsentInfoUpdateSuccessListener onSuccess,
                                                 OnConsentInfoUpdateFailureListener onFailure) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    prefs.edit().putBoolean(KEY_UPDATED, true).apply();
                    onSuccess.onConsentInfoUpdateSuccess();
                });
            }

            @Override
            public boolean canRequestAds() {
                return prefs.getBoolean(KEY_UPDATED, false);
            }
        };
    }

    /** No form is required here, so the listener hears at once that nothing is shown. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }
}
