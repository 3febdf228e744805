/*
 * Shows the download screen with two tabs, finished downloads and active ones, plus a paged
 * empty-state layout with dot indicators and ads. onCreateView inflates both the main binding and
 * the no-data binding. onViewCreated wires the two list adapters, the tab clicks and a
 * DOWNLOAD_REFRESH message listener, then opens the tab held in showDownloadingTab. selectTab
 * recolours the tab headers and asks the view model to reload tasks, passing true for the
 * downloading tab and false for the finished one. onDestroyView removes the listener and drops
 * both bindings, so every use of binding!! must fall between onCreateView and onDestroyView.
 */
package com.video.player.hd.allformat.ui.fram

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.graphics.toColorInt
import androidx.navigation.internal.c
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.UiMessageUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.adapter.DownloadAdapter
import com.video.player.hd.allformat.adapter.DownloadingAdapter
import com.video.player.hd.allformat.adapter.ViewPagerDownloadAdapter
import com.video.player.hd.allformat.data.db.EntityDownloadVideo
import com.video.player.hd.allformat.databinding.FragmentDonwloadBinding
import com.video.player.hd.allformat.databinding.ListNodataItem3Binding
import com.video.player.hd.allformat.manger.advertising.Ad
import com.video.player.hd.allformat.manger.download.DownloadManagerViewModel
import com.video.player.hd.allformat.showDownloadingTab

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class DonwloadFragment : Hilt_DonwloadFragment() {

    override fun consumeBackPress(): Boolean {
        return false
    }

    private var binding: FragmentDonwloadBinding? = null
    var noDataBinding: ListNodataItem3Binding? = null
    private var downloadMessageCallback: DownloadMessageCallback? = null

    var isDownloadingTab = false

    @Inject
    lateinit var downloadManagerViewModel: DownloadManagerViewModel

    fun selectTab(index: Int) {
        // This records the selected tab in the top-level flag, which onViewCreated reads to reopen it.
        showDownloadingTab = index != 0
        // Unlike showDownloadingTab, this is true only for index 1: an index of 2 would set the
        // shared flag but leave this false, yet still take the downloading branch below, since
        // only index 0 picks the finished tab.
        isDownloadingTab = (index == 1)
        binding!!.backIcon.setOnClickListener {
        }
        binding!!.let {
            val selectedColor = "#ff6eebdf".toColorInt()
            val unselectedColor = Color.WHITE

            if (index == 0) {
                it.tabDownload.setTextColor(selectedColor)
                it.tabDownloadBg.isVisible = true

                it.tabDownloading.setTextColor(unselectedColor)
                it.tabDownloadingBg.isInvisible = true
                downloadManagerViewModel.loadDownloadTasks(false)
            } else {
                it.tabDownloading.setTextColor(selectedColor)
                it.tabDownloadingBg.isVisible = true

                it.tabDownload.setTextColor(unselectedColor)
                it.tabDownloadBg.isInvisible = true
                downloadManagerViewModel.loadDownloadTasks(true)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The no-data layout is inflated on its own with attachToRoot false, so it is not part of
        // the view this method returns; its root is disabled.
        val view = inflater.inflate(R.layout.list_nodata_item3, container, false)
        noDataBinding = ListNodataItem3Binding.bind(view)
        noDataBinding!!.root.isEnabled = false

        binding = com.video.player.hd.allformat.databinding.FragmentDonwloadBinding.inflate(
            inflater,
            container,
            false
        )
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // selectTab dereferences binding, so it can only run once onCreateView has set it, which
        // holds by the time onViewCreated runs.
        selectTab(if (showDownloadingTab) 1 else 0)
        Ad.logAdEvent("download_page_show")
        val binding = this.binding!!
        Ad.loadShowNativeAd(
            getBaseActivity(),
            1776877994263318528L,
            binding.adViews,
            R.layout.ad_native_b,
        )

        val downloadingAdapter = DownloadingAdapter(downloadManagerViewModel)
        binding.downloadingList.adapter = downloadingAdapter

        val downloadAdapter = DownloadAdapter()
        downloadAdapter.downloadManagerViewModel = downloadManagerViewModel
        // The listener is cast to the item type DownloadAdapter uses; the compiler cannot check
        // that cast, hence the suppression.
        @Suppress("UNCHECKED_CAST")
        downloadAdapter.setOnItemClickListener(
            ListItemClickListener(this, binding, 0) as BaseQuickAdapter.OnItemClickListener<EntityDownloadVideo>
        )
        binding.downloadList.adapter = downloadAdapter

        // Kept in a field so onDestroyView can remove exactly this instance from UiMessageUtils;
        // without that removal the registration would outlive the view.
        val messageCallback = DownloadMessageCallback(this)
        downloadMessageCallback = messageCallback
        UiMessageUtils.getInstance().addListener(DownloadManagerViewModel.DOWNLOAD_REFRESH, messageCallback)

        noDataBinding!!.pageView.adapter = ViewPagerDownloadAdapter()
        // Each page change redraws the dots with the new position selected.
        noDataBinding!!.pageView.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                showIndicator(view.context, position, noDataBinding!!.indicatorView)
            }
        })
        // Dots are drawn once here so the row is filled before any page change is reported, and
        // the pager jumps to page 0 without animation.
        showIndicator(view.context, 0, noDataBinding!!.indicatorView)
        noDataBinding!!.pageView.setCurrentItem(0, false)

        val refreshLists = c(downloadingAdapter, this, binding, downloadAdapter, 1)
        // Observed on viewLifecycleOwner, so updates stop when the view is destroyed; each emitted
        // download list is passed to refreshLists.
        downloadManagerViewModel.downloadsLiveData.observe(viewLifecycleOwner) {
            refreshLists.invoke(it)
        }
        binding.download.setOnClickListener { selectTab(0) }
        binding.downloading.setOnClickListener { selectTab(1) }
        binding.jcIconBrowser.setOnClickListener(BrowserNavClickListener(7))
        showLoading()
        Ad.showInterAdDelayed(
            getBaseActivity(),
            1801543004760313856L,
            2033354996700024832L,
            DonwloadFragmentLambda(this, 2),
            DonwloadFragmentLambda(this, 3),
        )
    }

    override fun onDestroyView() {
        // The listener is removed while the view still exists, and the field is cleared so a
        // second call finds nothing to remove.
        downloadMessageCallback?.let {
            UiMessageUtils.getInstance().removeListener(DownloadManagerViewModel.DOWNLOAD_REFRESH, it)
        }
        downloadMessageCallback = null
        super.onDestroyView()
        // Bindings are cleared after super so no destroyed view is held; any later selectTab call
        // would throw on binding!!.
        binding = null
        noDataBinding = null
    }

    companion object {
        /**
         * Rebuilds the row from scratch on each call. It always adds four dots, whatever the
         * pager's page count, and marks as selected only the dot whose index equals selectedIndex,
         * which drives the selector drawable. For selectedIndex 2 the third dot is selected; a
         * value outside 0..3 selects none. Margins are 8 pixels on each side.
         */
        fun showIndicator(context: Context, selectedIndex: Int, indicatorLayout: LinearLayout) {
            indicatorLayout.removeAllViews()
            for (i in 0 until 4) {
                val dotIndicator = ImageView(context)
                dotIndicator.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                dotIndicator.setImageResource(R.drawable.selector_banner_indicator)
                // Reads back the params set above so margins can be changed; the cast holds
                // because a LinearLayout.LayoutParams was just assigned.
                val layoutParams = dotIndicator.layoutParams as LinearLayout.LayoutParams
                layoutParams.setMargins(8, 0, 8, 0)
                dotIndicator.isSelected = selectedIndex == i
                dotIndicator.layoutParams = layoutParams
                indicatorLayout.addView(dotIndicator)
            }
        }
    }
}
