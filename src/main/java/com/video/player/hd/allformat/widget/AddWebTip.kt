package com.video.player.hd.allformat.widget

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.databinding.DialogAddWebTipBinding
import com.video.player.hd.allformat.ui.fram.BookmarkSaveAction

import razerdp.basepopup.BasePopupWindow

/**
 * Popup for entering a bookmark name and URL, which are handed to callback when the user confirms.
 */
class AddWebTip(
    context: FragmentActivity,
    val callback: BookmarkSaveAction
) : BasePopupWindow(context) {

    override fun onViewCreated(view: View) {
        val binding = DialogAddWebTipBinding.bind(view)
        setAutoShowKeyboard(binding.addName, true)
        binding.closeImg.setOnClickListener {
            dismiss()
        }
        binding.rConfirm.setOnClickListener {
            val addName = binding.addName.text.toString()
            val addUrl = binding.addUrl.text.toString()
            // The field text is used as typed, so an empty name or URL is saved as an empty
            // string.
            // Saving happens before dismiss, so the callback runs while the popup is still
            // showing.
            callback(addName, addUrl)
            dismiss()
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }

    init {
        setContentView(R.layout.dialog_add_web_tip)
    }

    val enabled = true

}
