/*
 * Routes clicks from several screens through one listener. The mode picks the work, and binding
 * and fragment are cast to the types that mode expects. Mode 0 opens the browser's more-menu above
 * the action button, with NavigationAction callbacks for history and bookmarks. Mode 1 opens a new
 * web window and goes back. Mode 2 shows the rating popup from settings, and any other mode clears
 * the video search. If the arguments do not match the mode, the cast fails with a
 * ClassCastException when the view is clicked.
 */
package com.video.player.hd.allformat.ui.fram

import android.view.Gravity
import android.view.View
import androidx.navigation.Navigation
import com.startapp.sdk.internal.ml
import com.video.player.hd.allformat.databinding.FragmentBrowserPageBinding
import com.video.player.hd.allformat.databinding.FragmentBrowserTabBinding
import com.video.player.hd.allformat.databinding.FragmentSettingBinding
import com.video.player.hd.allformat.databinding.FragmentVideoSearchBinding
import com.video.player.hd.allformat.manger.advertising.Ad
import com.video.player.hd.allformat.showToast
import com.video.player.hd.allformat.widget.BrowserMoreMenu
import com.video.player.hd.allformat.widget.ScoreDialog
import com.video.player.hd.allformat.widget.web.WebManger

class ActionClickListener(
    private val mode: Int,
    private val binding: Any,
    private val fragment: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // In mode 0 the binding argument holds the BrowserFragmentPage and fragment holds
                // its FragmentBrowserPageBinding, the reverse of every other mode.
                val f = binding as BrowserFragmentPage
                val popupWindow = BrowserMoreMenu(
                    f.getBaseActivity(), f.viewModel, NavigationAction(
                        v, 0
                    ), NavigationAction(
                        v, 1
                    )
                )
                popupWindow.setPopupGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
                val b = fragment as FragmentBrowserPageBinding

                // The menu is anchored to actionMore and placed with the gravity set just above,
                // so it appears above the button, centred horizontally.
                popupWindow.showPopupWindow(b.actionMore)
            }

            1 -> {
                // The check happens before a new web view is obtained, so with nine windows open a
                // tenth is refused with a toast and nothing else changes.
                if (WebManger.webViews.size >= 9) {
                    "The number of windows exceeds the maximum limit".showToast()
                } else {
                    val b = binding as FragmentBrowserTabBinding
                    WebManger.obtainWebView(b.root.context, null, true, false)
                    (fragment as BrowserTabFragment).browserViewModel
                    Ad.logAdEvent("browser_bookmark_success")
                    // v must be non-null here, because !! throws before the back stack is popped.
                    Navigation.findNavController(v!!).popBackStack()
                }
            }

            2 -> {
                val b = binding as FragmentSettingBinding
                val f = fragment as SettingFragment

                val window = ScoreDialog(
                    b.root.context, AppConfigLambda(1), com.startapp.sdk.components.e(1), ml(f, 1)
                )
                window.setPopupGravity(Gravity.CENTER)
                window.showPopupWindow()
            }

            else -> {
                val b = binding as FragmentVideoSearchBinding
                val f = fragment as VideoSearchFragment
                b.searchEdit.setText("")
                // The search screen goes back to the full list it opens with.
                f.slideshowViewModel.loadVideoInfo()
            }
        }
    }
}
