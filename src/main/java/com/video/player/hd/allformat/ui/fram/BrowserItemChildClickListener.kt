/*
 * Routes child-view clicks in browser lists to one of four actions picked by kind, with p1 and p2
 * meaning different objects per kind. Kind 0 opens the tapped video in the player, kinds 1 and 2
 * build a target path and hand a DownloadVideoAction to Ad.showInterAd, and any other kind asks to
 * confirm deleting a bookmark. Kinds 0 to 2 need p1 to be a BrowserVideoAdapter and p2 a
 * BrowserVideoListFragment, while other kinds need a BrowserFragment and a
 * PresetsMineBrowserAdapter, and a mismatch throws at the cast.
 */
package com.video.player.hd.allformat.ui.fram

import android.content.Intent
import android.view.Gravity
import android.view.View

import com.chad.library.adapter4.BaseQuickAdapter
import com.alnora.awesomedownloader.tool.PathSelector
import com.video.player.hd.allformat.VideoApplication
import com.video.player.hd.allformat.adapter.BrowserVideoAdapter
import com.video.player.hd.allformat.adapter.PresetsMineBrowserAdapter
import com.video.player.hd.allformat.data.VideoContent
import com.video.player.hd.allformat.data.db.EntityBrowser
import com.video.player.hd.allformat.manger.VideoTitleFetcher
import com.video.player.hd.allformat.manger.advertising.Ad
import com.video.player.hd.allformat.ui.PlayVideoVideoActivity2
import com.video.player.hd.allformat.widget.ConformDialogTip

class BrowserItemChildClickListener(
    private val kind: Int,
    private val p1: Any,
    private val p2: Any
) : BaseQuickAdapter.OnItemChildClickListener<Any> {
    override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<Any, *>, view: View, i: Int) {
        when(kind){
            0->{
                // Items come from p1, not from the adapter passed in, and a null item ends the
                // click silently.
                val content = ((p1 as BrowserVideoAdapter).getItem(i) as VideoContent?) ?: return
                val fragment = p2 as BrowserVideoListFragment
                fragment.startActivity(
                    Intent(
                        fragment.getBaseActivity(),
                        PlayVideoVideoActivity2::class.java
                    ).also {
                        it.putExtra(
                            "patch",
                            content.vheroe
                        )
                    }
                )
                return
            }

            1->{
                val content = ((p1 as BrowserVideoAdapter).getItem(i) as VideoContent?) ?: return
                val h = VideoTitleFetcher.fetchFileSize(content.vheroe)
                // A null uclicmpzsima becomes the literal text null in both the path and the file
                // name.
                val artist = content.uclicmpzsima ?: "null"
                // Download path D, time 1700 and artist clip give D/Video_1700_clip.mp4, which is
                // passed to DownloadVideoAction as url.
                val a1 = "${PathSelector(VideoApplication.application.applicationContext).getDownloadPath()}/Video_${System.currentTimeMillis()}_${artist}.mp4"
                val fragment2 = (p2 as BrowserVideoListFragment)
                fragment2.showLoading()
                // Kind 1 pairs action kind 1 with BrowserVideoListLambda index 0, and kind 2 below
                // pairs action kind 0 with index 1; that is the only difference between the two
                // branches.
                Ad.showInterAd(
                    fragment2.getBaseActivity(),
                    1821452646264082432L,
                    DownloadVideoAction(
                        content = content,
                        a1,
                        artist,
                        h,
                        fragment = fragment2,
                        kind = 1
                    ),
                    BrowserVideoListLambda(fragment2, 0)
                )
                return
            }
            2->{
                val content = ((p1 as BrowserVideoAdapter).getItem(i) as VideoContent?) ?: return
                val h = VideoTitleFetcher.fetchFileSize(content.vheroe)
                val artist = content.uclicmpzsima ?: "null"
                val a1 = "${PathSelector(VideoApplication.application.applicationContext).getDownloadPath()}/Video_${System.currentTimeMillis()}_${artist}.mp4"
                val fragment2 = (p2 as BrowserVideoListFragment)
                fragment2.showLoading()
                Ad.showInterAd(
                    fragment2.getBaseActivity(),
                    1821452646264082432L,
                    DownloadVideoAction(
                        content = content,
                        a1,
                        artist,
                        h,
                        fragment = fragment2,
                        kind = 0
                    ),
                    BrowserVideoListLambda(fragment2, 1)
                )
                return
            }
            else->{
                // Unlike the branches above, the item comes from the clicked adapter and p1 is the
                // fragment, so a null or non-bookmark item throws.
                val h = baseQuickAdapter.getItem(i) as EntityBrowser
                val fragment = (p1 as BrowserFragment)
                ConformDialogTip(
                    context = fragment.requireContext(),
                    "Delete Bookmark",
                    "The bookmark will be removed from the bookmark list.",
                    "Delete",
                    {
                        // p2 is cast only after the user taps Delete, so a wrong type fails then
                        // rather than on the click.
                        BrowserFavoriteLambda(
                            fragment, h, baseQuickAdapter, i, p2 as PresetsMineBrowserAdapter
                        ).invoke()
                    }
                )
                    .apply {
                        setPopupGravity(Gravity.CENTER)
                    }
                    .showPopupWindow()
            }
        }
    }
}
