package com.torvolia.network.startapp;

import com.startapp.sdk.adsbase.StartAppSDK;

/**
 * Version of the Start.io SDK the adapter reports to TopOn.
 */
public class StartAppTUConst {
    public static String getNetworkVersion() {
        return StartAppSDK.getVersion();
    }
}
