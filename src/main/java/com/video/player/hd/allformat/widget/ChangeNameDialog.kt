/*
 * Rename popup that opens with the keyboard shown and the old name filled in. Confirm passes the
 * edited text to the callback; the close image dismisses without calling it.
 */
package com.video.player.hd.allformat.widget

import android.content.Context
import android.view.View

import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.databinding.DialogVideoChangenameBinding

import razerdp.basepopup.BasePopupWindow

class ChangeNameDialog(private val context: Context, private val oldName: String,private val callback: (String) -> Unit) :
    BasePopupWindow(context) {

    init {
        setContentView(R.layout.dialog_video_changename)
    }

    override fun onViewCreated(contentView: View) {
        val binding = DialogVideoChangenameBinding.bind(contentView)

        setAutoShowKeyboard(binding.changeName, true)
        binding.changeName.setText(oldName)
        // Puts the cursor after the last character, for example index 4 for "clip", so typing
        // appends to the name.
        binding.changeName.setSelection(oldName.length)
        binding.closeImg.setOnClickListener {
            dismiss()
        }
        binding.rConfirm.setOnClickListener {
            dismiss()
            // The text is passed as typed, untrimmed and possibly empty, after the popup has been
            // dismissed.
            callback(binding.changeName.text.toString())
        }
    }




    companion object {

        const val defaultCode = 0
    }
}
