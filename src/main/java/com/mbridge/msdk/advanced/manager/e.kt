package com.mbridge.msdk.advanced.manager

import android.content.Context
import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.view.View
import android.widget.RelativeLayout

import com.explorestack.protobuf.StringValue
import com.mbridge.msdk.foundation.same.report.l_2
import com.mbridge.msdk.foundation.tools.q0_2
import com.mbridge.msdk.foundation.tools.v0
import com.mbridge.msdk.setting.g
import com.mbridge.msdk.setting.h_2
import com.smartdigimkt.callback.ErrorCallback
import com.smartdigimkt.core.AppCore
import com.smartdigimkt.data.DataManager
import com.smartdigimkt.util.DensityUtils
import com.torvolia.core.common.inner.ui.thirdparty.ThirdPartyBannerTUView
import com.torvolia.core.common.n.o0n
import com.torvolia.core.common.ooo.o00
import com.torvolia.core.oo.m_2
import com.torvolia.core.oo.o0

import io.bidmachine.media3.common.util.Log

import java.util.Arrays
import java.util.HashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags

/**
 * 通用辅助方法
 */
object e {
/**
 * Stores flag1 even when it is null, so key is always present afterwards.
 */
@JvmStatic
fun A(map: HashMap<String, Any?>, key: String, flag1: Int?, flag2: Int, key2: String) {
    map[key] = flag1
    map[key2] = flag2
}

@JvmStatic
fun B(chars: CharArray, start: Int, end: Int, sb: StringBuilder) {
    sb.append(String(Arrays.copyOfRange(chars, start, end)))
}

@JvmStatic
fun C(field: Flags.BooleanFlagField, flags: Int, key: String): Boolean {
    val value = field.get(flags)
    // A null result throws a NullPointerException that names key as the expression.
    Intrinsics.checkNotNullExpressionValue(value, key)
    return value
}

@JvmStatic
fun a(f: Float): Int = v0.a(com.mbridge.msdk.foundation.controller.c.n().d(), f)

/**
 * An Int's hashCode is the value itself: (3 + 4) * 31 = 217; large products wrap around.
 */
@JvmStatic
fun b(value: Int, extra: Int, mod: Int): Int = (value.hashCode() + extra) * mod

@JvmStatic
fun c(view: ThirdPartyBannerTUView, name: String, value: String): View? =
    view.findViewById(o00.o(view.context, name, value))

@JvmStatic
fun d(base: StringValue, value: StringValue): StringValue = StringValue.newBuilder(base).mergeFrom(value).buildPartial()

@JvmStatic
fun e(str: String): l_2 = l_2.b(str).a()

@JvmStatic
fun f(settings: h_2): g = settings.d(com.mbridge.msdk.foundation.controller.c.n().b())

@JvmStatic
fun g(): DataManager = DataManager.getInstance(AppCore.getInstance().getContext())

@JvmStatic
fun h(config: o0): m_2 = config.m(o0n.m().o00())

@JvmStatic
fun i(): o0 = o0.o(o0n.m().on())

@JvmStatic
fun j(context: Context, f: Float, sb: StringBuilder, mod: String): String {
    sb.append(DensityUtils.dpToPx(context, f))
    sb.append(mod)
    return sb.toString()
}

@JvmStatic
fun k(number: Number, extra: String): String = number::class.java.name + extra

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
    // The replacement text is parsed for group references, so a '$' in mod changes the result.
    return source.replace(Regex(regex), sb.toString())
}

@JvmStatic
fun n(sb: StringBuilder, str: String, ch: Char): String = sb.append(str).append(ch).toString()

@JvmStatic
fun o(sb: StringBuilder, list: List<*>, ch: Char): String = sb.append(list).append(ch).toString()

@JvmStatic
fun p(e: Throwable, component: com.mbridge.msdk.video.bt.component.a_2, obj: Any?, prefix: String): StringBuilder {
    component.a(obj, e.message)
    return StringBuilder(prefix)
}

@JvmStatic
fun q(owner: Class<*>, name: String, signature: String, flags: Int, factory: ReflectionFactory): KMutableProperty1<*, *> =
    factory.mutableProperty1(MutablePropertyReference1Impl(owner, name, signature, flags))

@JvmStatic
fun r(extra: Int, prefix: String, tag: String) {
    Log.w(tag, StringBuilder(prefix).append(extra).toString())
}

@JvmStatic
fun s(int1: Int, map: HashMap<String, Any>, key: String, int2: Int, key2: String) {
    map[key] = int1
    map[key2] = int2
}

// 关闭或释放资源
@JvmStatic
fun t(closeable: AutoCloseable?) {
    when (closeable) {
        is AutoCloseable -> closeable.close()
        is ExecutorService -> {
            // The common pool is skipped because shutting it down has no effect.
            if (closeable !== ForkJoinPool.commonPool()) {
                var terminated = closeable.isTerminated
                if (!terminated) {
                    closeable.shutdown()
                    var interrupted = false
                    while (!terminated) {
                        try {
                            // Waits in one-day slices until terminated; only the first interrupt
                            // forces shutdownNow.
                            terminated = closeable.awaitTermination(1, TimeUnit.DAYS)
                        } catch (e: InterruptedException) {
                            if (!interrupted) {
                                closeable.shutdownNow()
                                interrupted = true
                            }
                        }
                    }
                    // Restores the interrupt flag that the wait swallowed, so callers still see
                    // it.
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
fun u(e: Exception, sb: StringBuilder, tag: String) {
    q0_2.b(tag, sb.append(e.message).toString())
}

@JvmStatic
fun v(str: String, mod: Int, params: RelativeLayout.LayoutParams, verb: Int) {
    // Throws if mod exceeds str length; "id/abc" with 3 anchors to "abc".hashCode().
    params.addRule(verb, str.substring(mod).hashCode())
}

@JvmStatic
fun w(prefix: String, suffix: String, tag: String) {
    Log.w(tag, StringBuilder(prefix).append(suffix).toString())
}

@JvmStatic
fun x(prefix: String, tag: String, e: Throwable) {
    q0_2.b(tag, StringBuilder(prefix).append(e).toString())
}

@JvmStatic
fun y(e: Throwable, callback: ErrorCallback, obj: Any?) {
    // message may be null, and null is passed on unchanged.
    callback.onError(obj, e.message)
    e.message
}

@JvmStatic
fun z(e: Throwable, sb: StringBuilder, tag: String) {
    q0_2.a(tag, sb.append(e.message).toString())
}
}
