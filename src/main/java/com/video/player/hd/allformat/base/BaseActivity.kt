/*
 * Base activity that sends back presses to the current fragment first. When exitOnBack is set, it
 * asks for a second press within two seconds before it kills the process.
 */
package com.video.player.hd.allformat.base

import android.os.Process
import androidx.appcompat.app.AppCompatActivity
import com.video.player.hd.allformat.lastUpdateTime
import com.video.player.hd.allformat.showToast
import com.video.player.hd.allformat.textColors
import com.video.player.hd.allformat.ui.fram.AppConfigLambda
import com.video.player.hd.allformat.widget.LoadingProgress

open abstract class BaseActivity : AppCompatActivity() {

    var loadingProgress: LoadingProgress? = null

    /**
     * Set by BaseFragment.onViewCreated; a back press before any fragment view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentFragment: BaseFragment

    open fun setListener(listenter: AppConfigLambda) {

    }

    var exitOnBack = false
        set(value) {
            field = value
        }

    final override fun onBackPressed() {
        if (currentFragment.consumeBackPress()) {
            return
        }
        if (exitOnBack) {
            textColors.run {
                try {
                    // A second back press within two seconds kills the process
                    if (System.currentTimeMillis() - lastUpdateTime <= 2000) {
                        finish()
                        Process.killProcess(Process.myPid())
                        System.exit(0)
                        throw RuntimeException("System.exit returned normally, while it was supposed to halt JVM.")
                    } else {
                        "Press again to exit the program".showToast()
                        lastUpdateTime = System.currentTimeMillis()
                    }
                } catch (e: Exception) {
                }
            }
        } else {
            super.onBackPressed()
        }
    }
}
