/*
 * Kinds 0 and 1 call dismissLoading on the fragment and return Unit; any other kind returns the
 * fragment's activity cast to BaseActivity.
 */
package fragment

import com.video.player.hd.allformat.base.BaseActivity
import com.video.player.hd.allformat.base.BaseFragment

class ActivityProvider(val outer: BaseFragment, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            outer.dismissLoading()
            Unit
        }
        1 -> {
            outer.dismissLoading()
            Unit
        }
        else -> outer.activity as BaseActivity
    }
}
