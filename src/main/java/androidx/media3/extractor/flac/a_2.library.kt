// Parts of androidx.media3.extractor.flac.a_2, moved here unchanged with the imports they use: the
// supertypes listed below with their methods, and the variants of execute(), create(ComponentContainer)
// and construct() that are not kept. No app code constructs a_2, and these parts reach non-public or
// shrunk members of media3, material, Firebase, datatransport, gson, AppLovin, Kwai and ExoPlayer 2
// (several not served), so this file is left out of the build (README.md, "Files left out of the build").
import android.view.Display
import android.view.View
import androidx.arch.core.util.Function
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.util.Util
import androidx.media3.container.ReorderingBufferQueue
import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.CeaUtil
import androidx.media3.extractor.FlacStreamMetadata
import androidx.media3.extractor.mp4.FragmentedMp4Extractor
import com.applovin.impl.f5
import com.applovin.impl.sdk.ad.b
import com.applovin.impl.sdk.ad.d
import com.applovin.impl.sdk.c
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.trackselection.RandomTrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.Qualified
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.RemoteConfigRegistrar
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import com.google.firebase.sessions.SessionEvents
import com.google.gson.internal.reflect.ReflectionHelper
import com.kwai.network.alliance.d0
import com.kwai.network.alliance.e8
import com.kwai.network.alliance.fq
import com.kwai.network.alliance.fr
import com.kwai.network.alliance.hp
import com.kwai.network.alliance.s7
import com.kwai.network.alliance.sw
import com.kwai.network.alliance.vq
import com.kwai.network.alliance.ww
import com.kwai.network.alliance.xq
import com.kwai.network.library.switchconfig.model.AllianceSwitchModel
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.ScheduledExecutorService
import kotlin.text.Charsets

