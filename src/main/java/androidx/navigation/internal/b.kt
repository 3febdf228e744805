/*
 * Returns a value chosen by selector from one argument: 0 wraps the result of
 * SavedStateHandleSupport.a on creation extras in a SavedStateViewModel, 1 sets c on an options
 * builder, 2 and 3 give a destination's Z under a match test, and any other selector returns the
 * destination's Y.e.
 */
package androidx.navigation.internal

import androidx.lifecycle.SavedStateHandleSupport
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavDestination
import androidx.navigation.NavOptionsBuilder
import kotlin.Unit

/** Navigation helper lambda; [selector] picks which lookup it performs. */
class b(val selector: Int):Function1<Any,Any?>{
    override fun invoke(entry: Any): Any? {
        // Selectors 2 and 3 run identical code, and any selector outside 0 to 3 falls through to
        // the final Y.e lookup.
        when(selector){
            0->{
                return NavBackStackEntryImpl.SavedStateViewModel(
                    SavedStateHandleSupport.a(entry as CreationExtras)
                )

            }
            1->{
                (entry as NavOptionsBuilder).c = true
                return Unit
            }
            2->{
                val destination: NavDestination = entry as NavDestination
                val parent = destination.Z
                // Z is returned only when it is non-null and its h0.c equals this destination's
                // Y.e; otherwise the result is null.
                if (parent == null || parent.h0.c != destination.Y.e) {
                    return  null
                } else {
                    return  parent
                }

            }
            3->{
                val destination: NavDestination = entry as NavDestination
                val parent = destination.Z
                if (parent == null || parent.h0.c != destination.Y.e) {
                    return  null
                } else {
                    return  parent
                }

            }
        }
        val destination: NavDestination = entry as NavDestination
        return  destination.Y.e
    }
}
