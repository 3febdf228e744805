/*
 * Runnable with two untyped slots, whose kind selects one of four steps. Kinds 0 and 1 form a
 * two-stage routing update. Kind 0 runs on the background executor, asks the AudioRouting for its
 * routed device and, if there is one, posts a kind-1 task through c. Kind 1 then hands the device
 * to b, provided d is still non-null. Kind 2 reports a decoder release, and any other value
 * reports codec parameters, both to the audio listener.
 */
package androidx.media3.exoplayer.audio;

import android.media.AudioDeviceInfo;
import android.media.AudioRouting;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.CodecParameters;

public final class k implements Runnable {
    public final int X;
    public final Object Y;
    public final Object Z;

    public k(int kind, Object target, Object value) {
        this.X = kind;
        this.Y = target;
        this.Z = value;
    }

    @Override
    public final void run() {
        int kind = this.X;
        Object target = this.Y;
        Object value = this.Z;
        switch (kind) {
            case 0:
                {
                    AudioTrackAudioOutput.OnRoutingChangedListenerApi24 onRoutingChangedListenerApi24 = (AudioTrackAudioOutput.OnRoutingChangedListenerApi24) target;
                    onRoutingChangedListenerApi24.getClass();
                    AudioDeviceInfo routedDevice = ((AudioRouting) value).getRoutedDevice();
                    // getRoutedDevice can return null. In that case nothing is posted and the
                    // change has no effect.
                    if (routedDevice != null) {
                        onRoutingChangedListenerApi24.c.post(new k(1, onRoutingChangedListenerApi24, routedDevice));
                    }
                    return;
                }
            case 1:
                {
                    AudioTrackAudioOutput.OnRoutingChangedListenerApi24 onRoutingChangedListenerApi24 = (AudioTrackAudioOutput.OnRoutingChangedListenerApi24) target;
                    // d is tested again at delivery time, separately from the test in j. The
                    // device is passed on only if d is non-null when this stage runs.
                    if (onRoutingChangedListenerApi24.d != null) {
                        AudioDeviceInfo audioDeviceInfo = (AudioDeviceInfo) value;
                        onRoutingChangedListenerApi24.b.b(audioDeviceInfo);
                    }
                    return;
                }
            case 2:
                {
                    AudioRendererEventListener.EventDispatcher eventDispatcher = (AudioRendererEventListener.EventDispatcher) target;
                    eventDispatcher.getClass();
                    String str = Util.a;
                    // Kind 2 expects the released decoder's name as a String in the value slot.
                    eventDispatcher.b.onAudioDecoderReleased((String) value);
                    return;
                }
            // Any kind other than 0, 1 and 2 reports CodecParameters through the listener's method
            // b, so the value must be of that type.
            default:
                {
                    AudioRendererEventListener.EventDispatcher eventDispatcher = (AudioRendererEventListener.EventDispatcher) target;
                    eventDispatcher.getClass();
                    String str = Util.a;
                    eventDispatcher.b.b((CodecParameters) value);
                    return;
                }
        }
    }
}
