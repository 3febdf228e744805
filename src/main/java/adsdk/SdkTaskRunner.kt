/*
 * Defers one of several SDK calls to a Runnable, chosen by variant, with the call's arguments held
 * in four untyped slots that run casts back to their real types. The secondary constructors place
 * their parameters into the slots in a fixed arrangement that run undoes, and they set the
 * matching variant. Variants 5 and 6 build a reflective proxy callback and pass it, with a bundle,
 * to InAppPurchaseUtils.d under CrashShieldHandler guards. The remaining branch extracts features
 * from a clicked view, asks ModelManager.f for a predicted event and records the result.
 */
package adsdk

import android.content.Context
import com.chartboost.sdk.ads.Ad
import com.chartboost.sdk.callbacks.StartCallback
import com.chartboost.sdk.impl.c
import com.chartboost.sdk.impl.u2
import com.facebook.FacebookSdk
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV2V4
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV5V7
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.facebook.appevents.ml.ModelManager
import com.facebook.appevents.suggestedevents.FeatureExtractor
import com.facebook.appevents.suggestedevents.PredictionHistoryManager
import com.facebook.appevents.suggestedevents.ViewOnClickListener
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import java.lang.reflect.Proxy
import java.util.Locale
import org.json.JSONObject

/**
 * The four Any? slots have no fixed meaning; run casts each one according to variant, so a slot of
 * the wrong type fails with a ClassCastException when run executes, not at construction.
 */
class SdkTaskRunner(val owner: Any?, val argument: Any?, val value: Any?, val target: Any?, val variant: Int) : Runnable {

    /**
     * The two strings are swapped into the slots: first goes to value and second to argument, and
     * variant 2 passes value before argument, so u2.a still receives (sdk, first, second,
     * callback).
     */
    constructor(sdk: u2, first: String, second: String, callback: StartCallback) : this(sdk, second, first, callback, 2)

    /**
     * Puts listener in argument, text in value and config in target; variant 3 reads them back as
     * adapter, config, listener, text, which matches this constructor's parameter order.
     */
    constructor(adapter: IronSourceNativeAdAdapter, config: JSONObject, listener: NativeAdSmashListener, text: String) :
        this(adapter, listener, text, config, 3)

    /**
     * Variant 7 has no branch of its own and falls to the else branch of run, which reads viewData
     * from target, buttonText from value, listener from owner and pathID from argument.
     */
    constructor(viewData: JSONObject, buttonText: String, listener: ViewOnClickListener, pathID: String) :
        this(listener, pathID, buttonText, viewData, 7)

