/*
 * Deferred task bound to one activity, where the selector chosen at construction decides which of
 * two actions runs.
 */
package androidx.activity;

public final class d implements Runnable {
    public final int X;
    public final ComponentActivity Y;

    public d(ComponentActivity componentActivity, int i) {
        this.X = i;
        this.Y = componentActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Selector 0 calls ComponentActivity.m; every other value invalidates the options menu.
        switch (this.X) {
            case 0:
                ComponentActivity.m(this.Y);
                return;
            default:
                int i = ComponentActivity.X;
                this.Y.invalidateMenu();
                return;
        }
    }
}
