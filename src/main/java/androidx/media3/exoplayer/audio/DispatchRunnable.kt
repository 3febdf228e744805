package androidx.media3.exoplayer.audio

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever

import androidx.media3.common.util.Util

import com.inmobi.media.O4
import com.ironsource.hm
import com.video.player.hd.allformat.ui.BitmapRunnable
import com.video.player.hd.allformat.ui.PlayVideoVideoActivity2

import io.bidmachine.media3.exoplayer.source.preload.PreloadMediaSource

/**
 * kind picks the cast applied to target. A target of another type throws ClassCastException.
 */
class DispatchRunnable(val target: Any, val time: Long, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val dispatcher = target as AudioRendererEventListener.EventDispatcher
                val utilText = Util.a
                dispatcher.b.onAudioPositionAdvancing(time)
            }
            1 -> com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher.a(target as com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher, time)
            2 -> hm.t(target as hm, time)
            3 -> {
                val activity = target as PlayVideoVideoActivity2
                try {
                    val retriever = MediaMetadataRetriever()
                    retriever.setDataSource(activity.videoUrl)
                    // The time is in milliseconds; the retriever expects microseconds.
                    val frameAtTime: Bitmap? = retriever.getFrameAtTime(time * 1000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                    if (frameAtTime != null) {
                        // A frame is posted to the UI thread only when the retriever returns one.
                        activity.runOnUiThread(BitmapRunnable(activity, frameAtTime, 0))
                    }
                    retriever.release()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // This sets the interrupt flag of whichever thread runs this block, whether or not
                // the frame was found.
                Thread.currentThread().interrupt()
            }
            4 -> io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher.h(target as io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher, time)
            5 -> PreloadMediaSource.d(target as PreloadMediaSource, time)
            else -> O4.a(target as O4, time)
        }
    }
}
