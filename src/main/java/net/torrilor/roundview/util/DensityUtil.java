/*
 * Converts dp to pixels by scaling with the display density, for example 4dp at density 3 gives
 * 12px.
 */
package net.torrilor.roundview.util;

import android.content.Context;

public class DensityUtil {

    public static float dpToPx(Context c, float dp) {
        //获取当前手机的像素密度（1个dp对应几个px）
        float scale = c.getResources().getDisplayMetrics().density;
        return (dp * scale);
    }
}
