/*
 * Holds the reward ad load configuration. It passes the load listener up to KwaiAdConfig and adds
 * a separately assigned public rewardAdListener. Builder is empty.
 */
package com.kwai.network.sdk.loader.business.reward.data;

import com.kwai.network.sdk.loader.business.reward.interf.IKwaiRewardAdListener;
import com.kwai.network.sdk.loader.common.KwaiAdConfig;
import com.kwai.network.sdk.loader.common.interf.AdLoadListener;

public class KwaiRewardAdConfig extends KwaiAdConfig<KwaiRewardAd> {

    public IKwaiRewardAdListener rewardAdListener;

    public KwaiRewardAdConfig(AdLoadListener listener) {
        super(listener);
    }

    public static class Builder {
    }
}
