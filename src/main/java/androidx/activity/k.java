/*
 * Runnable holding a selector and a target object, which it casts according to the selector before
 * running one of three actions.
 */
package androidx.activity;

import kotlin.Unit;

public final class k implements Runnable {
    public final int X;
    public final Object Y;

    public k(Object obj, int i) {
        this.X = i;
        this.Y = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.X) {
            case 0:
                // Runs the stored runnable at most once, then clears it so a later run does
                // nothing.
                ComponentActivity.ReportFullyDrawnExecutorImpl reportFullyDrawnExecutorImpl = (ComponentActivity.ReportFullyDrawnExecutorImpl) this.Y;
                Runnable runnable = reportFullyDrawnExecutorImpl.Y;
                if (runnable != null) {
                    runnable.run();
                    reportFullyDrawnExecutorImpl.Y = null;
                    return;
                }
                return;
            case 1:
                ComponentDialog.a((ComponentDialog) this.Y);
                return;
            default:
                FullyDrawnReporter fullyDrawnReporter = (FullyDrawnReporter) this.Y;
                // Clears flag e under the reporter's lock. Only when count d is zero and flag f is
                // unset does it invoke b and then call a(), so a concurrent change to those fields
                // cannot interleave.
                synchronized (fullyDrawnReporter.c) {
                    fullyDrawnReporter.e = false;
                    if (fullyDrawnReporter.d == 0 && !fullyDrawnReporter.f) {
                        fullyDrawnReporter.b.invoke();
                        fullyDrawnReporter.a();
                    }
                    Unit unit = Unit.a;
                }
                return;
        }
    }
}
