/*
 * Lists videos found by the browser and lets the user play, share or download each one. It also
 * tracks download progress and shows a native ad below the list. The list comes from the LiveData
 * that browserViewModel.getVideoList returns. Download progress arrives through
 * downloadManagerViewModel.progressLiveData. Both observers are bound to viewLifecycleOwner, so
 * they stop when the view is destroyed.
 */
package com.video.player.hd.allformat.ui.fram

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.adapter.BrowserVideoAdapter
import com.video.player.hd.allformat.data.VideoContent
import com.video.player.hd.allformat.databinding.FragmentBrowserVideoListBinding
import com.video.player.hd.allformat.manger.advertising.Ad
import com.video.player.hd.allformat.manger.download.DownloadManagerViewModel
import com.video.player.hd.allformat.ui.BrowserViewModel

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BrowserVideoListFragment : Hilt_BrowserVideoListFragment() {
    private var _binding: FragmentBrowserVideoListBinding? = null
    /**
     * Unlike the other fragments here, this getter is public. It still throws if read before
     * onCreateView has set the backing field.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var browserViewModel: BrowserViewModel
    @Inject
    lateinit var downloadManagerViewModel: DownloadManagerViewModel

    var isVideoListLoaded = false

    /**
     * Returns false, so this fragment does not handle the back press.
     */
    override fun consumeBackPress(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBrowserVideoListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding
        binding.backBtn.setOnClickListener(BrowserNavClickListener(5))
        // Each progress update goes to VideoListCallback's invoke, which receives this fragment
        // and its root view.
        downloadManagerViewModel.progressLiveData.observe(viewLifecycleOwner, VideoListCallback(2,this,view)::invoke)
        @Suppress("UNCHECKED_CAST")
        val adapter = BrowserVideoAdapter().apply {
            // The three buttons share one listener class. The first argument tells them apart: 0
            // for play, 1 for share and 2 for download. Each listener also gets the adapter and
            // this fragment.
            addOnItemChildClickListener( R.id.play_video,BrowserItemChildClickListener(0,this,this@BrowserVideoListFragment) as BaseQuickAdapter.OnItemChildClickListener<VideoContent>)
            addOnItemChildClickListener( R.id.share_video,BrowserItemChildClickListener(1,this,this@BrowserVideoListFragment) as BaseQuickAdapter.OnItemChildClickListener<VideoContent>)
            addOnItemChildClickListener( R.id.download_video,BrowserItemChildClickListener(2,this,this@BrowserVideoListFragment) as BaseQuickAdapter.OnItemChildClickListener<VideoContent>)
        }
        binding.videoList.adapter = adapter


        // Each emission is a pair. Only its second component is submitted, and it replaces the
        // adapter's current list.
        browserViewModel.getVideoList(200).observe(viewLifecycleOwner) { adapter.submitList(it.second) }
        // The ad is inflated with the ad_native_b layout into the adViews container, using the
        // base activity as the host.
        Ad.loadShowNativeAd(getBaseActivity(), 1776877994263318528L, binding.adViews, R.layout.ad_native_b)
    }
}
