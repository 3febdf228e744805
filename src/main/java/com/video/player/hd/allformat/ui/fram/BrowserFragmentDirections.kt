/*
 * Builds the navigation action from the browser page to the URL input page. The action carries a
 * bookmark flag and an address as arguments, and it is created only through the companion's
 * factory.
 */
package com.video.player.hd.allformat.ui.fram

import android.os.Bundle
import androidx.navigation.NavDirections
import com.video.player.hd.allformat.R

/**
 * The constructor is private, so no instance of the outer class is ever made; the companion is its
 * only entry point.
 */
public class BrowserFragmentDirections private constructor() {
    private data class GlobalToUrlInputFragment(
        public val addBookmark: Int = 0,
        public val openUrl: String = ""
    ) : NavDirections {
        public override val actionId: Int = R.id.action_browserFragment_to_searchBrowserFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // Both arguments are always put. When the caller gives none, the target page reads
                // 0 and an empty address.
                result.putInt("addBookmark", this.addBookmark)
                // SearchBrowserFragment reads the address under "URL".
                result.putString("URL", this.openUrl)
                return result
            }
    }

    public companion object {
        public fun globalToUrlInputFragment(addBookmark: Int = 0, openUrl: String = ""): NavDirections =
            GlobalToUrlInputFragment(addBookmark, openUrl)
    }
}
