/*
 * Looks up the stored download record that matches an entry's downloadId, creatTime and filePath,
 * and returns null when none matches.
 */
package com.video.player.hd.allformat.manger.download

import com.video.player.hd.allformat.data.db.EntityDownloadVideo

internal fun findDownloadVideo(
    model: DownloadManagerViewModel, entityDownloadVideo: EntityDownloadVideo
): EntityDownloadVideo? {
    return model.downloadVideoInterface.findByIdAndUrl(
        entityDownloadVideo.downloadId,
        entityDownloadVideo.creatTime,
        entityDownloadVideo.filePath
    )
}
