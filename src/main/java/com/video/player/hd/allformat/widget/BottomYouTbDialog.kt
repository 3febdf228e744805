/*
 * Bottom sheet that tells the user YouTube downloads are blocked, and records that it has been
 * shown. onCreate picks a frameless style. onCreateView inflates the binding and keeps it in a
 * field. onViewCreated stores false under a fixed MMKV key, wires the close button and builds the
 * styled message. onStart stretches the window to the screen width and pins it to the bottom. The
 * close button runs the listener with no arguments and then dismisses, with state loss allowed.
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
import android.view.WindowManager

import androidx.activity.o
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment

import com.blankj.utilcode.util.SpanUtils
import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.databinding.DialogBottomYouTipBinding
import com.video.player.hd.allformat.manger.mmk.MMKVUtils

class BottomYouTbDialog(val listener: o) : AppCompatDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.MatchWidthDialog)
    }

    /**
     * Set in onCreateView and read with !! in onViewCreated, so it depends on the fragment calling
     * those two in that order.
     */
    private var binding: DialogBottomYouTipBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val inflated = DialogBottomYouTipBinding.inflate(inflater, container, false)
        binding = inflated
        return inflated.root
    }


    override fun onStart() {
        super.onStart()

        // 设置宽度
        val metrics = DisplayMetrics()
        // Without an activity the metrics stay at their default of zero, so setLayout receives a
        // width of 0.
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        dialog?.window?.run {
            setLayout(
                metrics.widthPixels,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }

        // 设置底部显示
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.run {
            MMKVUtils.put(false, "YTBcom.video.player.hd.allformatDOW")
            // The listener runs before dismissal, so the caller acts while the dialog is still
            // attached.
            dialogClose.setOnClickListener{
                listener.invoke()
                dismissAllowingStateLoss()
            }

            // Each SpanUtils setter styles the segment from the latest append, so the first
            // sentence gets white and the typeface, and the second gets yellow, centering and the
            // typeface; create() then sets the built text on tipText.
            val spanUtils = SpanUtils.with(tipText)
            spanUtils.append("Due to legal restrictions, ")
                .setForegroundColor(Color.WHITE)
            spanUtils.setTypeface(Typeface.createFromAsset(root.context.assets, "fonts/gantari_regular.ttf"))
            spanUtils.append("downloading videos from YouTube" +
                    " is currently not allowed..")
                .setForegroundColor(Color.parseColor("#FDDC34"))
                .setHorizontalAlign(Layout.Alignment.ALIGN_CENTER)
            spanUtils.setTypeface(Typeface.createFromAsset(root.context.assets, "fonts/gantari_regular.ttf"))
            spanUtils.create()
        }

    }
}
