/*
 * Supplies the pages of a four-page download tip pager: three numbered steps and a closing
 * disclaimer, held in the tips list built at construction. onCreateViewHolder looks up each page's
 * views once and stores them in the holder's lateinit fields. onBindViewHolder then picks which
 * image and text pair is visible and fills the first pair from the matching tip.
 */
package com.video.player.hd.allformat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.data.TipModle

class ViewPagerAdapter : RecyclerView.Adapter<ViewPagerAdapter.ViewPagerViewHolder>() {
    val tips = ArrayList<TipModle>();

    init {
        tips.add(TipModle("1.Go to website", R.mipmap.one_img_step,"Search or enter the URL to go to the website."));
        tips.add(TipModle("2.Play video", R.mipmap.two_img_step,"Search or enter the URL to go to the website."));
        tips.add(TipModle("3.Click the download button", R.mipmap.three_img_step,"Search or enter the URL to go to the website."));
        tips.add(TipModle("Disclaimer", R.mipmap.four_img_step,"Please get the owner's permission before you repost a video or photo."));
    }

    override fun getItemCount(): Int {
        return tips.size;
    }

    override fun onBindViewHolder(holder : ViewPagerAdapter.ViewPagerViewHolder, position: Int) {
        // With four tips, only position 3 takes this branch. Both branches set all four
        // visibilities because holders are reused between pages, and a page left half-switched
        // would show the wrong pair.
        if (position == tips.size - 1) {
            holder.stepImage1.visibility = View.GONE;
            holder.stepMore1.visibility = View.GONE;
            holder.stepImage2.visibility = View.VISIBLE;
            holder.stepMore2.visibility = View.VISIBLE;
        } else {
            holder.stepImage1.visibility = View.VISIBLE;
            holder.stepMore1.visibility = View.VISIBLE;
            holder.stepImage2.visibility = View.GONE;
            holder.stepMore2.visibility = View.GONE;
        }
        holder.stepTitle.text = tips.get(position).strIndex;
        // The second image and text pair is never filled here, so on the last page its content
        // comes from the page layout.
        holder.stepImage1.setImageResource(tips.get(position).resId);
        holder.stepMore1.text = tips.get(position).strTip;
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewPagerAdapter.ViewPagerViewHolder {
        val convertView = LayoutInflater.from(parent.context).inflate(R.layout.dialog_dowload_tip_page, parent, false);
         val holder = ViewPagerViewHolder(convertView);
        // Every lateinit field must be assigned here before the holder is returned; reading an
        // unassigned one throws UninitializedPropertyAccessException.
        holder.stepTitle = convertView.findViewById<View>(R.id.tv_step) as TextView;
        holder.stepMore1 = convertView.findViewById<View>(R.id.tv_step_more1) as TextView;
        holder.stepMore2 = convertView.findViewById<View>(R.id.tv_step_more2) as TextView;
        holder.stepImage1 = convertView.findViewById<View>(R.id.img_step1) as ImageView;
        holder.stepImage2 = convertView.findViewById<View>(R.id.img_step2) as ImageView;
        return holder;
    }

  class ViewPagerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var stepTitle: TextView;
        lateinit var stepMore1: TextView;
        lateinit var stepMore2: TextView;
        lateinit var stepImage1: ImageView;
        lateinit var stepImage2: ImageView;
    }
}
