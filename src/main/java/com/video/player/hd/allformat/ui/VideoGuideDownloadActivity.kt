/*
 * Shows a download-progress guide screen. It observes the injected download view model's progress
 * stream and forwards each usable value to a LoadingProgress object. When progress reaches 100 it
 * switches to the completion screen. Meanwhile a tip view bobs up and down in an endless
 * translationY animation, whose animator is kept in the view's tag so it can be found and
 * cancelled later. onCreate starts the animation, and onDestroy stops it and drops the progress
 * observers.
 */
package com.video.player.hd.allformat.ui

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.manger.download.DownloadManagerViewModel
import com.video.player.hd.allformat.widget.LoadingProgress

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class VideoGuideDownloadActivity : Hilt_VideoGuideDownloadActivity() {

    /**
     * Hilt fills this in during super.onCreate, so it can be read anywhere after that call.
     */
    @Inject
    lateinit var downloadManagerViewModel: DownloadManagerViewModel
    val loadingProgress = LoadingProgress()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_guide_download)

        // 沉浸式
        ImmersionBar.with(this).run {
            transparentStatusBar()
            fitsSystemWindows(false)
            hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            fullScreen(true)
            init()
        }

        // Only updates that carry a row count. At 100 or more, the complete screen opens and this
        // one finishes, so Back does not return here.
        downloadManagerViewModel.progressLiveData.observe(this) { data ->
            data.second?.let {
                // Subtracting 0f turns the value into a Float for setProgress without changing it.
                loadingProgress.setProgress(it.progress - 0f)
                if (it.progress >= 100) {
                    startActivity(Intent(this, VideoGuideDownloadCompleteActivity::class.java))
                    finish()
                }
            }
        }

        val tipShowView =   findViewById<View>(R.id.tip_show)!!
        // 显示浮动的动画
        tipShowView.clearFloatAnimation()

        // Converts 20 dp to pixels; at density 3 this is 60 px, so the view travels between 60 px
        // above and 60 px below its starting offset.
        val distancePixels = 20f * tipShowView.context.resources.displayMetrics.density
        val originalY = tipShowView.translationY

        val animator = ObjectAnimator.ofFloat(
            tipShowView,
            "translationY",
            originalY - distancePixels,  // 上移
            originalY + distancePixels   // 下移
        ).apply {
            duration = 1000
            // Runs forever, reversing after each one-second pass, so it only stops when it is
            // cancelled through the tag.
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
            interpolator = AccelerateDecelerateInterpolator()

            addUpdateListener { animation ->
                // 可选：可添加动画更新监听
            }
        }

        animator.start()
        // Storing the animator under this tag key is what lets clearFloatAnimation find and cancel
        // it later.
        tipShowView.setTag(R.id.float_animator_tag, animator)
        // 显示浮动的动画

        findViewById<View>(R.id.main)!!.setOnClickListener(NavigationClickListener(this, 1))
    }

    override fun onDestroy() {
        super.onDestroy()
        downloadManagerViewModel.progressLiveData.removeObservers(this)
        val tipShowView =   findViewById<View>(R.id.tip_show)!!
        // 关闭浮动的动画
        tipShowView.stopFloatAnimation()
    }


    /**
     * Cancels any animator kept under the tag key and then clears the tag, so a second call does
     * nothing.
     */
    fun View.clearFloatAnimation() {
        (getTag(R.id.float_animator_tag) as? ObjectAnimator)?.cancel()
        setTag(R.id.float_animator_tag, null)
    }

    fun View.stopFloatAnimation() {
        clearFloatAnimation()
    }

    companion object {
        const val defaultValue = 0
    }
}
