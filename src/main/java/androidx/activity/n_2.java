/*
 * Static helpers for window bar contrast and for view inspection. Each mapping call registers one
 * named attribute with a PropertyMapper and returns the integer id that the platform later uses to
 * record that attribute's value during inspection. The int argument is the attribute resource id
 * paired with the name.
 */
package androidx.activity;

import android.view.Window;
import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

public abstract class n_2 {
    public static void f(Window window) {
        // Turns contrast enforcement off for the status bar, while o turns it on for the
        // navigation bar, so the two helpers are not symmetric.
        window.setStatusBarContrastEnforced(false);
    }

    public static void o(Window window) {
        window.setNavigationBarContrastEnforced(true);
    }

    public static int y(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("autoSizeMaxTextSize", i);
    }

    public static int z(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("autoSizeMinTextSize", i);
    }

    public static int A(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("autoSizeStepGranularity", i);
    }

    public static int d(PropertyMapper propertyMapper, int i, IntFunction intFunction) {
        // The IntFunction converts the stored int value into the enum name shown by the inspector.
        return propertyMapper.mapIntEnum("autoSizeTextType", i, intFunction);
    }

    public static int c(PropertyMapper propertyMapper, int i) {
        // mapObject is used here so the inspector can show the tint as an object value rather than
        // a raw number.
        return propertyMapper.mapObject("backgroundTint", i);
    }

    public static int n(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("backgroundTintMode", i);
    }

    public static int b(PropertyMapper propertyMapper) {
        // Unlike the other helpers, the attribute id is fixed here instead of being supplied by
        // the caller.
        return propertyMapper.mapBoolean("baselineAligned", 16843046);
    }

    public static int B(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("buttonTint", i);
    }

    public static int C(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("buttonTintMode", i);
    }

    public static int D(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("checkMarkTint", i);
    }

    public static int q(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("checkMarkTintMode", i);
    }

    public static int u(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("drawableTint", i);
    }

    public static int x(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("drawableTintMode", i);
    }

    public static int r(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("tint", i);
    }

    public static int s(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("tintMode", i);
    }
}
