/*
 * Backs a ViewPager of four download tip pages, one for each TipModle built in the constructor.
 * Each page inflates the same layout and only swaps the step image, so the item count and the page
 * order come directly from the tips list.
 */
package com.video.player.hd.allformat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.data.TipModle

class ViewPagerDownloadAdapter :
    RecyclerView.Adapter<ViewPagerDownloadAdapter.ViewPagerDownloadViewHolder>() {

    /**
     * A public mutable list: changing it without notifying the adapter leaves getItemCount and the
     * shown pages out of step.
     */
    val tips = ArrayList<TipModle>()

    init {
        tips.add(
            TipModle(
                "1.Go to website",
                R.mipmap.one_img_step_new,
                "Search or enter the URL to go to the website."
            )
        )
        tips.add(
            TipModle(
                "2.Play video",
                R.mipmap.two_img_step_new,
                "Search or enter the URL to go to the website."
            )
        )
        tips.add(
            TipModle(
                "3.Click the download button",
                R.mipmap.three_img_step_new,
                "Search or enter the URL to go to the website."
            )
        )
        tips.add(
            TipModle(
                "Disclaimer",
                R.mipmap.four_img_step_new,
                "Search or enter the URL to go to the website."
            )
        )
    }

    override fun getItemCount(): Int = tips.size

    override fun onBindViewHolder(holder: ViewPagerDownloadViewHolder, position: Int) {
        // Only the image resource is bound; the title and description text in each TipModle are
        // never shown by this adapter.
        holder.stepImg.setImageResource(tips[position].resId)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewPagerDownloadViewHolder {
        return ViewPagerDownloadViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.dialog_dowload_tap_tip_page,
                parent, false
            )
        ).apply {
            // The view is looked up once when the holder is created, not on each bind, and a
            // layout without img_step1 throws here.
            stepImg = itemView.findViewById<ImageView>(R.id.img_step1)!!
        }
    }

    class ViewPagerDownloadViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var stepImg: ImageView
    }
}
