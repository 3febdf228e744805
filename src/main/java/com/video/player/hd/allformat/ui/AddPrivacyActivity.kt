/*
 * Screen that lists the videos from slideshowViewModel.unPrivateVideos in an AddPrivacyAdapter so
 * the user can select some. onCreate styles the system bars, sizes the status-bar spacer, attaches
 * the adapter, and then registers an observer that hands each emitted list to a ListUpdateHandler.
 * Only after the observer is in place does it call loadUnPrivate. Taps on nodataAddPrivacy and on
 * the back button are wired last.
 */
package com.video.player.hd.allformat.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.BarUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.databinding.ActivityAddPrivacyBinding
import com.video.player.hd.allformat.databinding.ListNoPrivateDataBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddPrivacyActivity : Hilt_AddPrivacyActivity() {

    /**
     * Must hold a view model before onCreate reaches the observe call, or the lateinit access
     * throws.
     */
    lateinit var slideshowViewModel: SlideshowViewModel
    /**
     * Lazy without locking, so it must only be touched from the main thread. onCreate touches it
     * first.
     */
    val bindings by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAddPrivacyBinding.inflate(layoutInflater)
    }

    // Empty-list view, its add button hidden
    val emptyBinding by lazy(LazyThreadSafetyMode.NONE) {
        LazyActivityInitializer(this, 1).invoke() as ListNoPrivateDataBinding
    }

    var initialized = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bindings.root)
        // Two separate ImmersionBar chains each call init: the first sets the status bar colour
        // and hides the navigation bar, and the second sets dark status icons and a transparent
        // navigation bar.
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_theme_d)
            .fitsSystemWindows(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarColor(android.R.color.transparent)
            .init()
        val statusBarHeight = BarUtils.getStatusBarHeight()
        val statusBarView = bindings.statusBarView
        // The spacer view gets a fixed height, taken from BarUtils.getStatusBarHeight() once at creation.
        val params = statusBarView.layoutParams.apply {
            height = statusBarHeight
        }
        statusBarView.layoutParams = params

        // The selection count shows in the bottom bar; the add button hides the selection and
        // closes this screen once the list is updated.
        val adapter = AddPrivacyAdapter(ResultObserver(this, 1))
        bindings.addPrivacyRecyclerView.adapter = adapter
        val listUpdate = ListUpdateHandler(this, adapter, 0)
        // Observed with this activity as lifecycle owner, so updates stop reaching listUpdate once
        // the activity is destroyed.
        slideshowViewModel
            .unPrivateVideos
            .observe(this) { videos -> listUpdate(videos) }

        // The result of this load reaches the screen only through the observer registered above.
        slideshowViewModel.loadUnPrivate()
        bindings.nodataAddPrivacy.setOnClickListener(ClickHandler(0, adapter, this))
        // Closes the screen without passing the selection anywhere.
        bindings.btnBack.setOnClickListener {
            finish()
        }
    }
}
