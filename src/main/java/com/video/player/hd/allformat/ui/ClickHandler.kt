/*
 * Routes one click handler through four behaviours chosen by mode, with the untyped target and
 * owner cast to what that mode expects, so the caller must pair them correctly. Modes 0 and 1
 * share AddPrivacyAdapter's selectedVideos set: mode 1 toggles one EntityVideo and reports a
 * snapshot through onSelectionChanged, and mode 0 hands the selection to the view model's
 * changeVideoPrivacy. Mode 2 checks the PrivacyActivity password entry, and any other mode
 * advances VideoGuideActivity's page.
 */
package com.video.player.hd.allformat.ui

import android.view.View
import net.torrilor.roundview.RoundView
import com.blankj.utilcode.util.ToastUtils
import com.video.player.hd.allformat.data.db.EntityVideo
import com.video.player.hd.allformat.databinding.ActivityPrivacyBinding

/**
 * 统一点击处理器
 * 处理加入隐私、选择视频、密码验证与引导翻页
 */
class ClickHandler(
    private val mode: Int,
    private val target: Any,
    private val owner: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val adapter = target as AddPrivacyAdapter
                val list = adapter.selectedVideos.toList()
                if (list.isNotEmpty()) {
                    val activity = owner as AddPrivacyActivity
                    // initialized is set before changeVideoPrivacy, so when ListUpdateHandler mode
                    // 0 sees the next list update it finishes the activity instead of refreshing
                    // the list.
                    activity.initialized = true
                    val vm = activity.slideshowViewModel
                    vm.changeVideoPrivacy(list, true)
                } else {
                    ToastUtils.showShort("Please select the video file that you want to add to the privacy first")
                }

                // The selection is cleared on both paths, including the empty one. The toList()
                // copy taken above keeps the list passed to the view model apart from this clear.
                adapter.selectedVideos.clear()
                adapter.notifyDataSetChanged()
            }
            1 -> {
                val adapter = target as AddPrivacyAdapter
                val video = owner as EntityVideo
                // Membership goes by EntityVideo equality, so a second tap on the same video
                // deselects it.
                if (adapter.selectedVideos.contains(video)) {
                    adapter.selectedVideos.remove(video)
                } else {
                    adapter.selectedVideos.add(video)
                }

                adapter.notifyDataSetChanged()
                val selectedVideos = adapter.selectedVideos.toList()
                // Listeners get a copy, not the live set, so later toggles don't change a list
                // they already hold.
                adapter.onSelectionChanged.invoke(selectedVideos)
            }
            2 -> {
                val binding = target as ActivityPrivacyBinding
                // The button's selected state gates the whole check. While it is unselected,
                // nothing is stored or compared.
                if (binding.buttonNext.isSelected) {
                    val activity = owner as PrivacyActivity
                    // 首次输入时保存密码，之后与已保存的密码比对
                    if (activity.passFirst) {
                        activity.passFirst = false
                        // The first entry is trimmed, with null text turned into an empty string,
                        // and becomes the value every later entry must match.
                        activity.passNumber = binding.otpView.text?.toString()?.trim().orEmpty()
                        binding.passwordView.visibility = View.GONE
                        binding.contentView.visibility = View.VISIBLE
                        activity.loadAd()
                    } else if (activity.passNumber == binding.otpView.text?.trim()?.toString()) {
                        binding.passwordView.visibility = View.GONE
                        binding.contentView.visibility = View.VISIBLE
                        activity.loadAd()
                    } else {
                        ToastUtils.showShort("Wrong password.")
                    }
                } else {
                    ToastUtils.showShort("Enter your password.")
                }

            }
            else -> {
                val activity = target as VideoGuideActivity
                // At page 3 or beyond a tap only shows a toast. Otherwise the index goes up by one
                // (for example 1 becomes 2), and showPage redraws with the RoundView list passed
                // as owner.
                if (activity.currentPage >= 3) {
                    ToastUtils.showShort("完成啊啊啊 啊")
                } else {
                    activity.currentPage++
                    activity.showPage(activity.currentPage, owner as List<RoundView>)
                }

            }
        }
    }
}
