package com.video.player.hd.allformat.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.BarUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.databinding.ActivityAddPrivacyBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddPrivacyActivity : Hilt_AddPrivacyActivity() {

    lateinit var slideshowViewModel: SlideshowViewModel
    private val bindings by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAddPrivacyBinding.inflate(layoutInflater)
    }

    var initialized = false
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
        // The spacer view gets a fixed height, taken from BarUtils.a() once at creation.
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            height = statusBarHeight
        }
        statusBarView.layoutParams = params

        val adapter = AddPrivacyAdapter { selectedVideos ->
            if (selectedVideos.isEmpty()) {
                bindings.addPrivacyCb.text = getString(R.string.add_to_private)
            } else {
                bindings.addPrivacyCb.text =
                    "${getString(R.string.add_to_private)} (${selectedVideos.size})"
            }
        }
        bindings.recyclerView.adapter = adapter
        slideshowViewModel
            .unPrivateVideos
            .observe(this) { videos ->
                adapter.submitList(videos)
            }

        // Results arrive through the unPrivateVideos observer above, which hands them to the
        // adapter.
        slideshowViewModel.loadUnPrivate()
        bindings.addPrivacyCb.setOnClickListener {
            // toList copies the selection before the activity finishes, so later changes to the
            // adapter's set do not reach this call.
            slideshowViewModel.addToPrivate(adapter.selectedVideos.toList())
            finish()
        }
        bindings.backBtn.setOnClickListener {
            finish()
        }
    }
}
