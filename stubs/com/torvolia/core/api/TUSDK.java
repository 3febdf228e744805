/* Stand-in for the TopOn (ThinkUp) mediation SDK core API, named com.torvolia here, which no registry serves: only the members the app and its network adapters call. */
package com.torvolia.core.api;

import android.content.Context;

/** Holds the app's TopOn ids once started; the version names what the adapters report to. */
public class TUSDK {
    private static String appId;
    private static String appKey;
    private static Context context;

    private TUSDK() {}

    public static void init(Context ctx, String id, String key) {
        context = ctx.getApplicationContext();
        appId = id;
        appKey = key;
    }

    public static boolean isInited() { return context != null; }

    public static String getAppId() { return appId; }

    public static String getSDKVersionName() { return "6.5.36"; }
}
