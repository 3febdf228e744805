/* Stand-in for the TopOn (ThinkUp) mediation SDK core API, named com.torvolia here, which no registry serves: only the members the app and its network adapters call. */
package com.torvolia.interstitial.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.torvolia.core.api.AdError;
import com.torvolia.core.api.TUAdInfo;
import com.torvolia.core.api.TUSDK;
import com.torvolia.core.api.TUShowConfig;

/**
 * One TopOn interstitial placement. load() fills it with a placeholder once the SDK is started;
 * show() puts up a full-screen panel with the word "Ad" (tap = click) and a Close button, earning
 * nothing.
 */
public class TUInterstitial {
    private final String placementId;
    private TUInterstitialListener listener;
    private boolean ready;

    public TUInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(TUInterstitialListener listener) { this.listener = listener; }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!TUSDK.isInited() || placementId == null || placementId.isEmpty()) {
                if (listener != null) listener.onInterstitialAdLoadFail(new AdError("3001", "SDK not started or no placement", "", ""));
                return;
            }
            ready = true;
            if (listener != null) listener.onInterstitialAdLoaded();
        });
    }

    public boolean isAdReady() { return ready; }

    public void show(Activity activity, TUShowConfig config) {
        if (!ready) {
            if (listener != null) listener.onInterstitialAdVideoError(new AdError("4001", "No ad ready", "", ""));
            return;
        }
        ready = false;
        final TUAdInfo info = new TUAdInfo("TopOn", 0.0, "USD");
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.rgb(0x4E, 0x34, 0x2E));
        TextView label = new TextView(activity);
        label.setText("Ad");
        label.setTextColor(Color.WHITE);
        label.setTextSize(48);
        label.setOnClickListener(v -> { if (listener != null) listener.onInterstitialAdClicked(info); });
        root.addView(label, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        root.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        dialog.setContentView(root);
        dialog.setOnDismissListener(d -> { if (listener != null) listener.onInterstitialAdClose(info); });
        dialog.show();
        if (listener != null) listener.onInterstitialAdShow(info);
    }
}
