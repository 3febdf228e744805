/*
 * Runnable that delivers an audio underrun report to one of three event dispatcher types, held as
 * a plain Object. The report is a buffer size, a buffer duration in milliseconds and the time
 * since the last feed. The kind picks the dispatcher type. Kind 0 calls the media3 dispatcher's
 * listener directly. Kind 1 and every other value forward the same three numbers to static helpers
 * of two other AudioRendererEventListener.EventDispatcher classes.
 */
package androidx.media3.exoplayer.audio;

import androidx.media3.common.util.Util;

public final class c implements Runnable {
    public final int Y;
    public final long e0;
    public final int X;
    public final long Z;
    public final Object f0;

    /**
     * Parameter order differs from field order: the int buffer size goes to Y and the two longs go
     * to Z and e0. The target must match the dispatcher type the kind selects, or run throws
     * ClassCastException.
     */
    public c(Object target, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs, int kind) {
        this.X = kind;
        this.f0 = target;
        this.Y = bufferSize;
        this.Z = bufferSizeMs;
        this.e0 = elapsedSinceLastFeedMs;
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
                    long bufferSizeMs = this.Z;
                    long elapsedSinceLastFeedMs = this.e0;
                    // The listener receives the size first, then the buffer duration, then the
                    // elapsed time since the last feed.
                    listener.onAudioUnderrun(this.Y, bufferSizeMs, elapsedSinceLastFeedMs);
                    return;
                }
            case 1:
                com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher.f((com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher) target,
                        this.Y, this.Z, this.e0);
                return;
            // Every kind other than 0 and 1 lands here, including negatives, so the target must be
            // of this third dispatcher type.
            default:
                io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher.i((io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher) target,
                        this.Y, this.Z, this.e0);
                return;
        }
    }
}
