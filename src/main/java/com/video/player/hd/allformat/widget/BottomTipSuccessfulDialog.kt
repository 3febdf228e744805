/*
 * Shows a confirmation dialog docked at the bottom of the screen whose confirm button runs an
 * action supplied by the caller. onCreateView creates the binding and onViewCreated uses it to
 * wire the buttons. onStart sizes the window to the full display width and pins it to the bottom.
 * The close button dismisses the dialog without running the action.
 */
package com.video.player.hd.allformat.widget

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialogFragment

import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.databinding.DialogBottomSuccessfulBinding

class BottomTipSuccessfulDialog(val listener: () -> Unit) : AppCompatDialogFragment() {
    /**
     * Assigned in onCreateView before onViewCreated reads it with a non-null assertion.
     */
    var binding: DialogBottomSuccessfulBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.MatchWidthDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding =
            DialogBottomSuccessfulBinding.inflate(inflater, container, false).also {
                this.binding = it
            }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The width comes from the display metrics when the activity and its display are
        // available, and the height wraps the content.
        var dm: DisplayMetrics = DisplayMetrics()
        if (activity != null && activity?.windowManager != null && activity?.windowManager?.defaultDisplay != null) {
            val defaultDisplay = activity?.windowManager?.defaultDisplay
            defaultDisplay?.getMetrics(dm)
        }
        if (dialog?.window != null) {
            dialog?.window?.setLayout(dm.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        if (dialog?.window != null) {
            dialog?.window?.setGravity(Gravity.BOTTOM)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        binding.dialogClose.setOnClickListener {
            dismiss()
        }
        binding.btnNext.setOnClickListener {
            // The action runs before dismiss, so it executes while the dialog is still showing.
            listener()
            dismiss()
        }
    }

}
