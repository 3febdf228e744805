package com.startapp.sdk.components

import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.ActivityUtils

/** The rating dialog's "rate us on Google Play" action (ScoreDialog's onPositiveClick1). */
fun interface CoverResultCallback {
    operator fun invoke()
}

/** Kind 1 opens the app's page on Google Play from the activity on top. */
class e(val kind: Int) : CoverResultCallback {
    override fun invoke() {
        val activity = ActivityUtils.getTopActivity() ?: return
        activity.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)
            )
        )
    }
}
