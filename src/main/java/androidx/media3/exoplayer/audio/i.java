/*
 * Runnable that reports a decoder finishing initialization, carrying the decoder name, the
 * timestamp when initialization finished and how long it took. The kind selects both audio or
 * video and which of three dispatcher families receives the report. Kinds 0 and 1 call the media3
 * audio and video listeners directly, 2 and 3 go to another package's audio and video helpers, and
 * 4 and the default go to a third package's. Across kinds 0 to 4, even means audio and odd means
 * video. Every other value reaches the video helper in the default branch.
 */
package androidx.media3.exoplayer.audio;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class i implements Runnable {
    public final long e0;
    public final String Y;
    public final int X;
    public final Object f0;
    public final long Z;

    /**
     * The parameter order is timestamp, name, kind, duration, target. This differs from the order
     * every branch delivers (name, timestamp, duration), so callers must not swap the two longs.
     */
    public i(long initializedTimestampMs, String decoderName, int kind, long initializationDurationMs, Object target) {
        this.X = kind;
        this.f0 = target;
        this.Y = decoderName;
        this.Z = initializedTimestampMs;
        this.e0 = initializationDurationMs;
    }

    @Override
    public final void run() {
        Object target = this.f0;
        int kind = this.X;
        switch (kind) {
            case 0:
                {
                    AudioRendererEventListener.EventDispatcher eventDispatcher = (AudioRendererEventListener.EventDispatcher) target;
                    eventDispatcher.getClass();
                    String str = Util.a;
                    AudioRendererEventListener listener = eventDispatcher.b;
                    long initializedTimestampMs = this.Z;
                    long initializationDurationMs = this.e0;
                    // The name from Y comes first, followed by the finish timestamp from Z and the
                    // duration from e0.
                    listener.onAudioDecoderInitialized(this.Y, initializedTimestampMs, initializationDurationMs);
                    return;
                }
            case 1:
                {
                    VideoRendererEventListener.EventDispatcher eventDispatcher = (VideoRendererEventListener.EventDispatcher) target;
                    eventDispatcher.getClass();
                    String str = Util.a;
                    long initializedTimestampMs = this.Z;
                    long initializationDurationMs = this.e0;
                    // Same argument order as the audio branch, delivered to the video dispatcher's
                    // listener after a null check.
                    eventDispatcher.b.onVideoDecoderInitialized(this.Y, initializedTimestampMs, initializationDurationMs);
                    return;
                }
            case 2:
                com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher.j((com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher) target,
                        this.Y, this.Z, this.e0);
                return;
            case 3:
                com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher.h((com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher) target,
                        this.Y, this.Z, this.e0);
                return;
            case 4:
                io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher.a((io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher) target,
                        this.Y, this.Z, this.e0);
                return;
            // Any kind other than 0 through 4, including negatives, goes to this video helper, so
            // the target must be of that dispatcher type.
            default:
                io.bidmachine.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher.h((io.bidmachine.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher) target,
                        this.Y, this.Z, this.e0);
                return;
        }
    }
}
