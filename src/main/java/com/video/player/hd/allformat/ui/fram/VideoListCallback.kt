/*
 * Acts as a shared callback for video list screens, where kind fixes how first, second and the
 * incoming value are cast. Kind 0 wraps fetched items as type-0 entries, then observes a second
 * fetch. A kind 3 callback appends that fetch as type-1 entries and submits the combined list.
 * Kind 1 starts downloads with a success dialog, and kind 2 shares or announces a finished
 * download.
 */
package com.video.player.hd.allformat.ui.fram

import android.view.View
import androidx.lifecycle.Observer
import com.video.player.hd.allformat.adapter.AdVideoListAdapter
import com.video.player.hd.allformat.data.HomeEntity
import com.video.player.hd.allformat.data.VideoContent
import com.video.player.hd.allformat.data.db.EntityDownloadVideo
import com.video.player.hd.allformat.showDialogSafely
import com.video.player.hd.allformat.showView
import com.video.player.hd.allformat.shareVideo
import com.video.player.hd.allformat.widget.BottomTipSuccessfulDialog

class VideoListCallback(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit {
        when (kind) {
            0 -> {
                 // For kind 0, first must be a VideoListFragment and second an AdVideoListAdapter,
                 // or the casts throw ClassCastException.
                 val data = p1 as List<*>
                 val listData = ArrayList<HomeEntity>()
                 for (item in data) {
                     listData.add(
                        HomeEntity(
                            item,
                            0
                        )
                     )
                 }
                 
                 // The same listData instance goes to the kind 3 callback, which appends to it, so
                 // the type-0 entries stay ahead of the fetched ones.
                 val fragment = first as VideoListFragment
                 
                 // The fetched videos are appended to listData and handed to the adapter
                 fragment.browserViewModel!!.getVideoList(200)
                    .observe(fragment.viewLifecycleOwner, 
                        Observer(
                            VideoListCallback(3, listData, second as AdVideoListAdapter)
                        )
                    )
            }
            1 -> {
                val data = p1 as List<*>
                // An empty list skips everything, so no download starts and no dialog appears.
                if (data.isNotEmpty()) {
                    val page = first as BrowserFragmentPage
                    page.binding!!.downloadingImgBrowser.showView()
                    // filterIsInstance drops any item that is not an EntityDownloadVideo before
                    // the download starts.
                    page.downloadViewModel.download(data.filterIsInstance<EntityDownloadVideo>(), false)
                    
                    BottomTipSuccessfulDialog(
                        NavigationAction(second as View, 2)
                    ).showDialogSafely(page.parentFragmentManager, "BottomTipSuccessfulDialog")
                }
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val data = p1 as Pair<Boolean, EntityDownloadVideo?>
                val fragment = first as BrowserVideoListFragment
                if (data.first) {
                    // Share
                    if (data.second != null) {
                         if (data.second!!.progress == 100) {
                            shareVideo(
                                fragment.getBaseActivity(),
                                data.second!!.filePath
                            )
                        }
                    }
                } else {
                    // The completion dialog appears only once the fragment reports its list as
                    // loaded, while sharing has no such check.
                    if (fragment.isVideoListLoaded) {
                        if (data.second != null) {
                            if (data.second!!.progress == 100) {
                                 BottomTipSuccessfulDialog(
                                    NavigationAction(second as View, 4)
                                ).showDialogSafely(fragment.parentFragmentManager, "BottomTipSuccessfulDialog")
                            }
                        }
                    }
                }
            }
            else -> {
                // A null pair still submits the list, so the type-0 entries show even when there
                // is nothing to append.
                val data = p1 as Pair<*, *>?
                @Suppress("UNCHECKED_CAST")
                val list = first as ArrayList<HomeEntity>
                if (data != null) {
                    @Suppress("UNCHECKED_CAST")
                    val contents = data.second as Iterable<VideoContent>
                    // map is used only for its side effect of adding, and the list it returns is
                    // discarded.
                    contents.map { list.add(HomeEntity(it, 1)) }
                }
                val adapter = second as AdVideoListAdapter
                adapter.submitList(list)
            }
        }
    }
}
