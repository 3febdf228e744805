/*
 * History screen that fills a HistoryTitleAdapter from slideshowViewModel.videoHistories. onCreate
 * sets bar styling, resizes the status_bar_view spacer if the layout has one, attaches the
 * adapter, and observes the LiveData into a ListUpdateHandler before calling loadHistory. The
 * delete and back buttons use the same HistoryClickListener class, told apart only by the integer
 * passed with this activity.
 */
package com.video.player.hd.allformat.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.BarUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.adapter.HistoryTitleAdapter
import com.video.player.hd.allformat.databinding.ActivityHistoryListBinding
import com.video.player.hd.allformat.databinding.ListNoPrivateDataBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HistoryListActivity : Hilt_HistoryListActivity() {

    /**
     * Unsynchronized lazy, so it must be read only on the main thread; setContentView triggers the
     * inflation.
     */
    val bindings by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHistoryListBinding.inflate(layoutInflater)
    }

    // Empty-list view, its add button hidden
    val emptyBinding by lazy(LazyThreadSafetyMode.NONE) {
        ViewBindingFactory(this, 2).invoke() as ListNoPrivateDataBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bindings.root)
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_theme_d)
            .fitsSystemWindows(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarColor(android.R.color.transparent)
            .init()
        // Read once here, so a later change in status bar height does not resize the spacer.
        val statusBarHeight = BarUtils.getStatusBarHeight()
        // Looked up by id instead of through bindings. If the layout has no such view the result
        // is null and the resize is skipped.
        val statusBarView = findViewById<View>(R.id.status_bar_view)
        statusBarView?.let {
            it.layoutParams = it.layoutParams.apply { height = statusBarHeight }
        }

        // A row's delete button removes that entry; the delete button in the title bar asks to
        // clear all history.
        val adapter = HistoryTitleAdapter(this, ResultObserver(this, 0))
        bindings.historyRecyclerView.adapter = adapter
        // The 1 chooses this handler's mode for history lists, where AddPrivacyActivity passes 0
        // for its own adapter.
        val listUpdate = ListUpdateHandler(this, adapter, 1)
        slideshowViewModel
            .videoHistories.observe(this) { histories -> listUpdate(histories) }
        // Loading starts only after the observer is registered, and its result reaches the list
        // through that observer.
        slideshowViewModel.loadHistory()
        bindings.delete.setOnClickListener(HistoryClickListener(this, 1))
        bindings.backIcon.setOnClickListener(HistoryClickListener(this, 0))
    }

    /**
     * Declared after onCreate but read inside it, so it must be set before onCreate runs or the
     * lateinit access throws.
     */
    lateinit var slideshowViewModel: SlideshowViewModel
}
