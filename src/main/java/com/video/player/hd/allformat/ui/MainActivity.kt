/*
 * Hosts the app's navigation graph and a bottom navigation bar, and keeps the two in step. Tapping
 * a bar item navigates to that tab's fragment. Every labelled destination change restyles the
 * system bars, shows the bar on the four tab destinations or hides it elsewhere, and resizes the
 * status-bar spacer. onCreate registers both listeners before selecting the browser tab, and then
 * the download tab if the intent asks for it; onDestroy removes both listeners. setListener opens
 * the search browser screen by way of the browser tab.
 */
package com.video.player.hd.allformat.ui

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import com.blankj.utilcode.util.BarUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.gyf.immersionbar.ImmersionBar
import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.isDismissing
import com.video.player.hd.allformat.showDownloadingTab
import com.video.player.hd.allformat.setViewHiddenState
import com.video.player.hd.allformat.showView
import com.video.player.hd.allformat.ui.fram.AppConfigLambda
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), NavController.OnDestinationChangedListener,
    NavigationBarView.OnItemSelectedListener {

    companion object {
        const val INITIAL_FLAG = 0
    }

    /**
     * "is_download_page", as VideoGuideDownloadCompleteActivity writes it. It is read once on first
     * access, and a missing extra counts as false.
     */
    private val startOnDownload: Boolean by lazy {
        intent.getBooleanExtra(
            "is_download_page",
            false
        )
    }

    override fun onDestinationChanged(
        controller: NavController, destination: NavDestination, arguments: Bundle?
    ) {
        // A destination without a label returns here, so neither the bar styling nor the spacer
        // height is updated for it.
        val label = destination.label ?: return
        // The four labels are matched as exact strings, so they must equal the labels in the
        // navigation graph. Every other destination takes the else branch and hides the bar.
        if (label == "fragment_video" || label == "fragment_shotr" || label == "fragment_browser" || label == "fragment_donwload") {
            ImmersionBar.with(this@MainActivity).statusBarColor(android.R.color.transparent)
                .navigationBarColorInt(ContextCompat.getColor(this@MainActivity, R.color.color_theme_d))
                .statusBarDarkFont(true).navigationBarDarkIcon(false, 0.2f).init()
            // exitOnBack is true on the four tab destinations and false everywhere else, and it is
            // rewritten on every labelled change.
            exitOnBack = true
            findViewById<View>((R.id.nav_view))!!.apply { showView() }
            // isDismissing is handled once. It is cleared together with showDownloadingTab before
            // the tab switch, so later destination changes do not repeat it.
            if (isDismissing) {
                isDismissing = false
                showDownloadingTab = false
                // Setting selectedItemId runs onNavigationItemSelected, which navigates to the
                // download fragment unless that item is already checked.
                findViewById<BottomNavigationView>(R.id.nav_view)!!.selectedItemId =
                    R.id.navigation_download
            }
        } else {
            ImmersionBar.with(this@MainActivity).statusBarColor(R.color.color_theme_d)
                .navigationBarColorInt(ContextCompat.getColor(this@MainActivity, R.color.color_theme_d))
                .statusBarDarkFont(true).navigationBarDarkIcon(false, 0.2f).init()
            exitOnBack = false
            findViewById<View>((R.id.nav_view))!!.apply { this.setViewHiddenState(null) }
        }
        ImmersionBar.with(this).statusBarDarkFont(false).navigationBarColor(R.color.white).init()
        val statusBarHeight: Int = BarUtils.getStatusBarHeight()
        val setStatusBarHeight = findViewById<View>(R.id.myStatusBarHeightView)!!
        val lp: ViewGroup.LayoutParams = setStatusBarHeight.layoutParams
        // The spacer view takes the current status-bar height, so content below it starts under
        // the status bar. The layoutParams are reassigned so that the new height is applied.
        lp.height = statusBarHeight
        setStatusBarHeight.layoutParams = lp
        label.toString()
    }

    /**
     * Returns true only after navigating. If the tapped item is already checked, or navigation
     * throws, it returns false and nothing is navigated. Example: tapping Browser while Browser is
     * shown returns false without pushing a second browser fragment.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        try {
            when (item.itemId) {
                R.id.navigation_video -> {
                    if (!item.isChecked) {
                        Navigation.findNavController(
                            this@MainActivity, R.id.nav_host_fragment_activity_main
                        ).navigate(R.id.videoFragment)
                        return true
                    }
                }

                R.id.navigation_shotr -> {
                    if (!item.isChecked) {
                        Navigation.findNavController(
                            this@MainActivity, R.id.nav_host_fragment_activity_main
                        ).navigate(R.id.shotrFragment)
                        return true
                    }
                }

                R.id.navigation_browser -> {
                    if (!item.isChecked) {
                        Navigation.findNavController(
                            this@MainActivity, R.id.nav_host_fragment_activity_main
                        ).navigate(R.id.browserFragment)
                        return true
                    }
                }
                R.id.navigation_download -> {
                    if (!item.isChecked) {
                        Navigation.findNavController(
                            this@MainActivity, R.id.nav_host_fragment_activity_main
                        ).navigate(R.id.donwloadFragment)
                        return true
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        try {
            // The destination listener is added before the first selection, so the change caused
            // by selecting the browser tab below is styled by onDestinationChanged.
            Navigation.findNavController(this, R.id.nav_host_fragment_activity_main)
                .addOnDestinationChangedListener(this)
            findViewById<BottomNavigationView>(R.id.nav_view)!!.apply {
                setItemIconTintList(null)
                setOnItemSelectedListener(this@MainActivity)
                // Selecting the browser tab runs onNavigationItemSelected, which navigates to
                // browserFragment if that item was not already checked.
                selectedItemId = R.id.navigation_browser
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // When the launch intent asks for the download page, the download tab is selected after
        // the browser tab, so the download fragment is the one left on screen.
        if (startOnDownload) {
            try {
                findViewById<BottomNavigationView>(R.id.nav_view)!!.apply { selectedItemId = R.id.navigation_download }
            } catch (ex: Exception) {
            }


        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Both listeners registered in onCreate are removed here, and an exception from either
            // call is only printed.
            findViewById<BottomNavigationView>(R.id.nav_view)!!.apply { setOnItemSelectedListener(null) }
            Navigation.findNavController(this@MainActivity, R.id.nav_host_fragment_activity_main)
                .removeOnDestinationChangedListener(this@MainActivity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setListener(listenter: AppConfigLambda) {
        // Selecting the browser tab routes through onNavigationItemSelected first, and only then
        // is the search browser destination navigated to.
        findViewById<BottomNavigationView>(R.id.nav_view)!!.apply {
            selectedItemId = R.id.navigation_browser
        }
        Navigation.findNavController(this, R.id.nav_host_fragment_activity_main)
            .navigate(R.id.searchBrowserFragment)
    }

}
