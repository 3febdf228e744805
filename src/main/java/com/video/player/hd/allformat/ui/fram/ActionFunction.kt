/*
 * Holds one deferred UI action, chosen by kind, and runs it when invoked with no arguments. first
 * and second are untyped, and each branch casts them to the types it needs, so pairing a kind with
 * the wrong objects throws ClassCastException. Kinds 0 and 4 delete selected bookmark or history
 * rows from both the view model and the adapter. Kinds 1 and 2 navigate from the browser screen,
 * and kind 3 shows either a download chooser or a tip sheet. The rest start
 * PlayVideoVideoActivity2 with either a file path under "patch" or a JSON EntityVideo under
 * "EntityVideo".
 */
package com.video.player.hd.allformat.ui.fram

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import com.blankj.utilcode.util.GsonUtils
import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.adapter.BrowserBookmarkListAdapter
import com.video.player.hd.allformat.data.VideoContent
import com.video.player.hd.allformat.data.db.EntityBrowser
import com.video.player.hd.allformat.data.db.EntityBrowserHistory
import com.video.player.hd.allformat.data.db.EntityDownloadVideo
import com.video.player.hd.allformat.data.db.EntityVideo
import com.video.player.hd.allformat.manger.advertising.Ad
import com.video.player.hd.allformat.ui.PlayVideoVideoActivity2
import com.video.player.hd.allformat.widget.BottomSelectDialog
import com.video.player.hd.allformat.widget.BottomTipDialog
import com.video.player.hd.allformat.widget.web.WebManger
import com.video.player.hd.allformat.showDialogSafely
import com.video.player.hd.allformat.videoCache

class ActionFunction(val kind: Int,
                     val first: Any?,
                     val second: Any?
                     ): Function0<Unit>{

    override fun invoke() {
        // Any kind outside 0 to 8 reaches the else branch, and that is how VideoSearchFragment's
        // kind 9 is handled.
        when(kind) {

            0 -> {
                var adapter = first as BrowserBookmarkListAdapter
                // Only EntityBrowser rows are passed to removeBookmarks, but the loop below drops
                // every selected item still in the adapter, whatever its type.
                var list = adapter.selectedItems.filterIsInstance<EntityBrowser>()
                second.let {
                    (second as BrowserBookmarkFragment).viewModel.removeBookmarks(list)
                    adapter.selectedItems.forEach { item ->
                        val position = adapter.items.indexOf(item)
                        if (position != -1) {
                            adapter.removeAt(position)
                        }
                    }
                }
            }

            1 -> {
                val view = second as View
                (first as BrowserFragment).dismissLoading()

                // Navigation is tried first by destination id. If that throws, for example because
                // the destination is not reachable from the current one, it is retried through the
                // action id, and a second failure is only printed.
                try {
                    Navigation.findNavController(view).navigate(
                        R.id.browserVideoListFragment,
                        null
                    )
                } catch (e: Exception) {
                    try {
                        Navigation.findNavController(view).navigate(
                            R.id.action_browserFragment_to_browserVideoListFragment,
                            null
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }

            2 -> {
                val fragment = first as BrowserFragment
                fragment.dismissLoading()
                Ad.logAdEvent("browser_link_open");
                Navigation.findNavController(fragment.binding!!.root).navigate(
                    R.id.action_browserFragment_to_browserFragmentPage,
                    Bundle().apply {
                        // The URL in second is opened while the argument Bundle is being built, so
                        // it runs before navigate, and the Bundle passed on holds no entries.
                        WebManger.openUrl(fragment.binding!!.root.context, second as String, false, true)
                    }
                )
            }

            3 -> {
                // videoCache is shared state read at this point; when it is empty, only a tip
                // sheet is shown.
                if(videoCache.isNotEmpty()) {
                    Ad.logAdEvent("search_download_cilck");// 搜索_下载
                    // Each cached video is copied with isDownloading set to false, so the chooser
                    // gets new objects and the cached entries keep their own flag.
                    val downloadVideos = videoCache.map {
                        it.copy(
                            isDownloading = false  // 强制不下载
                        )
                    }
                    // The chooser's callback is VideoListCallback kind 1, built from the same page
                    // and view.
                    val dialog = BottomSelectDialog(downloadVideos.toList(), VideoListCallback(1, first as BrowserFragmentPage, second as View))
                    dialog.showDialogSafely((first as BrowserFragmentPage).parentFragmentManager, "BottomSelectDialog")

                }else {
                    Ad.logAdEvent("search_undownload_cilck");// 搜索_无下载
                    val tipCallback = androidx.activity.o(28)
                    BottomTipDialog(tipCallback).showDialogSafely((first as BrowserFragmentPage).parentFragmentManager, "BottomTipDialog")
                }
                }

            4 -> {
                second.let {

                    var adapter = first as BrowserBookmarkListAdapter
                    // This is the same removal as kind 0, but for EntityBrowserHistory rows handed
                    // to the BrowserHistoryFragment's view model; first is still a
                    // BrowserBookmarkListAdapter.
                    var list = adapter.selectedItems.filterIsInstance<EntityBrowserHistory>()
                    (second as BrowserHistoryFragment).viewModel.removeHistories(list)

                    adapter.selectedItems.forEach { item ->
                        val position = adapter.items.indexOf(item)
                        if (position != -1) {
                            adapter.removeAt(position)
                        }
                    }
                }
            }

            5 -> {
                val fragment = first as DonwloadFragment
                fragment.dismissLoading()
                val intent = Intent(fragment.getBaseActivity(), PlayVideoVideoActivity2::class.java)
                intent.putExtra(
                    "patch",
                    (second as EntityDownloadVideo).filePath
                )
                fragment.startActivity(intent)
            }

            6 -> {
                val fragment = first as PlayVideoListFragment
                fragment.dismissLoading()
                val intent = Intent(fragment.getBaseActivity(), PlayVideoVideoActivity2::class.java)
                intent.putExtra("EntityVideo", GsonUtils.toJson(second as EntityVideo))
                fragment.startActivity(intent)
            }

            // Unlike kinds 6 and 8, this branch does not call dismissLoading before launching.
            7 -> {
                val fragment = (first as VideoListFragment)
                val intent = Intent(fragment.getBaseActivity(), PlayVideoVideoActivity2::class.java)
                intent.putExtra("EntityVideo", GsonUtils.toJson(second as EntityVideo))
                fragment.startActivity(intent)
            }

            8 -> {
                val fragment = (first as VideoListFragment)
                fragment.dismissLoading()
                val intent = Intent(fragment.getBaseActivity(), PlayVideoVideoActivity2::class.java)
                // The video plays from VideoContent.vheroe, passed under the same "patch" key that
                // kind 5 uses for a downloaded file's path.
                intent.putExtra("patch", (second as VideoContent).vheroe)
                fragment.startActivity(intent)
            }

            else -> {
                val fragment = (first as VideoSearchFragment)
                fragment.dismissLoading()
                val intent = Intent(fragment.getBaseActivity(), PlayVideoVideoActivity2::class.java)
                intent.putExtra("EntityVideo", GsonUtils.toJson(second as EntityVideo))
                fragment.startActivity(intent)
            }
        }
    }

}
