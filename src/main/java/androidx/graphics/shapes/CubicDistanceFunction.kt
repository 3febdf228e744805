package androidx.graphics.shapes

import android.view.View

import io.bidmachine.internal.utils.visibility.VisibilityTrackerImpl
import io.bidmachine.utils.lazy.LazyValue

/**
 * Serves two callbacks: the angular distance searched along a cubic, built from a cubic and an
 * angle measurer, and a lazy visibility value, built from a text and a view.
 */
class CubicDistanceFunction : FindMinimumFunction, LazyValue<Any?> {
    @JvmField
    val startAngle: Float

    @JvmField
    val targetAngle: Float

    @JvmField
    val c: Any?

    @JvmField
    val m: Any?

    constructor(startAngle: Float, targetAngle: Float, text: String?, view: View?) {
        this.startAngle = startAngle
        this.targetAngle = targetAngle
        this.c = text
        this.m = view
    }

    /**
     * a() works only on objects built here. It casts c and m to Cubic and AngleMeasurer, so an
     * instance from the other constructor throws ClassCastException.
     */
    constructor(c: Cubic, m: AngleMeasurer, startAngle: Float, targetAngle: Float) {
        this.c = c
        this.m = m
        this.startAngle = startAngle
        this.targetAngle = targetAngle
    }

    override fun a(x: Float): Float {
        val cubic = c as Cubic
        val measurer = m as AngleMeasurer
        val t = cubic.c(x)
        val pointAngle = Utils.a(PointKt.d(t) - measurer.a, PointKt.e(t) - measurer.b)
        // Math.abs makes the result non-negative, so a minimum search converges where the measured
        // angle comes closest to targetAngle.
        return Math.abs(Utils.d((pointAngle - startAngle), Utils.c) - targetAngle)
    }

    /**
     * get() works only on objects built from a text and a view. It casts c to String? and m to
     * View?.
     */
    override fun get(): Any? {
        val view = m as View?
        return VisibilityTrackerImpl.i(startAngle, targetAngle, c as String?, view)
    }
}
