/*
 * Turns an ad-load result into a display step, and is itself a function of ResultStateInfo so it
 * can be passed directly as a completion callback. On success it shows a native ad in adContainer.
 * On failure it calls onFailed.
 */
package com.video.player.hd.allformat.manger.advertising

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.video.player.hd.allformat.data.ResultStateInfo

class AdShowCallback(
    private val activity: AppCompatActivity,
    private val requestId: Long,
    private val adContainer: FrameLayout,
    private val priority: Int?,
    private val onFailed: (() -> Unit)?,
    private val onDismissed: (() -> Unit)?
) : (ResultStateInfo) -> Unit {
    override fun invoke(resultStateInfo: ResultStateInfo) {
        // This runs before the branch, so pending native ads are flushed whether the load
        // succeeded or failed.
        Ad.flushPendingNativeAds()
        if (resultStateInfo.wasSuccessful) {
            // onDismissed is wrapped in a lambda because it may be null, and enterAnim and
            // onDisplayed are deliberately empty.
            Ad.showNativeAdNoFinish(
                activity = activity,
                expireTimeMillis = requestId,
                adType = AdType.AD_TYPE_NATIVE,
                adContainer = adContainer,
                enterType = priority,
                enterAnim = { },
                onDisplayed = { },
                onDismissed = { onDismissed?.invoke() }
            )
        } else {
            onFailed?.invoke()
        }
    }
}
