/*
 * Kotlin no-argument function that lazily creates back-navigation objects for a dialog or
 * dispatcher, with selector X choosing which object to build.
 */
package androidx.activity;

import androidx.navigationevent.DirectNavigationEventInput;

import kotlin.jvm.functions.Function0;

public final class m_2 implements Function0 {
    public final int X;
    public final Object Y;

    public m_2(Object obj, int i) {
        this.X = i;
        this.Y = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.X;
        Object obj = this.Y;
        switch (i) {
            case 0:
                int i2 = ComponentDialog.f0;
                DirectNavigationEventInput directNavigationEventInput = new DirectNavigationEventInput();
                ((ComponentDialog) obj).getOnBackPressedDispatcher().b().c.a(directNavigationEventInput);
                return directNavigationEventInput;
            case 1:
                int i3 = ComponentDialog.f0;
                // The k task with selector 1 calls ComponentDialog.a on this dialog when the
                // dispatcher falls back to default back handling.
                return new OnBackPressedDispatcher(new k((ComponentDialog) obj, 1));
            default:
                // Creates an inner-class instance bound to the dispatcher passed in.
                return ((OnBackPressedDispatcher) obj).new OnBackPressedEventInput();
        }
    }
}
