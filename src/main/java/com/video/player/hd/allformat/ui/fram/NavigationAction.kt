/*
 * Wraps one navigation step from the browser page as a no-argument function, so it can be passed
 * as a callback, as BrowserMoreMenu receives it. Actions 0 to 2 navigate to the history, bookmark
 * and download destinations, and 3 and any other value pop the back stack. The view must be
 * non-null when invoked, because every branch uses it to find the NavController.
 */
package com.video.player.hd.allformat.ui.fram

import android.view.View
import androidx.navigation.Navigation
import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.isDismissing
import com.video.player.hd.allformat.widget.web.WebManger

/**
 * 导航操作类
 */
class NavigationAction(private val view: View?, private val action: Int) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> Navigation.findNavController(view!!).navigate(R.id.action_browserFragmentPage_to_browserHistoryFragment, null)
            1 -> Navigation.findNavController(view!!).navigate(R.id.action_browserFragmentPage_to_browserBookmarkFragment, null)
            2 -> Navigation.findNavController(view!!).navigate(R.id.action_browserFragmentPage_to_donwloadFragment, null)
            3 -> {
                // All windows are cleared and currentIndex is reset to 0 together, so the index
                // never points past the empty list.
                WebManger.webViews.clear()
                WebManger.currentIndex = 0
                Navigation.findNavController(view!!).popBackStack()
            }

            else -> {
                // The shared isDismissing flag is set before the pop, so it already holds when the
                // back stack changes.
                isDismissing = true
                Navigation.findNavController(view!!).popBackStack()
            }
        }
    }
}
