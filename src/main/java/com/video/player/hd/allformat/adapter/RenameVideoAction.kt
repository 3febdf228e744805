/*
 * Renames a downloaded video through the view model and redraws its row 200 ms later, so the row
 * binds after the new name has been applied.
 */
package com.video.player.hd.allformat.adapter

import com.video.player.hd.allformat.data.db.EntityDownloadVideo
import com.video.player.hd.allformat.runDelayed

class RenameVideoAction(
    private val adapter: DownloadAdapter,
    private val video: EntityDownloadVideo,
    private val position: Int
) : Function1<String, Unit> {
    override fun invoke(newName: String) {
        adapter.downloadManagerViewModel.onChangeName(video, newName)
        runDelayed(200) {
            adapter.notifyItemChanged(position)
        }
    }

}
