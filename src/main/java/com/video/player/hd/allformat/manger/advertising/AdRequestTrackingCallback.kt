package com.video.player.hd.allformat.manger.advertising

import android.app.Activity
import android.webkit.WebSettings
import com.torvolia.core.api.TUSDK
import com.video.player.hd.allformat.VideoApplication
import com.video.player.hd.allformat.data.AdBuriedPointEvent
import com.video.player.hd.allformat.data.ResultAdConfig

/**
 * App code builds only branch 0; the other branches of this merged lambda reach coroutine
 * internals and stand in AdRequestTrackingCallback.library.kt, left out of the build.
 *
 * branch decides how the untyped arguments and payload are cast. A payload or argument of the
 * wrong type for the branch throws ClassCastException.
 */
class AdRequestTrackingCallback(
    private val payload: Any?,
    private val branch: Int
) : (Any?, Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (branch) {
            0 -> {
                // Branch 0 expects (Boolean, String, ResultAdConfig?) with an Activity payload. It
                // records a "Request" tracking event and then starts the ad loader.
                val success = p1 as Boolean
                val msg = p2 as String
                val config = p3 as ResultAdConfig?
                if (success && config != null) {
                    val emptyExtra = Pair(false, false)
                    val positionId = config.sisruoek.toString()
                    val description = config.mcduzyswabyzj
                    // Titles are reported with "Splash" renamed, e.g. "Splash_1" -> "Appopen_1".
                    val title = config.mgltgxbz.replace("Splash", "Appopen")
                    val sdkVersion = "Android ${TUSDK.getSDKVersionName()}"
                    val activity = payload as Activity
                    // getDefaultUserAgent needs a Context, which the activity payload supplies.
                    val userAgent = WebSettings.getDefaultUserAgent(activity)

                    AdmobManger.eventTrackerAdmob(
                        activity,
                        emptyExtra,
                        adBuriedPoint = AdBuriedPointEvent(
                            positionId,
                            "Request",
                            description,
                            "topon",
                            title,
                            "",
                            sdkVersion,
                            userAgent,
                            null,
                            null,
                            null
                        )
                    )

                    VideoApplication.adLoader.load()
                }
            }

        }
    }
}
