/*
 * Static helpers that cast an object to a back-invoked callback and return the ordinal positions
 * of the ICU hour-cycle constants.
 */
package androidx.activity;

import android.icu.text.DateFormat;
import android.window.OnBackInvokedCallback;

public abstract class c {
    public static OnBackInvokedCallback h(Object obj) {
        return (OnBackInvokedCallback) obj;
    }

    public static int b() {
        // The result depends on the enum's declaration order, not on a stable platform value.
        return DateFormat.HourCycle.HOUR_CYCLE_11.ordinal();
    }

    public static int v() {
        return DateFormat.HourCycle.HOUR_CYCLE_12.ordinal();
    }

    public static int A() {
        return DateFormat.HourCycle.HOUR_CYCLE_23.ordinal();
    }

    public static int C() {
        return DateFormat.HourCycle.HOUR_CYCLE_24.ordinal();
    }
}
