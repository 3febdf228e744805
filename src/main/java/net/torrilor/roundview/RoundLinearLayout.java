/*
 * Adds rounded corners and a stroke to a LinearLayout through its own RoundHelperImpl. The helper
 * is told each size change. On every draw it runs preDraw before the layout and its children
 * paint, then drawRound afterwards with the drawable state.
 */
package net.torrilor.roundview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import android.widget.LinearLayout;

import net.torrilor.roundview.core.RoundHelperImpl;

/**
 * A LinearLayout whose corners and stroke come from the RoundCorner attributes (rRadius, rStrokeWidth,
 * ...), drawn by RoundHelperImpl.
 */
public class RoundLinearLayout extends LinearLayout {
    public final RoundHelperImpl helper = new RoundHelperImpl();

    public RoundLinearLayout(Context context) {
        // A layout built in code takes the same path with null attrs, so the helper is initialised
        // once either way.
        this(context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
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
