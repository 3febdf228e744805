/*
 * Implements an animator update callback whose body does nothing on any frame.
 */
package com.video.player.hd.allformat.ui

import android.animation.ValueAnimator

// 不处理动画更新
class GuideAnimationListener : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
    }
}
