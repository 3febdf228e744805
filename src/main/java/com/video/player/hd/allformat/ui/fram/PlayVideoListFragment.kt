/*
 * Shows the videos of one folder, which arrives as JSON in the "videoFolder" argument. Once the
 * view exists, the JSON is parsed into a VideoFolder. An empty argument or a null parse result
 * sends the user back up the navigation stack. Otherwise the folder name becomes the title and an
 * adapter with an empty-state view is attached to the list. Each update of the view model's video
 * list is then handed to VideoFolderUtils.folderObserver together with the folder and the adapter.
 * Tapping a row passes its EntityVideo to ActionFunction.
 */
package com.video.player.hd.allformat.ui.fram

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.findNavController
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.adapter.AdVideoListAdapter
import com.video.player.hd.allformat.data.VideoFolder
import com.video.player.hd.allformat.data.db.EntityVideo
import com.video.player.hd.allformat.databinding.FragmentPlayVideoListBinding
import com.video.player.hd.allformat.ui.VideoViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlayVideoListFragment : Hilt_PlayVideoListFragment() {
    override fun consumeBackPress(): Boolean = false
    /**
     * Read lazily, first in onViewCreated. A missing key becomes an empty string, which
     * onViewCreated treats as having no folder to show.
     */
    private val videoFolderJson by lazy {
        requireArguments().getString("videoFolder", "")
    }
    /**
     * Set in onCreateView and cleared in onDestroy. The !! in onViewCreated depends on
     * onCreateView having run first.
     */
    private var binding: FragmentPlayVideoListBinding? = null
    /**
     * Must be assigned before onViewCreated, because that method reads it both to build the
     * adapter and to observe videos.
     */
    lateinit var videoListItemViewModel: VideoViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentPlayVideoListBinding.inflate(
            inflater,
            container,
            false
        ).also { binding = it }.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            // Both early exits navigate up and return before any listener, adapter or observer is
            // set, so nothing is left bound to a screen that is closing.
            if (videoFolderJson.isEmpty()) {
                root.findNavController().navigateUp()
                return
            }
            val mVideoFolderInfo =
                GsonUtils.fromJson<VideoFolder>(
                    videoFolderJson, object : TypeToken<VideoFolder>() {}.type
                )
            if (mVideoFolderInfo == null) {
                root.findNavController().navigateUp()
                return
            }
            title.text = mVideoFolderInfo.name
            actionLeftBack.setOnClickListener {
                root.findNavController().navigateUp()
            }
            val mVideoListAdapter = AdVideoListAdapter(
                "video_folders_show",
                this@PlayVideoListFragment.getBaseActivity(),
                videoListItemViewModel
            ).also {
                // A tap plays the video.
                it.setOnItemClickListener { a, _, position ->
                    val video = a.getItem(position)?.entityVideo as? EntityVideo ?: return@setOnItemClickListener
                    ActionFunction(6, this@PlayVideoListFragment, video).invoke()
                }
            }
            // The empty-state layout is inflated with no parent. The null-safe lookups mean a
            // layout missing either text view still works, just without that text.
            layoutInflater.inflate(
                R.layout.list_nodata_item, null, false
            ).apply {
                findViewById<AppCompatTextView>(R.id.no_data_tip)
                    ?.text = getString(R.string.string_no_video_folder_found)
                findViewById<AppCompatTextView>(R.id.no_data_detail)?.text =
                    getString(R.string.string_no_video_folder_found_go_add_a_video_and_try_it)
            }.also {
                mVideoListAdapter.stateView = it
            }
            // The state view assigned above is displayed only while this flag is true.
            mVideoListAdapter.isStateViewEnable = true
            rvVideo.adapter = mVideoListAdapter
            // Observing with viewLifecycleOwner ties updates to the view's life. Every emission
            // passes the whole list along with the same parsed folder and adapter.
            videoListItemViewModel.videos.observe(viewLifecycleOwner) { p0 ->
                VideoFolderUtils.folderObserver(
                    p0, mVideoFolderInfo, mVideoListAdapter
                )
            }
        }
    }
}
