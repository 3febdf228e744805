/*
 * Runnable that carries one of thirty deferred calls, chosen by the kind in X, with up to three
 * untyped arguments in Y, Z and e0. Each branch casts these to the types its call needs. Kinds 0
 * to 4 serve the media player: audio and video input-format-change reports, an AudioTrack release
 * that also maintains a shared executor count, and DRM error and key-loaded reports. Kinds 5 to 28
 * forward the three values to static helpers in ad, attribution and mediation packages, and the
 * default goes to a second audio event dispatcher. A wrong argument type for the chosen kind fails
 * with ClassCastException only when run executes.
 */
package androidx.media3.exoplayer.audio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioTrack;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.browser.customtabs.CustomTabsSession;
import androidx.media3.common.Format;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.KeyRequestInfo;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.applovin.impl.a5;
import com.applovin.impl.b5;
import com.applovin.impl.c2;
import com.applovin.impl.c4;
import com.applovin.impl.d2;
import com.applovin.impl.e1;
import com.applovin.impl.h7;
import com.applovin.impl.i8;
import com.applovin.impl.l8;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.n5;
import com.applovin.impl.q2;
import com.applovin.impl.q4;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.impl.u0;
import com.applovin.impl.v1;
import com.applovin.impl.y0;
import com.applovin.impl.z2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinPostbackListener;
import com.appsflyer.internal.AFa1tSDK;
import com.appsflyer.internal.AFd1wSDK;
import com.appsflyer.internal.AFi1aSDK;
import com.appsflyer.internal.AFj1rSDK;
import com.chartboost.heliumsdk.Ilrd;
import com.chartboost.heliumsdk.controllers.banners.BannerController;
import com.chartboost.heliumsdk.domain.CachedAd;
import com.chartboost.heliumsdk.domain.PartnerAd;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

public final class g implements Runnable {
    public final int X;
    public final Object e0;
    public final Object Y;
    public final Object Z;

    /**
     * Arguments are stored as passed: target to Y, value to Z and extra to e0. Their types depend
     * entirely on the kind.
     */
    public g(int kind, Object target, Object value, Object extra) {
        this.X = kind;
        this.Y = target;
        this.Z = value;
        this.e0 = extra;
    }

