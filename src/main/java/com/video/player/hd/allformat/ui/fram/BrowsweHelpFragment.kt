/*
 * Shows a fixed help screen with three numbered steps for downloading a video from a web page,
 * each with an illustration, followed by a disclaimer. The entries are written in code and added
 * to a HelpAdapter each time the view is created. The screen has a back button and does not handle
 * the system back press itself.
 */
package com.video.player.hd.allformat.ui.fram

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.adapter.HelpAdapter
import com.video.player.hd.allformat.base.BaseFragment
import com.video.player.hd.allformat.data.HelpModle
import com.video.player.hd.allformat.databinding.FragmentBrowsweHelpBinding

class BrowsweHelpFragment:BaseFragment() {

    /**
     * Valid only after onCreateView has inflated the layout; reading it earlier throws.
     */
    private val binding: FragmentBrowsweHelpBinding get() = _binding!!
    private var _binding:FragmentBrowsweHelpBinding?=null

    /**
     * Returns false, leaving back-press handling to the caller.
     */
    override fun consumeBackPress(): Boolean {
      return  false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
       _binding=FragmentBrowsweHelpBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list shows the items in the order they are added. The disclaimer passes no image, so
        // HelpModle's default value for that parameter applies.
        binding.helpList.adapter=HelpAdapter().apply {
            add(HelpModle("1.Search or enter the URL to go to the website.",R.mipmap.one_img_step))
            add(HelpModle("2.Select the video you want to download to play.",R.mipmap.two_img_step))
            add(HelpModle("3.When the download button lights up click download",R.mipmap.three_img_step))
            add(HelpModle("4.Disclaimer:\n\nPlease get the owner's permission before you repost a video or photo.\n\nAny unauthorized actions (re-uploading or downloading of content) and/or infringement of intellectual property rights are the sole responsibility of the user."))
        }
        // BrowserNavClickListener takes 6 here, while the other two fragments pass 4 and 5.
        binding.actionLeftBack.setOnClickListener(BrowserNavClickListener(6))
    }

}
