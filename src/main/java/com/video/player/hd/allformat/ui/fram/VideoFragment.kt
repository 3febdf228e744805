/*
 * Hosts a two-tab "Video" and "Folder" screen. Its ViewPager2 pages, VideoListFragment and
 * FolderListFragment, are kept in step with a tab layout in both directions. currentPage records
 * the selected page and drives refreshAdFrame, which loads a native ad only on the first page and
 * hides the ad frame otherwise. onViewCreated also wires the menu, search, history and private
 * buttons, and asks the top activity for any media-read permissions not yet granted.
 */
package com.video.player.hd.allformat.ui.fram

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.base.BaseFragment
import com.video.player.hd.allformat.data.VideoTab
import com.video.player.hd.allformat.databinding.FragmentVideoBinding
import com.video.player.hd.allformat.manger.advertising.Ad

class VideoFragment : BaseFragment() {
    /**
     * The binding is non-null only between onCreateView and onDestroyView, and every !! read in
     * this class depends on that window.
     */
    private var binding: FragmentVideoBinding? = null
    /**
     * Starts at 0 to match the pager's first item and changes only in the page-change callback.
     */
    var currentPage: Int = 0
    /**
     * Sent with the permission request so that the result callback can tell this request apart.
     */
    private val requestCode: Int = 2000

    override fun consumeBackPress(): Boolean {
        return false
    }
    /**
     * Called from onResume and on page changes, so the ad is loaded again on every resume while
     * page 0 shows. For example, with currentPage 1 the frame is set GONE and no load is tried.
     */
    fun refreshAdFrame() {
        val binding = binding!!
        val isFirstPage = currentPage == 0

        if (isFirstPage) {
            // An exception from the ad load or show is printed instead of propagating into resume
            // or paging.
            try {
                val nativeAdView = binding.adFramView
                nativeAdView.setVisibility(View.VISIBLE)

                Ad.loadShowNativeAd(getBaseActivity(),
                    1776877994293202944L, nativeAdView,
                    R.layout.ad_native_b
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            binding.adFramView.setVisibility(View.GONE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = inflater.inflate(R.layout.fragment_video, container, false)
        val binding = FragmentVideoBinding.bind(v)
        this.binding = binding
        return v
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding a destroyed view, so refreshAdFrame
        // must not run after this point.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // The ad frame is refreshed before onFragmentChanged reports this fragment.
        refreshAdFrame()
        onFragmentChanged(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val title = arrayOf(
            "Video",
            "Folder"
        )
        val binding = binding!!
        // Tabs are built in title order, so tab i matches adapter page i.
        val tabEntityList: ArrayList<CustomTabEntity> = ArrayList()
        for (i in title.indices) {
            tabEntityList.add(VideoTab(title[i]))
        }
        binding.actionLeftMenu.setOnClickListener(BrowserNavClickListener(13))
       binding.actionSearch.setOnClickListener(BrowserNavClickListener(14))

        // The adapter is built on this fragment, so the pages are held by its child fragment
        // manager and lifecycle.
        val adapter = object : FragmentStateAdapter(this) {
            // Fixed at 2 to match the title array, and createFragment throws for any other index.
            override fun getItemCount(): Int = 2

            override fun createFragment(position: Int): BaseFragment {
                return when (position) {
                    0 -> VideoListFragment()
                    1 -> FolderListFragment()
                    else -> throw IllegalArgumentException("No fragment for position greater than 1")
                }
            }

        }
        binding.vpVideo.adapter = adapter
        binding.vpVideo.registerOnPageChangeCallback( object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Selecting the page already recorded, such as 0 at start, does nothing, so the ad
                // frame is refreshed only on a real change.
                if (position != currentPage) {
                    // This keeps the tab strip in step when the user swipes the pager.
                    binding.tlVideo.currentTab = position
                    currentPage = position
                    refreshAdFrame()
                }
            }
        })
        // With a limit of 2, both pages are created and kept, so the folder page is built before
        // it is first shown.
        binding.vpVideo.offscreenPageLimit = 2
        binding.vpVideo.currentItem = 0

        binding.tlVideo.setTabData(tabEntityList)
        binding.tlVideo.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // A tab tap moves the pager, which then updates currentPage and the ad frame
                // through the page callback.
                binding.vpVideo.currentItem = position
            }
            override fun onTabReselect(position: Int) {
            }
        })


        binding.fileHistory.setOnClickListener(VideoFragmentClickListener(this, 0))

        binding.filePrivate.setOnClickListener(VideoFragmentClickListener(this, 1))

        // Permissions are asked against whichever activity is on top, and nothing is asked when
        // there is none.
        val activity = ActivityUtils.getTopActivity()
        activity?.let { act ->
            val permissionsToRequest = mutableListOf<String>()

            // From API 33 the video and audio media permissions take the place of
            // READ_EXTERNAL_STORAGE, and only the ones not yet granted are added.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Android 13+ 权限
                if (ContextCompat.checkSelfPermission(act, android.Manifest.permission.READ_MEDIA_VIDEO) != PackageManager.PERMISSION_GRANTED) {
                    permissionsToRequest.add(android.Manifest.permission.READ_MEDIA_VIDEO)
                }
                if (ContextCompat.checkSelfPermission(act, android.Manifest.permission.READ_MEDIA_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    permissionsToRequest.add(android.Manifest.permission.READ_MEDIA_AUDIO)
                }
            } else {
                // 旧设备权限
                if (ContextCompat.checkSelfPermission(act, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    permissionsToRequest.add(android.Manifest.permission.READ_EXTERNAL_STORAGE)
                }
            }

            // 请求权限
            if (permissionsToRequest.isNotEmpty()) {
                ActivityCompat.requestPermissions(
                    act,
                    permissionsToRequest.toTypedArray(),
                    requestCode
                )
            }
        }
    }
}
