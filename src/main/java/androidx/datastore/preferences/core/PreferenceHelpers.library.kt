// log, createKey, checkValues and logInt of androidx.datastore.preferences.core.PreferenceHelpers, moved
// here unchanged with the imports they use. No app code calls them, and they call shrunk members of
// media3's Log (g) and Util (E) or Preferences.Key's internal constructor, so this file is left out of
// the build (README.md, "Files left out of the build").
import androidx.media3.common.util.Log
import androidx.media3.common.util.Util
import kotlin.jvm.internal.Intrinsics

fun log(tag: String, message: String) {
    Log.g("$tag$message")
}

// Checks that tag is not null, reporting label as the parameter name, then creates the key.
fun createKey(tag: String?, label: String, name: String): Preferences.Key<Any> {
    Intrinsics.checkNotNullParameter(tag, label)
    return Preferences.Key(name)
}

fun checkValues(first: Int, second: Int, third: Int, fourth: Int, fifth: Int) {
    Util.E(first)
    Util.E(second)
    Util.E(third)
    Util.E(fourth)
    Util.E(fifth)
}

fun logInt(tag: String, value: Int) {
    Log.g("$tag$value")
}
