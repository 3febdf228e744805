/*
 * Scroll listener that pushes the view's on-screen visible rectangle into a coroutine producer
 * channel each time the view tree scrolls.
 */
package androidx.activity;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import kotlinx.coroutines.channels.ProducerScope;

public final class t implements ViewTreeObserver.OnScrollChangedListener {
    public final ProducerScope X;
    public final View Y;

    public t(ProducerScope producerScope, View view) {
        this.X = producerScope;
        this.Y = view;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        // A fresh Rect per event keeps earlier values that are already in the channel from being
        // overwritten.
        Rect rect = new Rect();
        this.Y.getGlobalVisibleRect(rect);
        // offer does not suspend, so a value may be dropped if the channel cannot accept it.
        this.X.offer(rect);
    }
}
