/*
 * Builds the settings screen. onCreateView inflates the layout and keeps its binding, and
 * onViewCreated then uses that binding. onViewCreated wires the rate, privacy, share, version and
 * back rows to click listeners, shows a fixed version string and logs a "setting_show" ad event.
 * Each time the fragment stops, it sets the shared top-level useCacheFlag.
 */
package com.video.player.hd.allformat.ui.fram

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.base.BaseFragment
import com.video.player.hd.allformat.databinding.FragmentSettingBinding
import com.video.player.hd.allformat.manger.advertising.Ad
import com.video.player.hd.allformat.useCacheFlag

class SettingFragment : BaseFragment() {

    /**
     * Set in onCreateView and read with !! in onViewCreated. It is never cleared in this class, so
     * it keeps the last inflated view.
     */
    private var binding: FragmentSettingBinding? = null
    override fun consumeBackPress(): Boolean {
        return true
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = inflater.inflate(R.layout.fragment_setting, container, false)
        val binding = FragmentSettingBinding.bind(v)
        this.binding = binding
        return v
    }

    override fun onStop() {
        super.onStop()
        // This runs on every stop, including leaving for another screen, and nothing here sets the
        // flag back.
        useCacheFlag = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! relies on onCreateView having stored the binding, which the fragment lifecycle
        // does before onViewCreated.
        val binding = this.binding!!

        val backClickListener = ActionClickListener(2, binding, this)
        binding.viewRateUs.setOnClickListener(backClickListener)

        binding.viewPrivacy.setOnClickListener(SettingOptionListener(this, 0))

        binding.viewShare.setOnClickListener(SettingOptionListener(this, 1))

        // The version shown is a fixed literal, so it has to be changed by hand to match the
        // build.
        binding.viewVersionCode.setText("1.3.9");

        binding.viewVersion.setOnClickListener(BrowserNavClickListener(11))
        binding.backIcon.setOnClickListener(BrowserNavClickListener(12))
        Ad.logAdEvent("setting_show")
    }
}
