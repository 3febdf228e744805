/*
 * Supplier whose selector fixes what each get returns, always a new object: 0 gives an 8192-byte
 * array, 1 a SoftReference wrapping an empty ArrayDeque, and any other value a StringBuilder with
 * capacity 1024.
 */
package org.jsoup.internal;

import java.lang.ref.SoftReference;
import java.util.ArrayDeque;
import java.util.function.Supplier;

public final class b implements Supplier {

    public final int a;

    public b(int i) {
        this.a = i;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.a) {
            case 0:
                SoftPool softPool = SimpleBufferedInput.BufferPool;
                return new byte[8192];
            case 1:
                return new SoftReference(new ArrayDeque());
            default:
                String[] strArr = StringUtil.padding;
                return new StringBuilder(1024);
        }
    }
}