// Supertypes (from the class header of androidx.media3.extractor.flac.a_2):
//    BinarySearchSeeker.SeekTimestampConverter, ReorderingBufferQueue.OutputConsumer, Function<Any?, Any?>, c.b,
//    com.google.android.exoplayer2.extractor.BinarySearchSeeker.SeekTimestampConverter,
//    TrackSelectionUtil.AdaptiveTrackSelectionFactory, VideoFrameReleaseHelper.DisplayHelper.Listener,
//    AccessibilityViewCommand, MaterialShapeDrawable.OnCornerSizeChangeListener,
//    Deferred.DeferredHandler<Any?>, SuccessContinuation<Any?, Any?>, Transformer<Any?, Any?>,
//    d0.a_2.a_3, d0.a_2.d, e8, hp, s7, fq.b

    override fun timeUsToTargetTime(timeUs: Long): Long {
        // Selector 0 converts with media3's FlacStreamMetadata. Every other selector falls through
        // to ExoPlayer 2's getSampleNumber on the target.
        when(selector){
            0->{
                val flacStreamMetadata = target as FlacStreamMetadata
                // timeUs is multiplied by e before dividing by 1,000,000, so sub-second times keep
                // their precision. For example, 500,000 × 44,100 / 1,000,000 = 22,050, whereas
                // dividing first would give 0. The result goes to Util.i together with 0 and j −
                // 1.
                return Util.i(timeUs * flacStreamMetadata.e / 1_000_000L, 0, flacStreamMetadata.j - 1);
            }
        }
        // This line is reached for every selector except 0, and target must then be ExoPlayer 2's
        // FlacStreamMetadata.
        return (target as com.google.android.exoplayer2.extractor.FlacStreamMetadata).getSampleNumber(timeUs)
    }

    /**
     * Both arguments are passed unchanged to vq.b along with the target. A null buffer is
     * forwarded as is.
     */
    override fun a(input: Int, buffer: FloatArray?) {
        vq.b(target as vq, input, buffer)
    }

    /**
     * The three times are forwarded in the same order to xq.b, with the target cast to xq.
     */
    override fun a(startTime: Long, endTime: Long, armAdToAutoSkipTime: Long) {
        xq.b(target as xq, startTime, endTime, armAdToAutoSkipTime)
    }

    /**
     * The target is cast to sw, not ww. ww.a is then called with it.
     */
    override fun a() {
        ww.a(target as sw)
    }

    /**
     * A nullable state change is passed straight to com.applovin.impl.sdk.d.b with the target.
     */
    override fun a(adStateChange: c.a_2?) {
        com.applovin.impl.sdk.d.b(target as com.applovin.impl.sdk.d, adStateChange)
    }


    /**
     * result is only cast to ConfigContainer?, so null passes and any other type throws. The
     * returned Task is already complete and holds the target as a FetchResponse.
     */
    override fun then(result: Any?): Task<Any?> {
        result as ConfigContainer?
        val k = ConfigFetchHandler.k
        return Tasks.forResult<Any?>(target as ConfigFetchHandler.FetchResponse)
    }

    /**
     * switchConfig is cast to a nullable AllianceSwitchModel before reaching fr.a, so null is
     * forwarded and other types throw.
     */
    override fun a(switchConfig: Any?) {
        (target as fr).a(switchConfig as AllianceSwitchModel?)
    }

    override fun c(
        seiBufferPosition: Long,
        seiBuffer: ParsableByteArray
    ) {
        CeaUtil.a(seiBufferPosition, seiBuffer, (target as FragmentedMp4Extractor).I)
    }

    /**
     * Selector 3 delegates to b.I. Every other selector encodes a SessionEvent.
     */
    override fun apply(input: Any?): Any? {
        when(selector){
            3->{
                return b.I(target as d, input as f5?)
            }
        }
        val sessionEvent = input as SessionEvent
        // This cast makes a target of any other type fail before encoding starts.
        target as EventGDTLogger
        val encoded = SessionEvents.b.b(sessionEvent)
        sessionEvent.a.name
        // The encoded String is returned as UTF-8 bytes, so a non-ASCII character such as "é"
        // takes two bytes.
        return encoded.toByteArray(Charsets.UTF_8)
    }

    // execute(): selectors 5 and 7 and the WorkInitializer walk
            5->{
                // Selector 5 returns the result of the store's k() directly.
                return (target as ClientHealthMetricsStore).k()
            }
            7->{
                (target as Uploader).i.h()
                // Selector 7 calls h() on the Uploader's i and returns null, with no result passed
                // back.
                return null
            }

        /**
         * The remaining selectors walk every TransportContext that S() returns from the
         * WorkInitializer's b.
         */
        val workInitializer = target as WorkInitializer
        val contexts = workInitializer.b.S() as Iterable<TransportContext>
        val it: Iterator<TransportContext> = contexts.iterator()
        /**
         * For each context, c.b is called once with that context and 1. An empty collection makes
         * no call, and null is returned either way.
         */
        while (it.hasNext()) {
            val context = it.next()
            workInitializer.c.b(
                context, 1
            )
        }

        return null

    override fun b(view: View?): Boolean {
        BottomSheetDragHandleView.n0
        // The result is the drag handle view's own i(), cast from target. The view argument does
        // not affect it.
        return (target as BottomSheetDragHandleView).i()
    }

    // create(componentContainer): every selector but 14
        return RemoteConfigRegistrar.a(target as Qualified<ScheduledExecutorService>, componentContainer)

    override fun createAdaptiveTrackSelection(definition: ExoTrackSelection.Definition): ExoTrackSelection {
       // The definition is handed unchanged to RandomTrackSelection.Factory.a along with the
       // factory held as target.
       return RandomTrackSelection.Factory.a(target as RandomTrackSelection.Factory, definition)
    }

    override fun onDefaultDisplayChanged(display: Display?) {
        // A null display is forwarded as is to VideoFrameReleaseHelper.a.
        VideoFrameReleaseHelper.a(target as VideoFrameReleaseHelper, display)
    }

    // construct(): selector 22
            // Selector 22 uses a no-argument constructor; every other selector goes through
            // UnsafeAllocator.
            22->{
                val constructor = target as Constructor<*>
                return try {
                    // The no-argument constructor is invoked reflectively. Each of the three
                    // failure kinds below is rethrown as RuntimeException.
                    constructor.newInstance()
                } catch (e: InstantiationException) {
                    // InstantiationException is wrapped itself, with the message built from
                    // ReflectionHelper.b of the constructor.
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionHelper.b(
                            constructor
                        ) + "' with no args", e
                    )
                } catch (e: InvocationTargetException) {
                    // For InvocationTargetException, e.cause is wrapped rather than e. The
                    // RuntimeException's cause is therefore the exception the constructor itself
                    // threw.
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionHelper.b(
                            constructor
                        ) + "' with no args", e.cause
                    )
                } catch (e: IllegalAccessException) {
                    ReflectionHelper.a
                    // IllegalAccessException gets a fixed message and keeps e as the cause.
                    throw RuntimeException(
                        "Unexpected IllegalAccessException occurred (Gson 2.13.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                        e
                    )
                }
            }

    override fun d(componentDeferred: Provider<Any?>) {
        when(selector) {
            // Selector 15 stores the deferred native component in the proxy. Every other selector
            // registers the target as a remote config listener.
            15 -> {
                val crashlyticsNativeComponentDeferredProxy = target as CrashlyticsNativeComponentDeferredProxy
                Logger.a.a(3)
                // get() may return null. The nullable cast keeps that null, and it is passed to
                // set on the proxy's b unchanged.
                val crashlyticsNativeComponent = componentDeferred.get() as CrashlyticsNativeComponent?
                crashlyticsNativeComponentDeferredProxy.b.set(crashlyticsNativeComponent)
                return
            }
        }
        // get() is cast to a non-null FirebaseRemoteConfigInterop, so a null or another type
        // throws before the listener is registered.
        val provider = componentDeferred.get() as FirebaseRemoteConfigInterop
        provider.a(target as CrashlyticsRemoteConfigListener)


        // Logger.a.a(3) runs only after registration has succeeded.
        Logger.a.a(3)
    }
