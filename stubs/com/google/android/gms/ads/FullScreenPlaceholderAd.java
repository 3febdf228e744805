/* Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which Maven Central does not serve: only the members the app calls. It loads a placeholder ad at once and earns nothing. */
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/**
 * Shared part of the stand-in's app-open and interstitial ads: show() starts AdActivity, a
 * full-screen placeholder, and reports shown, impression and a paid event of 0; a tap on it reports
 * a click, closing it reports the dismissal. Each ad shows once.
 */
public abstract class FullScreenPlaceholderAd {
    public static final String DOMAIN = "com.google.android.gms.ads";
    static FullScreenPlaceholderAd showing;

    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;
    private boolean shown;

    protected FullScreenPlaceholderAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Answers a load on the main thread: an empty ad unit id fails, any other loads the placeholder. */
    protected static void load(String adUnitId, Runnable onLoaded, AdLoadCallback<?> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Invalid ad unit id", DOMAIN));
            } else {
                onLoaded.run();
            }
        });
    }

    public String getAdUnitId() { return adUnitId; }

    public FullScreenContentCallback getFullScreenContentCallback() { return fullScreenContentCallback; }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) { fullScreenContentCallback = callback; }

    public OnPaidEventListener getOnPaidEventListener() { return onPaidEventListener; }

    public void setOnPaidEventListener(OnPaidEventListener listener) { onPaidEventListener = listener; }

    public void show(Activity activity) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        if (shown) {
            if (callback != null) callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", DOMAIN));
            return;
        }
        shown = true;
        showing = this;
        activity.startActivity(new Intent(activity, AdActivity.class));
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
        if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(new AdValue(0, "USD"));
    }

    void clicked() {
        if (fullScreenContentCallback != null) fullScreenContentCallback.onAdClicked();
    }

    void dismissed() {
        if (showing == this) showing = null;
        if (fullScreenContentCallback != null) fullScreenContentCallback.onAdDismissedFullScreenContent();
    }
}
