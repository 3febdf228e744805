/*
 * Fills one of two download lists from a (hasData, items) pair. When hasData is true, the items go
 * to the downloading adapter held in target; when it is false, they go to the adapter held in
 * extra. The fragment passed as owner supplies a shared no-data view, whose tip text and button
 * action are set for the chosen list. The binding passed as payload decides which list is visible.
 */
package androidx.navigation.internal

import com.chad.library.adapter4.BaseQuickAdapter
import com.video.player.hd.allformat.adapter.DownloadAdapter
import com.video.player.hd.allformat.adapter.DownloadingAdapter
import com.video.player.hd.allformat.databinding.FragmentDonwloadBinding
import com.video.player.hd.allformat.setViewHiddenState
import com.video.player.hd.allformat.showView
import com.video.player.hd.allformat.ui.fram.BrowserNavClickListener
import com.video.player.hd.allformat.ui.fram.DonwloadFragment
import com.video.player.hd.allformat.ui.fram.DonwloadFragmentClickListener
import kotlin.Pair
import kotlin.Unit

/** Refreshes the download lists. */
class c(val target: Any, val owner: Any, val payload: Any, val extra: Any?, val selector: Int) : Function1<Any, Any> {
    /**
     * Refreshes the download lists from a (hasData, items) pair.
     */
    override fun invoke(entry: Any): Any {
        // Every selector takes the same branch.
        when(selector)
        {
            else->{
                val(hasData,downloadItems) = (entry as Pair<Boolean,List<Any>>)
                val fragment = owner as DonwloadFragment
                val binding: FragmentDonwloadBinding = payload as FragmentDonwloadBinding
                if (hasData)
                {
                    val adapter = (target as DownloadingAdapter) as BaseQuickAdapter<Any, *>
                    // The no-data view is installed only when the list is empty; a non-empty list
                    // leaves any state view set by an earlier call in place.
                    if (downloadItems.isEmpty())
                    {
                        // noDataBinding is forced non-null with !!, so it must already be inflated
                        // before this runs or a NullPointerException is thrown.
                        adapter.stateView = fragment.noDataBinding!!.root
                        fragment.noDataBinding!!.noDataTip.text = "No video being downloaded found"
                        fragment.noDataBinding!!.btnConfirm.showView()
                        fragment.noDataBinding!!.btnConfirm.setOnClickListener(DonwloadFragmentClickListener(fragment, 0))
                        adapter.isStateViewEnable = true
                    }
                    // Hides downloadList and shows downloadingList, so only the list being filled
                    // is visible.
                    binding.downloadList.setViewHiddenState(null)
                    binding.downloadingList.showView()
                    // toMutableList makes a fresh copy, so later changes to downloadItems do not
                    // alter the list the adapter holds.
                    adapter.submitList(downloadItems.toMutableList())
                }
                else
                {
                    val adapter2 = (extra as DownloadAdapter) as BaseQuickAdapter<Any, *>
                    if(downloadItems.isEmpty())
                    {
                        adapter2.stateView = fragment.noDataBinding!!.root
                        fragment.noDataBinding!!.noDataTip.text =
                            "Tap the button below to find the video you wish to download."
                        fragment.noDataBinding!!.btnConfirm.showView()
                        // Unlike the downloading case, this button gets a BrowserNavClickListener
                        // with 7 rather than a fragment listener.
                        fragment.noDataBinding!!.btnConfirm.setOnClickListener(BrowserNavClickListener(7))
                        adapter2.isStateViewEnable = true
                    }
                    binding.downloadList.showView()
                    binding.downloadingList.setViewHiddenState(null)
                    adapter2.submitList(downloadItems.toMutableList())
                }
            }
        }
        return Unit;
    }
}
