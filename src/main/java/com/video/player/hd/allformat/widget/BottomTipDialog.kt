/*
 * Shows a dialog docked at the bottom of the screen with a two-coloured hint telling the user to
 * start playback before using the download button. It goes through the same lifecycle as the other
 * bottom dialogs here: the style is set in onCreate, the binding in onCreateView, the window width
 * and gravity in onStart, and the listeners and text in onViewCreated. Both buttons only dismiss
 * the dialog.
 */
package com.video.player.hd.allformat.widget

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Layout
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.o
import androidx.appcompat.app.AppCompatDialogFragment

import com.blankj.utilcode.util.SpanUtils
import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.databinding.DialogBottomTipBinding

class BottomTipDialog(val listener: o) : AppCompatDialogFragment() {
    /**
     * Assigned in onCreateView and read with a non-null assertion in onViewCreated, which runs
     * after it.
     */
    var binding: DialogBottomTipBinding? = null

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
            DialogBottomTipBinding.inflate(inflater, container, false).also { this.binding = it }
        return binding.root
    }
    override fun onStart() {
        super.onStart()
        // The dialog is sized to the display's full pixel width with its height wrapping the
        // content, and it is docked at the bottom.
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
            dismiss()
        }
        // SpanUtils applies each setter to the segment appended just before it. The first sentence
        // gets the yellow colour, and the second gets the teal colour and centre alignment. Each
        // segment loads the font from assets separately, and create() writes the styled text into
        // tipText.
        SpanUtils.with(binding.tipText)
            .append("Please start playing the video first, ")
            .setForegroundColor(Color.parseColor("#ffffde34"))
            .setTypeface(Typeface.createFromAsset(view.context.assets, "fonts/gantari_regular.ttf"))
            .append("and then use the download button once the video has been detected.")
            .setForegroundColor(Color.parseColor("#ff6eebdf"))
            .setHorizontalAlign(Layout.Alignment.ALIGN_CENTER)
            .setTypeface(Typeface.createFromAsset(view.context.assets, "fonts/gantari_regular.ttf"))
            .create()

    }

}
