/*
 * Holds the interstitial ad load configuration. It passes the load listener to KwaiAdConfig and
 * adds a public interstitialAdListener that callers assign separately. Builder is empty.
 */
package com.kwai.network.sdk.loader.business.interstitial.data;

import com.kwai.network.sdk.loader.business.interstitial.interf.IKwaiInterstitialAdListener;
import com.kwai.network.sdk.loader.common.KwaiAdConfig;
import com.kwai.network.sdk.loader.common.interf.AdLoadListener;

public class KwaiInterstitialAdConfig extends KwaiAdConfig<KwaiInterstitialAd> {

    public IKwaiInterstitialAdListener interstitialAdListener;

    public KwaiInterstitialAdConfig(AdLoadListener listener) {
        super(listener);
    }

    public static class Builder {
    }
}
