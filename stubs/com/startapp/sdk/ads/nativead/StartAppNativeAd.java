/* Stand-in for the Start.io SDK (com.startapp.sdk), which no registry serves: only the members the Start.io TopOn adapter calls. Loads placeholder native ads at once and earns nothing. */
package com.startapp.sdk.ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;

public class StartAppNativeAd extends Ad {
    private final ArrayList<NativeAdDetails> nativeAds = new ArrayList<>();

    public StartAppNativeAd(Context context) {}

    /** Answers on the main thread: before StartAppSDK.init it fails, after it fills the asked number of ads. */
    public boolean loadAd(NativeAdPreferences prefs, AdEventListener listener, String payload) {
        new Handler(Looper.getMainLooper()).post(() -> {
            nativeAds.clear();
            if (!StartAppSDK.isInitialized()) {
                errorMessage = "SDK not initialized";
                listener.onFailedToReceiveAd(this);
                return;
            }
            for (int i = 0; i < prefs.getAdsNumber(); i++) nativeAds.add(new NativeAdDetails("Ad " + (i + 1)));
            listener.onReceiveAd(this);
        });
        return true;
    }

    public ArrayList<NativeAdDetails> getNativeAds() { return nativeAds; }
}
