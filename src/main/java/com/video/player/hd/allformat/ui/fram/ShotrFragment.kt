/*
 * Shows short-video covers both as a banner pager and as a hot list, and feeds both from the
 * injected SplashViewModel's shortVideoCoversLiveData. onViewCreated asks for that data through
 * getShortList. Tapping a hot-list item asks the view model for that cover's episodes, which
 * arrive in the fragment's episodes LiveData and go back to the hot list through showEpisodes. A
 * BannerManager follows the pager's view lifecycle, and onResume reports the fragment through
 * onFragmentChanged.
 */
package com.video.player.hd.allformat.ui.fram

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.SplashViewModel
import com.video.player.hd.allformat.data.VideoContent
import com.video.player.hd.allformat.data.VideoCover
import com.video.player.hd.allformat.databinding.FragmentShotrBinding
import com.video.player.hd.allformat.manger.BannerManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ShotrFragment : Hilt_ShotrFragment() {
    /**
     * Hilt injects this through the generated Hilt_ShotrFragment base before onViewCreated reads
     * it.
     */
    @Inject
    lateinit var splashViewModel: SplashViewModel

    /** The episodes of the cover opened last, with its pid. */
    val episodes = MutableLiveData<Pair<String, List<VideoContent>>>()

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
        onFragmentChanged(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is bound again here from the view, because onCreateView keeps none.
        val binding = FragmentShotrBinding.bind(view)
        val banner = VideoCoverAdapter()
        binding.vpVideo.adapter = banner
        // The manager is tied to viewLifecycleOwner, so it follows the view's lifecycle rather
        // than the fragment's.
        viewLifecycleOwner.lifecycle.addObserver(BannerManager(binding.vpVideo))
        val hotList = HotListAdapter { splashViewModel.getShortVideo(it.pid, episodes) }
        binding.shortList.adapter = hotList
        // Both adapters get the same list on each emission, so banner pages and hot-list rows
        // share one order.
        splashViewModel.shortVideoCoversLiveData.observe(viewLifecycleOwner) {
            banner.covers = it
            hotList.covers = it
        }
        // episodes belongs to the fragment, not the view, so a new view that observes it gets the
        // last pair delivered again.
        episodes.observe(viewLifecycleOwner) { hotList.showEpisodes(it.first, it.second) }
        // This runs on every onViewCreated, so a recreated view asks for the list again.
        splashViewModel.getShortList()
    }
}
