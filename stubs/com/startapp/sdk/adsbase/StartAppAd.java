/* Stand-in for the Start.io SDK (com.startapp.sdk), which no registry serves: only the members the Start.io TopOn adapter calls. Loads placeholder native ads at once and earns nothing. */
package com.startapp.sdk.adsbase;

public class StartAppAd extends Ad {
    private static boolean splashDisabled;
    private static boolean autoInterstitialDisabled;

    public static void disableSplash() { splashDisabled = true; }

    public static void disableAutoInterstitial() { autoInterstitialDisabled = true; }
}
