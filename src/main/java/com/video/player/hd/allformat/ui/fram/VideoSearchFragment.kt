/*
 * Shows a searchable list of videos from SlideshowViewModel. onViewCreated wires the back and
 * clear buttons, opens the keyboard and hands the search action to VideoSearchEditorListener. It
 * also builds the adapter with an empty-state view. It then observes allVideos through
 * VideoSearchResultLambda and calls loadVideoInfo, whose result replaces the starting empty list.
 * Tapping a row plays that video through ActionFunction.
 */
package com.video.player.hd.allformat.ui.fram

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.adapter.AdSearchVideoListAdapter
import com.video.player.hd.allformat.data.db.EntityVideo
import com.video.player.hd.allformat.databinding.FragmentVideoSearchBinding
import com.video.player.hd.allformat.ui.SlideshowViewModel
import dagger.hilt.android.AndroidEntryPoint
import razerdp.util.KeyboardUtils

@AndroidEntryPoint
class VideoSearchFragment : Hilt_VideoSearchFragment() {


    /**
     * Assigned in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var searchVideoAdapter: AdSearchVideoListAdapter
    /**
     * Read in onViewCreated, so it must be assigned before the view is created.
     */
    lateinit var slideshowViewModel: SlideshowViewModel
    override fun consumeBackPress(): Boolean{
        return false
    }

    /**
     * Set in onCreateView and cleared in onDestroy; the !! reads below depend on it being set.
     */
    private var binding : FragmentVideoSearchBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentVideoSearchBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            actionLeftBack.setOnClickListener(BrowserNavClickListener(15))
            clearText.setOnClickListener(ActionClickListener(3, this, this@VideoSearchFragment))
            searchEdit.apply {
                hint = "Please enter…"
                KeyboardUtils.open(this)
                setText("")
                // 监听输入框内容变化
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                          // 根据输入框内是否有内容显示或隐藏清除按钮
                        clearText.visibility = if (s.toString().isNotEmpty()) View.VISIBLE else View.GONE
                    }
                    override fun afterTextChanged(s: Editable?) {

                    }
                  })

                setOnEditorActionListener(VideoSearchEditorListener(this@VideoSearchFragment, this@VideoSearchFragment.binding!!))

            }

            // Inflated without a parent and used as the adapter's state view; its texts are filled
            // in further down on this same instance.
            val inflaterNoData = layoutInflater.inflate(R.layout.list_nodata_item, null, false)
            searchVideoAdapter = AdSearchVideoListAdapter(getBaseActivity(), slideshowViewModel).apply {
                // A tap plays the video.
                setOnItemClickListener { a, _, position ->
                    val video = a.getItem(position)?.entityVideo as? EntityVideo ?: return@setOnItemClickListener
                    // Kind 9 matches no numbered branch, so ActionFunction's else branch plays the
                    // video for this fragment.
                    ActionFunction(9, this@VideoSearchFragment, video).invoke()
                }
                stateView = inflaterNoData
                isStateViewEnable = true
            }

            val showVideos = VideoSearchResultLambda(this@VideoSearchFragment, 0)
            // Bound to viewLifecycleOwner, so updates stop once the view is destroyed.
            slideshowViewModel.allVideos.observe(viewLifecycleOwner, Observer {
                showVideos.invoke(it)
            })

            inflaterNoData.findViewById<AppCompatTextView>(R.id.no_data_tip)?.setText("No Video History!")
            inflaterNoData.findViewById<AppCompatTextView>(R.id.no_data_detail)?.setText("")

            this@VideoSearchFragment.binding!!.searchList.adapter = searchVideoAdapter
            // Starts empty until loadVideoInfo posts to allVideos, whose observer above replaces the
            // list.
            searchVideoAdapter.submitList(ArrayList())
            slideshowViewModel.loadVideoInfo()
        }


    }

}
