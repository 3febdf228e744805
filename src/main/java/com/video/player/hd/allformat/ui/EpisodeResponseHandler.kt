/*
 * Turns a network response into a keyed list posted to a LiveData, so observers also receive a
 * post when the request fails. The success flag picks between parsing result and posting an empty
 * list; the error string is not read. Both branches apply the same trimming rule before posting.
 */
package com.video.player.hd.allformat.ui

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import kotlin.jvm.functions.Function3

/**
 * 短视频列表网络请求响应处理器
 * 处理 EpisodeListTypeToken / VideoContentListType 的解析、随机与通知
 */
class EpisodeResponseHandler(private val limit: Int, private val liveData: MutableLiveData<Pair<String?, List<*>?>>, private val mode: Int) :
    Function3<Boolean, String, String, Unit> {
    /**
     * Mode 0 parses the result as VideoContentListType and any other mode as EpisodeListTypeToken.
     * Both post under the same key.
     */
    override fun invoke(success: Boolean, error: String, result: String) {
        when (mode) {
            0 -> {
                if (success) {
                    // The !! turns a null parse result into a NullPointerException instead of a
                    // post.
                    val browserList = GsonUtils.fromJson<List<Any?>>(result, VideoContentListType().type)!!
                    // Example: limit 8 with 20 items posts 8 random ones. Limit 8 with 5 items, or
                    // any other limit, posts the full list unshuffled.
                    if (limit == 8 && browserList.size >= 8) {
                        liveData.postValue(Pair("1821453253758947328", browserList.shuffled().take(8)))
                    } else {
                        liveData.postValue(Pair("1821453253758947328", browserList))
                    }
                } else {
                    // postValue can be called from a background thread. Several posts made before
                    // the main thread runs deliver only the last one.
                    liveData.postValue(Pair("1821453253758947328", listOf<Any?>()))
                }
            }
            else -> {
                if (success) {
                    val videoList = GsonUtils.fromJson<List<Any?>>(result, EpisodeListTypeToken().type)!!
                    if (limit == 8 && videoList.size >= 8) {
                        liveData.postValue(Pair("1821453253758947328", videoList.shuffled().take(8)))
                    } else {
                        liveData.postValue(Pair("1821453253758947328", videoList))
                    }
                } else {
                    liveData.postValue(Pair("1821453253758947328", listOf<Any?>()))
                }
            }
        }
    }
}
