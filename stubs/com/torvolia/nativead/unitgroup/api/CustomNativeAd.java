/* Stand-in for the TopOn (ThinkUp) mediation SDK core API, named com.torvolia here, which no registry serves: only the members the app and its network adapters call. */
package com.torvolia.nativead.unitgroup.api;

import android.view.View;

import com.torvolia.nativead.api.TUNativePrepareInfo;

/** A network's native ad as TopOn renders it: its assets, and the impression and click it reports. */
public abstract class CustomNativeAd {
    public interface EventListener {
        void onAdImpressed();

        void onAdClicked();
    }

    private String title;
    private String descriptionText;
    private Double starRating;
    private String mainImageUrl;
    private int mainImageWidth;
    private int mainImageHeight;
    private String iconImageUrl;
    private String callToActionText;
    private EventListener eventListener;

    public abstract void prepare(View view, TUNativePrepareInfo info);

    public void setEventListener(EventListener listener) { eventListener = listener; }

    /** Called when the view this ad was prepared on is recycled; the base holds nothing of it. */
    public void clear(View view) { }

    public void destroy() { eventListener = null; }

    public final void notifyAdImpression() { if (eventListener != null) eventListener.onAdImpressed(); }

    public final void notifyAdClicked() { if (eventListener != null) eventListener.onAdClicked(); }

    public String getTitle() { return title; }

    public void setTitle(String v) { title = v; }

    public String getDescriptionText() { return descriptionText; }

    public void setDescriptionText(String v) { descriptionText = v; }

    public Double getStarRating() { return starRating; }

    public void setStarRating(Double v) { starRating = v; }

    public String getMainImageUrl() { return mainImageUrl; }

    public void setMainImageUrl(String v) { mainImageUrl = v; }

    public void setMainImageWidth(int v) { mainImageWidth = v; }

    public void setMainImageHeight(int v) { mainImageHeight = v; }

    public String getIconImageUrl() { return iconImageUrl; }

    public void setIconImageUrl(String v) { iconImageUrl = v; }

    public String getCallToActionText() { return callToActionText; }

    public void setCallToActionText(String v) { callToActionText = v; }
}
