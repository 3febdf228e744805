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
        // Only 0 has its own mapping; every other value takes the default branch.
        switch (this.value) {
            case 0 : {
                // Input must be a String or null, otherwise the cast throws ClassCastException.
                return com.mbridge.msdk.config.dynamic.binddata.wrapper.a_2.b((String) input);
            }
            default : {
                DynamicScheme scheme = (DynamicScheme) input;
                throw null;
            }
        }
        
    }
}
