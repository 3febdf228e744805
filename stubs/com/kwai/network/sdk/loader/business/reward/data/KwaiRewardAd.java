/* Stand-in for the Kwai ads SDK (com.kwai.network.sdk), which no registry serves: only the members the Kwai TopOn adapter calls (the SDK classes already in src/main/java are used as they are). */
package com.kwai.network.sdk.loader.business.reward.data;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kwai.network.sdk.constant.KwaiError;
import com.kwai.network.sdk.loader.business.reward.interf.IKwaiRewardAdListener;
import com.kwai.network.sdk.loader.common.full.KwaiFullScreenAd;

/**
 * A loaded placeholder reward ad: show() puts up a full-screen panel with the word "Ad" (tap =
 * click); Close ends the play, grants the reward and closes. It shows once.
 */
public class KwaiRewardAd implements KwaiFullScreenAd {
    private final IKwaiRewardAdListener listener;
    private boolean ready = true;

    public KwaiRewardAd(IKwaiRewardAdListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isReady() { return ready; }

    @Override
    public void show(Activity activity) {
        if (!ready) {
            if (listener != null) listener.onAdShowFailed(new KwaiError(40003, "ad already shown"));
            return;
        }
        ready = false;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.rgb(0xE6, 0x51, 0x00));
        TextView label = new TextView(activity);
        label.setText("Ad");
        label.setTextColor(Color.WHITE);
        label.setTextSize(48);
        label.setOnClickListener(v -> { if (listener != null) listener.onAdClick(); });
        root.addView(label, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        root.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        dialog.setContentView(root);
        dialog.setOnDismissListener(d -> {
            if (listener != null) {
                listener.onAdPlayComplete();
                listener.onRewardEarned();
                listener.onAdClose();
            }
        });
        dialog.show();
        if (listener != null) listener.onAdShow();
    }
}
