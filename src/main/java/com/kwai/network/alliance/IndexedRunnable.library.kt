// Types 0 to 17, 19 to 26, 28 and the else branch of com.kwai.network.alliance.IndexedRunnable.run(),
// moved here unchanged with the imports they use. No app code constructs IndexedRunnable with them, and
// they call shrunk or non-public members of the Kwai, Mintegral, RxLife, Start.io, Unity and Vungle SDKs
// (none of them served), so this file is left out of the build (README.md, "Files left out of the build").
import com.kwai.network.sdk.api.KwaiInitCallback
import com.mbridge.msdk.config.component.style.StyleCpt
import com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView
import com.rxjava.rxlife.AbstractLifecycle
import com.startapp.sdk.ads.banner.BannerBase
import com.startapp.sdk.ads.nativead.NativeAdDetails
import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.view.ScarBannerContainer
import com.vungle.ads.internal.VungleInitializer
import com.vungle.ads.internal.load.BaseAdLoader
import java.util.concurrent.atomic.AtomicReference

            0 -> TaskPool.execute(target as Runnable)
            1 -> (target as KwaiInitCallback).onSuccess()
            2 -> ScheduledTask.runTask(target as ScheduledTask)
            3 -> (target as PendingTask).perform()
            4 -> com.mbridge.msdk.config.component.common.network.connect.socket.c.a(target as com.mbridge.msdk.config.component.common.network.connect.socket.c)
            5 -> com.mbridge.msdk.config.component.info.provider.subprovider.a_2.a(target as com.mbridge.msdk.config.component.info.provider.subprovider.a_2)
            6 -> com.mbridge.msdk.config.component.status.b.a(target as com.mbridge.msdk.config.component.status.b)
            7 -> StyleCpt.g(target as StyleCpt)
            8 -> MoreOfferContainerView.b(target as MoreOfferContainerView)
            9 -> (target as AbstractLifecycle).removeObserver()
            10 -> (target as BannerBase).scheduleReloadTask()
            11 -> NativeAdDetails.a(target as Array<Any?>)
            12 -> (target as com.startapp.sdk.adsbase.c).d()
            13 -> com.startapp.sdk.adsbase.d.a(target as com.startapp.sdk.adsbase.d)
            14 -> (target as com.startapp.sdk.internal.c8).c()
            15 -> com.startapp.sdk.internal.dh.a(target as com.startapp.sdk.internal.hh)
            16 -> (target as com.startapp.sdk.internal.gi).a()
            17 -> com.startapp.sdk.internal.q7.a(target as com.startapp.sdk.internal.q7)
            19 -> com.startapp.sdk.internal.q8.a(target as AtomicReference<Any?>, null)
            20 -> (target as com.startapp.sdk.internal.xk).e()
            21 -> (target as com.startapp.sdk.internal.y1).a()
            22 -> UnityAdsImplementation.b(target as IUnityAdsTokenListener)
            23 -> BiddingBaseManager.c(target as BiddingBaseManager)
            24 -> ShowOperationState.a(target as ShowOperationState)
            25 -> BannerView.a(target as BannerView)
            26 -> ScarBannerContainer.a(target as ScarBannerContainer)
            28 -> VungleInitializer.b(target as VungleInitializer)
            else -> BaseAdLoader.a(target as BaseAdLoader)
