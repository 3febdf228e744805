/*
 * Shows a centred dialog that displays the name passed in by the caller, and both of its buttons
 * only dismiss it. onCreateView creates the binding, and onViewCreated uses it to set the name and
 * the click listeners. onStart sizes the window once it is shown, making it slightly narrower than
 * the display rather than full width.
 */
package com.video.player.hd.allformat.widget

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.o
import androidx.appcompat.app.AppCompatDialogFragment

import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.databinding.DialogBottomSuccessful2Binding

class BottomTipSuccessfulDialog2(
    val nameString: String,
    val listener: o
) : AppCompatDialogFragment() {
    var binding: DialogBottomSuccessful2Binding? = null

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
            DialogBottomSuccessful2Binding.inflate(inflater, container, false).also {
                this.binding = it
            }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        var dm: DisplayMetrics = DisplayMetrics()
        if (activity != null && activity?.windowManager != null && activity?.windowManager?.defaultDisplay != null) {
            val defaultDisplay = activity?.windowManager?.defaultDisplay
            defaultDisplay?.getMetrics(dm)
        }
        if (dialog?.window != null) {
            // The width is the display width minus 36 raw pixels, not dp, so a 1080-pixel display
            // gives a 1044-pixel-wide dialog whose height wraps its content.
            dialog?.window?.setLayout(dm.widthPixels - 36, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        if (dialog?.window != null) {
            // The dialog is centred, whereas the other dialogs here are docked at the bottom.
            dialog?.window?.setGravity(Gravity.CENTER)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        binding.dialogClose.setOnClickListener {
            dismiss()
        }
        // The text is set once when the view is created, and nameString is fixed by the
        // constructor.
        binding.name.text = nameString
        binding.btnNext.setOnClickListener {
            dismiss()
        }
    }

}
