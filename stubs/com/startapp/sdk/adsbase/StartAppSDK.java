/* Stand-in for the Start.io SDK (com.startapp.sdk), which no registry serves: only the members the Start.io TopOn adapter calls. Loads placeholder native ads at once and earns nothing. */
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class StartAppSDK {
    private static String appId;
    private static boolean testAds;
    private static String wrapper;

    private StartAppSDK() {}

    public static void init(Context context, String id) { appId = id; }

    public static boolean isInitialized() { return appId != null; }

    public static void setTestAdsEnabled(boolean enabled) { testAds = enabled; }

    public static void addWrapper(Context context, String name, String version) { wrapper = name + ":" + version; }

    public static SharedPreferences getExtras(Context context) {
        return context.getSharedPreferences("startapp_extras", Context.MODE_PRIVATE);
    }

    public static void setUserConsent(Context context, String type, long timestamp, boolean enabled) {
        getExtras(context).edit().putBoolean("consent_" + type, enabled).putLong("consent_" + type + "_ts", timestamp).apply();
    }

    /** A token only once started; empty before. */
    public static String getBidToken() {
        return appId == null ? "" : UUID.nameUUIDFromBytes(appId.getBytes()).toString();
    }

    public static String getVersion() { return "5.1.0"; }
}
