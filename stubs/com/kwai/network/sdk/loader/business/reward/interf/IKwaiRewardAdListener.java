/* Stand-in for the Kwai ads SDK (com.kwai.network.sdk), which no registry serves: only the members the Kwai TopOn adapter calls (the SDK classes already in src/main/java are used as they are). */
package com.kwai.network.sdk.loader.business.reward.interf;

import com.kwai.network.sdk.constant.KwaiError;

public interface IKwaiRewardAdListener {
    void onAdShow();

    void onAdShowFailed(KwaiError error);

    void onAdClick();

    void onAdClose();

    void onAdPlayComplete();

    void onRewardEarned();
}
