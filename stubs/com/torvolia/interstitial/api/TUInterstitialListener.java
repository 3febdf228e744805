/* Stand-in for the TopOn (ThinkUp) mediation SDK core API, named com.torvolia here, which no registry serves: only the members the app and its network adapters call. */
package com.torvolia.interstitial.api;

import com.torvolia.core.api.AdError;
import com.torvolia.core.api.TUAdInfo;

public interface TUInterstitialListener {
    void onInterstitialAdLoaded();

    void onInterstitialAdLoadFail(AdError error);

    void onInterstitialAdClicked(TUAdInfo info);

    void onInterstitialAdShow(TUAdInfo info);

    void onInterstitialAdClose(TUAdInfo info);

    void onInterstitialAdVideoStart(TUAdInfo info);

    void onInterstitialAdVideoEnd(TUAdInfo info);

    void onInterstitialAdVideoError(AdError error);
}
