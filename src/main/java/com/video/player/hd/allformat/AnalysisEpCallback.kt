package com.video.player.hd.allformat

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils

/**
 * On failure the id is paired with an empty list, so observers get a result for the id either way.
 */
class AnalysisEpCallback(private val data: MutableLiveData<Pair<String, List<VideoRelatedBean2>>>, private val id: String) : (Boolean, String, String) -> Unit {
    override fun invoke(isOk: Boolean, msg: String, responseJson: String) {
        if (isOk) {
            data.m(id to GsonUtils.a(responseJson, analysisEpTypeToken().type))
        } else {
            data.m(id to emptyList())
        }
    }
}
