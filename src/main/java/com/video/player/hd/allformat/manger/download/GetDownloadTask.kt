/*
 * Posts every stored record whose isDownloading equals the flag, paired with that flag so
 * observers can tell which list arrived.
 */
package com.video.player.hd.allformat.manger.download

import com.blankj.utilcode.util.GsonUtils

fun getDownloadTask(model: DownloadManagerViewModel, isDownloading: Boolean) {
    val map = model.downloadVideoInterface.getAll().filter { it.isDownloading == isDownloading }
    GsonUtils.toJson(map)
    model.downloadsLiveData.postValue(Pair(isDownloading, map))
}
