/*
 * Shows a video's more-options popup with rename, delete and share entries. It sits on a
 * transparent window background, so only the layout's own drawing shows. oldName, onChangeName and
 * onRemove are kept as public vals alongside the menu.
 */
package com.video.player.hd.allformat.widget

import android.content.Context
import android.graphics.Color
import android.view.View

import app.ui.listener.VideoMoreMenuClickListener
import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.databinding.MenuVideoListMoreBinding

import razerdp.basepopup.BasePopupWindow

class VideoMoreMenu(
    private val context: Context,
    val oldName: String,
    val onChangeName: (name: String) -> Unit,
    val onRemove: () -> Unit,
) : BasePopupWindow(context) {
    /**
     * Always true, so the rename entry is always visible.
     */
    private val renameEnabled = true
    lateinit var binding: MenuVideoListMoreBinding

    init {
        setContentView(R.layout.menu_video_list_more)
        setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onViewCreated(contentView: View) {
        binding = MenuVideoListMoreBinding.bind(contentView)
        binding.run {
            // Rename and delete ask first (name dialog, confirm dialog); each entry dismisses the menu.
            rename.setOnClickListener(VideoMoreMenuClickListener(this@VideoMoreMenu, 0))
            rename.visibility = if (renameEnabled) View.VISIBLE else View.GONE
            // Entries differ only by the index passed with this menu: 0 rename, 1 delete, 2 share.
            delete.setOnClickListener(VideoMoreMenuClickListener(this@VideoMoreMenu, 1))
            share.setOnClickListener(VideoMoreMenuClickListener(this@VideoMoreMenu, 2))
        }

    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
