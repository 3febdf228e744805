/*
 * Stateless top-level helpers that combine ints with fixed arithmetic, build strings by
 * concatenation, and fill a builder, map or list that the caller passes in. The functions share no
 * state and do not call one another. The ones that take a StringBuilder, HashMap or ArrayList
 * change that argument in place. Int arithmetic wraps silently on overflow.
 */
package androidx.datastore.preferences.core

import androidx.fragment.app.Fragment

import com.google.common.collect.ImmutableList

import java.util.ArrayList
import java.util.Collections
import java.util.HashMap

import kotlin.Pair

/**
 * Kotlin's % keeps the sign of the dividend, so a negative sum gives a negative result; for
 * example, value 7, offset 5, subtrahend 2 and modulus 4 give (12 - 2) % 4 = 2.
 */
fun moduloOffset(value: Int, offset: Int, subtrahend: Int, modulus: Int): Int =
    ((value + offset) - subtrahend) % modulus

/**
 * The division truncates before the multiply, so value 7, divisor 2, factor 3 and offset 1 give 3
 * * 3 + 1 = 10, not 11.5; a divisor of 0 throws ArithmeticException.
 */
fun scaleAndOffset(value: Int, divisor: Int, factor: Int, offset: Int): Int =
    ((value / divisor) * factor) + offset

fun linearIndex(index: Int, stride: Int, base: Int, offset: Int): Int =
    (index * stride) + base + offset

fun scaleDivide(value: Int, factor: Int, divisor: Int, offset: Int): Int =
    ((value * factor) / divisor) + offset

fun sizeIndex(index: Int, base: Int, list: List<*>): Int =
    (list.size * index) + base

fun hashListScaled(list: ImmutableList<*>, offset: Int, factor: Int): Int =
    (list.hashCode() + offset) * factor

fun hashStringScaled(text: String, offset: Int, factor: Int): Int =
    (text.hashCode() + offset) * factor

/**
 * An index of 1 returns the last element; an index of 0, or one above the size, throws
 * IndexOutOfBoundsException.
 */
fun getFromEnd(index: Int, list: List<*>): Any? =
    list[list.size - index]

fun buildString(first: Int, second: Int, head: String, middle: String): String =
    "$head$first$middle$second"

fun buildStringWith(first: Int, second: Int, head: String, middle: String, tail: String): String =
    "$head$first$middle$second$tail"

fun concatIntString(number: Int, text: String): String =
    "$number$text"

fun buildIntString(number: Int, head: String, tail: String): String =
    "$head$number$tail"

/**
 * Negative values print as two's complement, so -1 appends "ffffffff"; the result is the builder's
 * whole contents, not only the new digits.
 */
fun toHexAppend(value: Int, builder: StringBuilder): String {
    builder.append(Integer.toHexString(value))
    return builder.toString()
}

fun appendLong(value: Long, head: String): String =
    "$head$value"

fun appendClass(type: Class<*>, head: String): String =
    "$head$type"

fun appendObject(value: Any?, head: String): String =
    "$head$value"

fun appendFragment(head: String, fragment: Fragment, tail: String): String =
    "$head$fragment$tail"

/**
 * copyOf(count) cuts args down to count entries, or pads it with nulls when count is larger.
 */
fun formatChecked(format: String, message: String, count: Int, args: Array<Any?>): String =
    String.format(format, *args.copyOf(count))

fun concatStrings(head: String, first: String, second: String, third: String): String =
    "$head$first$second$third"

fun appendAll(builder: StringBuilder, first: String, second: String, third: String): String {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    return builder.toString()
}

fun buildStringBuilder(head: String, first: String, second: String, number: Int, tail: String): StringBuilder =
    StringBuilder("$head$first$second$number$tail")

fun buildStringBuilderFive(
    head: String,
    first: String,
    second: String,
    third: String,
    fourth: String,
): StringBuilder =
    StringBuilder("$head$first$second$third$fourth")

/**
 * Single calls are synchronized on the returned map, but iterating over it still needs a manual
 * lock on that map.
 */
fun newSynchronizedMap(): MutableMap<Any?, Any?> =
    Collections.synchronizedMap(HashMap())

fun putIntEntries(
    first: Int,
    map: HashMap<String, Int>,
    key: String,
    second: Int,
    otherKey: String,
) {
    // If key equals otherKey, the second put overwrites this one.
    map[key] = first
    map[otherKey] = second
}

fun appendClassName(type: Class<*>, builder: StringBuilder, suffix: String) {
    builder.append(type.name)
    builder.append(suffix)
}

fun addPair(key: String, value: Any?, list: ArrayList<Pair<String, Any?>>) {
    list.add(Pair(key, value))
}
