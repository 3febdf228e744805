/*
 * Implements java.util.function.Function as one class whose behavior is picked by an integer kind
 * fixed at construction, and apply switches on that kind. Kind 0 counts the set bits of an
 * Integer. Kind 27 builds a Material DynamicColor whose two function arguments are further
 * instances of this class, with kinds 20 and 21. Every other branch casts its input to
 * DynamicScheme. The kind is the only state, so one instance can be applied any number of times.
 */
package androidx.media3.exoplayer.audio;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class a_2 implements Function {
    /**
     * Selects the branch apply takes. It is set once by a constructor and never changed
     * afterwards.
     */
    public final int a;

    /**
     * Any int is accepted here. A value with no case of its own runs the default branch.
     */
    public a_2(int kind) {
        this.a = kind;
    }

    @Override
    public final Object apply(Object input) {
        int kind = this.a;
        switch (kind) {
            case 0:
                // Unboxes the input and returns its population count. For example, 11 (binary
                // 1011) gives 3. A null input, or one that is not an Integer, throws.
                return Integer.bitCount((Integer) input);
            // In these branches the cast throws ClassCastException on a non-DynamicScheme input,
            // and getClass throws NullPointerException on null. Otherwise the result is null.
            case 1:
                {
                    ((DynamicScheme) input).getClass();
                    return null;
                }
            case 2:
                {
                    ((DynamicScheme) input).getClass();
                    return null;
                }
            case 4:
                {
                    ((DynamicScheme) input).getClass();
                    return null;
                }
            case 6:
                {
                    ((DynamicScheme) input).getClass();
                    return null;
                }
            case 7:
                {
                    DynamicScheme scheme = (DynamicScheme) input;
                    throw null;
                }
            case 8:
                {
                    ((DynamicScheme) input).getClass();
                    return null;
                }
            case 9:
                {
                    DynamicScheme scheme = (DynamicScheme) input;
                    throw null;
                }
            case 10:
                {
                    ((DynamicScheme) input).getClass();
                    return null;
                }
            case 11:
                {
                    DynamicScheme scheme = (DynamicScheme) input;
                    throw null;
                }
            case 12:
                {
                    ((DynamicScheme) input).getClass();
                    return null;
                }
            case 13:
                {
                    DynamicScheme scheme = (DynamicScheme) input;
                    throw null;
                }
            case 14:
                {
                    ((DynamicScheme) input).getClass();
                    return null;
                }
            case 15:
                {
                    DynamicScheme scheme = (DynamicScheme) input;
                    throw null;
                }
            case 16:
                {
                    ((DynamicScheme) input).getClass();
                    return null;
                }
            case 17:
                {
                    DynamicScheme scheme = (DynamicScheme) input;
                    throw null;
                }
            case 18:
                {
                    DynamicScheme scheme = (DynamicScheme) input;
                    throw null;
                }
            case 19:
                {
                    ((DynamicScheme) input).getClass();
                    return null;
                }
            case 20:
                {
                    ((DynamicScheme) input).getClass();
                    return null;
                }
            case 21:
                {
                    DynamicScheme scheme = (DynamicScheme) input;
                    throw null;
                }
            case 22:
                {
                    ((DynamicScheme) input).getClass();
                    return null;
                }
            case 23:
                {
                    ((DynamicScheme) input).getClass();
                    return null;
                }
            case 24:
                {
                    DynamicScheme scheme = (DynamicScheme) input;
                    throw null;
                }
            case 25:
                {
                    ((DynamicScheme) input).getClass();
                    return null;
                }
            case 26:
                {
                    DynamicScheme scheme = (DynamicScheme) input;
                    throw null;
                }
            case 27:
                {
                    DynamicScheme scheme = (DynamicScheme) input;
                    // Passes the name "background", the kind-20 and kind-21 instances as the
                    // palette and tone functions, true for isBackground, and null for the
                    // remaining parameters. Kind 20 returns null for any non-null scheme, as its
                    // branch above shows.
                    return new DynamicColor("background", new a_2(20), new a_2(21), true, null, null, null, null);
                }
            // Kinds without their own case, such as 3 and 5, and all negative values, land here.
            // They behave like the null-returning DynamicScheme branches.
            default:
                {
                    ((DynamicScheme) input).getClass();
                    return null;
                }
        }
    }

    /**
     * Fixes the kind at 27, so apply builds the background color. The argument is neither stored
     * nor read.
     */
    public a_2(MaterialDynamicColors materialDynamicColors) {
        this.a = 27;
    }
}
