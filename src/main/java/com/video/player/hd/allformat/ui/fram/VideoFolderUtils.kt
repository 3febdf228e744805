package com.video.player.hd.allformat.ui.fram

import com.video.player.hd.allformat.adapter.AdVideoListAdapter
import com.video.player.hd.allformat.data.HomeEntity
import com.video.player.hd.allformat.data.VideoFolder
import com.video.player.hd.allformat.data.db.EntityVideo

object VideoFolderUtils {
    /**
     * Shows the videos of one folder: the visible videos whose folderId is the folder's id.
     */
    fun folderObserver(videos: List<EntityVideo>?, folder: VideoFolder, adapter: AdVideoListAdapter) {
        adapter.submitList(videos.orEmpty().filter { it.folderId == folder.id }.map { HomeEntity(it, 0) })
    }
}
