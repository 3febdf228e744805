// Functions C, a, c to j, p, r and u to z of com.mbridge.msdk.advanced.manager.e, moved here unchanged
// with the imports they use. No app code calls them, and they call shrunk members of the Mintegral,
// torvolia core, Smartdigimkt, BidMachine and explorestack protobuf SDKs (none served) or
// kotlin-reflect internals, so this file is left out of the build (README.md, "Files left out of the build").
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
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags
import android.content.Context
import android.view.View

@JvmStatic
fun C(field: Flags.BooleanFlagField, flags: Int, key: String): Boolean {
    val value = field.get(flags)
    // A null result throws a NullPointerException that names key as the expression.
    Intrinsics.checkNotNullExpressionValue(value, key)
    return value
}

@JvmStatic
fun a(f: Float): Int = v0.a(com.mbridge.msdk.foundation.controller.c.n().d(), f)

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
fun p(e: Throwable, component: com.mbridge.msdk.video.bt.component.a_2, obj: Any?, prefix: String): StringBuilder {
    component.a(obj, e.message)
    return StringBuilder(prefix)
}

@JvmStatic
fun r(extra: Int, prefix: String, tag: String) {
    Log.w(tag, StringBuilder(prefix).append(extra).toString())
}

@JvmStatic
fun u(e: Exception, sb: StringBuilder, tag: String) {
    q0_2.b(tag, sb.append(e.message).toString())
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
