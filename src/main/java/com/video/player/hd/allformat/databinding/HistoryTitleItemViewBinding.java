package com.video.player.hd.allformat.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class HistoryTitleItemViewBinding implements ViewBinding {
    public final RecyclerView itemList;
    public final TextView titleText;

    /**
     * The text view comes before the recycler view in the arguments; the root linear layout is not
     * stored.
     */
    public HistoryTitleItemViewBinding(LinearLayout linearLayout, TextView textView, RecyclerView recyclerView) {
        this.titleText = textView;
        this.itemList = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return null;
    }
}
