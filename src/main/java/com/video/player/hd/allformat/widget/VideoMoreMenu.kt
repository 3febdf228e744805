package com.video.player.hd.allformat.widget

import android.content.Context
import android.view.View

import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.databinding.MenuVideoListMoreBinding

import razerdp.basepopup.BasePopupWindow

class VideoMoreMenu(
    private val context: Context,
    private val oldName: String,
    private val onChangeName: (name: String) -> Unit,
    private val onRemove: () -> Unit,
) : BasePopupWindow(context) {
    /**
     * This is always true, so the rename entry is always shown.
     */
    private val renameEnabled = true
    lateinit var binding: MenuVideoListMoreBinding

    init {
        j(R.layout.menu_video_list_more)
        i()
    }

    override fun g(contentView: View) {
        binding = MenuVideoListMoreBinding.bind(contentView)
        binding.run {
            // The unedited oldName is passed; none of these handlers dismisses the menu.
            rename.setOnClickListener {
                onChangeName(oldName)
            }
            rename.visibility = if (renameEnabled) View.VISIBLE else View.GONE
            delete.setOnClickListener {
                onRemove()
            }
            share.setOnClickListener {

            }
        }

    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
