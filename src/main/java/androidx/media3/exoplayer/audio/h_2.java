/*
 * Runnable that carries one boolean to one target held as Object, with the kind choosing the
 * target's type and the call made. Kind 0 reports a skip-silence change to the media3 audio
 * listener. Kinds 2 and 5 forward to static helpers of two other audio dispatchers, and the
 * remaining kinds pass the flag to helpers in other packages. The first constructor fixes the
 * kind, while the second takes it as a parameter.
 */
package androidx.media3.exoplayer.audio;

import android.content.Context;

import androidx.media3.common.util.Util;

import com.applovin.impl.i4;
import com.inmobi.media.V8;
import com.inmobi.media.ab;
import com.inmobi.media.t4;
import com.vungle.ads.internal.ui.VungleWebClient;

import io.bidmachine.util.Executable;
import io.bidmachine.util.appintents.IntentUtilsKt;

public final class h_2 implements Runnable {
    public final boolean Y;
    public final int X;
    public final Object Z;

    /**
     * Fixes the kind at 4, so run passes the flag and this web client to that class's static
     * helper.
     */
    public h_2(boolean flag, VungleWebClient vungleWebClient) {
        this.X = 4;
        this.Y = flag;
        this.Z = vungleWebClient;
    }

    @Override
    public final void run() {
        boolean flag = this.Y;
        Object target = this.Z;
        int kind = this.X;
        switch (kind) {
            case 0:
                {
                    AudioRendererEventListener.EventDispatcher eventDispatcher = (AudioRendererEventListener.EventDispatcher) target;
                    eventDispatcher.getClass();
                    String str = Util.a;
                    // The flag is passed unchanged. Both true and false are reported.
                    eventDispatcher.b.onSkipSilenceEnabledChanged(flag);
                    return;
                }
            case 1:
                i4.u((i4) target, flag);
                return;
            case 2:
                com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher.g((com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher) target,
                        flag);
                return;
            case 3:
                ((com.startapp.sdk.adsbase.c) target).b(flag);
                return;
            case 4:
                VungleWebClient.e(flag, (VungleWebClient) target);
                return;
            case 5:
                io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher.e((io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher) target,
                        flag);
                return;
            case 6:
                V8.B((V8) target, flag);
                return;
            case 7:
                ab.a((Context) target, flag);
                return;
            case 8:
                // Kind 8 passes null as the middle argument, between the target and the flag.
                t4.a((t4) target, null, flag);
                return;
            // Any kind above 8 or below 0 treats the target as an Executable.
            default:
                IntentUtilsKt.b((Executable) target, flag);
                return;
        }
    }

    /**
     * General constructor. The target must have the type that the kind's branch casts to, or run
     * throws ClassCastException.
     */
    public h_2(int kind, Object target, boolean flag) {
        this.X = kind;
        this.Z = target;
        this.Y = flag;
    }
}
