/*
 * Updates icons on a browser page's binding from one callback value, with kind picking the branch:
 * kind 0 treats the value as an incognito flag, and any other kind uses the call only as a trigger
 * to re-check the search field's URL against bookmarks.
 */
package com.video.player.hd.allformat.ui.fram

import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.manger.advertising.Ad

class BrowserIconUpdater(
    val page: BrowserFragmentPage,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit {
        when (kind) {
            0 -> {
                 // The cast throws if the value is null or not a Boolean.
                 val isIncognito = p1 as Boolean
                 if (isIncognito) {
                    Ad.logAdEvent("browser_incognito_open")
                    page.binding!!.ivIncognito.setImageResource(R.mipmap.incognito_icon_browser)
                } else {
                    page.binding!!.ivIncognito.setImageResource(R.mipmap.safe_icon_browser)
                }
            }
            else -> {
                p1 as List<*>?
                val url = page.binding!!.searchView.text.toString()
                
                // Check bookmark status
                val isBookmarked = page.viewModel.isBookmarked(url)
                if (isBookmarked) {
                    page.binding!!.actionBookmark.setImageResource(R.mipmap.yxz_bookmark_icon_browser)
                } else {
                    page.binding!!.actionBookmark.setImageResource(R.mipmap.wxz_bookmark_icon_browser)
                }
            }
        }
    }
}
