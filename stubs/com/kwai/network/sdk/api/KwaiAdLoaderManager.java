/* Stand-in for the Kwai ads SDK (com.kwai.network.sdk), which no registry serves: only the members the Kwai TopOn adapter calls (the SDK classes already in src/main/java are used as they are). */
package com.kwai.network.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.kwai.network.sdk.constant.KwaiError;
import com.kwai.network.sdk.loader.business.reward.data.KwaiRewardAd;
import com.kwai.network.sdk.loader.business.reward.data.KwaiRewardAdConfig;
import com.kwai.network.sdk.loader.business.reward.data.KwaiRewardAdRequest;
import com.kwai.network.sdk.loader.common.KwaiAdRequest;
import com.kwai.network.sdk.loader.common.interf.IKwaiAdLoader;

public class KwaiAdLoaderManager {
    private final Context context;

    public KwaiAdLoaderManager(Context context) {
        this.context = context;
    }

    /** The loader answers on the main thread: a request without position id fails, any other gets a placeholder. */
    @SuppressWarnings("unchecked")
    public IKwaiAdLoader<KwaiRewardAdRequest> buildRewardAdLoader(final KwaiRewardAdConfig config) {
        return new IKwaiAdLoader<KwaiRewardAdRequest>() {
            private boolean released;

            @Override
            public void loadAd(final KwaiAdRequest request) {
                config.listener.onAdLoadStart(request.positionId);
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (released) return;
                    if (TextUtils.isEmpty(request.positionId)) {
                        config.listener.onAdLoadFailed(request.positionId, new KwaiError(40002, "positionId is empty"));
                    } else {
                        config.listener.onAdLoadSuccess(request.positionId, new KwaiRewardAd(config.rewardAdListener));
                    }
                });
            }

            @Override
            public void release() { released = true; }
        };
    }
}
