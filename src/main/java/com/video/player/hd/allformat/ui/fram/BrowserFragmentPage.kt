/*
 * Hosts one browser tab: it borrows an X5WebView from WebManger, places it under a progress bar in
 * the page's web frame, and listens to its page events as the WebStateListenter. The page start,
 * address change, progress and finish callbacks each post a BrowserUpdateTask to the UI thread,
 * and page finish also runs VIDEO_SCRIPT, whose result goes to ExtractVideosCallback.
 * onViewCreated must run before any of these, since it sets x5WebView and attaches this fragment
 * as listener. onDestroyView detaches the listener and lifts the web view out of its frame so it
 * can be shown again. Typed text goes through loadSearchOrUrl, which decides between opening an
 * address and running a search.
 */
package com.video.player.hd.allformat.ui.fram

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.cachedDurations
import com.video.player.hd.allformat.runDelayed
import com.video.player.hd.allformat.databinding.FragmentBrowserPageBinding
import com.video.player.hd.allformat.databinding.ItemWebProgressBinding
import com.video.player.hd.allformat.manger.download.DownloadManagerViewModel
import com.video.player.hd.allformat.ui.BrowserViewModel
import com.video.player.hd.allformat.widget.web.WebManger
import com.video.player.hd.allformat.widget.web.WebProgress
import com.video.player.hd.allformat.widget.web.WebStateListenter
import com.video.player.hd.allformat.widget.web.X5WebView

import dagger.hilt.android.AndroidEntryPoint

import java.net.URLEncoder

import net.torrilor.roundview.RoundTextView

@AndroidEntryPoint
class BrowserFragmentPage : Hilt_BrowserFragmentPage(), WebStateListenter {
    /**
     * Built by hand in onCreateView; the later !! reads assume onCreateView has already run.
     */
    var binding: FragmentBrowserPageBinding? = null
    /**
     * Wraps the separately inflated WebProgress bar, which onViewCreated inserts into the web
     * frame ahead of the web view.
     */
    var progressBinding: ItemWebProgressBinding? = null

    /**
     * Must be set before onViewCreated, which observes its loading and bookmarks data and calls
     * loadBookmark2.
     */
    lateinit var viewModel: BrowserViewModel

    lateinit var downloadViewModel: DownloadManagerViewModel


    /**
     * Assigned from WebManger.obtainWebView in onViewCreated, so any callback or back press that
     * reaches it earlier throws for an uninitialized lateinit.
     */
    lateinit var x5WebView: X5WebView

    override fun onPageStarted() {
        // Every view update from a web callback is posted through runOnUiThread, so it runs on the
        // UI thread whatever thread the callback comes from; each callback passes its own code to
        // BrowserUpdateTask.
        requireActivity().runOnUiThread(BrowserUpdateTask(this, 2))
    }


    override fun onUrlChanged(url: String) {
        // The shared cachedDurations is cleared on each address change, and again in
        // onDestroyView.
        cachedDurations.clear()
        requireActivity().runOnUiThread(BrowserUpdateTask(this, 0))
    }

    override fun onProgressChanged(newProgress: Int) {
        // The bar is updated directly with the new value, and a separate task with code 3 is
        // posted after it.
        requireActivity().runOnUiThread { progressBinding?.root?.setWebProgress(newProgress) }
        requireActivity().runOnUiThread(BrowserUpdateTask(this, 3))
    }

