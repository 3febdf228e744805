/*
 * Single Runnable type that carries two objects and an int to many unrelated callbacks. Selector X
 * picks the case, and each case casts Y and e0 to the types that case expects and forwards Z as an
 * int argument. If the objects do not match the selector's expected types, the cast throws
 * ClassCastException when the task runs. Callers build one instance per deferred call, typically
 * to post it to another thread or handler.
 */
package androidx.activity;

import android.content.Intent;
import android.content.IntentSender;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.profileinstaller.DeviceProfileWriter;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.google.android.exoplayer2.util.ListenerSet;
import com.inmobi.media.M1;
import com.inmobi.media.ec;
import com.ironsource.id;
import com.ironsource.z;
import com.kwai.network.alliance.gs;
import com.startapp.sdk.ads.banner.BannerRequest;
import com.startapp.sdk.ads.banner.bannerstandard.BannerStandard;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.internal.i7;

import java.io.Serializable;
import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;

public final class l_2 implements Runnable {
    public final int X;
    public final Object Y;
    public final int Z;
    public final Object e0;

    /**
     * This constructor takes the int argument before the second object, while the other
     * constructor takes it after. Both store the last parameter as the selector.
     */
    public l_2(Object obj, int i, Object obj2, int i2) {
        this.X = i2;
        this.Y = obj;
        this.Z = i;
        this.e0 = obj2;
    }

    public l_2(Object obj, Object obj2, int i, int i2) {
        this.X = i2;
        this.Y = obj;
        this.e0 = obj2;
        this.Z = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Selectors 0 to 14 each map to one target. Any other value, including 15, falls through
        // to the final M1 call.
        switch (this.X) {
            case 0:
                ((ComponentActivity$activityResultRegistry$1) this.Y).a(this.Z, ((ActivityResultContract.SynchronousResult) this.e0).a);
                return;
            case 1:
                ((ComponentActivity$activityResultRegistry$1) this.Y).b(this.Z, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) this.e0));
                return;
            case 2:
                // Forwards the dispatcher's a and b fields together with Z to the listener's
                // session-acquired callback.
                DrmSessionEventListener.EventDispatcher eventDispatcher = (DrmSessionEventListener.EventDispatcher) this.Y;
                ((DrmSessionEventListener) this.e0).onDrmSessionAcquired(eventDispatcher.a, eventDispatcher.b, this.Z);
                return;
            case 3:
                ((DeviceProfileWriter) this.Y).b.a(this.Z, (Serializable) this.e0);
                return;
            case 4:
                MaxAdPlacer.b((MaxAdPlacer) this.Y, this.Z, (Collection) this.e0);
                return;
            case 5:
                com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher.d((com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher) this.Y, (com.google.android.exoplayer2.drm.DrmSessionEventListener) this.e0, this.Z);
                return;
            case 6:
                ListenerSet.a((CopyOnWriteArraySet) this.Y, this.Z, (ListenerSet.Event) this.e0);
                return;
            case 7:
                id.J((id) this.Y, this.Z, (String) this.e0);
                return;
            case 8:
                z.i((z) this.Y, this.Z, (String) this.e0);
                return;
            case 9:
                gs.a((gs) this.Y, this.Z, (Runnable) this.e0);
                return;
            case 10:
                BannerRequest.e((BannerRequest) this.Y, (BannerRequest.Callback) this.e0, this.Z);
                return;
            case 11:
                BannerStandard.b((BannerStandard) this.Y, (i7) this.e0, this.Z);
                return;
            case 12:
                StartAppAd.c((StartAppAd) this.Y, (AdEventListener) this.e0, this.Z);
                return;
            case 13:
                io.bidmachine.media3.common.util.ListenerSet.a((CopyOnWriteArraySet) this.Y, this.Z, (io.bidmachine.media3.common.util.ListenerSet.Event) this.e0);
                return;
            case 14:
                io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher.f((io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher) this.Y, (io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener) this.e0, this.Z);
                return;
            default:
                M1.a((M1) this.Y, (ec) this.e0, this.Z);
                return;
        }
    }
}
