/*
 * Drives the bookmark screen's edit mode, using binding.selectAll.isActivated as its only
 * edit-mode flag. Kind 0 selects every item when editing is already on, and otherwise turns edit
 * mode on. Any other kind turns edit mode off, or pops the back stack when editing is off.
 */
package com.video.player.hd.allformat.ui.fram

import android.view.View
import androidx.navigation.Navigation
import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.adapter.BrowserBookmarkListAdapter
import com.video.player.hd.allformat.databinding.FragmentBrowserBookmarkBinding
import com.video.player.hd.allformat.setViewHiddenState
import com.video.player.hd.allformat.showView

class BookmarkEditClickListener(
    val binding: FragmentBrowserBookmarkBinding,
    val adapter: BrowserBookmarkListAdapter,
    val kind: Int
): View.OnClickListener{

    override fun onClick(view: View?) {
        when(kind) {
            0 ->   {
                if (binding.selectAll.isActivated) {
                    adapter.selectAll()
                } else {
                    val e = binding.selectAll
                    e.isActivated = true
                    e.text = "Select All"
                    // Entering edit mode swaps the back icon for a close icon and shows the delete
                    // button; the else branch below reverses all four changes.
                    binding.imLeftBack.setImageResource(R.mipmap.dkplayer_ic_action_close)
                    binding.btnDelete.showView()
                    adapter.setEditMode(true)
                }
            }
            else -> {
                if (binding.selectAll.isActivated) {
                    binding.selectAll.apply {
                        isActivated = false
                        text = "Edit"
                        binding.imLeftBack.setImageResource(R.mipmap.back_icon)
                        binding.btnDelete.setViewHiddenState(null)
                        adapter.setEditMode(false)
                    }
                } else {
                    Navigation.findNavController(view!!).popBackStack()
                }
            }
        }
    }
}
