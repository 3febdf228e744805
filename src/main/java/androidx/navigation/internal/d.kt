/*
 * Sets both shared flags to true for the caller, then hands the back-stack entry, the inclusive
 * flag and the popped deque to the controller's l method.
 */
package androidx.navigation.internal

import androidx.navigation.NavBackStackEntry
import kotlin.Unit
import kotlin.collections.ArrayDeque
import kotlin.jvm.internal.Ref

class d(val matchedFlag: Ref.BooleanRef, val changedFlag: Ref.BooleanRef, val controller: NavControllerImpl, val inclusive: Boolean, val popped: ArrayDeque<*>):Function1<Any,Any>{
    override fun invoke(entry: Any): Any {
        entry as NavBackStackEntry
        matchedFlag.element = true
        changedFlag.element = true
        controller.l(entry, inclusive, popped)
        return Unit
    }
}
