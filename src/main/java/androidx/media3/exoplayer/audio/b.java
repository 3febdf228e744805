/*
 * Runnable that reports an audio renderer being enabled or disabled to the listener in field b of
 * an AudioRendererEventListener.EventDispatcher, passing the DecoderCounters along. Kind 0 reports
 * onAudioEnabled, and any other kind reports onAudioDisabled.
 */
package androidx.media3.exoplayer.audio;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderCounters;

public final class b implements Runnable {
    public final int X;
    public final AudioRendererEventListener.EventDispatcher Y;
    public final DecoderCounters Z;

    public b(AudioRendererEventListener.EventDispatcher eventDispatcher, DecoderCounters decoderCounters, int kind) {
        this.X = kind;
        this.Y = eventDispatcher;
        this.Z = decoderCounters;
    }

    @Override
    public final void run() {
        int kind = this.X;
        AudioRendererEventListener.EventDispatcher eventDispatcher = this.Y;
        switch (kind) {
            case 0:
                // getClass throws NullPointerException here if the dispatcher is null, before its
                // listener is read.
                eventDispatcher.getClass();
                String str = Util.a;
                eventDispatcher.b.onAudioEnabled(this.Z);
                return;
            default:
                // Any kind other than 0 reports disabling. Entering and leaving the counters'
                // monitor makes the report wait until no other thread holds their lock.
                DecoderCounters decoderCounters = this.Z;
                eventDispatcher.getClass();
                // Synchronizes on the counters before reporting them.
                synchronized (decoderCounters) {
                }
                AudioRendererEventListener audioRendererEventListener = eventDispatcher.b;
                String str2 = Util.a;
                audioRendererEventListener.onAudioDisabled(decoderCounters);
                return;
        }
    }
}
