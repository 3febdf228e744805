/*
 * Connects a mediation layer to the Kwai SDK. getInstance hands out one shared manager. initSDK
 * reads app_id and token from the server extras and passes the SDK's success or failure to the
 * mediation callback. fillRequestParams merges string extras into request parameters.
 * notifyAdLoadSuccess turns a loaded reward ad into either a bidding result or a cache-loaded
 * event.
 */
package com.torvolia.network.kwai;

import android.content.Context;
import android.text.TextUtils;

import com.kwai.network.sdk.KwaiAdSDK;
import com.kwai.network.sdk.KwaiInitCallback;
import com.kwai.network.sdk.loader.business.reward.data.KwaiRewardAd;
import com.torvolia.core.api.MediationInitCallback;
import com.torvolia.core.api.TUBiddingListener;
import com.torvolia.core.api.TUCustomLoadListener;
import com.torvolia.core.api.TUInitMediation;

import java.util.Map;

/**
 * Process-wide singleton that starts the Kwai SDK with the app id from the server settings and
 * reports loaded ads to TopOn.
 */
public class KwaiTUInitManager extends TUInitMediation {

    /**
     * Volatile so a thread never sees a partly built instance through the unlocked first check.
     */
    private static volatile KwaiTUInitManager instance;

    private KwaiTUInitManager() {
    }

    public static KwaiTUInitManager getInstance() {
        if (instance == null) {
            synchronized (KwaiTUInitManager.class) {
                // The second check stops two threads that both passed the first check from each
                // creating a manager.
                if (instance == null) {
                    instance = new KwaiTUInitManager();
                }
            }
        }
        return instance;
    }

    @Override
    public String getNetworkName() {
        return "Kwai";
    }

    @Override
    public String getNetworkVersion() {
        return KwaiAdSDK.getSDKVersion();
    }

    @Override
    public synchronized void initSDK(Context context, Map<String, Object> serverExtras, final MediationInitCallback callback) {
        String appId = getStringFromMap(serverExtras, "app_id");
        String token = getStringFromMap(serverExtras, "token");
        // A null or empty app_id fails at once without calling the SDK, while an empty token is
        // passed on as it is.
        if (TextUtils.isEmpty(appId)) {
            if (callback != null) {
                callback.onFail("app_id is empty");
            }
            return;
        }
        KwaiAdSDK.init(context, appId, token, new KwaiInitCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (callback != null) {
                    // Code and message are joined with a colon, so code 3 with message "timeout"
                    // becomes "3:timeout".
                    callback.onFail(code + ":" + msg);
                }
            }
        });
    }

    /**
     * Copies the server's string settings into the request parameters, keeping those already set.
     */
    public static void fillRequestParams(Map<String, String> params, Map<String, Object> serverExtras) {
        if (serverExtras == null) {
            return;
        }
        for (Map.Entry<String, Object> entry : serverExtras.entrySet()) {
            // Keys already in params are kept, and null or non-String values are skipped.
            if (entry.getValue() instanceof String && !params.containsKey(entry.getKey())) {
                params.put(entry.getKey(), (String) entry.getValue());
            }
        }
    }

    /**
     * A bidding request answers the bid (the stand-in ads earn nothing, so the price is 0); a plain
     * request reports the ad as cached.
     */
    public void notifyAdLoadSuccess(boolean bidding, KwaiRewardAd ad, TUCustomLoadListener loadListener, TUBiddingListener biddingListener) {
        if (bidding) {
            if (biddingListener != null) {
                // The bid is reported in USD with the ad itself as the bid object.
                biddingListener.onC2SBiddingResult(0.0, "USD", ad);
            }
        } else if (loadListener != null) {
            loadListener.onAdCacheLoaded();
        }
    }
}
