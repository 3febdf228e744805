/*
 * Builds one download record for a chosen video and passes it to the fragment's download view
 * model, after closing the loading dialog the caller opened. The kind value picks between two
 * paths: a call with false that also marks the fragment's video list as loaded, and a call with
 * true.
 */
package com.video.player.hd.allformat.ui.fram

import com.blankj.utilcode.util.GsonUtils
import com.video.player.hd.allformat.data.VideoContent
import com.video.player.hd.allformat.data.db.EntityDownloadVideo

class DownloadVideoAction(
    private val content: VideoContent,
    private val url: String,
    private val baseName: String,
    private val size: Long,
    private val fragment: BrowserVideoListFragment,
    private val kind: Int,
):()->Unit {
    override fun invoke() {
        // The download goes on whether or not an ad showed, so the loading dialog goes too.
        fragment.dismissLoading()
        when(kind){
            0->{
                fragment.apply {
                    val a1: String = content.vheroe
                    // The record receives vheroe, url as the full target path, baseName plus .mp4
                    // as the name, the current time, and size in two slots, so baseName clip gives
                    // clip.mp4.
                    val e = EntityDownloadVideo(
                        a1,
                        url,
                        StringBuilder().append(baseName).append(".mp4").toString(),
                        System.currentTimeMillis(),
                        size,
                        true,
                        size
                    )
                    // Only kind 0 sets this flag; the other branch leaves it as it was.
                    isVideoListLoaded = true
                    downloadManagerViewModel.download(listOf(e),false)
                }
            }

            else ->{
                fragment.apply {
                    val a1 : String = content.vheroe
                    val e = EntityDownloadVideo(
                        a1,
                        url,
                        StringBuilder().append(baseName).append(".mp4").toString(),
                        System.currentTimeMillis(),
                        size,
                        true,
                        size
                    )
                    GsonUtils.toJson(e)
                    content.apply {
                        downloadManagerViewModel.download(listOf(e),true)
                    }
                }
            }
        }
    }
}
