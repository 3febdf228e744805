/*
 * Exercises PlayVideoVideoActivity2 under Robolectric. play() starts it with one EntityVideo sent
 * as JSON. The tests check the player's media item and play state, the title, the history row, a
 * tap that toggles the controls, the speed and sleep-timer popups, time formatting, a start
 * without a video, and a start from a download path. The popups are built directly around a
 * PlayerOptionListener (2 with the speed popup, 1 with the sleep popup), and their buttons are
 * pressed through onClick. Elapsed time is advanced on the main looper's shadow rather than waited
 * for.
 */
package com.video.player.hd.allformat.ui

import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import org.robolectric.RuntimeEnvironment
import com.blankj.utilcode.util.GsonUtils
import com.video.player.hd.allformat.data.db.EntityVideo
import com.video.player.hd.allformat.widget.ClosePop
import com.video.player.hd.allformat.widget.SpeedPop
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    private val video = EntityVideo(id = 7, path = "/sdcard/Movies/cat.mp4", realName = "cat.mp4", folderId = 1,
        folderShowName = "Movies", size = 1000L, duration = 2000L, date = 0L)

    private fun play(): PlayVideoVideoActivity2 {
        // The video list sends the row as JSON under "EntityVideo".
        val intent = Intent(RuntimeEnvironment.getApplication(), PlayVideoVideoActivity2::class.java)
            .putExtra("EntityVideo", GsonUtils.toJson(video))
        return Robolectric.buildActivity(PlayVideoVideoActivity2::class.java, intent).setup().get()
    }

    @Test
    fun openingAVideoPlaysThatFileAndRecordsItInHistory() {
        val activity = play()
        // The media item's URI is the plain file path as given, with no scheme added.
        assertEquals(video.path, activity.player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(activity.player.playWhenReady)
        assertEquals("cat.mp4", activity.binding.title.text.toString())
        val groups = activity.slideshowViewModel.videoHistories.await { it.isNotEmpty() }
        assertEquals("Today", groups.single().title)
        assertEquals(video.path, groups.single().entityVideoHistorys.single().path)

        // A tap on the video shows the controls; the screen lays out again after it.
        val shown = activity.controlsShown
        val view = activity.binding.videoView
        // A down at time 0 and an up at 50 ms on the same point make a short tap with no movement.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        // This runs every main-looper callback posted with a delay of up to one second after the
        // tap.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        activity.window.decorView.run { measure(0, 0); layout(0, 0, 1080, 1920) }
        assertEquals(!shown, activity.controlsShown)
    }

    @Test
    fun choosingOneAndAHalfInTheSpeedPopupSetsThePlayerSpeed() {
        val activity = play()
        val pop = SpeedPop(activity, activity.player.playbackParameters.speed,
            PlayerOptionListener(2, activity.binding, activity))
        pop.onClick(pop.x15Button)
        assertEquals(1.5f, activity.player.playbackParameters.speed)
        assertEquals("1.5X", activity.binding.speedToolText.text.toString())
    }

    @Test
    fun theSleepTimerClosesThePlayerWhenItsTimeIsUp() {
        val activity = play()
        val pop = ClosePop(activity, PlayerOptionListener(1, activity.binding, activity))
        pop.onClick(pop.fiveMinButton)
        // Five minutes is 5 * 60,000 = 300,000 ms.
        assertEquals(5 * 60_000, activity.countdownMillis)
        // The activity is still open after 4 minutes and finishing after 6 in total, so the timer
        // fires between those two checks.
        shadowOf(Looper.getMainLooper()).idleFor(4, TimeUnit.MINUTES)
        assertFalse(activity.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.MINUTES)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aPlayerOpenedWithoutAVideoClosesWithoutCrashing() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PlayVideoVideoActivity2::class.java)
        // An activity that finishes in onCreate goes straight to onDestroy.
        val controller = Robolectric.buildActivity(PlayVideoVideoActivity2::class.java, intent).create()
        assertTrue(controller.get().isFinishing)
        // Destroying it must not throw, even though the activity never started playing.
        controller.destroy()
    }

    @Test
    fun timesOfAnHourOrMoreShowTheirHours() {
        val activity = play()
        // 3,725,000 ms is 3,725 s, which is 1 h 2 min 5 s, giving "01:02:05". 125,000 ms is 2 min
        // 5 s and has no hour field.
        assertEquals("01:02:05", activity.formatTime(3_725_000L))
        assertEquals("02:05", activity.formatTime(125_000L))
    }

    @Test
    fun aPathFromTheDownloadsPlaysToo() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PlayVideoVideoActivity2::class.java)
            .putExtra("patch", "/sdcard/Download/clip.mp4")
        val activity = Robolectric.buildActivity(PlayVideoVideoActivity2::class.java, intent).setup().get()
        assertEquals("/sdcard/Download/clip.mp4", activity.player.currentMediaItem!!.localConfiguration!!.uri.toString())
    }
}
