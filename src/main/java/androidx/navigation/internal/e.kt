package androidx.navigation.internal

import androidx.navigation.NavDestination

/** Tests whether a destination has no entry in the controller's map. */
class e(val controller: NavControllerImpl, val selector: Int):Function1<Any,Any>{
    /**
     * Both branches give the same result: true when the destination's Y.e is not a key of m.
     */
    override fun invoke(destination: Any): Any {
        when(selector)
        {
            0->{
                destination as NavDestination
                return  !controller.m.containsKey(destination.Y.e)

            }
        }
        destination as NavDestination
        return  !controller.m.containsKey(destination.Y.e)
    }
}
