/*
 * Gives a button rounded corners and a stroke by passing its size and each draw to its own
 * RoundHelperImpl. preDraw gets the canvas before the button paints itself, and drawRound gets it
 * afterwards along with the current drawable state.
 */
package net.torrilor.roundview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import net.torrilor.roundview.core.RoundHelperImpl;

/**
 * An AppCompatButton whose corners and stroke come from the RoundCorner attributes (rRadius, rStrokeWidth,
 * ...), drawn by RoundHelperImpl.
 */
public class RoundButton extends AppCompatButton {
    public final RoundHelperImpl helper = new RoundHelperImpl();

    public RoundButton(Context context) {
        // A button created in code takes the same path with null attrs, so the helper is
        // initialised once either way.
        this(context, null);
    }

    public RoundButton(Context context, AttributeSet attrs) {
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
        helper.drawRound(canvas, getDrawableState());
    }
}
