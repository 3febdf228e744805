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
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HistoryListActivity : Hilt_HistoryListActivity() {

    private val bindings by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHistoryListBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bindings.root)
        ImmersionBar.s(this)
            .n(R.color.color_theme_d)
            .b(true)
            .g(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .h()
        ImmersionBar.r(this)
            .o(true)
            .f(android.R.color.transparent)
            .h()
        val statusBarHeight = BarUtils.a()
        val statusBarView = findViewById<View>(R.id.status_bar_view)
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            height = statusBarHeight
        }
        statusBarView.layoutParams = params

        // Delete is enabled only while at least one history item is selected.
        val adapter = HistoryTitleAdapter(this) { selectedVideos ->
            bindings.delete.isEnabled = selectedVideos.isNotEmpty()
        }
        bindings.recyclerView.adapter = adapter
        slideshowViewModel
            .videoHistories.observe(this) { histories ->
                adapter.submitList(histories)
            }
        // Results arrive through the videoHistories observer above.
        slideshowViewModel.loadVideoHistories()
        bindings.delete.setOnClickListener {
            // This assumes the recycler still holds a HistoryTitleAdapter. Any other adapter
            // throws ClassCastException here.
            val historyAdapter = bindings.recyclerView.adapter as HistoryTitleAdapter
            // Each selected history is deleted with its own call.
            historyAdapter.getSelectedEntityVideos().forEach { entityVideo ->
                slideshowViewModel.deleteHistory(entityVideo)
            }
            // The selection is cleared only after every delete call has been issued, so the loop
            // sees the full selection.
            historyAdapter.getSelectedEntityVideos().clear()
        }
        bindings.backImg.setOnClickListener {
            finish()
        }
    }

    lateinit var slideshowViewModel: SlideshowViewModel
}
