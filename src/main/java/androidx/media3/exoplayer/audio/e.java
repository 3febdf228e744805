/*
 * Runnable that tells the media3 audio renderer listener, through the dispatcher's field b, that
 * an AudioTrack with the given configuration was released (kind 0) or initialized (any other
 * kind).
 */
package androidx.media3.exoplayer.audio;

import androidx.media3.common.util.Util;

public final class e implements Runnable {
    public final AudioSink.AudioTrackConfig Z;
    public final int X;
    public final AudioRendererEventListener.EventDispatcher Y;

    public e(AudioRendererEventListener.EventDispatcher eventDispatcher, AudioSink.AudioTrackConfig audioTrackConfig, int kind) {
        this.X = kind;
        this.Y = eventDispatcher;
        this.Z = audioTrackConfig;
    }

    @Override
    public final void run() {
        AudioSink.AudioTrackConfig audioTrackConfig = this.Z;
        AudioRendererEventListener.EventDispatcher eventDispatcher = this.Y;
        int kind = this.X;
        // Null-checks the dispatcher once for both branches, before its listener is read.
        eventDispatcher.getClass();
        switch (kind) {
            case 0:
                {
                    String str = Util.a;
                    eventDispatcher.b.onAudioTrackReleased(audioTrackConfig);
                    return;
                }
            // Any nonzero kind means initialization, so a kind such as 5 is not rejected and
            // reports onAudioTrackInitialized.
            default:
                {
                    String str = Util.a;
                    eventDispatcher.b.onAudioTrackInitialized(audioTrackConfig);
                    return;
                }
        }
    }
}
