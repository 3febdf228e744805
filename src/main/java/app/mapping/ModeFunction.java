/*
 * Wraps an int selector as a Function whose apply casts its input to a Material DynamicScheme; the
 * switch has only a default branch, so every selector value takes it.
 */
package app.mapping;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class ModeFunction implements Function {
    // Selects which mapping apply() performs
    public final int value;

    public ModeFunction(final int value) {
        this.value = value;
    }

    @Override
    public Object apply(final Object input) {
        switch (this.value) {
            default : {
                // An input that is not a DynamicScheme fails here with ClassCastException.
                DynamicScheme scheme = (DynamicScheme) input;
                throw null;
            }
        }
        
    }
}
