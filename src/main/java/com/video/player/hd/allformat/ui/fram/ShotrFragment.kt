package com.video.player.hd.allformat.ui.fram

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.data.VideoCover
import com.video.player.hd.allformat.databinding.FragmentShotrBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShotrFragment : Hilt_ShotrFragment() {
    init {
        VideoCover("", "", 0, 0, 0, "", 0, "", "", 0, "", 0, "", "", 0, 0, 0)
    }

    override fun consumeBackPress(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = inflater.inflate(R.layout.fragment_shotr, container, false)
        val binding = FragmentShotrBinding.bind(v)
        return v
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only on first creation, so returning to this page reports
        // it again.
        onFragmentChanged(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
