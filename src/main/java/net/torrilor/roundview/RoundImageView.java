/*
 * Gives an image view rounded corners and a stroke by delegating to its own RoundHelperImpl. Each
 * size change reaches the helper. preDraw runs before the image paints, and drawRound runs after
 * it with the view's drawable state.
 */
package net.torrilor.roundview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import net.torrilor.roundview.core.RoundHelperImpl;

/**
 * An AppCompatImageView whose corners and stroke come from the RoundCorner attributes (rRadius, rStrokeWidth,
 * ...), drawn by RoundHelperImpl.
 */
public class RoundImageView extends AppCompatImageView {
    public final RoundHelperImpl helper = new RoundHelperImpl();

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        helper.init(context, attrs, this);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        helper.onSizeChanged(w, h);
    }

    @Override
    public void draw(Canvas canvas) {
        helper.preDraw(canvas);
        super.draw(canvas);
        // drawRound receives the drawable state, which changes with pressed, focused and similar
        // states, and is called after the image is painted.
        helper.drawRound(canvas, getDrawableState());
    }
}
