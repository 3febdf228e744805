/*
 * Closes a browser window from the window list. It removes the WebManger web view at the clicked
 * position, adjusts currentIndex and refreshes the whole adapter. A position outside the list
 * removes nothing but still refreshes the adapter.
 */
package com.video.player.hd.allformat.ui.fram

import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.video.player.hd.allformat.widget.web.WebManger

/**
 * 窗口删除监听器
 */
class WindowRemoveListener:BaseQuickAdapter.OnItemChildClickListener<Any>{
    override fun onItemClick(adapter: BaseQuickAdapter<Any, *>, view: View, position: Int) {
        if(WebManger.webViews.isNotEmpty()&& WebManger.webViews.size>position){
            // Example: with three windows and currentIndex 2, closing position 2 leaves two
            // windows, and because the index is now past the end it drops to 1, the new last
            // window.
            WebManger.webViews.removeAt(position)
            // The current tab keeps its place when a tab before it closes.
            if (position < WebManger.currentIndex || (WebManger.currentIndex >= WebManger.webViews.size && WebManger.currentIndex > 0)) WebManger.currentIndex--
        }
        adapter.notifyDataSetChanged()
    }
}
