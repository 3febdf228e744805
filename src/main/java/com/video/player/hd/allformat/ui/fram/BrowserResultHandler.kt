/*
 * Reacts to results for the browser fragment, with kind deciding what the value means. Kind 0
 * takes the last history entry and either hides the tip view or fills it with title and URL and
 * makes it clickable. That click runs a kind 1 handler, which shows loading and requests an
 * interstitial ad, handing the URL to ActionFunction(2, ...). Any other kind takes a
 * share-or-notify pair for a downloaded video.
 */
package com.video.player.hd.allformat.ui.fram

import com.video.player.hd.allformat.data.db.EntityBrowserHistory
import com.video.player.hd.allformat.data.db.EntityDownloadVideo
import com.video.player.hd.allformat.manger.advertising.Ad
import com.video.player.hd.allformat.shareVideo
import com.video.player.hd.allformat.showDialogSafely
import com.video.player.hd.allformat.showView
import com.video.player.hd.allformat.setViewHiddenState
import com.video.player.hd.allformat.widget.BottomTipSuccessfulDialog2

class BrowserResultHandler(
    val fragment: BrowserFragment, 
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit {
        when (kind) {
            0 -> {
                // A null result means there is no history entry to offer, so the tip stays hidden.
                val result = p1 as EntityBrowserHistory?
                if (result == null) {
                    fragment.binding!!.tipView.setViewHiddenState(true)
                } else {
                    val binding = fragment.binding!!
                    binding.tipView.showView()

                    binding.browserLastName.text = result.title
                    binding.browserLastUrl.text = result.url
                    // Clicking the tip passes the stored URL to a fresh kind 1 handler.
                    binding.tipView.setOnClickListener {
                        BrowserResultHandler(fragment, 1).invoke(result.url)
                    }
                }
            }
            1 -> {
                val url = p1 as String
                fragment.showLoading()
                Ad.showInterAd(
                    fragment.getBaseActivity(),
                    1776878376423264256L,
                    ActionFunction(2, fragment, url),
                    BrowserFragmentLambda(fragment, 3)
                )
            }
            else -> {
                 // kind 2
                 @Suppress("UNCHECKED_CAST")
                 val data = p1 as Pair<Boolean, EntityDownloadVideo?>
                 // The Boolean picks share (true) or the completion dialog (false). Both act only
                 // when the video is present and its progress is exactly 100, so a record at 99
                 // does nothing.
                 if (data.first) {
                    // Share
                    if (data.second != null) {
                        if (data.second!!.progress == 100) {
                            shareVideo(fragment.getBaseActivity(), data.second!!.filePath)
                        }
                    }
                } else {
                    if (data.second != null) {
                        if (data.second!!.progress == 100) {
                            val mDialog = BottomTipSuccessfulDialog2(
                                data.second!!.fileName, androidx.activity.o(27)
                            )
                            mDialog.showDialogSafely(fragment.parentFragmentManager, "BottomTipSuccessfulDialog2")
                        }
                    }
                }
            }
        }
    }
}
