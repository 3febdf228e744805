/*
 * Keeps one shared Admob instance that holds ad caches by key and fills native ad views with ad
 * data. getOrCreateCache reads and fills the map while holding lock, so callers share the same
 * cache object for a key. The load callbacks cancel their timeout runnables through handler, which
 * runs on the main looper. The static populateNativeAdView binds asset views by id, hides the
 * views of missing assets, and hands the ad to the view last.
 */
package com.video.player.hd.allformat.manger.advertising

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.data.GoogleAdsCache
import com.video.player.hd.allformat.setViewHiddenState

class Admob {

    /**
     * In the code shown, keys are AdType.name, so each ad type has at most one cache.
     */
    val caches = HashMap<String, GoogleAdsCache>()

    /**
     * The monitor that getOrCreateCache synchronizes on while it checks and inserts.
     */
    val lock = Any()

    /**
     * removeCallbacks only clears this handler's queue, so any timeout a load callback cancels
     * must have been posted here.
     */
    val handler = Handler(Looper.getMainLooper())


    /** Returns the cache for [key]; an empty one is added first only when [createIfAbsent] is set. */
    fun getOrCreateCache(key: String, createIfAbsent: Boolean): GoogleAdsCache {
        return synchronized(lock) {
            if (caches[key] == null && createIfAbsent) {
                caches[key] = GoogleAdsCache(
                    admobAny = null,
                    admobRequestListener = null,
                    admobDisplayListener = null
                )
            }
            // If the key is missing and createIfAbsent is false, the !! throws
            // NullPointerException.
            caches[key]!!
        }
    }

    companion object {
        private var instance: Admob? = null

        fun getInstance(): Admob {
            // The first null check skips the lock once the instance exists. The second one stops
            // two threads that both saw null from creating two instances.
            return instance ?: synchronized(this) {
                instance ?: Admob().also { instance = it }
            }
        }

        /** Fills a NativeAdView with the data of a NativeAd; media and image views only when useMediaView is set. */
        fun populateNativeAdView(
            ad: NativeAd,
            adView: NativeAdView,
            useMediaView: Boolean
        ) {
            // Each id lookup may return null. The safe calls below then skip that asset.
            adView.headlineView = adView.findViewById(R.id.headline)
            adView.bodyView = adView.findViewById(R.id.body)
            adView.callToActionView = adView.findViewById(R.id.cta_button)
            adView.iconView = adView.findViewById(R.id.icon)

            (adView.headlineView as TextView?)?.text = ad.headline

            if (useMediaView) {
                adView.mediaView = adView.findViewById<MediaView>(R.id.media)
                adView.imageView = adView.findViewById(R.id.image)
                // Media is only wired when useMediaView is true. Otherwise any media and image
                // views in the layout are left alone.
                adView.imageView?.setViewHiddenState(null)

                ad.mediaContent?.let { mediaContent ->
                    adView.mediaView?.setImageScaleType(ImageView.ScaleType.FIT_XY)
                    adView.mediaView?.setMediaContent(mediaContent)
                }
            }

            // A missing body sets the view to GONE, so stale text from a reused layout is not
            // shown; CTA and icon follow the same rule.
            ad.body?.let { body ->
                adView.bodyView?.setVisibility(View.VISIBLE)
                (adView.bodyView as? TextView)?.text = body
            } ?: adView.bodyView?.setVisibility(View.GONE)

            ad.callToAction?.let { cta ->
                adView.callToActionView?.setVisibility(View.VISIBLE)
                (adView.callToActionView as? TextView)?.text = cta
            } ?: adView.callToActionView?.setVisibility(View.GONE)

            ad.icon?.let { icon ->
                adView.iconView?.setVisibility(View.VISIBLE)
                (adView.iconView as? ImageView)?.setImageDrawable(icon.drawable)
            } ?: adView.iconView?.setVisibility(View.GONE)

            // Called after all asset views are assigned, so the SDK registers the views that were
            // set above.
            adView.setNativeAd(ad)
        }
    }
}
