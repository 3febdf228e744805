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
        when(selector)
        {
            else->{
                val(hasData,downloadItems) = (entry as Pair<Boolean,List<Any>>)
                val fragment = owner as DonwloadFragment
                val binding: FragmentDonwloadBinding = payload as FragmentDonwloadBinding
                // hasData picks the downloading adapter (target) over the finished-downloads
                // adapter (extra).
                if (hasData)
                {
                    val adapter = (target as DownloadingAdapter) as BaseQuickAdapter<Any, *>
                    // Empty list: the shared no-data view gets the matching message and button
                    // before the list is set.
                    if (downloadItems.isEmpty())
                    {
                        // noDataBinding!! throws if the fragment's no-data binding is null.
                        adapter.r(fragment.noDataBinding!!.rootView)
                        fragment.noDataBinding!!.messageText.text = "No video being downloaded found"
                        showView(fragment.noDataBinding!!.actionButton)
                        fragment.noDataBinding!!.actionButton.setOnClickListener(DonwloadFragmentClickListener(fragment, 0))
                        adapter.s()
                    }
                    setViewHiddenState(binding.downloadList,null)
                    showView(binding.downloadingList)
                    BaseQuickAdapter.p
                    // Passes a mutable copy, so the adapter never holds the caller's list.
                    adapter.t(downloadItems.toMutableList())
                }
                else
                {
                    val adapter2 = (extra as DownloadAdapter) as BaseQuickAdapter<Any, *>
                    if(downloadItems.isEmpty())
                    {
                        adapter2.r(fragment.noDataBinding!!.rootView)
                        fragment.noDataBinding!!.messageText.text =
                            "Tap the button below to find the video you wish to download."
                        showView(fragment.noDataBinding!!.actionButton)
                        // Here the button opens the browser rather than the downloads action.
                        fragment.noDataBinding!!.actionButton.setOnClickListener(BrowserNavClickListener(7))
                        adapter2.s()
                    }
                    showView(binding.downloadList)
                    setViewHiddenState(binding.downloadingList,null)
                    BaseQuickAdapter.p
                    adapter2.t(downloadItems.toMutableList())
                }
            }
        }
        return Unit;
    }
}
