/*
 * Runnable that acts only when kind is 3, grabbing a video frame on the calling thread and posting
 * it to the UI thread. The frame is handed to a PlayVideoUpdateRunnable for the target activity;
 * every other kind does nothing.
 */
package androidx.media3.exoplayer.audio

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever

import com.video.player.hd.allformat.ui.PlayVideoUpdateRunnable
import com.video.player.hd.allformat.ui.PlayVideoVideoActivity2

/**
 * Kind 3 takes a video frame at [time] for the player in target; other kinds do nothing here.
 */
class DispatchRunnable(val target: Any, val time: Long, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            3 -> {
                val activity = target as PlayVideoVideoActivity2
                try {
                    val retriever = MediaMetadataRetriever()
                    try {
                        // This throws on a bad or unreachable URL, which the outer catch logs.
                        retriever.setDataSource(activity.url)
                        // The time is in milliseconds; the retriever expects microseconds.
                        val frameAtTime: Bitmap? = retriever.getFrameAtTime(time * 1000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                        // The retriever returns null when no frame can be taken, and then nothing
                        // is posted.
                        if (frameAtTime != null) {
                            activity.runOnUiThread(PlayVideoUpdateRunnable(activity, frameAtTime, 0))
                        }
                    } finally {
                        // This frees the retriever's native resources even when the lookup throws.
                        retriever.release()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // This sets the interrupt flag of the running thread even after a failure.
                Thread.currentThread().interrupt()
            }
            else -> Unit
        }
    }
}