    override fun run() {
        when (variant) {
            0 -> InMobiSdk.a(owner as Context, argument as SdkInitializationListener, value as String, target as JSONObject)
            1 -> com.chartboost.sdk.impl.c.a(owner as Ad, argument as c, value as String, target as String)
            2 -> u2.a(owner as u2, value as String, argument as String, target as StartCallback)
            3 -> com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter.a(owner as IronSourceNativeAdAdapter, target as JSONObject, argument as NativeAdSmashListener, value as String)
            4 -> com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd.b(owner as LevelPlayNativeAd, argument as AdapterNativeAdData, value as AdapterNativeAdViewBinder, target as AdInfo)
            5 -> {
                val wrapper = owner as InAppPurchaseBillingClientWrapperV2V4
                val handler = argument as Runnable
                val productType = value as InAppPurchaseUtils.IAPProductType
                val extraProps = target as ArrayList<*>
                val purchaseHistoryResponseListener = InAppPurchaseBillingClientWrapperV2V4.l

                if (!CrashShieldHandler.b(InAppPurchaseBillingClientWrapperV2V4::class.java)) {
                    try {
                        // The proxy implements the interface held in the Class value wrapper.e,
                        // and its invocation handler wraps handler, so the callback object is
                        // typed only through that Class value.
                        val skuDetailsResponseListener: Any = Proxy.newProxyInstance(
                            wrapper.e.getClassLoader(),
                            arrayOf<Class<*>>(wrapper.e),
                            wrapper.SkuDetailsResponseListenerWrapper(handler))
                        val bundle = wrapper.k.a(productType, extraProps)

                        // Reading wrapper.a has its own guard; if it throws, the throwable is
                        // reported and null is passed on, so the call to InAppPurchaseUtils.d
                        // below still happens.
                        val purchaseHistoryHelper: Any? = if (CrashShieldHandler.b(wrapper)) null else {
                            try {
                                wrapper.a
                            } catch (throwable: Throwable) {
                                CrashShieldHandler.a(wrapper, throwable)
                                null
                            }
                        }

                        InAppPurchaseUtils.d(
                            wrapper.i,
                            wrapper.b,
                            purchaseHistoryHelper,
                            bundle,
                            skuDetailsResponseListener
                        )
                    } catch (throwable: Throwable) {
                        // Any throwable from building the proxy, the bundle or the final call is
                        // reported against the wrapper class, and run returns normally.
                        CrashShieldHandler.a(InAppPurchaseBillingClientWrapperV2V4::class.java, throwable)
                    }
                }
            }
            6 -> {
                val wrapper = owner as InAppPurchaseBillingClientWrapperV5V7
                val handler = argument as Runnable
                val productType = value as InAppPurchaseUtils.IAPProductType
                val extraProps = target as ArrayList<*>
                val purchaseHistoryResponseListener = InAppPurchaseBillingClientWrapperV5V7.G

                if (!CrashShieldHandler.b(InAppPurchaseBillingClientWrapperV5V7::class.java)) {
                    try {
                        val skuDetailsResponseListener: Any = Proxy.newProxyInstance(
                            wrapper.n.getClassLoader(),
                            arrayOf<Class<*>>(wrapper.n),
                            wrapper.ListenerWrapper(arrayOf<Any>(handler)))
                        // Unlike variant 5, the bundle here may be null, in which case no call is
                        // made and the branch ends without reporting anything.
                        val bundle = wrapper.e(productType, extraProps)
                        if (bundle != null) {
                            val purchaseHistoryHelper: Any? = if (CrashShieldHandler.b(wrapper)) null else {
                                try {
                                    wrapper.a
                                } catch (throwable: Throwable) {
                                    CrashShieldHandler.a(wrapper, throwable)
                                    null
                                }
                            }
                            InAppPurchaseUtils.d(
                                wrapper.v,
                                wrapper.b,
                                purchaseHistoryHelper,
                                bundle,
                                skuDetailsResponseListener)
                        }
                    } catch (throwable: Throwable) {
                        CrashShieldHandler.a(InAppPurchaseBillingClientWrapperV5V7::class.java, throwable)
                    }
                }
            }
            else -> {
                val params = target as JSONObject
                val buttonText = value as String
                val listener = owner as ViewOnClickListener
                val pathID = argument as String

                val viewSet = ViewOnClickListener.f0
                if (!CrashShieldHandler.b(ViewOnClickListener::class.java)) {
                    try {
                        // Exceptions from feature extraction or prediction are dropped by the
                        // inner catch; only throwables that are not Exceptions reach
                        // CrashShieldHandler.a.
                        try {
                            // The value from Utility.k is lowercased with the default locale
                            // before it is used in both feature calls.
                            val appID = Utility.k(FacebookSdk.a()).lowercase(Locale.getDefault())
                            val denseFeature = FeatureExtractor.a(appID, params)
                            val textFeature = FeatureExtractor.c(buttonText, listener.e0, appID)

                            // When denseFeature is null, nothing is predicted or recorded for this
                            // click.
                            if (denseFeature != null) {
                                // Predict an event for the clicked view and record it
                                val result: Array<String>? = ModelManager.f(
                                    ModelManager.Task.MTML_APP_EVENT_PREDICTION,
                                    arrayOf(denseFeature),
                                    arrayOf(textFeature))
                                if (result != null) {
                                    val predictedEvent = result[0]
                                    // Only the first element of result is used; it is recorded
                                    // under pathID for every non-null result, including "other",
                                    // but only predictions other than "other" are passed on with
                                    // the button text and dense features.
                                    PredictionHistoryManager.a(pathID, predictedEvent)
                                    if (predictedEvent != "other") {
                                        ViewOnClickListener.Companion.c(predictedEvent, buttonText, denseFeature)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                        }
                    } catch (throwable: Throwable) {
                        CrashShieldHandler.a(ViewOnClickListener::class.java, throwable)
                    }
                }
            }
        }
    }
}
