/*
 * Draws progress as a ring with an arc, a square bar or a rounded bar, chosen by progressType 1, 0
 * or 2. Init reads XML attributes and styles the paints, onMeasure derives the content size,
 * center, radius and rectangles that onDraw reads, and onFinishInflate can animate progressValue
 * from 0 up to its inflated value, redrawing each frame. The filled share is always progressValue
 * out of progressMax.
 */
package com.video.player.hd.allformat.widget

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.LinearInterpolator

import com.video.player.hd.allformat.R

class JProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0
) : View(context, attrs, defStyle, defStyleRes) {
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val backgroundRect = RectF()
    private val progressRect = RectF()
    /**
     * 进度最大值。
     */
    var progressMax = 100
    /**
     * 背景线粗
     */
    var backgroundStrokeWidth = 10f
    /**
     * 背景线颜色
     */
    private var backgroundColor = Color.GRAY

    /**
     * 进度条线粗。
     */
    var progressStrokeWidth = 10f
    /**
     * 进度条线颜色。
     */
    var progressColor = Color.GREEN

    /**
     * 进度文字大小
     */
    var textSize = 0f
    /**
     * 进度文字颜色。
     */
    var textColor = Color.BLUE
    /**
     * 圆形进度开始的角度。
     */
    var startAngle = -90f
    /**
     * 开启动画后之动画时长。
     */
    var animateDuration: Long = 2000
    /**
     * 进度条样式,默认圆形。
     * 0:PROGRESS_TYPE_BAR_RECT
     * 1:PROGRESS_TYPE_CIRCLE
     * 2:PROGRESS_TYPE_BAR_ROUND
     */
    var progressType: Int = 1
    /**
     * 柱状进度条文字对齐方式。
     */
    var rectTextAlign: Int = 1
    /**
     * 进度文字显示。
     */
    var textVisible: Boolean = false
    /**
     * 进度文字内容。
     */
    var progressText = ""
    /**
     * 当前进度多少值(不包含文字)。
     */
    var progressValue = 0f
    /**
     * 是否开启化动画。
     */
    var startAnimate = false
    /**
     * 圆形进度条半径
     */
    var radius: Float = 0f
    private var animator: ValueAnimator? = null
    /**
     * These layout values are written only in onMeasure and read in onDraw, so they stay 0 until
     * the first measure pass.
     */
    private var centerX = 0f
    private var centerY = 0f
    private var cornerRadius = 0f
    private var contentWidth = 0f
    private var contentHeight = 0f

    init {
        // 20sp in pixels, set before attributes are read so it is the fallback for
        // progress_text_size.
        textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            20f,
            resources.displayMetrics
        )
        //getAttr
        if (attrs != null) {
            val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.JProgressView)
            try {
                progressColor = typedArray.getColor(R.styleable.JProgressView_progress_color, progressColor)
                backgroundColor = typedArray.getColor(
                    R.styleable.JProgressView_progress_color_background,
                    backgroundColor
                )
                backgroundStrokeWidth = typedArray.getDimension(
                    R.styleable.JProgressView_progress_paint_bg_width,
                    backgroundStrokeWidth
                )
                progressStrokeWidth = typedArray.getDimension(
                    R.styleable.JProgressView_progress_paint_value_width,
                    progressStrokeWidth
                )
                textColor = typedArray.getColor(R.styleable.JProgressView_progress_text_color, textColor)
                textSize = typedArray.getDimension(R.styleable.JProgressView_progress_text_size, textSize)
                animateDuration = typedArray.getInteger(
                    R.styleable.JProgressView_progress_animate_duration,
                    animateDuration.toInt()
                ).toLong()
                val circleSweepAngle =
                    typedArray.getInteger(R.styleable.JProgressView_progress_circle_sweep_angle, 0)
                // The attribute defaults to 0, so with any attributes present but this one absent,
                // startAngle becomes 180f rather than -90f. Canvas angles start at 3 o'clock and
                // run clockwise: 0 starts left, 1 top, 2 right, 3 bottom; other values start
                // right.
                startAngle = when (circleSweepAngle) {
                    0 -> 180f
                    1 -> -90f
                    2 -> 0f
                    3 -> 90f
                    else -> 0f
                }
                progressType = typedArray.getInteger(R.styleable.JProgressView_progress_type, progressType)
                // Defaults to 0, not the current field; it is also the target of the inflate
                // animation.
                progressValue = typedArray.getInteger(R.styleable.JProgressView_progress_value, 0).toFloat()
                progressMax =
                    typedArray.getInteger(R.styleable.JProgressView_progress_value_max, progressMax)
                rectTextAlign = typedArray.getInteger(
                    R.styleable.JProgressView_progress_rect_text_align,
                    rectTextAlign
                )
                textVisible = typedArray.getBoolean(R.styleable.JProgressView_progress_text_visible, textVisible)
                progressText = typedArray.getString(R.styleable.JProgressView_progress_text) ?: progressText
                // Used as the ring radius; below 1, onMeasure derives one.
                radius = typedArray.getDimension(R.styleable.JProgressView_progress_rect_radius, radius)
                startAnimate =
                    typedArray.getBoolean(R.styleable.JProgressView_progress_start_animate, startAnimate)
            } catch (e: Exception) {
            } finally {
                // Recycled in finally, so the array is released even if a read throws.
                typedArray.recycle()
            }
        }
        //setPaint
        setupPaint(backgroundPaint, backgroundColor, backgroundStrokeWidth)
        setupPaint(progressPaint, progressColor, progressStrokeWidth)
        textPaint.color = textColor
        textPaint.isAntiAlias = true
        textPaint.style = Paint.Style.FILL
        textPaint.textSize = textSize
    }

    /**
     * Bar types 0 and 2 fill their rectangles and ignore strokeWidth; the ring strokes with round
     * caps. It reads progressType, so init calls it after parsing attributes; only init calls it,
     * so later changes to progressType, the colors or the stroke widths do not reach the paints.
     */
    private fun setupPaint(paint: Paint, color: Int, strokeWidth: Float) {
        paint.color = color
        paint.isAntiAlias = true
        if (progressType == 0 || progressType == 2) {
            paint.style = Paint.Style.FILL
        } else {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth
            paint.strokeCap = Paint.Cap.ROUND
        }
    }

    /**
     * 取得柱状进度当前值
     *
     * @return float 进度当前值
     */
    val progressRectValue: Float
        get() = progressValue * contentWidth / progressMax

    /**
     * Ring: background circle, then an arc of progressValue / progressMax * 360 degrees from
     * startAngle, so 25 of 100 sweeps 90. Bars: the frame, then a rect from paddingLeft that is
     * progressRectValue wide at full content height; 40 of 100 on 300px of content fills 120px.
     * Other progressType values draw nothing.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (progressType == 1) {
            //画外圆环
            canvas.drawCircle(centerX, centerY, radius, backgroundPaint)
            //画进度值
            canvas.drawArc(
                backgroundRect, startAngle, progressValue /
                        progressMax * 360, false, progressPaint
            )
        } else if (progressType == 2) {
            //画外框
            canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, backgroundPaint)
            //画进度值
            progressRect.set(
                paddingLeft.toFloat(),
                paddingTop.toFloat(),
                paddingLeft + progressRectValue,
                paddingTop + contentHeight
            )
            canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, progressPaint)
        } else if (progressType == 0) {
            //画外框
            canvas.drawRect(backgroundRect, backgroundPaint)
            //画进度值
            progressRect.set(
                paddingLeft.toFloat(),
                paddingTop.toFloat(),
                paddingLeft + progressRectValue,
                paddingTop + contentHeight
            )
            canvas.drawRect(progressRect, progressPaint)
        }
    }

    /**
     * Runs only after XML inflation, so a view built in code never animates here; it also needs
     * progress_start_animate and VISIBLE at that moment. progressValue runs linearly from 0 to its
     * inflated value over animateDuration and is overwritten each frame, so a value set meanwhile
     * is replaced.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        if (!startAnimate || visibility != VISIBLE) {
            return
        }
        //set animate value
        animator = ValueAnimator.ofFloat(0f, progressValue)
        animator?.apply {
            if (isRunning) {
                animator?.end()
            }
            duration = animateDuration
            startDelay = 0
            interpolator = LinearInterpolator()
            addUpdateListener { animation: ValueAnimator ->
                progressValue = animation.animatedValue as Float
                postInvalidate()
            }
        }
        animator?.start()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        contentWidth = measuredWidth - paddingLeft.toFloat() - paddingRight.toFloat()
        contentHeight = measuredHeight - paddingTop.toFloat() - paddingBottom.toFloat()
        val mCenter = contentHeight
        if (progressType == 1) {
            centerX = contentWidth / 2
            centerY = contentHeight / 2
            // centerY drops only when the view is taller than wide: 200x400 of content gives
            // centerX 100, centerY 200, tRadius 100, so centerY becomes 100 and the ring sits at
            // the top; 400x200 keeps centerY at 100.
            val tRadius = Math.min(centerX, centerY)
            if (centerX != centerY) {
                centerY = tRadius
            }
            // Inset by the thicker stroke: tRadius 100 with strokes 10 and 12 gives 88. Once
            // radius reaches 1 it is not recomputed when the size changes.
            if (radius < 1) {
                radius = tRadius - Math.max(backgroundStrokeWidth, progressStrokeWidth)
            }
            //set rect
            backgroundRect[centerX - radius, centerY - radius, centerX + radius] = centerY + radius
        } else if (progressType == 2 || progressType == 0) {
            // mCenter is the content height, so round bars get semicircular ends, e.g. 10px
            // corners on a 20px bar. The indexed assignment below is RectF.set(left, top, right,
            // bottom) over the padded content area.
            cornerRadius = mCenter / 2
            backgroundRect[paddingLeft.toFloat(), paddingTop.toFloat(), paddingLeft + contentWidth] =
                paddingTop + contentHeight
        }
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
