/*
 * Lists videos from folderListViewModel.videos in an AdVideoListAdapter, with each item wrapped in
 * a HomeEntity. Row taps start playback through ActionFunction, using a case chosen by the row's
 * entity type. onResume reloads the data with loadVideoInfo, and the binding set in onCreateView
 * is read in onViewCreated.
 */
package com.video.player.hd.allformat.ui.fram

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.adapter.AdVideoListAdapter
import com.video.player.hd.allformat.data.HomeEntity
import com.video.player.hd.allformat.data.VideoContent
import com.video.player.hd.allformat.data.db.EntityVideo
import com.video.player.hd.allformat.databinding.FragmentVideoListBinding
import com.video.player.hd.allformat.manger.advertising.Ad
import com.video.player.hd.allformat.ui.BrowserViewModel
import com.video.player.hd.allformat.ui.VideoViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoListFragment : Hilt_VideoListFragment() {
    private var binding: FragmentVideoListBinding? = null
    var browserViewModel: BrowserViewModel? = null
    /**
     * This must be assigned before onViewCreated or onResume reads it, or lateinit access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var folderListViewModel: VideoViewModel

    override fun consumeBackPress(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = inflater.inflate(R.layout.fragment_video_list, container, false)
        val binding = FragmentVideoListBinding.bind(v)
        this.binding = binding
        return v
    }

    override fun onResume() {
        super.onResume()
        onFragmentChanged(this)
        // Runs on each resume, so coming back to the page queries the videos again.
        folderListViewModel.loadVideoInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding!!
        val player = getBaseActivity()
        val  adapter = AdVideoListAdapter("video_page_show",player, folderListViewModel).apply {
            // A tap plays the row: a local video by its JSON, an online one by its URL.
            setOnItemClickListener { a, _, position ->
                when (val entity = a.getItem(position)?.entityVideo) {
                    is EntityVideo -> ActionFunction(7, this@VideoListFragment, entity).invoke()
                    is VideoContent -> ActionFunction(8, this@VideoListFragment, entity).invoke()
                }
            }
        }
        binding.videoList.adapter = adapter

        val videos = folderListViewModel.videos
        videos.observe(viewLifecycleOwner, Observer { videos ->
            val isEmptyList = videos == null
            val oldValue = adapter.items
            // A null emission is ignored once the adapter already has items, so the shown rows
            // stay until a non-null list arrives. With no items yet, the null is passed on to
            // submitList.
            if (isEmptyList && oldValue != null ) {
                return@Observer
            }

            videos.isNullOrEmpty().also {

                // Every video is wrapped with 0 as HomeEntity's second value, and a null list
                // reaches submitList as null.
                adapter.submitList(videos?.map { HomeEntity(it, 0) })
            }

        })
        // This logs the same event name that the adapter was given as its first argument.
        Ad.logAdEvent("video_page_show")
    }
}
