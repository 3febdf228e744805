/*
 * Shows a popup prefilled with oldName for editing a link. Confirming passes the text to callback
 * and closes the popup only when the text is a valid URL, while the close image just dismisses.
 * binding exists only after onViewCreated.
 */
package com.video.player.hd.allformat.widget

import android.content.Context
import android.view.View
import android.webkit.URLUtil

import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.databinding.DialogHttpLinkBinding
import com.video.player.hd.allformat.ui.fram.BrowserResultHandler

import razerdp.basepopup.BasePopupWindow

class LinkTipDialog(
    private val context: Context,
    private val oldName: String,
    private val callback: BrowserResultHandler
) :
    BasePopupWindow(context) {
    init {
        setContentView(R.layout.dialog_http_link)
    }
    lateinit var binding: DialogHttpLinkBinding
    override fun onViewCreated(contentView: View) {
        binding = DialogHttpLinkBinding.bind(contentView)
        binding.name.text = oldName
        binding.closeImg.setOnClickListener {
            dismiss()
        }
        binding.rConfirm.setOnClickListener {
            val urlName = binding.name.text.toString()
            // Invalid text leaves the popup open with no callback and no message.
            if (URLUtil.isValidUrl(urlName)) {
                callback(urlName)
                dismiss()
            }
        }
    }
    companion object {
        const val DEFAULT_FLAG = 0
    }
}
