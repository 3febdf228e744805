/*
 * Runnable that forwards an Exception to the dispatcher's audio listener. Kind 0 reports it as a
 * codec error, and any other kind as a sink error.
 */
package androidx.media3.exoplayer.audio;

import androidx.media3.common.util.Util;

public final class f implements Runnable {
    public final Exception Z;
    public final int X;
    public final AudioRendererEventListener.EventDispatcher Y;

    public f(AudioRendererEventListener.EventDispatcher eventDispatcher, Exception exc, int kind) {
        this.X = kind;
        this.Y = eventDispatcher;
        this.Z = exc;
    }

    @Override
    public final void run() {
        Exception exc = this.Z;
        AudioRendererEventListener.EventDispatcher eventDispatcher = this.Y;
        int kind = this.X;
        // getClass throws NullPointerException early if the dispatcher is null, so neither
        // listener call is reached.
        eventDispatcher.getClass();
        switch (kind) {
            case 0:
                {
                    String str = Util.a;
                    eventDispatcher.b.onAudioCodecError(exc);
                    return;
                }
            default:
                {
                    String str = Util.a;
                    eventDispatcher.b.onAudioSinkError(exc);
                    return;
                }
        }
    }
}
