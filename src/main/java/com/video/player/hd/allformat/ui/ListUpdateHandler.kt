/*
 * Acts as a data callback whose mode picks which screen consumes the value and how the untyped
 * adapter and data are cast. Modes 0 to 2 feed a list into a BaseQuickAdapter after installing
 * that screen's empty layout as stateView, so an empty list shows it; modes 1 and 2 also show or
 * hide a button by whether the list has items. The last mode treats data as a new name and adapter
 * as the EntityVideo to rename.
 */
package com.video.player.hd.allformat.ui

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter4.BaseQuickAdapter
import com.video.player.hd.allformat.adapter.HistoryTitleAdapter
import com.video.player.hd.allformat.data.db.EntityVideo

/**
 * 列表数据更新与视频重命名回调处理器
 */
class ListUpdateHandler(private val activity: AppCompatActivity, private val adapter: Any, private val mode: Int) :
    Function1<Any?, Unit> {
    override fun invoke(data: Any?) {
        when (mode) {
            0 -> {
                val media = data as List<Any>?
                val addPrivacyActivity = activity as com.video.player.hd.allformat.ui.AddPrivacyActivity
                // Until ClickHandler mode 0 sets initialized, updates refresh the list. The first
                // update after that closes the screen.
                if (!addPrivacyActivity.initialized) {
                    val header = addPrivacyActivity.emptyBinding.root
                    val privacyAdapter = (adapter as AddPrivacyAdapter) as BaseQuickAdapter<Any, *>
                    privacyAdapter.stateView = header
                    privacyAdapter.isStateViewEnable = true
                    privacyAdapter.submitList(media)
                } else {
                    addPrivacyActivity.finish()
                }

            }
            1 -> {
                // A null list becomes empty here, so the delete button hides and the empty state
                // shows.
                val list = (data as List<Any>?) ?: listOf()
                val activity1 = activity as HistoryListActivity
                activity1.bindings.delete.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
                val historyHeader = activity1.emptyBinding.root
                val historyAdapter = (adapter as HistoryTitleAdapter) as BaseQuickAdapter<Any, *>
                historyAdapter.stateView = historyHeader
                historyAdapter.isStateViewEnable = true
                historyAdapter.submitList(list)
            }
            2 -> {
                val videos1 = data as List<Any>?
                val privacyActivity = activity as PrivacyActivity
                // Null and empty both hide addNewPrivacy, while only a list with items shows it.
                privacyActivity.binding.addNewPrivacy.visibility = if (videos1?.isNotEmpty() == true) View.VISIBLE else View.GONE
                val privacyHeader = privacyActivity.noPrivateDataBinding.root
                val privacyAdapter = (adapter as PrivacyAdapter) as BaseQuickAdapter<Any, *>
                privacyAdapter.stateView = privacyHeader
                privacyAdapter.isStateViewEnable = true
                privacyAdapter.submitList(videos1)
            }
            else -> {
                // data must be a String in this mode, or the cast throws.
                val newName = data as String
                (activity as PrivacyActivity).slideshowViewModel.changeVideoName(adapter as EntityVideo, newName)
            }
        }
    }
}
