/*
 * Confirmation popup for clearing history. The clear button runs the callback and then dismisses,
 * while cancel only dismisses. The callback takes no arguments and is never run by cancel or by
 * any other way of closing the popup.
 */
package com.video.player.hd.allformat.widget

import android.content.Context
import android.view.View

import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.databinding.DialogHistoryDeleteBinding
import com.video.player.hd.allformat.ui.ViewBindingFactory

import razerdp.basepopup.BasePopupWindow

class HistoryDeleteDialog(private val context: Context,val callback: ViewBindingFactory):BasePopupWindow(context) {
    init {
        setContentView(R.layout.dialog_history_delete)
    }

    override fun onViewCreated(contentView: View) {
        val binding = DialogHistoryDeleteBinding.bind(contentView)

        binding.imgClear.setOnClickListener{
            callback()
            dismiss()
        }
        binding.imgCancel.setOnClickListener{
            dismiss()
        }

    }

    companion object {

        const val defaultCode = 0
    }
}
