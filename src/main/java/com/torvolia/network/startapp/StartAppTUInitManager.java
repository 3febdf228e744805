/*
 * Connects the StartApp ad SDK to the mediation framework through one lazily created shared
 * instance. initSDK registers a wrapper, may set a US privacy string, and calls StartAppSDK.init
 * only when the incoming app_id differs from the one stored in appId, so repeat calls with the
 * same ID just report success. requestBidInfo runs initSDK first and, on success, wraps the SDK
 * bid token for the listener. Loaders can record ad objects in a shared list and set placement IDs
 * on preferences through the static helper.
 */
package com.torvolia.network.startapp;

import android.content.Context;
import android.text.TextUtils;

import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.model.AdPreferences;
import com.torvolia.core.api.MediationInitCallback;
import com.torvolia.core.api.TUBidRequestInfoListener;
import com.torvolia.core.api.TUInitMediation;
import com.torvolia.core.api.TUSDK;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StartAppTUInitManager extends TUInitMediation {

    /**
     * Holds ad objects added by putAdReference until removeAdReference drops them; the list is not
     * synchronized and accepts the same object more than once.
     */
    private List<StartAppAd> adReferences = new ArrayList<>();
    /**
     * Last app ID passed to StartAppSDK.init; stays null until the first init and is compared on
     * each call to decide whether to initialize again.
     */
    private String appId;

    private StartAppTUInitManager() {
    }

    private final static String TAG = StartAppTUInitManager.class.getSimpleName();

    private volatile static StartAppTUInitManager instance;

    /**
     * Double-checked locking: the volatile field makes a fully built instance visible to threads
     * that skip the synchronized block.
     */
    public static StartAppTUInitManager getInstance() {
        if (instance == null) {
            synchronized (StartAppTUInitManager.class) {
                if (instance == null) {
                    instance = new StartAppTUInitManager();
                }
            }
        }
        return instance;

    }

    @Override
    public String getNetworkName() {
        return "StartApp";
    }

    @Override
    public String getNetworkVersion() {
        return StartAppTUConst.getNetworkVersion();
    }

    @Override
    public String getNetworkSDKClass() {
        return "com.startapp.sdk.adsbase.StartAppSDK";
    }

    @Override
    public String getAdapterVersion() {
        return "UA_6.5.36";
    }

    /**
     * Before load or show ads, network's SDK need to be initialized first.
     * Developers can get initialization info by params
     */
    public synchronized void initSDK(Context context, Map<String, Object> serverExtras) {
        // With a null callback, success or the empty-app_id failure goes unreported.
        initSDK(context, serverExtras, null);
    }

    @Override
    public synchronized void initSDK(Context context, Map<String, Object> serverExtras, final MediationInitCallback callback) {

        StartAppSDK.addWrapper(context, "topon", TUSDK.getSDKVersionName());

        String appID = getStringFromMap(serverExtras, "app_id");

        try {
            // Get ccpa params
            if (serverExtras.containsKey("app_ccpa_switch") && getBooleanFromMap(serverExtras, "app_ccpa_switch")) {
                StartAppSDK.getExtras(context).edit().putString("IABUSPrivacy_String", "1YYN").apply();
            }
        } catch (Throwable e) {

        }

        if (!TextUtils.isEmpty(appID)) {

            // Example: a first call with "A" initializes (appId is null), a second with "A" skips
            // init, and a later call with "B" initializes again.
            if (TextUtils.isEmpty(appId) || !TextUtils.equals(appId, appID)) {

                try {
                    // Test ads are enabled only when is_test is exactly "1"; any other value, or a
                    // missing one, turns them off.
                    boolean isTestAds = TextUtils.equals(getStringFromMap(serverExtras, "is_test"), "1");
                    StartAppSDK.setTestAdsEnabled(isTestAds);
                } catch (Throwable e) {
                }

                StartAppSDK.init(context.getApplicationContext(), appID);
                // Runs right after every init, so automatic interstitials and the splash are
                // turned off again each time the SDK is initialized.
                StartAppAd.disableAutoInterstitial();
                StartAppAd.disableSplash();
                // Recorded only after init returns, so an exception from init leaves the previous
                // ID in place and the next call retries.
                appId = appID;
            }

            if (callback != null) {
                callback.onSuccess();
            }
        } else {
            if (callback != null) {
                callback.onFail("app_id is empty");
            }

        }

    }

    /**
     * Leaves the preferences unchanged when the key is missing or empty, and ignores any
     * exception.
     */
    public static void applyPlacementId(AdPreferences adPreferences, Map<String, Object> serverExtras) {
        try {
            String placementId = getStringFromMap(serverExtras, "torvolia_placement_id");
            if (!TextUtils.isEmpty(placementId)) {
                adPreferences.setPlacementId(placementId);
            }
        } catch (Throwable ignored) {
        }
    }

    public void putAdReference(StartAppAd startAppAd) {
        adReferences.add(startAppAd);

    }

    public void removeAdReference(StartAppAd startAppAd) {
        // A null argument is ignored; only the first matching entry is removed.
        if (startAppAd != null) {
            adReferences.remove(startAppAd);
        }
    }

    @Override
    public boolean setUserDataConsent(Context context, boolean canCollectPersonalInfo, boolean gdpr) {
        // Returns true whatever the SDK does, and stamps the consent with the current time; the
        // gdpr flag is not used.
        StartAppSDK.setUserConsent(context, "pas",System.currentTimeMillis(), canCollectPersonalInfo);
        return true;
    }

    public final void requestBidInfo(final Context context,final Map<String, Object> serverExtras, final Map<String, Object> localExtrasMap, final TUBidRequestInfoListener bidRequestInfoListener, final int adFormat) {
        // Goes through the shared instance, so an already initialized app ID reaches onSuccess
        // without initializing again.
        StartAppTUInitManager.getInstance().initSDK(context, serverExtras, new MediationInitCallback() {
            @Override
            public void onSuccess() {
                String bidToken = StartAppSDK.getBidToken();


                // An empty token is sent through this callback's own onFail, so the listener
                // receives onFailed with this message.
                if (TextUtils.isEmpty(bidToken)) {
                    onFail("Network BidToken or Custom bid info is Empty.");
                    return;
                }

                StartAppBidRequestInfo startAppBidRequestInfo = new StartAppBidRequestInfo(context, serverExtras, localExtrasMap, bidToken, adFormat);
                if (bidRequestInfoListener != null) {
                    bidRequestInfoListener.onSuccess(startAppBidRequestInfo);
                }
            }

            @Override
            public void onFail(String s) {
                if (bidRequestInfoListener != null) {
                    bidRequestInfoListener.onFailed(s);
                }
            }
        });
    }
}
