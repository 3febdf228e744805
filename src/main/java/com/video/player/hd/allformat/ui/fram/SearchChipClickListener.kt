package com.video.player.hd.allformat.ui.fram

import android.view.View

class SearchChipClickListener(
    val fragment: SearchBrowserFragment, 
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                fragment.binding!!.searchInput.setText("")
            }
            1 -> fragment.loadNativeAd(v, "Popular Video")
            2 -> fragment.loadNativeAd(v, "Music Video")
            3 -> fragment.loadNativeAd(v, "Movies Video")
            4 -> fragment.loadNativeAd(v, "Cars Video")
            5 -> fragment.loadNativeAd(v, "Sports Video")
            6 -> fragment.loadNativeAd(v, "Shorts Video")
            7 -> fragment.loadNativeAd(v, "Stocks Video")
            8 -> fragment.loadNativeAd(v, "Hot spots Video")
            9 -> fragment.loadNativeAd(v, "News Video")
            10 -> fragment.loadNativeAd(v, "Travel Video")
            11 -> fragment.loadNativeAd(v, "Fiction Video")
            else -> fragment.loadNativeAd(v, "Games Video")
        }
    }
}
