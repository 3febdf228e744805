/* Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which Maven Central does not serve: only the members the app calls. It loads a placeholder ad at once and earns nothing. */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.MediaContent;

/** Shows the placeholder media as a solid panel. */
public class MediaView extends FrameLayout {
    private MediaContent mediaContent;
    private ImageView.ScaleType scaleType;

    public MediaView(Context context) { super(context); }

    public MediaView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setMediaContent(MediaContent content) {
        mediaContent = content;
        setBackgroundColor(content != null ? Color.rgb(0x54, 0x6E, 0x7A) : Color.TRANSPARENT);
    }

    public MediaContent getMediaContent() { return mediaContent; }

    public void setImageScaleType(ImageView.ScaleType scaleType) { this.scaleType = scaleType; }
}
