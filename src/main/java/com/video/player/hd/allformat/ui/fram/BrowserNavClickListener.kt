/*
 * Maps a kind number to one navigation step for the clicked view, so a single class serves buttons
 * on the browser, download, video and settings screens. Kinds 0 to 2, 7, 9, 13 and 14 navigate
 * along a named action, with 1, 2 and 14 logging an event first. Kinds 3 to 6, 8, 10, 12 and 15
 * pop the back stack, and kind 11 shows a version toast. Any other kind, negative or above 15,
 * does nothing.
 */
package com.video.player.hd.allformat.ui.fram

import android.view.View
import androidx.navigation.Navigation
import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.manger.advertising.Ad
import com.video.player.hd.allformat.showToast

class BrowserNavClickListener(val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // findNavController searches the clicked view and its parents for a NavController and
            // throws if it finds none.
            0 -> Navigation.findNavController(v).navigate(R.id.action_browserFragment_to_settingFragment, null)
            1 -> {
                Ad.logAdEvent("browser_tutorial_click")
                Navigation.findNavController(v).navigate(R.id.action_browserFragment_to_browsweHelpFragment, null)
            }
            2 -> {
                Ad.logAdEvent("browser_search_click")
                Navigation.findNavController(v).navigate(R.id.action_browserFragment_to_searchBrowserFragment, null)
            }
            3 -> Navigation.findNavController(v).popBackStack()
            4 -> Navigation.findNavController(v).popBackStack()
            5 -> Navigation.findNavController(v).popBackStack()
            6 -> Navigation.findNavController(v).popBackStack()
            7 -> Navigation.findNavController(v).navigate(R.id.action_donwloadFragment_to_searchBrowserFragment, null)
            8 -> Navigation.findNavController(v).popBackStack()
            9 -> Navigation.findNavController(v).navigate(R.id.action_donwloadFragment_to_browsweHelpFragment, null)
            10 -> Navigation.findNavController(v).popBackStack()
            11 -> "V.1.3.9".showToast()
            12 -> Navigation.findNavController(v).popBackStack()
            13 -> Navigation.findNavController(v).navigate(R.id.action_videoFragment_to_settingFragment, null)
            14 -> {
                Ad.logAdEvent("video_click_search")
                Navigation.findNavController(v).navigate(R.id.action_videoFragment_to_videoSearchFragment, null)
            }
            15 -> Navigation.findNavController(v).popBackStack()

        }
    }
}
