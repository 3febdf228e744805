/* Stand-in for the TopOn (ThinkUp) mediation SDK core API, named com.torvolia here, which no registry serves: only the members the app and its network adapters call. */
package com.torvolia.core.api;

import android.content.Context;

import java.util.Map;

/** Base of a network's init manager, with the readers for the server's per-network settings. */
public abstract class TUInitMediation {
    public abstract String getNetworkName();

    public abstract String getNetworkVersion();

    public String getNetworkSDKClass() { return ""; }

    public String getAdapterVersion() { return ""; }

    public abstract void initSDK(Context context, Map<String, Object> serverExtras, MediationInitCallback callback);

    public boolean setUserDataConsent(Context context, boolean isConsent, boolean isEU) { return false; }

    public static String getStringFromMap(Map<String, Object> map, String key) {
        return getStringFromMap(map, key, "");
    }

    public static String getStringFromMap(Map<String, Object> map, String key, String def) {
        Object value = map != null ? map.get(key) : null;
        return value != null ? value.toString() : def;
    }

    public static double getDoubleFromMap(Map<String, Object> map, String key) {
        try {
            return Double.parseDouble(getStringFromMap(map, key, "0"));
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    public static int getIntFromMap(Map<String, Object> map, String key, int def) {
        try {
            return Integer.parseInt(getStringFromMap(map, key, String.valueOf(def)));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static boolean getBooleanFromMap(Map<String, Object> map, String key) {
        Object value = map != null ? map.get(key) : null;
        if (value instanceof Boolean) return (Boolean) value;
        return value != null && ("true".equalsIgnoreCase(value.toString()) || "1".equals(value.toString()));
    }
}
