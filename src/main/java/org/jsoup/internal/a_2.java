/*
 * Function whose behaviour is fixed by a selector: 0 ignores its input and returns a new
 * IdentityHashMap; any other value takes a StringJoiner, returns the string
 * StringUtil.releaseBuilder makes from its builder, and clears that builder.
 */
package org.jsoup.internal;

import java.util.IdentityHashMap;
import java.util.function.Function;

public final class a_2 implements Function {

    public final int a;

    public a_2(int i) {
        this.a = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.a) {
            case 0:
                return new IdentityHashMap();
            default:
                StringUtil.StringJoiner stringJoiner = (StringUtil.StringJoiner) obj;
                String completed = StringUtil.releaseBuilder(stringJoiner.sb);
                // Nulling the builder leaves the joiner without a buffer, so it cannot be appended
                // to after completion.
                stringJoiner.sb = null;
                return completed;
        }
    }
}
