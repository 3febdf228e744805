/*
 * Adapts Kwai's rewarded-video SDK to the mediation framework's custom rewarded-video adapter. A
 * load, either direct or through startBiddingRequest (which sets the bidding flag first), reads
 * the placement and floor from serverExtra. It then initializes the SDK through the shared init
 * manager and, once that succeeds, builds a reward loader. The loader's config carries a load
 * listener and a playback listener, both of which call back into this adapter through its static
 * accessors. The stored ad is what isAdReady and show work on, and destory releases the loader and
 * drops the ad.
 */
package com.torvolia.network.kwai;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.kwai.network.sdk.KwaiAdSDK;
import com.kwai.network.sdk.api.KwaiAdLoaderManager;
import com.kwai.network.sdk.loader.business.reward.data.KwaiRewardAd;
import com.kwai.network.sdk.loader.business.reward.data.KwaiRewardAdConfig;
import com.kwai.network.sdk.loader.business.reward.data.KwaiRewardAdRequest;
import com.kwai.network.sdk.loader.common.KwaiAdRequest;
import com.kwai.network.sdk.loader.common.full.KwaiFullScreenAd;
import com.kwai.network.sdk.loader.common.interf.IKwaiAdLoader;
import com.torvolia.core.api.MediationInitCallback;
import com.torvolia.core.api.TUBiddingListener;
import com.torvolia.core.api.TUCustomLoadListener;
import com.torvolia.core.api.TUInitMediation;
import com.torvolia.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.torvolia.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;

import java.util.Map;

public class KwaiTURewardedVideoAdapter extends CustomRewardVideoAdapter {
    /**
     * Set to true only by startBiddingRequest; nothing here sets it back to false, and it decides
     * whether the floor price is sent.
     */
    private boolean biddingRequest;
    /**
     * Read from "bid_floor" in serverExtra; sent only on bidding loads and only when above zero.
     */
    private double bidFloor;
    /**
     * Set by the load listener through setRewardAd; it is null until a load succeeds and again
     * after destory.
     */
    private KwaiRewardAd rewardAd;
    private String placementId;
    /**
     * Kept so destory can release the SDK loader built in startRewardLoad.
     */
    private IKwaiAdLoader<KwaiRewardAdRequest> rewardAdLoader;

    /**
     * These static accessors let the package's listener classes reach this adapter's inherited
     * listener fields. Every rewarded-video one returns the same mImpressionListener, so a null
     * check through one accessor covers the call made through another.
     */
    public static CustomRewardedVideoEventListener getRewardListener(KwaiTURewardedVideoAdapter adapter) {
        return adapter.mImpressionListener;
    }

    public static CustomRewardedVideoEventListener getClickListener(KwaiTURewardedVideoAdapter adapter) {
        return adapter.mImpressionListener;
    }

    public static CustomRewardedVideoEventListener getCloseListener(KwaiTURewardedVideoAdapter adapter) {
        return adapter.mImpressionListener;
    }

    public static CustomRewardedVideoEventListener getPlayCompleteCheckListener(KwaiTURewardedVideoAdapter adapter) {
        return adapter.mImpressionListener;
    }

    public static CustomRewardedVideoEventListener getCloseCheckListener(KwaiTURewardedVideoAdapter adapter) {
        return adapter.mImpressionListener;
    }

    public static CustomRewardedVideoEventListener getPlayStartCheckListener(KwaiTURewardedVideoAdapter adapter) {
        return adapter.mImpressionListener;
    }

    public static CustomRewardedVideoEventListener getPlayEndListener(KwaiTURewardedVideoAdapter adapter) {
        return adapter.mImpressionListener;
    }

    public static TUCustomLoadListener getLoadListener(KwaiTURewardedVideoAdapter adapter) {
        return adapter.mLoadListener;
    }

    public static boolean isBiddingRequest(KwaiTURewardedVideoAdapter adapter) {
        return adapter.biddingRequest;
    }

    /**
     * Returns the ad it stored, unchanged, after assigning it to the field.
     */
    public static KwaiRewardAd setRewardAd(KwaiTURewardedVideoAdapter adapter, KwaiRewardAd rewardAd) {
        adapter.rewardAd = rewardAd;
        return rewardAd;
    }

    public static CustomRewardedVideoEventListener getPlayStartListener(KwaiTURewardedVideoAdapter adapter) {
        return adapter.mImpressionListener;
    }

    public static CustomRewardedVideoEventListener getPlayFailedListener(KwaiTURewardedVideoAdapter adapter) {
        return adapter.mImpressionListener;
    }

    public static CustomRewardedVideoEventListener getClickCheckListener(KwaiTURewardedVideoAdapter adapter) {
        return adapter.mImpressionListener;
    }

    public static CustomRewardedVideoEventListener getPlayFailedCheckListener(KwaiTURewardedVideoAdapter adapter) {
        return adapter.mImpressionListener;
    }

