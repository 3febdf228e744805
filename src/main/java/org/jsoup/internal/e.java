package org.jsoup.internal;

import java.util.function.BinaryOperator;

import org.jsoup.helper.Validate;

/**
 * Merges two StringJoiners into the first: the second's builder goes through
 * StringUtil.releaseBuilder into a string, the second loses its builder, and that string is
 * appended to the first, which is returned.
 */
public final class e implements BinaryOperator {
    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        StringUtil.StringJoiner stringJoiner = (StringUtil.StringJoiner) obj;
        StringUtil.StringJoiner stringJoiner2 = (StringUtil.StringJoiner) obj2;
        String[] strArr = StringUtil.padding;
        String completed = StringUtil.releaseBuilder(stringJoiner2.sb);
        stringJoiner2.sb = null;
        // The first joiner must still hold its builder, so a joiner that has already been
        // completed cannot be the target of a merge.
        Validate.notNull(stringJoiner.sb);
        StringBuilder sb = stringJoiner.sb;
        sb.append((Object) completed);
        return stringJoiner;
    }
}
