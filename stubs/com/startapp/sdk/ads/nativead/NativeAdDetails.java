/* Stand-in for the Start.io SDK (com.startapp.sdk), which no registry serves: only the members the Start.io TopOn adapter calls. Loads placeholder native ads at once and earns nothing. */
package com.startapp.sdk.ads.nativead;

import android.graphics.Bitmap;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** One placeholder native ad: text only; displayed once its view is laid out, clicked through the click views. */
public class NativeAdDetails implements NativeAdInterface {
    private final String title;
    private List<View> clickViews = new ArrayList<>();

    public NativeAdDetails(String title) { this.title = title; }

    @Override
    public String getTitle() { return title; }

    public String getDescription() { return "Placeholder ad"; }

    public float getRating() { return 0f; }

    public Bitmap getImageBitmap() { return null; }

    public String getImageUrl() { return null; }

    public String getSecondaryImageUrl() { return null; }

    public String getCallToAction() { return "Open"; }

    public void registerViewForInteraction(View view, List<View> clickViews, NativeAdDisplayListener listener) {
        this.clickViews = clickViews;
        for (View v : clickViews) v.setOnClickListener(c -> listener.adClicked(this));
        view.post(() -> listener.adDisplayed(this));
    }

    public void unregisterView() {
        for (View v : clickViews) v.setOnClickListener(null);
        clickViews = new ArrayList<>();
    }
}
