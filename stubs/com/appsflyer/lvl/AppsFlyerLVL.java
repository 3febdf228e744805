/* Stand-in for AppsFlyer's optional licence-verification module (com.appsflyer.lvl), which is not
   served: only the listener type that the real af-android-sdk 6.13.0 names. A JVM (Robolectric)
   verifies the SDK class that implements it when the SDK first logs an event, so the type must
   exist; a device verifies lazily. There is no checkLicense, so the SDK's call to it fails inside
   its own catch and the SDK carries on as it does when the module is not in the app. */
package com.appsflyer.lvl;

public final class AppsFlyerLVL {
    private AppsFlyerLVL() {}

    public interface resultListener {
        void onLvlResult(String data, String signature);

        void onLvlFailure(Exception e);
    }
}
