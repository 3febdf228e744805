/* Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which Maven Central does not serve: only the members the app calls. It loads a placeholder ad at once and earns nothing. */
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {}

    public void onAdFailedToLoad(LoadAdError error) {}
}
