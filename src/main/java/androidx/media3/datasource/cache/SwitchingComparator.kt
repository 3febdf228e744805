package androidx.media3.datasource.cache

import java.util.Comparator

import org.jsoup.nodes.Entities

/**
 * i picks the comparison. Both arguments must be of the type cast in that case, or compare throws
 * ClassCastException.
 */
class SwitchingComparator(val i: Int) : Comparator<Any> {
    override fun compare(t1: Any?, t2: Any?): Int {
        when (i) {
            0 -> {
                val leftCacheSpan = t1 as CacheSpan
                val rightCacheSpan = t2 as CacheSpan
                val distanceDifference = leftCacheSpan.lastTouchTimestamp - rightCacheSpan.lastTouchTimestamp
                // Equal lastTouchTimestamp falls back to CacheSpan's own ordering, so spans touched
                // at the same time are still ordered.
                if (distanceDifference == 0L) {
                    return leftCacheSpan.compareTo(rightCacheSpan)
                } else {
                    // Comparing directly avoids narrowing the Long difference to Int, which could
                    // flip its sign.
                    return if (leftCacheSpan.lastTouchTimestamp < rightCacheSpan.lastTouchTimestamp) -1 else 1
                }
            }
            1 -> {
                val x = t1 as Int
                val y = t2 as Int
                // More set bits sort first. For 7 against 8, bitCount(8) - bitCount(7) = 1 - 3 =
                // -2, so 7 comes first.
                return Integer.bitCount(y) - Integer.bitCount(x)
            }
            13 -> {
                val left = t1 as String
                val right = t2 as String
                val escapeMode: Entities.EscapeMode = Entities.EscapeMode.xhtml
                // Longer strings sort first. "abc" against "a" gives 1 - 3 = -2.
                return right.length - left.length
            }
            // The other comparisons are in SwitchingComparator.library.kt, outside the build.
            else -> throw IllegalArgumentException("comparison $i")
        }
    }
}