    @Override
    public final void run() {
        int kind = this.X;
        switch (kind) {
            // Kind 0 null-checks the dispatcher, then hands the new Format and the
            // DecoderReuseEvaluation to its audio listener.
            case 0:
                {
                    AudioRendererEventListener.EventDispatcher eventDispatcher = (AudioRendererEventListener.EventDispatcher) this.Y;
                    eventDispatcher.getClass();
                    String str = Util.a;
                    eventDispatcher.b.onAudioInputFormatChanged((Format) this.Z, (DecoderReuseEvaluation) this.e0);
                    return;
                }
            case 1:
                {
                    // Kind 1 expects the track in Y, the handler to report back on in Z, and the
                    // listener set in e0.
                    AudioTrack audioTrack = (AudioTrack) this.Y;
                    Handler handler = (Handler) this.Z;
                    ListenerSet listeners = (ListenerSet) this.e0;
                    // flush and release sit inside try, so the finally block still runs if either
                    // throws. The exception then propagates once finally completes.
                    try {
                        audioTrack.flush();
                        audioTrack.release();
                    } finally {
                        // The notification is posted only while the handler's looper thread is
                        // alive, since a message posted to a looper whose thread has ended would
                        // never run.
                        if (handler.getLooper().getThread().isAlive()) {
                            handler.post(new q_2(listeners, 2));
                        }
                        // Shut down the shared release executor once no pending releases remain.
                        synchronized (AudioTrackAudioOutput.s) {
                            // The decrement and the zero test happen together under the lock on s.
                            // So when two threads finish concurrently, exactly one of them sees u
                            // reach 0, shuts t down and sets it to null. Example: with u at 2, the
                            // first finisher leaves 1 and does nothing more, and the second leaves
                            // 0 and shuts t down.
                            if (--AudioTrackAudioOutput.u == 0) {
                                ExecutorService executor = AudioTrackAudioOutput.t;
                                // getClass throws NullPointerException if t is already null,
                                // before shutdown is attempted.
                                executor.getClass();
                                executor.shutdown();
                                AudioTrackAudioOutput.t = null;
                            }
                        }
                    }
                    return;
                }
            case 2:
                {
                    DrmSessionEventListener.EventDispatcher eventDispatcher = (DrmSessionEventListener.EventDispatcher) this.Y;
                    // Kinds 2 and 3 read the window index and media period id from the dispatcher
                    // but take the listener from Z. The dispatcher's state therefore reaches
                    // whichever listener this runnable was built with.
                    int windowIndex = eventDispatcher.a;
                    Object listener = this.Z;
                    Exception error = (Exception) this.e0;
                    ((DrmSessionEventListener) listener).onDrmSessionManagerError(windowIndex, eventDispatcher.b, error);
                    return;
                }
            case 3:
                {
                    DrmSessionEventListener.EventDispatcher eventDispatcher = (DrmSessionEventListener.EventDispatcher) this.Y;
                    int windowIndex = eventDispatcher.a;
                    Object listener = this.Z;
                    // The listener receives two key-loaded calls in order: first the two-argument
                    // form, then the form that adds the KeyRequestInfo from e0.
                    MediaSource.MediaPeriodId mediaPeriodId = eventDispatcher.b;
                    ((DrmSessionEventListener) listener).onDrmKeysLoaded(windowIndex, mediaPeriodId);
                    ((DrmSessionEventListener) listener).onDrmKeysLoaded(windowIndex, mediaPeriodId, (KeyRequestInfo) this.e0);
                    return;
                }
            case 4:
                {
                    // Kind 4 mirrors kind 0 for video: after a null check, the format change and
                    // reuse evaluation go to the video dispatcher's listener.
                    VideoRendererEventListener.EventDispatcher eventDispatcher = (VideoRendererEventListener.EventDispatcher) this.Y;
                    eventDispatcher.getClass();
                    String str = Util.a;
                    Format format = (Format) this.Z;
                    DecoderReuseEvaluation evaluation = (DecoderReuseEvaluation) this.e0;
                    eventDispatcher.b.onVideoInputFormatChanged(format, evaluation);
                    return;
                }
            // From here through kind 28, each branch casts Y, Z and e0 and makes one static call.
            // Which slot holds which argument varies by kind (kind 11, for instance, takes its ad
            // from e0 and its string from Z), so whatever builds a given kind must fill the slots
            // to match its branch.
            case 5:
                com.applovin.impl.adview.a_2.o((com.applovin.impl.adview.a_2) this.Y, (String) this.Z, (String) this.e0);
                return;
            case 6:
                c4.g((c4) this.Y, (View) this.Z, (List) this.e0);
                return;
            case 7:
                c4.a((c4) this.Y, (String) this.Z, (Runnable) this.e0);
                return;
            case 8:
                d2.b((d2) this.Y, (c2) this.Z, (List) this.e0);
                return;
            case 9:
                {
                    com.applovin.impl.sdk.ad.b ad = (com.applovin.impl.sdk.ad.b) this.Z;
                    e1.b((e1) this.Y, ad, (CustomTabsSession) this.e0);
                    return;
                }
            case 10:
                {
                    List list = (List) this.Z;
                    CustomTabsSession session = (CustomTabsSession) this.e0;
                    e1.a((e1) this.Y, list, session);
                    return;
                }
            case 11:
                {
                    com.applovin.impl.sdk.ad.b ad = (com.applovin.impl.sdk.ad.b) this.e0;
                    h7.b((com.applovin.impl.sdk.k) this.Y, (String) this.Z, ad);
                    return;
                }
            case 12:
                i8.d((i8) this.Y, (com.applovin.impl.sdk.network.e) this.Z, (AppLovinPostbackListener) this.e0);
                return;
            case 13:
                {
                    q4 callback = (q4) this.e0;
                    l8.d((WebView) this.Y, (String) this.Z, callback);
                    return;
                }
            case 14:
                MaxAdViewImpl.l((MaxAdViewImpl) this.Y, (com.applovin.impl.mediation.ads.a_2.a_3) this.Z,
                        (com.applovin.impl.i) this.e0);
                return;
            case 15:
                MaxFullscreenAdImpl.b.a((MaxFullscreenAdImpl.b) this.Y, (z2) this.Z, (MaxAd) this.e0);
                return;
            case 16:
                MaxFullscreenAdImpl.b.b((MaxFullscreenAdImpl.b) this.Y, (String) this.Z, (MaxError) this.e0);
                return;
            case 17:
                {
                    b5 item = (b5) this.Z;
                    n5.e((n5) this.Y, item, (a5.a_2) this.e0);
                    return;
                }
            case 18:
                q2.Q((MaxAdReviewListener) this.Y, (String) this.Z, (MaxAd) this.e0);
                return;
            case 19:
                q4.a((q4) this.Y, (Executor) this.Z, (q4.b) this.e0);
                return;
            case 20:
                {
                    com.applovin.impl.sdk.network.d request = (com.applovin.impl.sdk.network.d) this.Z;
                    com.applovin.impl.sdk.network.b.e((com.applovin.impl.sdk.network.b) this.Y, request,
                            (AppLovinPostbackListener) this.e0);
                    return;
                }
            case 21:
                {
                    ImageView imageView = (ImageView) this.e0;
                    ImageViewUtils.f((com.applovin.impl.sdk.k) this.Y, (Bitmap) this.Z, imageView);
                    return;
                }
            case 22:
                {
                    com.applovin.impl.b value = (com.applovin.impl.b) this.Z;
                    q4 callback = (q4) this.e0;
                    v1.l((v1) this.Y, value, callback);
                    return;
                }
            case 23:
                y0.b((y0) this.Y, (u0) this.Z, (Activity) this.e0);
                return;
            case 24:
                AFa1tSDK.g((AFa1tSDK) this.Y, (Context) this.Z, (Intent) this.e0);
                return;
            case 25:
                {
                    String message = (String) this.e0;
                    AFd1wSDK.a((AFd1wSDK) this.Y, (Throwable) this.Z, message);
                    return;
                }
            case 26:
                AFj1rSDK.e((AFj1rSDK) this.Y, (AFi1aSDK) this.Z, (Runnable) this.e0);
                return;
            case 27:
                Ilrd.a((Ilrd) this.Y, (String) this.Z, (JSONObject) this.e0);
                return;
            case 28:
                {
                    PartnerAd ad = (PartnerAd) this.Z;
                    BannerController.a((BannerController) this.Y, ad, (CachedAd) this.e0);
                    return;
                }
            // Every kind above 28 or below 0 lands here and is treated as a format-change report
            // for a second audio dispatcher. An unlisted kind with other argument types throws
            // ClassCastException.
            default:
                com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher.d((com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher) this.Y,
                        (com.google.android.exoplayer2.Format) this.Z,
                        (com.google.android.exoplayer2.decoder.DecoderReuseEvaluation) this.e0);
                return;
        }
    }
}
