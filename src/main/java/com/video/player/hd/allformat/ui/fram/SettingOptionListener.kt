package com.video.player.hd.allformat.ui.fram

import android.content.Intent
import android.net.Uri
import android.view.View

/**
 * Settings rows: kind 0 (privacy policy) opens the app's Google Play page, the one address the app
 * has for it; kind 1 shares that page's link.
 */
class SettingOptionListener(val fragment: SettingFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val link = "https://play.google.com/store/apps/details?id=" + fragment.requireContext().packageName
        if (kind == 0) {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } else {
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
            fragment.startActivity(Intent.createChooser(send, "Share"))
        }
    }
}
