/* Stand-in for the Start.io SDK (com.startapp.sdk), which no registry serves: only the members the Start.io TopOn adapter calls. Loads placeholder native ads at once and earns nothing. */
package com.startapp.sdk.ads.nativead;

import com.startapp.sdk.adsbase.model.AdPreferences;

public class NativeAdPreferences extends AdPreferences {
    private int adsNumber = 1;
    private int primaryImageSize;
    private int secondaryImageSize;

    public NativeAdPreferences setAdsNumber(int number) {
        adsNumber = number;
        return this;
    }

    public int getAdsNumber() { return adsNumber; }

    public NativeAdPreferences setPrimaryImageSize(int size) {
        primaryImageSize = size;
        return this;
    }

    public NativeAdPreferences setSecondaryImageSize(int size) {
        secondaryImageSize = size;
        return this;
    }
}
