/*
 * Controls the history screen's edit mode from two controls. tvTitle's activated state is the flag
 * that says whether editing is on. Mode 0, the back control, leaves edit mode if it is on and
 * otherwise pops the screen. Any other mode, the title, turns edit mode on, or selects all items
 * if editing is already on. Entering and leaving edit mode switch the title text, the back icon,
 * the remove bar and the adapter's edit mode together, so they stay in step.
 */
package com.video.player.hd.allformat.ui.fram

import android.view.View
import androidx.navigation.Navigation
import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.adapter.BrowserBookmarkListAdapter
import com.video.player.hd.allformat.databinding.FragmentBrowserHistoryBinding
import com.video.player.hd.allformat.setViewHiddenState
import com.video.player.hd.allformat.showView

/**
 * 编辑切换点击监听器
 */
class EditToggleClickListener(
    private val binding: FragmentBrowserHistoryBinding,
    private val adapter: BrowserBookmarkListAdapter,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // While editing, back only leaves edit mode, so a second tap is needed to leave
                // the screen.
                if (binding.tvTitle.isActivated()) {
                    binding.tvTitle.run {
                        isActivated = false
                        text = "Edit"
                    }
                    binding.ivBack.setImageResource(R.mipmap.back_icon)
                    binding.llRemove.run {
                        setViewHiddenState(null)
                    }
                    adapter.setEditMode(false)
                } else {
                    Navigation.findNavController(view!!).popBackStack()
                }
            }

            else -> {
                if (!binding.tvTitle.isActivated()) {
                    binding.tvTitle.run {
                        isActivated = true
                        text = "Select All"

                    }
                    binding.ivBack.setImageResource(R.mipmap.dkplayer_ic_action_close)
                    binding.llRemove.run {
                        showView()
                    }
                    adapter.setEditMode(true)
                } else {
                    // A second tap on the title while editing selects every item through the
                    // adapter, and the title and icons stay as they are.
                    adapter.selectAll()
                }
            }
        }
    }
}
