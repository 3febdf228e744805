/*
 * Popup menu for the browser screen that hands its buttons off to the caller. History and bookmark
 * run the two NavigationAction callbacks, and the incognito row toggles private mode on the shared
 * BrowserViewModel. Only a tap on the root view closes the popup; the other buttons leave it open.
 */
package com.video.player.hd.allformat.widget

import android.view.View

import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.base.BaseActivity
import com.video.player.hd.allformat.databinding.MenuBrowserMoreBinding
import com.video.player.hd.allformat.ui.BrowserViewModel
import com.video.player.hd.allformat.ui.fram.NavigationAction

import razerdp.basepopup.BasePopupWindow

class BrowserMoreMenu(
    activity: BaseActivity,
    private val viewModel: BrowserViewModel,
    private val goHistory: NavigationAction,
    private val goBookmark: NavigationAction
) : BasePopupWindow(activity) {

    init {
        setContentView(R.layout.menu_browser_more)
    }

    override fun onViewCreated(contentView: View) {
        val binding = MenuBrowserMoreBinding.bind(contentView)
        binding.root.setOnClickListener {
            dismiss()  //关闭弹窗
        }
        binding.lookHistory.setOnClickListener {
            goHistory()
        }
        binding.addBookmark.setOnClickListener {
            goBookmark()
        }

        binding.incognitoState.setOnClickListener {
            viewModel.toggleInPrivateMode()
        }
        //隐身切换
        binding.incognito
            .run {
                // The label is chosen once, when the view is created, from loading. A null value
                // counts as false and gives "Open Incognito", and toggling does not relabel the
                // row while the menu stays open.
                text = if (viewModel.loading.value == true) {
                    "Close Incognito"
                } else {
                    "Open Incognito"
                }
            }
    }


    companion object {

        const val defaultCode = 0
    }
}
