/*
 * Forwards playback events from a loaded Kwai reward ad to the mediation layer's rewarded-video
 * event listener held by the adapter. Each callback first null-checks the adapter's impression
 * listener through one static accessor and then calls it through another. All of those accessors
 * return the same field, so while that listener is null the event is simply dropped. Show failures
 * carry Kwai's numeric error code as a string.
 */
package com.torvolia.network.kwai;

import androidx.annotation.NonNull;

import com.kwai.network.sdk.constant.KwaiError;
import com.kwai.network.sdk.loader.business.reward.interf.IKwaiRewardAdListener;

final class KwaiTURewardAdListener implements IKwaiRewardAdListener {
    final KwaiTURewardedVideoAdapter adapter;
    public KwaiTURewardAdListener(KwaiTURewardedVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdClick() {
        if (adapter.getClickCheckListener(this.adapter) != null) {
            adapter.getClickListener(this.adapter).onRewardedVideoAdPlayClicked();
        }

    }

    @Override
    public final void onAdClose() {
        if (adapter.getCloseCheckListener(this.adapter) != null) {
            adapter.getCloseListener(this.adapter).onRewardedVideoAdClosed();
        }

    }

    @Override
    public final void onAdPlayComplete() {
        if (adapter.getPlayCompleteCheckListener(this.adapter) != null) {
            adapter.getPlayEndListener(this.adapter).onRewardedVideoAdPlayEnd();
        }

    }

    @Override
    public final void onAdShow() {
        if (adapter.getPlayStartCheckListener(this.adapter) != null) {
            adapter.getPlayStartListener(this.adapter).onRewardedVideoAdPlayStart();
        }

    }

    @Override
    public final void onAdShowFailed(@NonNull KwaiError error) {
        if (adapter.getPlayFailedCheckListener(this.adapter) != null) {
            // The listener takes a string code, so Kwai's integer code is converted with
            // String.valueOf, e.g. 40001 becomes "40001", and the SDK message is passed unchanged.
            adapter.getPlayFailedListener(this.adapter).onRewardedVideoAdPlayFailed(String.valueOf(error.getCode()), error.getMsg());
        }

    }

    @Override
    public final void onRewardEarned() {
        if (adapter.getRewardCheckListener(this.adapter) != null) {
            adapter.getRewardListener(this.adapter).onReward();
        }

    }
}
