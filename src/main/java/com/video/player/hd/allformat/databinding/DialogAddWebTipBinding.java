package com.video.player.hd.allformat.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import net.torrilor.roundview.RoundTextView;

public final class DialogAddWebTipBinding implements ViewBinding {
    public final AppCompatEditText titleInput;
    public final AppCompatEditText urlInput;

    /**
     * Argument order matters: the first edit text becomes urlInput and the second titleInput. The
     * image view and text view are not stored.
     */
    public DialogAddWebTipBinding(AppCompatEditText appCompatEditText, AppCompatEditText appCompatEditText2, AppCompatImageView appCompatImageView, RoundTextView roundTextView) {
        this.urlInput = appCompatEditText;
        this.titleInput = appCompatEditText2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return null;
    }
}
