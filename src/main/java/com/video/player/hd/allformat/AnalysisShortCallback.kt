/*
 * Fills SplashViewModel when a short-video request finishes. On success it stores the raw JSON and
 * posts the parsed VideoCover list. On failure it passes the view model's sampleResponse to
 * analysisShort instead. The flag only chooses which type token parses the list, token 1 for flag
 * 0 and token 2 for any other value.
 */
package com.video.player.hd.allformat

import com.blankj.utilcode.util.GsonUtils
import com.video.player.hd.allformat.data.VideoCover

class AnalysisShortCallback(private val data: SplashViewModel, private val flag: Int) : (Boolean, String, String) -> Unit {
    override fun invoke(isOK: Boolean, msg: String, responseJson: String) {
        when (flag) {
            0 -> {
                if (!isOK) {
                    // A failure does not touch shortVideoCoverList or the LiveData here and routes
                    // sampleResponse through analysisShort instead.
                    data.analysisShort(SplashViewModel.sampleResponse)
                } else {
                    // The raw JSON is kept in shortVideoCoverList alongside the parsed list.
                    data.shortVideoCoverList = responseJson
                    data.shortVideoCoversLiveData.value = GsonUtils.fromJson<List<VideoCover>>(responseJson, SplashViewModel.AnalysisShortTypeToken1().type)
                }
            }

            else -> {
                if (!isOK) {
                    data.analysisShort(SplashViewModel.sampleResponse)
                } else {
                    data.shortVideoCoverList = responseJson
                    data.shortVideoCoversLiveData.value = GsonUtils.fromJson<List<VideoCover>>(responseJson, SplashViewModel.AnalysisShortTypeToken2().type)
                }
            }
        }
    }
}
