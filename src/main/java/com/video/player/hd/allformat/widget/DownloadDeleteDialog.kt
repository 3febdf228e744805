/*
 * Delete-confirmation popup for downloads. It finds its cancel, delete, name and title views in
 * turn and wires only the two buttons. Name and title are checked for presence but keep whatever
 * the layout gives them.
 */
package com.video.player.hd.allformat.widget

import android.content.Context
import android.view.View
import android.widget.TextView

import com.video.player.hd.allformat.R

import net.torrilor.roundview.RoundConstraintLayout
import net.torrilor.roundview.RoundFrameLayout
import net.torrilor.roundview.RoundTextView

import razerdp.basepopup.BasePopupWindow

/**
 * The callback fires only from the delete button; both buttons dismiss.
 */
class DownloadDeleteDialog(private val context: Context, private val callback: () -> Unit):BasePopupWindow(context) {
    init {
        setContentView(R.layout.dialog_download_delete)
    }



    override fun onViewCreated(contentView: View) {
        var id = R.id.img_cancel
        val imgcancel = contentView.findViewById<RoundTextView>(id)
        if (imgcancel != null) {
            id = R.id.img_delete
            val imgDelete = contentView.findViewById<RoundFrameLayout>(id)
            if (imgDelete != null) {
                // These views are required even though nothing writes to them, so a layout without
                // name or title fails with an exception naming the view.
                id = R.id.name
                val name = contentView.findViewById<TextView>(id)
                if (name != null) {
                    id = R.id.title
                    val title = contentView.findViewById<TextView>(id)
                    if (title != null) {
                        // The cast's result is unused; it throws ClassCastException when the root
                        // is another layout type.
                        contentView as RoundConstraintLayout

                        imgcancel.setOnClickListener{
                            dismiss()
                        }
                        imgDelete.setOnClickListener{
                            // Delete runs the callback, then closes the dialog like cancel.
                            callback.invoke()
                            dismiss()
                        }

                        return
                    }
                }
            }
        }
        // Built from the id of the lookup that returned null, for example img_delete when the
        // cancel view exists but the delete view does not.
        val missingId = contentView.resources.getResourceName(id).let {
            "Missing required view with ID: ".plus(
                it
            )
        }
        throw NullPointerException(missingId)
    }

    companion object {

        const val defaultCode = 0
    }
}
