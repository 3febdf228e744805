/*
 * Static helpers that each do one small job: put two values into a map, append pieces of text or
 * numbers to a caller's StringBuilder, wrap a property reference through a reflection factory,
 * release a resource according to its kind, and add a layout rule keyed by a string's hash. The
 * StringBuilder helpers return the builder's whole content, so any text already in it is part of
 * the result.
 */
package com.mbridge.msdk.advanced.manager

import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.widget.RelativeLayout

import java.util.Arrays
import java.util.HashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.KMutableProperty1

/**
 * 通用辅助方法
 */
object e {
@JvmStatic
fun A(map: HashMap<String, Any?>, key: String, flag1: Int?, flag2: Int, key2: String) {
    // flag1 may be null and is stored as null; if key equals key2, flag2 overwrites it.
    map[key] = flag1
    map[key2] = flag2
}

@JvmStatic
fun B(chars: CharArray, start: Int, end: Int, sb: StringBuilder) {
    sb.append(String(Arrays.copyOfRange(chars, start, end)))
}

/**
 * An Int's hashCode is its own value, so b(3, 2, 5) gives (3 + 2) * 5 = 25; large results wrap on
 * overflow.
 */
@JvmStatic
fun b(value: Int, extra: Int, mod: Int): Int = (value.hashCode() + extra) * mod

@JvmStatic
fun k(number: Number, extra: String): String = number::class.java.name + extra

/**
 * With an empty builder, l(sb, 1, "a", 2, "b") returns "a1b2", and the builder keeps that text.
 */
@JvmStatic
fun l(sb: StringBuilder, int1: Int, str1: String, int2: Int, str2: String): String {
    sb.append(str1)
    sb.append(int1)
    sb.append(str2)
    sb.append(int2)
    return sb.toString()
}

@JvmStatic
fun m(sb: StringBuilder, arg: Int, mod: String, source: String, regex: String): String {
    sb.append(arg)
    sb.append(mod)
    // The builder's full text is the regex replacement, so a '$' or '\' in it is read as a group
    // reference or an escape.
    return source.replace(Regex(regex), sb.toString())
}

@JvmStatic
fun n(sb: StringBuilder, str: String, ch: Char): String = sb.append(str).append(ch).toString()

@JvmStatic
fun o(sb: StringBuilder, list: List<*>, ch: Char): String = sb.append(list).append(ch).toString()

@JvmStatic
fun q(owner: Class<*>, name: String, signature: String, flags: Int, factory: ReflectionFactory): KMutableProperty1<*, *> =
    factory.mutableProperty1(MutablePropertyReference1Impl(owner, name, signature, flags))

@JvmStatic
fun s(int1: Int, map: HashMap<String, Any>, key: String, int2: Int, key2: String) {
    map[key] = int1
    map[key2] = int2
}

// 关闭或释放资源
@JvmStatic
fun t(closeable: AutoCloseable?) {
    // A null argument matches no branch and reaches the else branch, which throws
    // IllegalArgumentException.
    when (closeable) {
        is AutoCloseable -> closeable.close()
        is ExecutorService -> {
            // For executors other than the common pool, shutdown is requested and termination is
            // awaited in one-day waits. The first interrupt escalates to shutdownNow, and the
            // thread's interrupt flag is set again once termination completes.
            if (closeable !== ForkJoinPool.commonPool()) {
                var terminated = closeable.isTerminated
                if (!terminated) {
                    closeable.shutdown()
                    var interrupted = false
                    while (!terminated) {
                        try {
                            terminated = closeable.awaitTermination(1, TimeUnit.DAYS)
                        } catch (e: InterruptedException) {
                            if (!interrupted) {
                                closeable.shutdownNow()
                                interrupted = true
                            }
                        }
                    }
                    if (interrupted) Thread.currentThread().interrupt()
                }
            }
        }
        is TypedArray -> closeable.recycle()
        is MediaMetadataRetriever -> closeable.release()
        is MediaDrm -> closeable.release()
        else -> throw IllegalArgumentException()
    }
}

@JvmStatic
fun v(str: String, mod: Int, params: RelativeLayout.LayoutParams, verb: Int) {
    // The anchor id is the hash of str from index mod onward; a mod past str's length throws
    // StringIndexOutOfBoundsException.
    params.addRule(verb, str.substring(mod).hashCode())
}
}
