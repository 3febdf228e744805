package com.video.player.hd.allformat.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import net.torrilor.roundview.RoundFrameLayout;
import net.torrilor.roundview.RoundTextView;

public final class DialogHttpLinkBinding implements ViewBinding {
    public final RoundTextView linkText;

    /**
     * Only the first text view is kept, as linkText; the layout and the second text view are not
     * stored.
     */
    public DialogHttpLinkBinding(RoundFrameLayout roundFrameLayout, RoundTextView roundTextView, RoundTextView roundTextView2) {
        this.linkText = roundTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return null;
    }
}
