/* Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which Maven Central does not serve: only the members the app calls. It loads a placeholder ad at once and earns nothing. */
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.OnPaidEventListener;

/** A placeholder native ad: text assets, no icon, a plain media content. */
public class NativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final AdListener adListener;
    private final MediaContent mediaContent = new MediaContent() {};
    private OnPaidEventListener onPaidEventListener;
    private boolean impressionRecorded;

    public NativeAd(String headline, String body, String callToAction, AdListener adListener) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.adListener = adListener;
    }

    public String getHeadline() { return headline; }

    public String getBody() { return body; }

    public String getCallToAction() { return callToAction; }

    public Image getIcon() { return null; }

    public MediaContent getMediaContent() { return mediaContent; }

    public void setOnPaidEventListener(OnPaidEventListener listener) { onPaidEventListener = listener; }

    /** Called by NativeAdView once the ad is on screen: one impression and a paid event of 0. */
    void recordImpression() {
        if (impressionRecorded) return;
        impressionRecorded = true;
        if (adListener != null) adListener.onAdImpression();
        if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(new AdValue(0, "USD"));
    }

    void recordClick() {
        if (adListener != null) adListener.onAdClicked();
    }

    public void destroy() {}

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