    /**
     * Returns true only when the web view has history to step back through; when it has none, the
     * host handles the press.
     */
    override fun consumeBackPress(): Boolean {
        if (x5WebView.canGoBack()) {
            x5WebView.goBack()
            return true
        }
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The progress bar comes from its own layout, not the page layout, so it gets its own
        // binding; its root must be a WebProgress or the cast fails.
        val progressView = inflater.inflate(R.layout.item_web_progress, container, false)
            ?: throw NullPointerException("rootView")
        progressBinding = ItemWebProgressBinding(progressView as WebProgress)
        val pageView = inflater.inflate(R.layout.fragment_browser_page, container, false)
        // missingId always holds the last ID looked up, so when a lookup returns null the code
        // drops out of the nesting and the exception names exactly that view. feed, head and
        // image_logo are only checked for presence and are not put into the binding.
        var missingId = R.id.action_bookmark
        val actionBookmark = ViewBindings.findChildViewById<ImageView>(pageView, missingId)
        if (actionBookmark != null) {
            missingId = R.id.action_go_back
            val actionGoBack = ViewBindings.findChildViewById<ImageView>(pageView, missingId)
            if (actionGoBack != null) {
                missingId = R.id.action_go_forward
                val actionGoForward = ViewBindings.findChildViewById<ImageView>(pageView, missingId)
                if (actionGoForward != null) {
                    missingId = R.id.action_more
                    val actionMore = ViewBindings.findChildViewById<ImageView>(pageView, missingId)
                    if (actionMore != null) {
                        missingId = R.id.action_refresh
                        val actionRefresh = ViewBindings.findChildViewById<ImageView>(pageView, missingId)
                        if (actionRefresh != null) {
                            missingId = R.id.action_tab
                            val actionTab = ViewBindings.findChildViewById<FrameLayout>(pageView, missingId)
                            if (actionTab != null) {
                                missingId = R.id.downloading_img_browser
                                val downloadingImgBrowser = ViewBindings.findChildViewById<ImageView>(pageView, missingId)
                                if (downloadingImgBrowser != null) {
                                    missingId = R.id.feed
                                    if (ViewBindings.findChildViewById<LinearLayout>(pageView, missingId) != null) {
                                        missingId = R.id.head
                                        if (ViewBindings.findChildViewById<LinearLayout>(pageView, missingId) != null) {
                                            missingId = R.id.image_logo
                                            if (ViewBindings.findChildViewById<ImageView>(pageView, missingId) != null) {
                                                missingId = R.id.iv_incognito
                                                val ivIncognito = ViewBindings.findChildViewById<ImageView>(pageView, missingId)
                                                if (ivIncognito != null) {
                                                    missingId = R.id.left_close
                                                    val leftClose = ViewBindings.findChildViewById<ImageView>(pageView, missingId)
                                                    if (leftClose != null) {
                                                        missingId = R.id.resource_length
                                                        val resourceLength = ViewBindings.findChildViewById<RoundTextView>(pageView, missingId)
                                                        if (resourceLength != null) {
                                                            missingId = R.id.search_view
                                                            val searchView = ViewBindings.findChildViewById<AppCompatEditText>(pageView, missingId)
                                                            if (searchView != null) {
                                                                missingId = R.id.tv_tab_count
                                                                val tvTabCount = ViewBindings.findChildViewById<TextView>(pageView, missingId)
                                                                if (tvTabCount != null) {
                                                                    missingId = R.id.web_frame
                                                                    val webFrame = ViewBindings.findChildViewById<LinearLayout>(pageView, missingId)
                                                                    if (webFrame != null) {
                                                                        missingId = R.id.web_video_download
                                                                        val webVideoDownload = ViewBindings.findChildViewById<AppCompatImageView>(pageView, missingId)
                                                                        if (webVideoDownload != null) {
                                                                            // Reached only when every lookup succeeded; the
                                                                            // layout root must be a ConstraintLayout for this
                                                                            // cast to hold.
                                                                            val root = pageView as ConstraintLayout
                                                                            this.binding = FragmentBrowserPageBinding(
                                                                                root,
                                                                                actionBookmark, actionGoBack, actionGoForward, actionMore, actionRefresh,
                                                                                actionTab, downloadingImgBrowser, ivIncognito, leftClose, resourceLength,
                                                                                searchView, tvTabCount, webFrame, webVideoDownload
                                                                            )
                                                                            return root
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full resource name, for example the package followed by
        // :id/search_view, so the message shows which view is absent.
        val resName = pageView.resources.getResourceName(missingId)
        val message = "Missing required view with ID: $resName"
        throw NullPointerException(message)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        cachedDurations.clear()
        // The web view is shared through WebManger, so the listener is cleared only if it still
        // points at this fragment; a page that has already taken the view over keeps its own
        // listener.
        if (x5WebView.stateListenter === this) x5WebView.setWebStateListenter(null)
        try {
            // A view can have only one parent, so the web view is removed here to let the next
            // page add it to its own frame; any error is printed and ignored.
            val parent = x5WebView.parent
            if (parent != null) {
                (parent as ViewGroup).removeView(x5WebView)
            }
        } catch (e: Exception) {
            e.printStackTrace() // Log the error
        }
    }

    override fun onPageFinished(url: String) {
        // The script runs through runDelayed with 100L rather than at once, and then tasks 4 and 5
        // are posted in that order.
        runDelayed(100L) { x5WebView.evaluateJavascript(VIDEO_SCRIPT, ExtractVideosCallback(this)) }
        requireActivity().runOnUiThread(BrowserUpdateTask(this, 4))
        requireActivity().runOnUiThread(BrowserUpdateTask(this, 5))
    }
    override fun onResume() {
        super.onResume()
        // The number of open web views can change while this page is hidden, so the tab count is
        // reread from WebManger.webViews on every resume.
        val currentWebViewCount = WebManger.webViews.size
        binding!!.tvTabCount.text = currentWebViewCount.toString()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Apply a gradient shader to the progress bar
        val progressBar = progressBinding!!.root
        val startColor = Color.parseColor("#74FAB6")
        val endColor = Color.parseColor("#6AE3F6")
        // The gradient runs from (0,0) to the bar's gradientEndX and gradientEndY, and CLAMP keeps
        // the end colours beyond that line.
        val linearGradient = LinearGradient(0f, 0f, progressBar.gradientEndX, progressBar.gradientEndY, startColor, endColor, Shader.TileMode.CLAMP)
        progressBar.paint.setShader(linearGradient)
        // The bar starts full at 100 until the first onProgressChanged sets a real value.
        progressBinding!!.root.setProgress(100)
        val binding = binding!!
        val index = WebManger.currentIndex
        // The fragment claims the view as its listener before reading its stored address, so
        // events from the load started below reach this page.
        x5WebView = WebManger.obtainWebView(
            binding.root.context, null, false, false
        )
        x5WebView.setWebStateListenter(this@BrowserFragmentPage)
        val urlToLoad = x5WebView.getiUrl()
        val containerWebview = binding.webFrame
        // Clears whatever this frame held before, then detaches the web view from any other
        // parent, since adding a view that still has a parent fails.
        containerWebview.removeAllViews() // Clear existing views
        try {
            val parent = x5WebView.parent
            if (parent != null) {
                (parent as ViewGroup).removeView(x5WebView)
            }
        } catch (e: Exception) {
            e.printStackTrace() // Log the error
        }
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Indexes 0 and 1 keep the bar ahead of the web view; the bar wraps its height, and the
        // web view takes MATCH_PARENT in both directions.
        containerWebview.addView(progressBinding!!.root, 0, layoutParams)  // Add progress bar at index 0
        containerWebview.addView(x5WebView, 1, LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ))
        // The toolbar buttons each get a BrowserToolbarClickListener bound to this fragment with
        // its own code, 0 to 4 here and 5 for the video download button further down; the close
        // button uses BrowserNavClickListener with code 3 instead.
        binding.leftClose.setOnClickListener(BrowserNavClickListener(3))
        var browserUpdateTask = BrowserToolbarClickListener(this, 0)
        binding.actionGoBack.setOnClickListener(browserUpdateTask)
        browserUpdateTask = BrowserToolbarClickListener(this, 1)
        binding.actionGoForward.setOnClickListener(browserUpdateTask)
        browserUpdateTask = BrowserToolbarClickListener(this, 2)
        binding.actionRefresh.setOnClickListener(browserUpdateTask)
        browserUpdateTask = BrowserToolbarClickListener(this, 3)
        binding.actionBookmark.setOnClickListener(browserUpdateTask)
        browserUpdateTask = BrowserToolbarClickListener(this, 4)
        binding.actionTab.setOnClickListener(browserUpdateTask)

        binding.actionMore.setOnClickListener(
            ActionClickListener(
                0,
                this,
                binding
            )
        )

        // With no stored address, the fixed search home page is shown in the field and loaded;
        // otherwise the stored address goes through loadSearchOrUrl.
        if (urlToLoad!!.isEmpty()) {
            this.binding!!.searchView.setText("https://duckduckgo.com/")
            x5WebView.loadUrl("https://duckduckgo.com/")
        } else {
            loadSearchOrUrl(urlToLoad)
        }


        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed;
        // loadBookmark2 is called only after the bookmark observer is in place.
        viewModel.loading.observe(viewLifecycleOwner, BrowserIconUpdater(this, 0))
        this.binding!!.searchView.setOnEditorActionListener(BrowserPageEditorListener(this))
        viewModel.bookmarks.observe(viewLifecycleOwner, BrowserIconUpdater(this, 1))
        viewModel.loadBookmark2()
        this.binding!!.webVideoDownload.setOnClickListener(
            BrowserToolbarClickListener(
                this,
                5
            )
        )

    }

    /**
     * Mirrors the web view's history onto the arrow buttons: each arrow is enabled and drawn
     * active only when that step is possible, and the tab count is refreshed at the same time.
     */
    fun updateNavigationButtons() {
        val binding = binding!!
        binding.tvTabCount.text=WebManger.webViews.size.toString()
        val canGoBack = x5WebView.canGoBack()
        binding.actionGoBack.apply {
            isEnabled = canGoBack
            setImageResource(
                    if (x5WebView.canGoBack())
                R.mipmap.forward_icon_left_browser
                else
                R.mipmap.unforward_icon_left_browser
                )
        }
        val canGoForward = x5WebView.canGoForward()
        binding.actionGoForward.apply {
            isEnabled = canGoForward
            setImageResource(if (x5WebView.canGoForward())
            R.mipmap.forward_icon_right_browser
            else
            R.mipmap.unforward_icon_right_browser
            )
        }
    }

    /**
     * Input that already has an http or https scheme loads as typed and is shown in the search
     * field.
     */
    fun loadSearchOrUrl(searchOrUrl: String) {
        if (searchOrUrl.startsWith("http://") || searchOrUrl.startsWith("https://")) {
            binding!!.searchView.setText(searchOrUrl)
            x5WebView.loadUrl(searchOrUrl)
            return
        }
        // A host or address typed without a scheme opens over https.
        if (!searchOrUrl.contains(' ') && Patterns.WEB_URL.matcher(searchOrUrl).matches()) {
            loadSearchOrUrl("https://$searchOrUrl")
            return
        }
        // Anything else becomes a search. URLEncoder turns spaces into +, so cat videos is sent as
        // q=cat+videos, and the search field shows the full search address rather than the typed
        // words.
        val encodedQuery = "https://duckduckgo.com/?va=f&t=hi&q=" + URLEncoder.encode(searchOrUrl, "UTF-8") + "&ia=web"
        binding!!.searchView.setText(encodedQuery)
        x5WebView.loadUrl(encodedQuery)
    }

    /**
     * The script returns an array with one object per video element, holding currentSrc, src, the
     * page title, the element's own title as videosTitle, and poster, with empty strings where a
     * value is unset.
     */
    companion object {
        /** Lists the page's video elements for ExtractVideosCallback. */
        const val VIDEO_SCRIPT = "(function(){var r=[];document.querySelectorAll('video').forEach(function(v){" +
            "r.push({currentSrc:v.currentSrc||'',src:v.src||'',title:document.title||'',videosTitle:v.title||''," +
            "poster:v.poster||''});});return r;})()"
    }
}
