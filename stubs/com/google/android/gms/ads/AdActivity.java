/* Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which Maven Central does not serve: only the members the app calls. It loads a placeholder ad at once and earns nothing. */
package com.google.android.gms.ads;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

/** The full-screen placeholder: a solid panel with the word "Ad" (tap = click) and a Close button. */
public class AdActivity extends Activity {
    private FullScreenPlaceholderAd ad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ad = FullScreenPlaceholderAd.showing;
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.rgb(0x37, 0x47, 0x4F));
        TextView label = new TextView(this);
        label.setText("Ad");
        label.setTextColor(Color.WHITE);
        label.setTextSize(48);
        label.setOnClickListener(v -> { if (ad != null) ad.clicked(); });
        root.addView(label, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        Button close = new Button(this);
        close.setText("Close");
        close.setOnClickListener(v -> finish());
        root.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        setContentView(root);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing() && ad != null) ad.dismissed();
    }
}
