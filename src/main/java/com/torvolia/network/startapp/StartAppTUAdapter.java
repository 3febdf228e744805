/*
 * Loads StartApp native ads for the mediation layer. loadCustomNetworkAd reads the app id, ad tag
 * and payload from serverExtra and fails early when the app id is missing. It then starts SDK init
 * through the shared init manager and begins the load right away, without waiting for any
 * callback. startAdLoad builds preferences from the request count, the tag and the optional image
 * sizes in localExtras. It wraps every returned ad in a StartAppATNAd and delivers them all to the
 * load listener in one call. Consent and bid-info requests are delegated to the init manager.
 */
package com.torvolia.network.startapp;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.torvolia.core.api.TUBidRequestInfoListener;
import com.torvolia.core.api.TUInitMediation;
import com.torvolia.nativead.unitgroup.api.CustomNativeAd;
import com.torvolia.nativead.unitgroup.api.CustomNativeAdapter;

import java.util.ArrayList;
import java.util.Map;

public class StartAppTUAdapter extends CustomNativeAdapter {
    /**
     * Both start as empty strings, so getNetworkPlacementId returns "" before any load.
     */
    String placementId = "";
    String payload = "";

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtras) {

        String appId = TUInitMediation.getStringFromMap(serverExtra, "app_id");
        placementId = TUInitMediation.getStringFromMap(serverExtra, "ad_tag");
        payload = TUInitMediation.getStringFromMap(serverExtra, "payload");

        // A missing app id is reported with an empty code if a listener is set; neither init nor
        // load is attempted.
        if (TextUtils.isEmpty(appId)) {
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError("", "app_id could not be null.");
            }
            return;
        }
        // initSDK takes no callback here, so the load below starts immediately after it returns.
        StartAppTUInitManager.getInstance().initSDK(context, serverExtra);

        startAdLoad(context, serverExtra, localExtras);
    }

    public void startAdLoad(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtras) {
        final StartAppNativeAd startAppNativeAd = new StartAppNativeAd(context.getApplicationContext());

        NativeAdPreferences nativeAdPreferences = new NativeAdPreferences()
                .setAdsNumber(mRequestNum);

        // An empty tag is not set, so the preferences keep no ad tag.
        if (!TextUtils.isEmpty(placementId)) {
            nativeAdPreferences.setAdTag(placementId);
        }

        // The init manager gets the preferences after the tag is set, together with serverExtra.
        StartAppTUInitManager.getInstance().applyPlacementId(nativeAdPreferences, serverExtra);

        try {
            // Each size is parsed from the value's string form in its own try block, so a bad
            // value such as "large" leaves only that size unset. A null localExtras is caught the
            // same way.
            if (localExtras.containsKey("start_app_primary_image_size")) {
                nativeAdPreferences.setPrimaryImageSize(Integer.parseInt(localExtras.get("start_app_primary_image_size").toString()));
            }
        } catch (Throwable e) {
        }
        try {
            if (localExtras.containsKey("start_app_secondary_image_size")) {
                nativeAdPreferences.setSecondaryImageSize(Integer.parseInt(localExtras.get("start_app_secondary_image_size").toString()));
            }
        } catch (Throwable e) {
        }


        startAppNativeAd.loadAd(nativeAdPreferences, new AdEventListener() {
            @Override
            public void onReceiveAd(@NonNull Ad ad) {

                ArrayList<NativeAdDetails> ads = startAppNativeAd.getNativeAds();
                // An empty list is reported as a load error rather than delivered as zero ads.
                if (ads.size() > 0) {
                    ArrayList<CustomNativeAd> customNativeAds = new ArrayList<>();
                    for (NativeAdDetails nativeAdDetails : ads) {
                        customNativeAds.add(new StartAppATNAd(nativeAdDetails));
                    }
                    if (mLoadListener != null) {
                        // All ads are delivered together as one array; with no listener set they
                        // are dropped.
                        CustomNativeAd[] nativeAds = customNativeAds.toArray(new CustomNativeAd[customNativeAds.size()]);
                        mLoadListener.onAdCacheLoaded(nativeAds);
                    }
                } else {
                    if (mLoadListener != null) {
                        mLoadListener.onAdLoadError("", "StartApp return no ad");
                    }
                }
            }

            @Override
            public void onFailedToReceiveAd(@Nullable Ad ad) {

                if (mLoadListener != null) {
                    // The ad's own error message is used when the SDK supplies an ad, and a fixed
                    // text otherwise.
                    mLoadListener.onAdLoadError("", ad != null ? ad.getErrorMessage() : "StartApp load failed");
                }
            }
        }, TextUtils.isEmpty(payload) ? null : payload);
    }

    @Override
    public String getNetworkName() {
        return StartAppTUInitManager.getInstance().getNetworkName();
    }

    /**
     * Nothing is released here; each StartAppATNAd unregisters its own view in clear and destroy.
     */
    @Override
    public void destory() {
    }

    @Override
    public String getNetworkSDKVersion() {
        return StartAppTUInitManager.getInstance().getNetworkVersion();
    }

    @Override
    public String getNetworkPlacementId() {
        return placementId;
    }

    @Override
    public boolean setUserDataConsent(Context context, boolean isBusinessConsent, boolean isPersonalized) {
        return StartAppTUInitManager.getInstance().setUserDataConsent(context, isBusinessConsent, isPersonalized);
    }

    @Override
    public void getBidRequestInfo(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtras, TUBidRequestInfoListener tuBidRequestInfoListener) {
        // Bid-info collection is delegated to the shared init manager, which is passed the
        // caller's listener.
        StartAppTUInitManager.getInstance().requestBidInfo(context, serverExtra, localExtras, tuBidRequestInfoListener, 0);
    }
}
