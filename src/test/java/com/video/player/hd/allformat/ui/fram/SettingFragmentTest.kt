/*
 * Checks the settings screen under Robolectric through openSettings, which builds MainActivity,
 * navigates to settingFragment and idles the main looper before reading the primary navigation
 * fragment. One test reads the version label and follows the share row into a chooser intent. That
 * chooser wraps an ACTION_SEND whose text is a store page link built from the package name. The
 * other test builds two ScoreDialog instances and checks how a rating of 4 versus 5 switches the
 * submit button and the store-rating view.
 */
package com.video.player.hd.allformat.ui.fram

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.navigation.Navigation
import com.startapp.sdk.components.e
import com.startapp.sdk.internal.ml
import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.ui.MainActivity
import com.video.player.hd.allformat.widget.ScoreDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingFragmentTest {

    /**
     * idle() is needed because navigate only queues the fragment transaction; without it the
     * primary navigation fragment is not yet SettingFragment and the cast fails.
     */
    private fun openSettings(): Pair<MainActivity, SettingFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Navigation.findNavController(activity, R.id.nav_host_fragment_activity_main).navigate(R.id.settingFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
        return activity to host.childFragmentManager.primaryNavigationFragment as SettingFragment
    }

    @Test
    fun settingsShowTheVersionAndShareTheStoreLink() {
        val (activity, fragment) = openSettings()
        val root = fragment.requireView()
        assertEquals("1.3.9", root.findViewById<android.widget.TextView>(R.id.view_version_code)!!.text.toString())

        root.findViewById<View>(R.id.view_share)!!.performClick()
        // Robolectric's shadow records the intent the share click started instead of launching it,
        // and nextStartedActivity takes it off that record.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // This typed getParcelableExtra overload exists from API 33.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.packageName,
            send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun fiveStarsOfferTheStoreAndFewerKeepSubmit() {
        val (activity, fragment) = openSettings()
        // Each rating gets its own dialog, so the five-star case starts from a fresh state rather
        // than from the four-star one.
        val fewer = ScoreDialog(activity, AppConfigLambda(1), e(1), ml(fragment, 1))
        fewer.binding.ratNumber.rating = 4f
        assertEquals(View.VISIBLE, fewer.binding.submitBtn.visibility)
        assertEquals(View.GONE, fewer.binding.googleRateView.visibility)

        val five = ScoreDialog(activity, AppConfigLambda(1), e(1), ml(fragment, 1))
        five.binding.ratNumber.rating = 5f
        assertEquals(View.GONE, five.binding.submitBtn.visibility)
        assertEquals(View.VISIBLE, five.binding.googleRateView.visibility)
        // At five stars the rating bar also becomes an indicator, so it no longer takes touch
        // input.
        assertTrue(five.binding.ratNumber.isIndicator)
    }
}
