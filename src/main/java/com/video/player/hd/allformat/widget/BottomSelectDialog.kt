/*
 * Shows a dialog docked at the bottom of the screen that lists downloaded videos, lets the user
 * tick some of them, and passes the ticked ones to a callback. onCreateView creates the view
 * binding and stores it in a field, onViewCreated reads it to set up the list and buttons, and
 * onDestroyView clears it. onStart stretches the window to the display width. Selection is kept in
 * each entity's isCheck flag, so ticking a row changes the same objects that the caller passed in
 * dataList.
 */
package com.video.player.hd.allformat.widget

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialogFragment

import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.adapter.VideoListAdapter
import com.video.player.hd.allformat.data.db.EntityDownloadVideo
import com.video.player.hd.allformat.databinding.DialogBottomSelectBinding
import com.video.player.hd.allformat.ui.fram.VideoListCallback

class BottomSelectDialog(
    val dataList: List<EntityDownloadVideo>,
    val listener: VideoListCallback
) : AppCompatDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, and onViewCreated depends on it
     * already being set.
     */
    var binding: DialogBottomSelectBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME removes the default dialog frame, so the MatchWidthDialog theme and the
        // layout decide how the dialog looks.
        setStyle(STYLE_NO_FRAME, R.style.MatchWidthDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding =
            DialogBottomSelectBinding.inflate(inflater, container, false).also { this.binding = it }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    override fun onStart() {
        super.onStart()
        // dm is filled from the activity's display, and its widthPixels becomes the window width,
        // so a 1080-pixel-wide display gives a 1080-pixel-wide dialog whose height wraps its
        // content.
        var dm: DisplayMetrics = DisplayMetrics()
        if (activity != null && activity?.windowManager != null && activity?.windowManager?.defaultDisplay != null) {
            val defaultDisplay = activity?.windowManager?.defaultDisplay
            defaultDisplay?.getMetrics(dm)
        }
        if (dialog?.window != null) {
            dialog?.window?.setLayout(dm.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        if (dialog?.window != null) {
            dialog?.window?.setGravity(Gravity.BOTTOM)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        val videoListAdapter = VideoListAdapter()
        // A tap selects or unselects a video; the check mark follows isCheck.
        videoListAdapter.setOnItemClickListener { adapter, _, position ->
            adapter.getItem(position)?.let {
                // Only the tapped row is redrawn, because notifyItemChanged is called for that
                // single position.
                it.isCheck = !it.isCheck
                adapter.notifyItemChanged(position)
            }
        }
        binding.videoListView.adapter = videoListAdapter
        // toList copies the list but not the entities inside it, so toggling isCheck changes the
        // caller's objects.
        videoListAdapter.submitList(dataList.toList())
        binding.closeDialog.setOnClickListener {
            dismiss()
        }
        binding.btnNext.setOnClickListener {
            // The selected videos go to the listener, and this button does not dismiss the dialog.
            listener.invoke(videoListAdapter.items.filter { it.isCheck })
        }

    }

}
