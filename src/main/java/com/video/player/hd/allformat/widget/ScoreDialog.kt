/*
 * Shows a star-rating popup with three actions: close calls onNegtiveClick, submit passes the
 * current score to onPositiveClick2, and the rate view calls onPositiveClick1. None of the three
 * click handlers here calls dismiss(), so closing the popup is left to the callbacks.
 */
package com.video.player.hd.allformat.widget

import android.content.Context
import android.view.View
import app.ui.listener.ScoreRatingListener

import com.startapp.sdk.components.CoverResultCallback
import com.startapp.sdk.internal.SubmitClickListener
import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.databinding.DialogStarReviewsBinding
import com.video.player.hd.allformat.ui.fram.AppConfigLambda

import kotlin.jvm.internal.Ref
import razerdp.basepopup.BasePopupWindow

class ScoreDialog(
    private val context: Context,
    private val onNegtiveClick: AppConfigLambda,
    private val onPositiveClick1: CoverResultCallback,
    private val onPositiveClick2: SubmitClickListener
) : BasePopupWindow(context) {

    init {
        setContentView(R.layout.dialog_star_reviews)
    }

    lateinit var binding: DialogStarReviewsBinding
    override fun onViewCreated(contentView: View) {
        // binding is set here and cannot be used before onViewCreated.
        binding = DialogStarReviewsBinding.bind(contentView)
        binding.closeImg.setOnClickListener {
            onNegtiveClick()
        }
        // The listeners below share this score. It stays 0 until the rating bar changes, and
        // fractional ratings are truncated, so 3.5 stars submits 3.
        val score = Ref.IntRef()
        // The listener receives this popup as well as the shared score.
        binding.ratNumber.onRatingBarChangeListener = ScoreRatingListener(score, this)
        binding.submitBtn.setOnClickListener {
            // score.element is read at click time, so the latest rating is sent.
            onPositiveClick2(score.element)
        }
        binding.googleRateView.setOnClickListener {
            onPositiveClick1()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
