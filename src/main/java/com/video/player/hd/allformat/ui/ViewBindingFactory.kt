/*
 * Serves HistoryListActivity; mode picks between clearing all history and inflating one of two
 * layouts. Callers cast the Any? result by mode: Unit, ActivityHistoryListBinding, or
 * ListNoPrivateDataBinding.
 */
package com.video.player.hd.allformat.ui

import android.view.View
import com.video.player.hd.allformat.databinding.ActivityHistoryListBinding

/**
 * HistoryListActivity 的 ViewBinding 延迟初始化与清空历史回调
 */
class ViewBindingFactory(private val activity: HistoryListActivity, private val mode: Int) :
    Function0<Any?> {
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                val activity = activity
                val vm = activity.slideshowViewModel
                vm.removeAllHistory()
                return Unit
            }
            1 -> {
                return ActivityHistoryListBinding.inflate(activity.layoutInflater)
            }
            else -> {
                val binding = com.video.player.hd.allformat.databinding.ListNoPrivateDataBinding.inflate(
                    activity.layoutInflater
                )
                // The add-privacy button is hidden before the binding is returned, so the caller
                // receives the empty layout with it already gone.
                binding.nodataAddPrivacy.visibility = View.GONE
                return binding
            }
        }
    }
}
