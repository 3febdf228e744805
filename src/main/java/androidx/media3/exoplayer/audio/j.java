/*
 * Adapts the platform AudioRouting.OnRoutingChangedListener to
 * AudioTrackAudioOutput.OnRoutingChangedListenerApi24. Each routing change is handed to the shared
 * BackgroundExecutor as a kind-0 task of class k, which reads the routed device on that executor
 * rather than in this callback.
 */
package androidx.media3.exoplayer.audio;

import android.media.AudioRouting;

import androidx.media3.common.util.BackgroundExecutor;

public final class j implements AudioRouting.OnRoutingChangedListener {
    public final AudioTrackAudioOutput.OnRoutingChangedListenerApi24 a;

    public j(AudioTrackAudioOutput.OnRoutingChangedListenerApi24 onRoutingChangedListenerApi24) {
        this.a = onRoutingChangedListenerApi24;
    }

    @Override
    public final void onRoutingChanged(AudioRouting audioRouting) {
        AudioTrackAudioOutput.OnRoutingChangedListenerApi24 onRoutingChangedListenerApi24 = this.a;
        // When the wrapped listener's field d is null, the change is dropped without scheduling
        // any work. Class k tests d again before delivering.
        if (onRoutingChangedListenerApi24.d == null) {
            return;
        }
        BackgroundExecutor.a().execute(new k(0, onRoutingChangedListenerApi24, audioRouting));
    }
}
