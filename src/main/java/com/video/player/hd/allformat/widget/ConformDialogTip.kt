/*
 * Generic confirm popup that fills the title, message and confirm label from constructor arguments
 * and always labels the other button "Cancel". onViewCreated looks up the four views one after
 * another. Confirm dismisses and then runs the callback; cancel only dismisses.
 */
package com.video.player.hd.allformat.widget

import android.content.Context
import android.view.View
import android.widget.TextView

import com.video.player.hd.allformat.R

import net.torrilor.roundview.RoundConstraintLayout
import net.torrilor.roundview.RoundTextView

import razerdp.basepopup.BasePopupWindow

class ConformDialogTip(
    private val context: Context,
    private val titleText:String,
    private val messageText:String,
    private val conformText:String,
    val callback: () -> Unit
) : BasePopupWindow(context){

    private val cancelText:String="Cancel"

    init {
        setContentView(R.layout.dialog_comform_tip)
    }


    override fun onViewCreated(contentView: View) {
        // id always holds the resource looked up most recently. When a lookup returns null, the
        // thrown message names that view, for example r_message if it is the first one missing.
        var id = R.id.r_cancel
        val cancel = contentView.findViewById<RoundTextView>(id)
        if (cancel != null) {
            id = R.id.r_confirm
            val confirm = contentView.findViewById<RoundTextView>(id)
            if (confirm != null) {
                id = R.id.r_message
                val message = contentView.findViewById<TextView>(id)
                if (message != null) {
                    id = R.id.r_title
                    val title = contentView.findViewById<TextView>(id)
                    if (title != null) {
                        // The cast's value is unused; it only throws ClassCastException when the
                        // root is not a RoundConstraintLayout.
                        contentView as RoundConstraintLayout
                        title.text=titleText
                        message.text=messageText
                        confirm.text=conformText

                        confirm.setOnClickListener{
                            dismiss()
                            callback.invoke()
                        }
                        cancel.text=cancelText
                        cancel.setOnClickListener{
                            dismiss()
                        }
                        return
                    }
                }
            }
        }
        // Reached only when a lookup fails, because the early return skips it once all four views
        // are found.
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
