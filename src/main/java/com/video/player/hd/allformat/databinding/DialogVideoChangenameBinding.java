package com.video.player.hd.allformat.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import net.torrilor.roundview.RoundTextView;

public final class DialogVideoChangenameBinding implements ViewBinding {
    public final AppCompatEditText nameInput;

    /**
     * Only the edit text is kept, as nameInput; the image view and text view arguments are not
     * stored.
     */
    public DialogVideoChangenameBinding(AppCompatEditText appCompatEditText, AppCompatImageView appCompatImageView, RoundTextView roundTextView) {
        this.nameInput = appCompatEditText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return null;
    }
}