    public static CustomRewardedVideoEventListener getRewardCheckListener(KwaiTURewardedVideoAdapter adapter) {
        return adapter.mImpressionListener;
    }

    @Override
    public void destory() {
        // The loader is released before its reference is cleared, so a repeated destory finds null
        // and does nothing.
        if (rewardAdLoader != null) {
            rewardAdLoader.release();
            rewardAdLoader = null;
        }
        if (rewardAd != null) {
            rewardAd = null;
        }
    }

    @Override
    public String getNetworkName() {
        return KwaiTUInitManager.getInstance().getNetworkName();
    }

    @Override
    public String getNetworkPlacementId() {
        return placementId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return KwaiTUInitManager.getInstance().getNetworkVersion();
    }

    @Override
    public boolean isAdReady() {
        // This is false when no ad has loaded; otherwise the SDK ad's own isReady decides.
        boolean ready = false;
        if (rewardAd != null) {
            ready = rewardAd.isReady();
        }
        return ready;
    }

    @Override
    public void loadCustomNetworkAd(final Context context, final Map<String, Object> serverExtra, final Map<String, Object> localExtra) {
        // The placement comes from the "tagid" key; a missing key yields an empty or null value,
        // which the next check rejects.
        placementId = TUInitMediation.getStringFromMap(serverExtra, "tagid");
        bidFloor = TUInitMediation.getDoubleFromMap(serverExtra, "bid_floor");
        // An empty tag fails the load before the SDK is initialized.
        if (TextUtils.isEmpty(placementId)) {
            notifyATLoadFail("", "tagId is null or empty.");
            return;
        }
        // The load waits for initialization. An init failure is reported as a load failure with an
        // empty code and the init error message.
        KwaiTUInitManager.getInstance().initSDK(context, serverExtra, new MediationInitCallback() {
            @Override
            public void onSuccess() {
                startRewardLoad(serverExtra);
            }

            @Override
            public void onFail(String errorMsg) {
                notifyATLoadFail("", errorMsg);
            }
        });
    }

    private void startRewardLoad(Map<String, Object> serverExtra) {
        // A null loader manager means the SDK cannot build loaders, and this is reported as a load
        // failure instead of attempting the request.
        KwaiAdLoaderManager loaderManager = KwaiAdSDK.getKwaiAdLoaderManager();
        if (loaderManager != null) {
            KwaiTURewardAdLoadListener loadListener = new KwaiTURewardAdLoadListener(this);
            KwaiTURewardAdListener rewardAdListener = new KwaiTURewardAdListener(this);
            KwaiRewardAdConfig config = new KwaiRewardAdConfig(loadListener);
            config.rewardAdListener = rewardAdListener;
            // The loader is kept in a field so destory can release it later.
            this.rewardAdLoader = loaderManager.buildRewardAdLoader(config);
            KwaiAdRequest request = new KwaiRewardAdRequest(this.placementId);
            // the floor price is only passed on bidding requests
            if (this.biddingRequest && this.bidFloor > 0.0D) {
                // For example, a bid_floor of 1.5 on a bidding load adds bidfloor "1.5" and
                // bidfloorcur "USD"; a floor of 0 adds neither.
                request.params.put("bidfloor", String.valueOf(this.bidFloor));
                request.params.put("bidfloorcur", "USD");
            }

            // This mediation-type parameter is added to every request, bidding or not.
            request.params.put("knMediationType", "2");
            KwaiTUInitManager.getInstance();
            // The init manager's static helper receives the same params map together with
            // serverExtra, before the request is sent.
            KwaiTUInitManager.fillRequestParams(request.params, serverExtra);
            // The outcome arrives asynchronously in KwaiTURewardAdLoadListener, not as a return
            // value.
            this.rewardAdLoader.loadAd(request);
        } else {
            String errorMsg = "Initialization failed or the SDK was not initialized, and the obtained loaderManager was empty.";
            this.notifyATLoadFail("", errorMsg);
        }

    }

    @Override
    public void show(Activity activity) {
        KwaiFullScreenAd ad = this.rewardAd;
        // Both a missing ad and any throwable from the SDK's show are turned into a play-failure
        // callback with an empty code, and only when a listener is set.
        if (ad != null) {
            try {
                this.rewardAd.show(activity);
            } catch (Throwable e) {
                CustomRewardedVideoEventListener listener = this.mImpressionListener;
                if (listener != null) {
                    listener.onRewardedVideoAdPlayFailed("", "show failed: " + e.getMessage());
                }
            }
        } else {
            CustomRewardedVideoEventListener listener = this.mImpressionListener;
            if (listener != null) {
                listener.onRewardedVideoAdPlayFailed("", "RewardVideo Ad is not ready.");
            }
        }

    }


    /**
     * Marks the request as bidding so the floor is sent, then runs the normal load. It returns
     * true at once, and the result is reported later through the load listener.
     */
    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, TUBiddingListener biddingListener) {
        biddingRequest = true;
        loadCustomNetworkAd(context, serverExtra, localExtra);
        return true;
    }
}
