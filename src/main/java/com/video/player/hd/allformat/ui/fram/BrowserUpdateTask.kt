/*
 * Runs browser-page view updates chosen by mode, and is posted through runOnUiThread because it
 * touches views. Mode 1 matches the download button and counter to the shared videoCache and
 * cachedDurations, which VideoParseTask fills. Mode 2 clears cachedDurations, saves history unless
 * loading is true, puts the URL in the search field and restarts the progress bar. Mode 3
 * refreshes the navigation buttons and then posts a mode 1 task. Mode 4 sets the progress to 100,
 * and mode 0 and all other modes only refresh navigation buttons. Each path reads binding or
 * progressBinding with !!, so they must be set when the task runs.
 */
package com.video.player.hd.allformat.ui.fram

import android.view.View
import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.cachedDurations
import com.video.player.hd.allformat.setViewHiddenState
import com.video.player.hd.allformat.showView
import com.video.player.hd.allformat.videoCache

class BrowserUpdateTask(private val browserFragment: BrowserFragmentPage, private val mode: Int) :
    Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                browserFragment.updateNavigationButtons()
            }

            1 -> {
                // The button's visibility follows videoCache, but the number follows
                // cachedDurations; with videoCache empty both are hidden, whatever cachedDurations
                // holds.
                if (videoCache.isEmpty()) {
                    browserFragment.binding!!.resourceLength.run {
                        text = "0"
                        setViewHiddenState(null)
                    }
                    browserFragment.binding!!.downloadingImgBrowser.run {
                        setImageResource(R.mipmap.download_button_h_browser)
                        visibility = View.GONE
                    }
                } else {
                    browserFragment.binding!!.downloadingImgBrowser.run {
                        setImageResource(R.mipmap.download_button_l_browser)
                        visibility = View.VISIBLE
                    }
                    // Example: with 3 entries in videoCache and 2 in cachedDurations, the button
                    // shows and the counter reads "2". If cachedDurations is empty, the counter is
                    // set to "0" and hidden.
                    if (cachedDurations.isNotEmpty()) {
                        browserFragment.binding!!.resourceLength.run {
                            text = cachedDurations.size.toString()
                            showView()
                        }
                    } else {
                        browserFragment.binding!!.resourceLength.run {
                            text = "0"
                            setViewHiddenState(null)
                        }
                    }
                }
            }

            2 -> {
                cachedDurations.clear()
                val isLoading = browserFragment.viewModel.loading.value
                // loading.value can be null, and only true skips the save, so null and false both
                // record history. The title falls back to "Title" when the web view has none.
                when (isLoading) {
                    true -> {}
                    else -> {
                        browserFragment.viewModel.saveHistory(
                            browserFragment.x5WebView.title ?: "Title",
                            browserFragment.x5WebView.url.toString()
                        )
                    }
                }
                browserFragment.binding!!.searchView.setText(browserFragment.x5WebView.url.toString())
                browserFragment.progressBinding!!.root.run {
                    // The bar is made visible and its progress reset to 0 before
                    // startAnimation(false) is called.
                    firstProgress = true
                    visibility = View.VISIBLE
                    currentProgress = 0.0f
                    startAnimation(false)
                }
            }

            3 -> {
                browserFragment.updateNavigationButtons()
                // runOnUiThread runs the mode 1 task at once when already on the UI thread, and
                // otherwise queues it.
                browserFragment.getBaseActivity().runOnUiThread(
                    BrowserUpdateTask(
                        browserFragment,
                        1
                    )
                )
            }

            4 -> {
                browserFragment.progressBinding!!.root.setWebProgress(100)
            }

            else -> {
                browserFragment.updateNavigationButtons()
            }
        }
    }
}
