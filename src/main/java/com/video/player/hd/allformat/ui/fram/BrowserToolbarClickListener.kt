/*
 * Handles the browser page's toolbar buttons, with kind picking the button. Back, forward and
 * reload act directly on the page's web view. Kind 3 toggles a bookmark for the URL in the search
 * field, and kind 4 opens the tab screen with the current URL. Any other kind runs the download
 * action, possibly behind a tip dialog.
 */
package com.video.player.hd.allformat.ui.fram

import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.manger.advertising.Ad
import com.video.player.hd.allformat.manger.mmk.MMKVUtils
import com.video.player.hd.allformat.showDialogSafely
import com.video.player.hd.allformat.widget.DownloadTipDialog

class BrowserToolbarClickListener(
    val page: BrowserFragmentPage,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val webView = page.x5WebView
                // Back and forward are guarded, so a tap at either end of the history does
                // nothing.
                if (webView.canGoBack()) {
                    webView.goBack()
                }
            }
            1 -> {
                val webView = page.x5WebView
                if (webView.canGoForward()) {
                    webView.goForward()
                }
            }
            2 -> {
                page.x5WebView.reload()
            }
            3 -> {
                Ad.logAdEvent("browser_addbookmark_click")
                val currentUrl = page.binding!!.searchView.text.toString()
                // The URL comes from the search field text, not from the web view, so the bookmark
                // match depends on what the field shows.
                if (page.viewModel.isBookmarked(currentUrl)) {
                    page.viewModel.removeBookmarkByUrl(currentUrl, true)
                } else {
                    page.viewModel.addBookmark2(
                        page.x5WebView.title ?: "",
                        currentUrl,
                    )
                }
                // Bookmark state is queried again after the change, so the icon shows whatever the
                // view model now reports rather than assuming the toggle worked.
                if (page.viewModel.isBookmarked(currentUrl)) {
                    page.binding!!.actionBookmark.setImageResource(R.mipmap.yxz_bookmark_icon_browser)
                } else {
                    page.binding!!.actionBookmark.setImageResource(R.mipmap.wxz_bookmark_icon_browser)
                }
            }

            4 -> {
                Navigation.findNavController(v).navigate(
                    R.id.action_browserFragmentPage_to_browserTabFragment,
                    Bundle().apply {
                        // The URL travels to the tab screen under the key "URL" in the arguments
                        // bundle.
                        putString("URL", page.x5WebView.getiUrl())
                    }
                )
            }
            else -> {
                 val activity = page.getBaseActivity()
                 val onClickAction = ActionFunction(3, page, v)
                 
                 // check pref: while the flag is set, the tip dialog is shown before the action
                 val isFirst = MMKVUtils.get(true, "FIRSTcom.video.player.hd.allformatDOW") as Boolean
                 
                 if (isFirst) {
                     val mDialog = DownloadTipDialog(onClickAction)
                     mDialog.showDialogSafely(activity.supportFragmentManager, "DownloadTipDialog")
                 } else {
                     onClickAction.invoke()
                 }
                 // This event is logged on every click of the button, whichever path was taken.
                 Ad.logAdEvent("browser_page_show")
            }
        }
    }
}
