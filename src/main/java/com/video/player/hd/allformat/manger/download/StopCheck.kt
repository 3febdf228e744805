/*
 * Drains downloadList: each entry is dropped from taskMap by downloadId, from the posted video
 * list and from downloadList itself. The result reports whether the list ended up empty.
 */
package com.video.player.hd.allformat.manger.download

import com.blankj.utilcode.util.GsonUtils

internal fun stopCheck(model: DownloadManagerViewModel): Boolean {
    for (entityDownloadVideo in model.downloadList) {
        GsonUtils.toJson(entityDownloadVideo)

        model.taskMap.remove(entityDownloadVideo.downloadId)
        // If videosLiveData currently holds null, null is posted.
        model.videosLiveData.postValue(model.videosLiveData.value?.minus(entityDownloadVideo))

        // Drops this entry's url from tasks.
        model.tasks.remove(entityDownloadVideo.url)
        model.downloadList.remove(entityDownloadVideo)


    }
    return model.downloadList.isEmpty()
}
