package androidx.navigation.internal

import androidx.navigation.NavDeepLink

/** Tests whether a key is absent from the deep link's list. */
class g(val link: NavDeepLink, val selector: Int):Function1<Any,Any>{
    /**
     * Both branches are identical: true when key is absent from link.b().
     */
    override fun invoke(key: Any): Any {
        when(selector){
            0->{
                key as String
                return  !link.b().contains(key)
            }
        }
        key as String
        return  !link.b().contains(key)
    }
}
