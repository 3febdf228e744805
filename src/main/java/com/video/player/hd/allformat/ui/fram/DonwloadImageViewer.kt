package com.video.player.hd.allformat.ui.fram

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.video.player.hd.allformat.databinding.FragmentDonwloadBinding
import com.wanglu.photoviewerlibrary.PhotoViewer

/**
 * Loads a downloaded image into the viewer for the download screen.
 */
class DonwloadImageViewer(private val binding: FragmentDonwloadBinding) :
    PhotoViewer.ShowImageViewInterface {

    override fun show(iv: ImageView, url: String) {
        Glide.with(iv).load(url).into(iv)
    }
}
