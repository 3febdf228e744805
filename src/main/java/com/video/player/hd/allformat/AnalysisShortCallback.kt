package com.video.player.hd.allformat

import com.blankj.utilcode.util.GsonUtils

/**
 * Both flags fall back the same way on failure. They differ only in the type token used to parse
 * the response.
 */
class AnalysisShortCallback(private val data: SplashViewModel, private val flag: Int) : (Boolean, String, String) -> Unit {
    override fun invoke(isOK: Boolean, msg: String, responseJson: String) {
        when (flag) {
            0 -> {
                if (!isOK) {
                    data.loadShortCovers(data.coverSample)
                } else {
                    // The raw JSON is kept in coverListResult alongside the parsed list.
                    data.coverListResult = responseJson
                    data.shortLiveData.m(GsonUtils.a(responseJson, analysisShort1TypeToken().type))
                }
            }

            else -> {
                if (!isOK) {
                    data.loadShortCovers(data.coverSample)
                } else {
                    data.coverListResult = responseJson
                    data.shortLiveData.m(GsonUtils.a(responseJson, analysisShort2TypeToken().type))
                }
            }
        }
    }
}
