package com.startapp.sdk.internal

import androidx.fragment.app.Fragment
import com.video.player.hd.allformat.showToast

/** The rating dialog's submit action (ScoreDialog's onPositiveClick2), given the chosen score. */
fun interface SubmitClickListener {
    operator fun invoke(score: Int)
}

/** Kind 1 thanks the user for the score given from the fragment's rating dialog. */
class ml(val fragment: Fragment, val kind: Int) : SubmitClickListener {
    override fun invoke(score: Int) {
        if (fragment.isAdded) {
            "Thanks for your rating".showToast()
        }
    }
}
