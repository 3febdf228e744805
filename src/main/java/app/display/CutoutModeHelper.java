/*
 * Static helpers that set a window's display-cutout layout mode and start a precomputed-text
 * parameter builder for a given paint.
 */
package app.display;

import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.WindowManager;

public abstract class CutoutModeHelper {
    public static void setAlwaysLayoutInDisplayCutout(WindowManager.LayoutParams lp) {
        // ALWAYS lets the window extend into cutouts on every edge.
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }

    public static void setShortEdgesLayoutInDisplayCutout(WindowManager.LayoutParams lp) {
        // SHORT_EDGES lets the window extend into cutouts on the short edges only.
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    public static PrecomputedText.Params.Builder newPrecomputedTextParamsBuilder(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }
}
