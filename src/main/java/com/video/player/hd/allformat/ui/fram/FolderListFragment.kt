/*
 * Shows the video folders as a list. onViewCreated builds a FolderAdapter with a tap handler and
 * an empty-state view and binds it to the folders LiveData. onResume calls loadVideoInfo, so the
 * list is reloaded each time the screen returns to the front. A tapped folder is handed to the
 * next screen as JSON.
 */
package com.video.player.hd.allformat.ui.fram

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import com.blankj.utilcode.util.GsonUtils

import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.adapter.FolderAdapter
import com.video.player.hd.allformat.databinding.FragmentFolderListBinding
import com.video.player.hd.allformat.manger.advertising.Ad
import com.video.player.hd.allformat.ui.VideoViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class FolderListFragment : Hilt_FolderListFragment() {

    override fun consumeBackPress(): Boolean {
        return false
    }

    @Inject
    lateinit var folderListViewModel: VideoViewModel

    private var binding: FragmentFolderListBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFolderListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        onFragmentChanged(this)
        folderListViewModel.loadVideoInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = FolderAdapter()
        // A tap opens the folder's own list.
        adapter.setOnItemClickListener { a, v, position ->
            val folder = a.getItem(position) ?: return@setOnItemClickListener
            // The folder travels as a Gson JSON string under the key videoFolder, so the receiving
            // screen must read that key and parse the same type.
            Navigation.findNavController(v).navigate(
                R.id.action_videoFragment_to_playVideoListFragment,
                bundleOf("videoFolder" to GsonUtils.toJson(folder))
            )
        }
        // Inflated with no parent, so layout attributes on the root of list_nodata_item are not
        // applied; the safe calls skip any text view the layout lacks.
        val noDataView = layoutInflater.inflate(R.layout.list_nodata_item, null, false)
        noDataView.findViewById<AppCompatTextView>(R.id.no_data_tip)
            ?.setText(resources.getString(R.string.string_no_video_folder_found))
        noDataView.findViewById<AppCompatTextView>(R.id.no_data_detail)
            ?.setText(resources.getString(R.string.string_no_video_folder_found_go_add_a_video_and_try_it))
        // With the state view enabled, the adapter shows this view in place of rows while its list
        // is empty.
        adapter.stateView = noDataView
        adapter.isStateViewEnable = true

        // Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed; each
        // new folder list replaces the adapter's contents.
        folderListViewModel.folders.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        binding!!.folderList.adapter = adapter
        Ad.logAdEvent("video_folders_show")
    }
}
