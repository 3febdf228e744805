/*
 * Relays the Kwai SDK's load result for a rewarded ad back to the adapter. A failure goes straight
 * to the adapter's load-fail notice, with the numeric code as a string. A success first stores the
 * ad on the adapter, where isAdReady and show read it. It then hands the ad, the adapter's bidding
 * flag and both of its listeners to the shared init manager to report the success.
 */
package com.torvolia.network.kwai;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwai.network.sdk.constant.KwaiError;
import com.kwai.network.sdk.loader.business.reward.data.KwaiRewardAd;
import com.kwai.network.sdk.loader.common.interf.AdLoadListener;
import com.torvolia.core.api.TUBiddingListener;
import com.torvolia.core.api.TUCustomLoadListener;

final class KwaiTURewardAdLoadListener implements AdLoadListener<KwaiRewardAd> {
    final KwaiTURewardedVideoAdapter adapter;
    public KwaiTURewardAdLoadListener(KwaiTURewardedVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdLoadFailed(@Nullable String tag, @NonNull KwaiError error) {
        adapter.notifyATLoadFail(String.valueOf(error.getCode()), error.getMsg());
    }

    @Override
    public final void onAdLoadStart(@Nullable String tag) {
    }

    @Override
    public final void onAdLoadSuccess(@Nullable String tag, @NonNull KwaiRewardAd ad) {
        // The ad is stored before the success is reported, so anything the report triggers already
        // finds it on the adapter.
        adapter.setRewardAd(this.adapter, ad);
        KwaiTUInitManager initManager = KwaiTUInitManager.getInstance();
        boolean bidding = adapter.isBiddingRequest(this.adapter);
        KwaiRewardAd loadedAd = ad;
        TUCustomLoadListener loadListener = adapter.getLoadListener(this.adapter);
        TUBiddingListener biddingListener = this.adapter.mBiddingListener;
        initManager.notifyAdLoadSuccess(bidding, loadedAd, loadListener, biddingListener);
    }

}
