/*
 * Stores the rating bar's value in a shared IntRef. For a top rating, it locks the bar and swaps
 * the star text and submit button for the Google rate view.
 */
package app.ui.listener

import android.view.View
import android.widget.RatingBar
import com.video.player.hd.allformat.widget.ScoreDialog
import kotlin.jvm.internal.Ref

class ScoreRatingListener(
    val ratingRef: Ref.IntRef,
    val scoreDialog: ScoreDialog
) : RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
        // toInt truncates, so 4.5 becomes 4 and fails the > 4 test. Only ratings of 5.0 or more
        // switch the view. The check runs whether or not fromUser is set.
        ratingRef.element = rating.toInt()
        if (ratingRef.element > 4) {
            scoreDialog.binding.ratNumber.setIsIndicator(true);
            scoreDialog.binding.starText.visibility = View.GONE
            scoreDialog.binding.submitBtn.visibility = View.GONE
            scoreDialog.binding.googleRateView.visibility = View.VISIBLE
        }
    }
}
