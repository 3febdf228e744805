/*
 * Search screen of the built-in browser. Preset rows go through openSearch, which shows a loading
 * indicator, calls Ad.showInterAd, and in its first callback posts a LaunchWebIntent on the
 * default EventBus. This fragment receives that event in onLaunchWeb, but only while it is
 * registered between onStart and onStop. It then passes the URL to androidx.activity.u_2 along
 * with the search field and binding. The topic chips only edit the search field's text through
 * goFind. SearchBrowserTextWatcher keeps the clear button's visibility in step with that text.
 */
package com.video.player.hd.allformat.ui.fram

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.adapter.PresetsWebAdapter
import com.video.player.hd.allformat.databinding.FragmentSearchBrowserBinding
import com.video.player.hd.allformat.manger.advertising.Ad
import com.video.player.hd.allformat.ui.BrowserViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import razerdp.util.KeyboardUtils

/**
 * 内置浏览器界面
 */
@AndroidEntryPoint
class SearchBrowserFragment : Hilt_SearchBrowserFragment() {
    override fun consumeBackPress(): Boolean = false

    /**
     * A missing "URL" argument becomes an empty string, so the search field starts blank.
     */
    private val query by lazy {
        SearchBrowserLambda(this, 0).invoke() as String
    }
    /**
     * Assigned in onCreateView and never set back to null in this class. Most callers use !!,
     * while onLaunchWeb and the ad callbacks check for null instead.
     */
    var binding: FragmentSearchBrowserBinding? = null
    /**
     * Must be assigned before the view is created and resumed, because the chip listeners and
     * onResume read it.
     */
    lateinit var viewModel: BrowserViewModel

    // Shows an interstitial ad, then opens the page for the given content.
    fun openSearch(view: View, content: String) {
        // Loading stays on screen until the ad call's second callback runs dismissLoading. The first
        // callback opens the page and hides the keyboard.
        showLoading()
        // The page opens only from the first callback. If that callback never runs, nothing is
        // posted. If it does run, the event reaches this fragment's own onLaunchWeb while the
        // fragment is started.
        Ad.showInterAd(
            getBaseActivity(),
            1776878376423264256L,
            {
                EventBus.getDefault().post(LaunchWebIntent(content, false))
                val inputMethodManager =
                    requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                // The window token comes from the view argument, which is the search field when a
                // preset row triggers this.
                inputMethodManager?.hideSoftInputFromWindow(
                    view.windowToken,
                    InputMethodManager.RESULT_UNCHANGED_SHOWN
                )
            },
            { dismissLoading() }
        )
    }

    /** Opens the page for a LaunchWebIntent, the same way a submitted search does. */
    @Subscribe
    fun onLaunchWeb(intent: LaunchWebIntent) {
        // Events that arrive while there is no binding are dropped.
        val binding = binding ?: return
        androidx.activity.u_2(this, binding.searchEdit, binding, intent.url, 2).invoke()
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop before super limits onLaunchWeb to the
        // started state. Plain posts sent while the fragment is stopped are not delivered to it
        // later.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentSearchBrowserBinding.inflate(inflater, container, false).also {
            this.binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding!!
        // The two callbacks show or hide the ad container. They use null-safe access, so they do
        // nothing if the binding is null when they run.
        Ad.loadShowNativeAd(
            getBaseActivity(),
            1776877994263318528L,
            this@SearchBrowserFragment.binding!!.adViews,
            R.layout.ad_native_a,
            { this@SearchBrowserFragment.binding?.adViews?.isVisible = true },
            { this@SearchBrowserFragment.binding?.adViews?.isVisible = false }
        )
        // The preset list is submitted once each time the view is created.
        val presetsWebAdapter = PresetsWebAdapter().also {
            it.submitList(PresetsWebAdapter.getData())
        }
        // A tap on a preset opens its url through openSearch and passes the search field so the
        // keyboard can be hidden from that window.
        presetsWebAdapter.setOnItemClickListener { adapter, _, position ->
            adapter.getItem(position)?.let { address ->
                openSearch(binding.searchEdit, address.url)
            }
        }
        this@SearchBrowserFragment.binding!!.apply {
            searchHistoryQuitList.also {
                it.adapter = presetsWebAdapter
            }
            searchEdit.apply {
                // setText runs before the text watcher is added, so the starting text does not
                // update the clear button. The button keeps the visibility set by its layout until
                // the first edit.
                setText(query)
                KeyboardUtils.open(this)
                setOnEditorActionListener(
                    SearchBrowserEditorListener(this@SearchBrowserFragment, view, binding)
                )
                addTextChangedListener(SearchBrowserTextWatcher(binding))
            }
            back.setOnClickListener {
                it.findNavController().navigateUp()
            }
            clear.setOnClickListener(SearchChipClickListener(this@SearchBrowserFragment, 0))
            // Every chip follows the same pattern: its own label goes through
            // viewModel.getChipString, and goFind adds the result to the field.
            stocks.setOnClickListener {
                goFind(viewModel.getChipString(stocks.text.toString()))
            }
            fiction.setOnClickListener {
                goFind(viewModel.getChipString(fiction.text.toString()))
            }
            sports.setOnClickListener {
                goFind(viewModel.getChipString(sports.text.toString()))
            }
            travel.setOnClickListener {
                goFind(viewModel.getChipString(travel.text.toString()))
            }
            hotSpots.setOnClickListener {
                goFind(viewModel.getChipString(hotSpots.text.toString()))
            }
            movies.setOnClickListener {
                goFind(viewModel.getChipString(movies.text.toString()))
            }
            music.setOnClickListener {
                goFind(viewModel.getChipString(music.text.toString()))
            }
            news.setOnClickListener {
                goFind(viewModel.getChipString(news.text.toString()))
            }
            popular.setOnClickListener {
                goFind(viewModel.getChipString(popular.text.toString()))
            }
            cars.setOnClickListener {
                goFind(viewModel.getChipString(cars.text.toString()))
            }
            games.setOnClickListener {
                goFind(viewModel.getChipString(games.text.toString()))
            }
            shorts.setOnClickListener {
                goFind(viewModel.getChipString(shorts.text.toString()))
            }
        }

    }

    override fun onResume() {
        super.onResume()
        val binding = this.binding!!
        // The keyboard opens on every resume, not only on the first creation, and loadHistory2
        // also runs each time.
        KeyboardUtils.open(binding.searchEdit)
        viewModel.loadHistory2()
    }

    /**
     * Worked example: an empty field with content "x" becomes "x", while a field holding "a"
     * becomes "a x". A null content appended to existing text adds " null".
     */
    private fun FragmentSearchBrowserBinding.goFind(content: String?) {
        if (searchEdit.text.isNullOrEmpty()) {
            searchEdit.setText(content)
        } else {
            searchEdit.append(" $content")
        }
        // Moving the cursor to the end means further typing or another chip continues after the
        // added word.
        searchEdit.setSelection(searchEdit.text?.length ?: 0)
    }

}
