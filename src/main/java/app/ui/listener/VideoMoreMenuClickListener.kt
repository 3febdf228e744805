/*
 * Handles one menu entry per instance, chosen by mode. Mode 0 opens a centered rename dialog
 * seeded with menu.oldName. Mode 1 opens a centered delete confirmation. Any other mode shares the
 * app's store link. Each path logs an Ad event and dismisses the menu with true. The rename or
 * removal itself happens later, in the dialog callbacks, after the menu has been dismissed.
 */
package app.ui.listener

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import com.video.player.hd.allformat.manger.advertising.Ad
import com.video.player.hd.allformat.widget.ChangeNameDialog
import com.video.player.hd.allformat.widget.ConformDialogTip
import com.video.player.hd.allformat.widget.VideoMoreMenu
import razerdp.basepopup.BasePopupWindow

class VideoMoreMenuClickListener(
    val menu: VideoMoreMenu,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> { // Rename
                val context: Context = menu.context
                // The entered name goes to the menu's rename callback; delete calls its remove
                // callback.
                val callback = { it: String ->
                    menu.onChangeName(it)
                }
                val oldName: String = menu.oldName
                val dialog: BasePopupWindow = ChangeNameDialog(context, oldName, callback)
                dialog.setPopupGravity(Gravity.CENTER)
                // Lets the popup adjust to the soft keyboard, so the name field stays usable while
                // typing. Back press is also enabled, so the user can cancel.
                dialog.setKeyboardAdaptive(true)
                dialog.setBackPressEnable(true)
                dialog.showPopupWindow()
                Ad.logAdEvent("video_click_rename")
                // The dialog is a separate popup already shown, so dismissing the menu here leaves
                // the dialog on screen.
                menu.dismiss(true)
            }
            1 -> { // Delete
                val context: Context = menu.context
                val callback = {
                    menu.onRemove()
                }
                val dialog: BasePopupWindow = ConformDialogTip(
                    context,
                    "Delete Video",
                    "This video will be removed from the video list, please proceed with caution.",
                    "Delete",
                    callback
                )
                // Unlike the rename dialog, this one is only centered; no keyboard or back-press
                // setting is applied.
                dialog.setPopupGravity(Gravity.CENTER)
                dialog.showPopupWindow()
                Ad.logAdEvent("video_click_delete")
                menu.dismiss(true)
            }
            else -> { // Share App
                // Logged before the intent is built, so the event is recorded even if no chooser
                // can be started.
                Ad.logAdEvent("video_click_share")
                val context: Context = menu.context
                // Share the app's store link through the system chooser
                val intent = Intent().setAction("android.intent.action.SEND")
                    .putExtra(
                        "android.intent.extra.TEXT",
                        "https://play.google.com/store/apps/details?id=" + context.packageName
                    )
                    .setType("text/plain")
                // startActivity throws if nothing can handle the intent; the error is only printed
                // so menu.dismiss below still runs.
                try {
                    context.startActivity(Intent.createChooser(intent, "share app"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                menu.dismiss(true)
            }
        }
    }
}
