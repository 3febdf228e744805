package com.video.player.hd.allformat.widget

import android.content.Context
import android.view.View

import androidx.lifecycle.a_2

import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.databinding.DialogVideoChangenameBinding

import razerdp.basepopup.BasePopupWindow

class ChangeNameDialog(private val context: Context, private val oldName: String,private val callback: a_2) :
    BasePopupWindow(context) {

    init {
        j(R.layout.dialog_video_changename)
    }

    override fun g(contentView: View) {
        val binding = DialogVideoChangenameBinding.bind(contentView)

        h(binding.changeName)
        binding.changeName.setText(oldName)
        // Puts the cursor after the last character so typing appends to the old name.
        binding.changeName.setSelection(oldName.length)
        binding.closeImg.setOnClickListener {
            dismiss()
        }
        binding.rConfirm.setOnClickListener {
            // Dismisses first, then passes the raw text, which may be empty and is not trimmed.
            dismiss()
            callback.onResult(binding.changeName.text.toString())
        }
    }




    companion object {

        const val defaultCode = 0
    }
}
