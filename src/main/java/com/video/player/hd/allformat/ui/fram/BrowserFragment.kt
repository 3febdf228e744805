/*
 * Builds the browser home screen: a search bar that opens URL input, menu buttons, a grid of
 * shortcut tiles and a tip for the last visited page. Tiles come from
 * browserViewModel.bookmarkList, and the last history entry comes from lastHistory. Both are
 * observed before loadBookmark and loadHistory are called. Each resume checks the clipboard and
 * offers any http or https link in a dialog. onFragmentChanged runs on resume, on every history
 * update and once after the first layout.
 */
package com.video.player.hd.allformat.ui.fram

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter4.BaseQuickAdapter
import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.adapter.PresetsMineBrowserAdapter
import com.video.player.hd.allformat.data.db.EntityBrowser
import com.video.player.hd.allformat.databinding.FragmentBrowserBinding
import com.video.player.hd.allformat.manger.download.DownloadManagerViewModel
import com.video.player.hd.allformat.ui.BrowserViewModel
import com.video.player.hd.allformat.widget.AddWebTip
import com.video.player.hd.allformat.widget.LinkTipDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import razerdp.basepopup.BasePopupWindow

@AndroidEntryPoint
class BrowserFragment : Hilt_BrowserFragment() {
    @Inject
    lateinit var browserViewModel: BrowserViewModel

    @Inject
    lateinit var downloadManagerViewModel: DownloadManagerViewModel

    var binding: FragmentBrowserBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentBrowserBinding.bind(
            inflater.inflate(R.layout.fragment_browser, container, false)
        ).also {
            binding = it
        }.root
    }

    override fun onResume() {
        super.onResume()
        onFragmentChanged(this)
        // Reads only the first clip item as text; a missing clip or one with zero items gives an
        // empty string, so the prefix check below fails.
        val clipMessage = Utils.getApp()
            .getSystemService(Context.CLIPBOARD_SERVICE)
            .let { it as ClipboardManager }
            .primaryClip?.run {
                if (itemCount > 0) {
                    getItemAt(0)
                        .coerceToText(Utils.getApp())?.toString()
                } else {
                    null
                }
            } ?: ""
        if (clipMessage.startsWith("http://") || clipMessage.startsWith("https://")) {
            val dialog: BasePopupWindow =
                LinkTipDialog(binding!!.root.context, clipMessage, BrowserResultHandler(this, 1))
            dialog.setPopupGravity(Gravity.CENTER)
            dialog.showPopupWindow()

            // Replaces the clipboard contents so the same link is not offered again on the next
            // resume.
            Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE)
                .let { it as ClipboardManager }
                .setPrimaryClip(ClipData.newPlainText(null, ""))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding!!) {
            actionLeftMenu.setOnClickListener(BrowserNavClickListener(0))
            actionHelp.setOnClickListener(BrowserNavClickListener(1))
            // Opens URL input with addBookmark 0 and no URL. It fades in on enter and fades out on
            // pop, with no other animation.
            rViewSearch.setOnClickListener {
                Navigation.findNavController(it).navigate(
                    BrowserFragmentDirections.globalToUrlInputFragment(
                        addBookmark = 0, openUrl = ""
                    ),
                    NavOptions.Builder().setEnterAnim(android.R.anim.fade_in)
                        .setExitAnim(0).setPopEnterAnim(0)
                        .setPopExitAnim(android.R.anim.fade_out).build()
                )
            }
            videoAllList.setOnClickListener(BrowserMenuClickListener(this@BrowserFragment, 1))
            val recommendWebListAdapter = PresetsMineBrowserAdapter()
            // Tiles with a URL open through handler mode 1; the other branch opens a dialog that
            // saves through the adapter.
            recommendWebListAdapter.setOnItemClickListener { adapter, _, position ->
                adapter.getItem(position)?.let {
                    // The last tile, with no address, adds a shortcut.
                    if (it.url.isEmpty()) {
                        AddWebTip(requireActivity(), BookmarkSaveAction(this@BrowserFragment, adapter))
                            .apply { setPopupGravity(Gravity.CENTER) }
                            .showPopupWindow()
                    } else {
                        BrowserResultHandler(this@BrowserFragment, 1).invoke(it.url)
                    }
                }
            }
            // After the user confirms, the entry is deleted through the view model and removed from
            // the adapter.
            recommendWebListAdapter.addOnItemChildClickListener(
                R.id.entrance_delete,
                BrowserItemChildClickListener(3, this@BrowserFragment, recommendWebListAdapter)
                    as BaseQuickAdapter.OnItemChildClickListener<EntityBrowser>
            )

            appWebList.adapter = recommendWebListAdapter
            downloadManagerViewModel.progressLiveData.observe(viewLifecycleOwner) {

            }
            browserViewModel.getVideoList(8).observe(viewLifecycleOwner) {

            }
            // Each emitted list replaces the tile grid.
            browserViewModel.bookmarkList.observe(viewLifecycleOwner) {
                recommendWebListAdapter.submitList(it)
            }
            browserViewModel.lastHistory.observe(viewLifecycleOwner) {
                // A null last history hides the tip; onFragmentChanged runs either way.
                BrowserResultHandler(this@BrowserFragment, 0).invoke(it)
                onFragmentChanged(this@BrowserFragment)
            }

            // Called after the observers are registered, so whatever these loads publish is shown.
            browserViewModel.loadBookmark()
            browserViewModel.loadHistory()
            imageDownload.setOnClickListener(BrowserMenuClickListener(this@BrowserFragment, 0))
            // Deferred until after the pending layout; the isAdded check skips the call if the
            // fragment was removed in the meantime.
            root.post {
                if (isAdded) {
                    onFragmentChanged(this@BrowserFragment)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Observers are bound to viewLifecycleOwner, so only the binding needs clearing here.
        binding = null
    }

    /**
     * This screen never handles back itself, so the press always passes to the caller.
     */
    override fun consumeBackPress(): Boolean {
        return false
    }
}
