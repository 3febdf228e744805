/*
 * Shows the browser's saved bookmarks as a list that can switch into an edit mode for selecting
 * and removing entries. The selectAll button's isActivated flag is the single source of edit
 * state: item taps, the delete button and back presses all check it. Leaving edit mode always
 * resets the same three things: the delete button, the label and the flag. Bookmark data reaches
 * the adapter only through the view model's bookmarks LiveData, which is watched for the life of
 * the view.
 */
package com.video.player.hd.allformat.ui.fram

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.Navigation
import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.adapter.BrowserBookmarkListAdapter
import com.video.player.hd.allformat.data.db.EntityBrowser
import com.video.player.hd.allformat.databinding.FragmentBrowserBookmarkBinding
import com.video.player.hd.allformat.manger.advertising.Ad
import com.video.player.hd.allformat.setViewHiddenState
import com.video.player.hd.allformat.ui.BrowserViewModel
import com.video.player.hd.allformat.widget.web.WebManger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BrowserBookmarkFragment : Hilt_BrowserBookmarkFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding!! calls below are only
     * valid while the view exists.
     */
    var binding: FragmentBrowserBookmarkBinding? = null

    @Inject
    lateinit var viewModel: BrowserViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return FragmentBrowserBookmarkBinding.bind(
            inflater.inflate(
                R.layout.fragment_browser_bookmark, container, false
            )
        ).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the adapter-filling observer as the view is torn down, before the binding is
        // released.
        viewModel.bookmarks.removeObservers(viewLifecycleOwner)
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Ad.logAdEvent("browser_bookmark_show")
        with(binding!!) {
            val listAdapter = BrowserBookmarkListAdapter(ArrayList())
            // In edit mode a tap only toggles selection; otherwise it opens the bookmark's URL and
            // moves to the browser page.
            listAdapter.setOnItemClickListener { adapter, _, position ->
                val model = adapter.getItem(position) ?: return@setOnItemClickListener
                // Items are only toggled while the list is in edit mode; otherwise the bookmark
                // opens.
                if (selectAll.isActivated) {
                    listAdapter.toggleSelection(model)
                } else {
                    WebManger.openUrl(root.context, (model as EntityBrowser).url, false, true)
                    Navigation.findNavController(root)
                        .navigate(R.id.action_browserBookmarkFragment_to_browserFragmentPage)
                }
            }
            // The checkbox toggles selection on its own, whatever the edit state.
            listAdapter.addOnItemChildClickListener(R.id.check_state) { _, _, position ->
                listAdapter.toggleSelection(listAdapter.getItem(position))
            }

            // The adapter shows this view in place of the list whenever it has no items.
            val emptyView = layoutInflater.inflate(R.layout.list_nodata_item, null, false)
            emptyView.findViewById<AppCompatTextView>(R.id.no_data_tip)!!.text =
                "No Bookmark!"
            emptyView.findViewById<AppCompatTextView>(R.id.no_data_detail)!!.text =
                "No bookmarks have been added yet. Feel free to add your favorite URLs here."
            listAdapter.stateView = emptyView
            listAdapter.isStateViewEnable = true

            rvList.adapter = listAdapter
            // Starts outside edit mode; these lines match the Cancel branch below.
            btnDelete.setViewHiddenState(null)
            selectAll.text = "Edit"
            selectAll.isActivated = false

            // Flips between Edit and Cancel; the adapter gets the new flag afterwards, so tapping
            // Edit passes true and tapping Cancel passes false.
            selectAll.setOnClickListener {
                if (selectAll.isActivated) {  // Cancel
                    btnDelete.setViewHiddenState(null)
                    selectAll.text = "Edit"
                    selectAll.isActivated = false
                } else { // Edit
                    btnDelete.visibility = View.VISIBLE
                    selectAll.text = "Cancel"
                    selectAll.isActivated = true
                }
                listAdapter.setEditMode(selectAll.isActivated)
            }
            imLeftBack.setOnClickListener {
                Navigation.findNavController(root).popBackStack()
            }

            btnDelete.setOnClickListener {
                // ActionFunction runs only when something is selected; with nothing selected, the
                // button just leaves edit mode.
                if (listAdapter.selectedItems.isNotEmpty()) {
                    ActionFunction(0, listAdapter, this@BrowserBookmarkFragment).invoke()
                }
                listAdapter.setEditMode(false)
                btnDelete.setViewHiddenState(null)
                selectAll.text = "Edit"
                selectAll.isActivated = false
            }

            viewModel.bookmarks.observe(viewLifecycleOwner) {
                listAdapter.submitList(it)
            }
            // Called after the observer is attached; the list is filled only through that
            // observer.
            viewModel.loadBookmark2()
        }
    }

    /**
     * In edit mode a back press clicks selectAll, which runs the Cancel branch, and returns true
     * so the press counts as handled. Outside edit mode it returns false.
     */
    override fun consumeBackPress(): Boolean {
        return with(binding!!) {
            if (selectAll.isActivated) {
                selectAll.performClick()
                true
            } else {
                false
            }
        }
    }
}
