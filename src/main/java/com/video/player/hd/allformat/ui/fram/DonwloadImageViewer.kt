package com.video.player.hd.allformat.ui.fram

import com.video.player.hd.allformat.databinding.FragmentDonwloadBinding
import com.wanglu.photoviewerlibrary.PhotoViewer

/**
 * Holds the download screen's binding and declares no members of its own.
 */
class DonwloadImageViewer(private val binding: FragmentDonwloadBinding) :
    PhotoViewer.ShowImageViewInterface {

}
