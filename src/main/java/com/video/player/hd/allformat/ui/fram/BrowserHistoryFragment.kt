/*
 * Shows the browser history list together with an edit mode for picking and removing entries. The
 * title view's activated flag is the edit-mode switch: it decides whether a row tap opens the page
 * or toggles its selection, and whether a back press is consumed. Rows come from observing
 * viewModel.histories after loadHistory2 runs, and a No History! placeholder appears when the list
 * is empty. The binding exists only between onCreateView and onDestroyView.
 */
package com.video.player.hd.allformat.ui.fram

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.adapter.BrowserBookmarkListAdapter
import com.video.player.hd.allformat.data.db.EntityBrowserHistory
import com.video.player.hd.allformat.databinding.FragmentBrowserHistoryBinding
import com.video.player.hd.allformat.setViewHiddenState
import com.video.player.hd.allformat.ui.BrowserViewModel
import com.video.player.hd.allformat.widget.web.WebManger

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BrowserHistoryFragment: Hilt_BrowserHistoryFragment() {
    /**
     * Set in onCreateView and nulled in onDestroyView; every !! read assumes a live view.
     */
    private var binding: FragmentBrowserHistoryBinding? = null
    lateinit var viewModel: BrowserViewModel

    override fun consumeBackPress(): Boolean {
        // In edit mode the press pops the navigation back stack and returns whether anything was
        // popped; outside edit mode it returns false and leaves the press to the caller.
        return if(binding!!.tvTitle.isActivated) {
            val root = binding!!.root
            Navigation.findNavController(root).popBackStack()
        } else
            false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layoutView = inflater.inflate(R.layout.fragment_browser_history, container, false)
        // missingId tracks the last ID looked up, so the exception names the first view that is
        // absent; head is only checked for presence and is not stored in the binding.
        var missingId = R.id.head
        if(ViewBindings.findChildViewById<LinearLayout>(layoutView, missingId) != null) {
            missingId = R.id.history_list
            val historyList = ViewBindings.findChildViewById<RecyclerView>(layoutView, missingId)
            if(historyList != null) {
                missingId = R.id.iv_back
                val ivBack = ViewBindings.findChildViewById<ImageView>(layoutView, missingId)
                if(ivBack != null) {
                    missingId = R.id.ll_remove
                    val llRemove = ViewBindings.findChildViewById<AppCompatButton>(layoutView, missingId)
                    if(llRemove != null) {
                        missingId = R.id.tv_title
                        val tvTitle = ViewBindings.findChildViewById<TextView>(layoutView, missingId)
                        if(tvTitle != null) {
                            val root = layoutView as ConstraintLayout
                            binding = FragmentBrowserHistoryBinding(root, historyList, ivBack, llRemove, tvTitle)
                            return root
                        }
                    }
                }
            }
        }
        val resName = layoutView.resources.getResourceName(missingId)
        val message = "Missing required view with ID: $resName"
        throw NullPointerException(message)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The observers are removed and the binding dropped when the view goes, because the
        // fragment can outlive its view.
        viewModel.histories.removeObservers(viewLifecycleOwner)
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        // History rows reuse the bookmark adapter and start from an empty list; rows arrive
        // through the observer set at the end of this method.
        val bookmarkListAdapter = BrowserBookmarkListAdapter(java.util.ArrayList())
        // In edit mode a tap picks the row; otherwise the page opens at its address.
        bookmarkListAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            if (binding.tvTitle.isActivated) {
                bookmarkListAdapter.toggleSelection(item)
            } else {
                // Outside edit mode the row is cast to EntityBrowserHistory, its address is opened
                // through WebManger.openUrl, and navigation then moves to the browser page.
                WebManger.openUrl(binding.root.context, (item as EntityBrowserHistory).url, false, true)
                Navigation.findNavController(binding.root)
                    .navigate(R.id.action_browserHistoryFragment_to_browserFragmentPage)
            }
        }
        // The check box in each row toggles the selection in either mode, not only in edit mode.
        bookmarkListAdapter.addOnItemChildClickListener(R.id.check_state) { adapter, _, position ->
            bookmarkListAdapter.toggleSelection(adapter.getItem(position))
        }

        // The placeholder is inflated without a parent and handed to the adapter as its state
        // view, which is shown when the list is empty.
        val noDataItem = layoutInflater.inflate(R.layout.list_nodata_item, null, false)
        val noDataTip = noDataItem.findViewById<AppCompatTextView>(R.id.no_data_tip)!!
        noDataTip.setText("No History!")

        val noDataDetail = noDataItem.findViewById<AppCompatTextView>(R.id.no_data_detail)!!
        noDataDetail.setText("Give it a shot and search for your favorite website.")

        bookmarkListAdapter.stateView = noDataItem
        bookmarkListAdapter.isStateViewEnable = true

        // The back arrow and the title share EditToggleClickListener, told apart by codes 0 and 1.
        binding.ivBack.setOnClickListener(
            EditToggleClickListener(
                binding,
                bookmarkListAdapter,
                0
            )
        )

        val llRemove = binding.llRemove
        llRemove.setViewHiddenState(null)

        // The screen opens outside edit mode, with the title reading Edit.
        with(binding.tvTitle) {
            text = "Edit"
            isActivated = false
            setOnClickListener(
                EditToggleClickListener(
                    binding,
                    bookmarkListAdapter,
                    1
                )
            )
        }

        // Removal is handed to ActionFunction with code 4 and this adapter.
        llRemove.setOnClickListener {
            ActionFunction(4, bookmarkListAdapter, this).invoke()
        }

        binding.historyList.setAdapter(bookmarkListAdapter)
        // The observer is bound to viewLifecycleOwner, and loadHistory2 runs after it is
        // registered, so the loaded histories reach this adapter.
        viewModel.histories.observe(viewLifecycleOwner, BookmarkListConsumer(bookmarkListAdapter, 1))
        viewModel.loadHistory2()
    }
}
