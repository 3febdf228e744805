/*
 * Implements a zero-argument function whose result is picked by the code X given at construction.
 * Some codes return a value, some only touch objects or send a message, and the rest return Unit.
 */
package androidx.activity

import com.blankj.utilcode.util.UiMessageUtils
import com.video.player.hd.allformat.textColors
import com.video.player.hd.allformat.manger.advertising.Ad
import com.video.player.hd.allformat.manger.advertising.AdAdCheck
import com.video.player.hd.allformat.manger.advertising.AdmobTracker
import com.video.player.hd.allformat.ui.VideoGuideDownloadActivity
import kotlin.random.Random

class o(val X: Int) : () -> Any? {

    /**
     * Codes 3, 4, 27, 28 and any code not listed all yield Unit, so a caller reading the result
     * must allow for Unit.
     */
    override fun invoke(): Any? = when (X) {
        // a value from 65536 up to Int.MAX_VALUE
        1 -> Random.nextInt(2147418112) + 65536
        2 -> true
        5 -> System.currentTimeMillis()
        // the bare references below only make sure the referenced classes are initialized
        6 -> { textColors; Unit }
        7 -> { Ad; Unit }
        8 -> { Ad; Unit }
        9 -> { Ad; Unit }
        10 -> { Ad; Unit }
        11 -> { Ad; Unit }
        12 -> { Ad; Unit }
        13 -> { Ad; Unit }
        14 -> { Ad; Unit }
        15 -> { Ad; Unit }
        16 -> { Ad; Unit }
        17 -> { Ad; Unit }
        18 -> { Ad; Unit }
        19 -> { Ad; Unit }
        20 -> { Ad; Unit }
        // Builds a new AdAdCheck on each call after touching AdmobTracker, so repeated calls never
        // share one instance.
        21 -> { AdmobTracker; AdAdCheck() }
        22 -> { UiMessageUtils.getInstance().send(10086111); Unit }
        23 -> { UiMessageUtils.getInstance().send(10086111); Unit }
        24 -> { UiMessageUtils.getInstance().send(10086111); Unit }
        25 -> { UiMessageUtils.getInstance().send(10086111); Unit }
        26 -> { VideoGuideDownloadActivity.defaultValue; Unit }
        27 -> Unit
        28 -> Unit
        else -> Unit
    }


}
