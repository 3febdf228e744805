/*
 * Base fragment that registers itself as its activity's current fragment once its view exists, so
 * that back presses reach consumeBackPress. It also shows or hides the activity's shared loading
 * dialog and, when a fragment change happens while useCacheFlag is set, shows an interstitial ad
 * under that dialog. Both ad callbacks dismiss the dialog. The flag is cleared on every such
 * change, so at most one ad is shown each time the flag is set.
 */
package com.video.player.hd.allformat.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.video.player.hd.allformat.dismissSafely
import com.video.player.hd.allformat.manger.advertising.Ad
import com.video.player.hd.allformat.ui.fram.SettingFragment
import com.video.player.hd.allformat.useCacheFlag
import com.video.player.hd.allformat.widget.LoadingProgress

abstract class BaseFragment : Fragment() {

    abstract fun consumeBackPress(): Boolean

    /**
     * The cast runs on first access, so this fragment must be attached to a BaseActivity by then.
     */
    val activityLazy = lazy { activity as BaseActivity }

    fun getBaseActivity(): BaseActivity {
        return activityLazy.value
    }

    /**
     * Going to SettingFragment only clears the flag, so no ad is shown for that change.
     */
    fun onFragmentChanged(fragment: BaseFragment) {
        this.let {
            when (fragment) {
                is SettingFragment -> {
                    useCacheFlag = false
                }

                else -> {
                    if (useCacheFlag) {
                        useCacheFlag = false
                        showLoading()
                        // The same dismissal runs in both callbacks, so the loading dialog closes
                        // on either outcome.
                        Ad.showInterAd(getBaseActivity(), 1776878581177126912L, {
                            dismissLoading()
                        }, {
                            dismissLoading()
                        })
                    }
                }
            }
        }
    }

    fun showLoading() {
        try {
            getBaseActivity().run {
                // The activity keeps one dialog instance, reused until dismissLoading clears it.
                loadingProgress = loadingProgress ?: LoadingProgress()
                runOnUiThread {
                    try {
                        loadingProgress?.show(supportFragmentManager, "loadingProgress")
                    } catch (e: Exception) {
                    }
                }
            }

        } catch (e: Exception) {
        }
    }

    fun dismissLoading() {
        try {
            getBaseActivity().run {
                try {
                    loadingProgress!!.dismissSafely()
                } catch (e: Exception) {
                } finally {
                    // Cleared in finally, so the next showLoading makes a new dialog even if
                    // dismissing failed.
                    loadingProgress = null
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBaseActivity().run {
            // The most recently created view wins, so this becomes the target of the activity's
            // back handling.
            currentFragment = this@BaseFragment
        }
    }
}
