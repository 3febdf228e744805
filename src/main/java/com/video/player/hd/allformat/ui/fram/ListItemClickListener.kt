/*
 * Handles row taps in two lists chosen by kind: downloaded files for kind 0 and search shortcuts
 * otherwise. A finished video download opens in the player after an interstitial, any other
 * finished file opens in a photo viewer, and a shortcut opens through u_2 after an interstitial.
 * Each branch casts fragment and binding to the screen it expects, so kind must match them or the
 * cast throws.
 */
package com.video.player.hd.allformat.ui.fram

import android.content.Intent
import android.view.View

import androidx.activity.u_2
import androidx.viewbinding.ViewBinding

import com.chad.library.adapter4.BaseQuickAdapter
import com.video.player.hd.allformat.base.BaseFragment
import com.video.player.hd.allformat.data.PresetsShortcut
import com.video.player.hd.allformat.data.db.EntityDownloadVideo
import com.video.player.hd.allformat.databinding.FragmentDonwloadBinding
import com.video.player.hd.allformat.databinding.FragmentSearchBrowserBinding
import com.video.player.hd.allformat.manger.advertising.Ad
import com.video.player.hd.allformat.ui.PlayVideoVideoActivity2
import com.wanglu.photoviewerlibrary.PhotoViewer

import java.util.Locale

class ListItemClickListener(
    val fragment: BaseFragment,
    private val binding: ViewBinding,
    private val kind : Int
): BaseQuickAdapter.OnItemClickListener<Any> {
    override fun onClick(baseQuickAdapter: BaseQuickAdapter<Any, *>, view: View, i: Int) {
        when(kind){
            0->{
                // A null item leaves the when with no action, and an item still downloading is
                // ignored.
                val e2 = baseQuickAdapter.getItem(i) as EntityDownloadVideo?
                if (e2 != null) {
                    // 非正在下载
                    if (!e2.isDownloading) {
                        val path = e2.filePath
                        var flag = false
                        // The path is lowercased with the default locale and must end with a dot
                        // plus one suffix, so Clip.MKV matches .mkv, while a.jpeg or a path with
                        // no extension goes to the photo viewer.
                        for (suffix in arrayOf<String>("mp4", "avi", "mpg", "mpeg", "mov", "wmv", "flv", "mkv")) {
                            val lowerCase: String = path.lowercase(Locale.getDefault())
                            if (lowerCase.endsWith(".$suffix")) {
                                flag = true
                                break
                            }
                        }
                        if (flag) {
                            val entity = e2
                            val fragment = fragment as DonwloadFragment
                            Ad.logAdEvent("download_video_player")
                            fragment.showLoading()
                            // Two ad ids are passed. The first lambda starts the player with
                            // filePath under patch, the same key the browser lists use, and
                            // DonwloadFragmentLambda index 1 is the other callback.
                            Ad.showInterAdDelayed(
                                fragment.getBaseActivity(),
                                1776878376454459392L,
                                2033360616782565376L,
                                {
                                    fragment.startActivity(
                                        Intent(fragment.getBaseActivity(), PlayVideoVideoActivity2::class.java)
                                            .putExtra("patch", entity.filePath)
                                    )
                                },
                                DonwloadFragmentLambda(fragment, 1)
                            )
                            return
                        }
                        else {
                            // Non-video files open as a single image anchored at the tapped view,
                            // and the binding is cast only here.
                            PhotoViewer
                                .setClickSingleImg(path, view)
                                .setShowImageViewInterface(
                                    DonwloadImageViewer(this.binding as FragmentDonwloadBinding)
                                )
                                .start(fragment as DonwloadFragment)
                        }
                    }
                    return
                }
            }
            else->{
                // The cast is non-null, so a null item throws. The item, the clicked view and the
                // binding go to u_2 kind 3, which opens the shortcut's page.
                val e = baseQuickAdapter.getItem(i) as PresetsShortcut
                // As in kind 0, loading is shown before the ad. The binding cast runs inside the
                // lambda, so a wrong binding fails only when that lambda runs.
                val fragment = fragment as SearchBrowserFragment
                fragment.showLoading()
                Ad.showInterAd(
                    fragment.getBaseActivity(),
                    1776878376423264256L,
                    {
                        u_2(
                            view,
                            fragment,
                            binding as FragmentSearchBrowserBinding,
                            e,
                            3
                        ).invoke()
                    },
                    { SearchBrowserLambda(fragment, 5).invoke() }
                )
                return
            }
        }
    }
}
