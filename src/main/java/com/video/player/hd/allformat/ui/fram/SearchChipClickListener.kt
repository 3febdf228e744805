/*
 * Gives each chip on the search screen a listener whose kind picks its action: kind 0 clears the
 * search field, and kinds 1 to 11 open a search for a fixed topic phrase.
 */
package com.video.player.hd.allformat.ui.fram

import android.view.View

class SearchChipClickListener(
    val fragment: SearchBrowserFragment, 
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                fragment.binding!!.searchEdit.setText("")
            }
            1 -> fragment.openSearch(v, "Popular Video")
            2 -> fragment.openSearch(v, "Music Video")
            3 -> fragment.openSearch(v, "Movies Video")
            4 -> fragment.openSearch(v, "Cars Video")
            5 -> fragment.openSearch(v, "Sports Video")
            6 -> fragment.openSearch(v, "Shorts Video")
            7 -> fragment.openSearch(v, "Stocks Video")
            8 -> fragment.openSearch(v, "Hot spots Video")
            9 -> fragment.openSearch(v, "News Video")
            10 -> fragment.openSearch(v, "Travel Video")
            11 -> fragment.openSearch(v, "Fiction Video")
            else -> fragment.openSearch(v, "Games Video")
        }
    }
}
