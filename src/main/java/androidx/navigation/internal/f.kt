/*
 * Callback for each entry: it sets foundFlag, then passes the entry's Y, args, the entry itself
 * and a slice of backStack to controller.a. lastIndex is shared across calls, so each slice starts
 * where the previous one ended.
 */
package androidx.navigation.internal

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import java.util.ArrayList
import kotlin.Unit
import kotlin.jvm.internal.Ref

class f(val foundFlag: Ref.BooleanRef, val backStack: ArrayList<Any?>, val lastIndex: Ref.IntRef, val controller: NavControllerImpl, val args: Bundle?):Function1<Any,Any>{
    override fun invoke(forward: Any): Any {
        forward as NavBackStackEntry
        foundFlag.element = true
        val currentBackStackEntry = forward
        val index = backStack.indexOf(forward)
        val entries: List<Any?>
        if (index != -1) {
            val newLastIndex = index + 1
            // For example, lastIndex 0 and an entry at index 2 give the entries at 0 to 2 and move
            // lastIndex to 3.
            val slice = backStack.subList(lastIndex.element, newLastIndex)
            entries = slice
            lastIndex.element = newLastIndex
        } else {
            entries = emptyList()
        }
        controller.a(currentBackStackEntry.Y, args, currentBackStackEntry, entries as List<NavBackStackEntry>)
        return Unit
    }
}
