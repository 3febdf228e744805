package com.video.player.hd.allformat.widget.web

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A thin bar across the top of the page that fills with the load progress (0 to 100) and hides
 * when the page has loaded.
 */
class WebProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    val gradientEndX: Float get() = resources.displayMetrics.widthPixels.toFloat()

    val gradientEndY = 0f

    var firstProgress = false

    var currentProgress = 0f

    fun setProgress(progress: Int) {
        currentProgress = progress.coerceIn(0, 100).toFloat()
        invalidate()
    }

    /** Shows the bar from its current progress; isFinished hides it again. */
    fun startAnimation(isFinished: Boolean) {
        visibility = if (isFinished) GONE else VISIBLE
        invalidate()
    }

    fun setWebProgress(progress: Int) {
        firstProgress = false
        setProgress(progress)
        if (progress >= 100) startAnimation(true)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = (3 * resources.displayMetrics.density).toInt()
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(0f, 0f, width * currentProgress / 100f, height.toFloat(), paint)
    }
}
