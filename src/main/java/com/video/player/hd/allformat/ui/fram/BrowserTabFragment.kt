/*
 * Shows the open browser tabs as a list and lets the user switch to a tab, close one, add one,
 * clear them, or go back. Rows come from WebManger.webViews. Tapping a row stores its position in
 * WebManger.currentIndex and pops this screen, so the page that was underneath shows that tab. The
 * view binding exists only between onCreateView and onDestroyView.
 */
package com.video.player.hd.allformat.ui.fram

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.Navigation

import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.adapter.BrowserTabAdapter
import com.video.player.hd.allformat.databinding.FragmentBrowserTabBinding
import com.video.player.hd.allformat.ui.BrowserViewModel
import com.video.player.hd.allformat.widget.web.WebManger
import com.video.player.hd.allformat.widget.web.X5WebView
import com.chad.library.adapter4.BaseQuickAdapter

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BrowserTabFragment : Hilt_BrowserTabFragment()  {
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * outside that window.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentBrowserTabBinding? = null
    @Inject
    lateinit var browserViewModel: BrowserViewModel
    /**
     * Pops the navigation back stack itself and returns true, so the caller treats the back press
     * as handled.
     */
    override fun consumeBackPress(): Boolean {
        Navigation.findNavController(binding.root).popBackStack()
        return true
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBrowserTabBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here releases the destroyed views, and any later read of binding
        // then fails fast.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Copies the binding into a local so the non-null getter runs only once for the setup
        // below.
        val binding = binding
        binding.rvTab.adapter = BrowserTabAdapter().apply {
            // A tapped tab becomes the current one and the page shows it.
            setOnItemClickListener { _, v, position ->
                WebManger.currentIndex = position
                Navigation.findNavController(v).popBackStack()
            }
        }.apply {
            // Close icons get their own child-click listener, and the cast types it to the
            // X5WebView items the adapter holds.
            addOnItemChildClickListener(
                R.id.iv_close,
                WindowRemoveListener() as BaseQuickAdapter.OnItemChildClickListener<X5WebView>
            )
            // Row positions match indexes in WebManger.webViews, which is why the click handler
            // above can store the position directly as currentIndex.
            submitList(WebManger.webViews)
        }
        binding.ivBack.setOnClickListener (BrowserNavClickListener(4))
        binding.llAdd.setOnClickListener (ActionClickListener(1,binding,this))
        binding.ivClear.setOnClickListener { NavigationAction(it, 3).invoke() }
    }

}
