/*
 * Turns a finished request into a LiveData update. A success parses the JSON into a VideoContent
 * list and a failure posts an empty list, each paired with the given id.
 */
package com.video.player.hd.allformat

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.video.player.hd.allformat.data.VideoContent

class AnalysisEpCallback(private val data: MutableLiveData<Pair<String, List<VideoContent>>>, private val id: String) : (Boolean, String, String) -> Unit {
    override fun invoke(isOk: Boolean, msg: String, responseJson: String) {
        if (isOk) {
            data.value = id to GsonUtils.fromJson<List<VideoContent>>(responseJson, SplashViewModel.AnalysisEpTypeToken().type)
        } else {
            data.value = id to emptyList()
        }
    }
}
