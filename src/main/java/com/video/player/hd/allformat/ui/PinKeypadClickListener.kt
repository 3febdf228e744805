/*
 * Handles clicks on the PIN keypad of the privacy screen by editing the OTP field. The delete key
 * removes the last character, and every other key appends its digit.
 */
package com.video.player.hd.allformat.ui

import android.view.View
import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.databinding.ActivityPrivacyBinding

class PinKeypadClickListener(
    private val view: Any,
    private val activity: PrivacyActivity,
    private val binding: ActivityPrivacyBinding,
    private val digit: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The key is identified by the view passed to the constructor, not by the clicked v.
        if ((view as View).id == R.id.key_button_delete) {
            val activityBinding = activity.binding
            val text = activityBinding.otpView.text?.trim().toString()
            val shortenedPin = if (text.trim().length > 0) {
                // For example, "123" becomes "12". An empty field is set to "" instead of calling
                // substring with a negative end.
                text.trim().substring(0, text.length - 1)
            } else {
                ""
            }
            activityBinding.otpView.setText(shortenedPin)
        } else {
            // The Int digit is joined as text, so "12" plus 7 gives "127".
            val pin = binding.otpView.text?.trim().toString() + digit
            binding.otpView.setText(pin.trim())
        }
    }
}
