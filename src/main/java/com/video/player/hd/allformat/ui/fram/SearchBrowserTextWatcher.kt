/*
 * Shows the search screen's clear button only while the watched text is non-empty, checking after
 * every edit; the other two callbacks do nothing.
 */
package com.video.player.hd.allformat.ui.fram

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import com.video.player.hd.allformat.databinding.FragmentSearchBrowserBinding

class SearchBrowserTextWatcher(
    private val binding: FragmentSearchBrowserBinding
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        binding.clear.isVisible = s.toString().isNotEmpty()
    }
}
